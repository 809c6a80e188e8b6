/*
 * Mutable holder of alert dialog settings. Each text has a plain string and a resource-id form,
 * each button takes an optional click callback, and the title resource defaults to
 * R.string.pp_sdk_remind.
 */
package tw.com.belveren.core.ui.model

import android.content.DialogInterface

import tw.com.belveren.core.R

data class AlertDialogModel(
    var dialogTitle: String? = null,
    var dialogTitleResId: Int? = R.string.pp_sdk_remind,
    var dialogContent: String? = null,
    var dialogContentResId: Int? = null,
    var dialogContentHtml: String? = null,
    var leftBtnName: String? = null,
    var leftBtnNameResId: Int? = null,
    var rightBtnName: String? = null,
    var rightBtnNameResId: Int? = null,
    var leftBtnClickListener: ((DialogInterface, Int) -> Unit)? = null,
    var rightBtnClickListener: ((DialogInterface, Int) -> Unit)? = null,
    var exception: Exception? = null,
    var imgHeader: Int? = null,
)
