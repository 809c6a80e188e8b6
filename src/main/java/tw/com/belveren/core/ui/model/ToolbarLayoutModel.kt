/*
 * Holds a toolbar's title, image resource IDs and click handlers; the IDs default to -1, the left
 * and right handlers to no-ops, and the back handler to null.
 */
package tw.com.belveren.core.ui.model

import android.view.View

data class ToolbarLayoutModel(
    var toolBarTitle: String = "",
    var toolBarRightImgResId: Int = -1,
    var toolBarLeftImgResId: Int = -1,
    var leftOnclickListener: ((View) -> Unit) = {},
    var rightOnclickListener: ((View) -> Unit) = {},
    var backOnclickListener: ((View) -> Unit)? = null,
    var isToolBarVisible: Boolean = true,
    var isRemoveToolBar: Boolean = false,
    var toolBarTitleLogResID: Int = -1
)
