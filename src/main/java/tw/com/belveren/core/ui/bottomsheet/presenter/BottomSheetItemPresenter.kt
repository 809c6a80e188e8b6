/*
 * Callback that a row binding calls with the item the user tapped.
 */
package tw.com.belveren.core.ui.bottomsheet.presenter

import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem

interface BottomSheetItemPresenter {
    fun onSelectBottomSheetItem(data:BottomSheetItem)
}
