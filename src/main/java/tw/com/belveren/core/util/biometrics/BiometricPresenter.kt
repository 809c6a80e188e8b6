/*
 * Turns biometric error codes into view actions. Some codes close or cancel quietly, and the rest
 * show an alert whose OK button closes the view. isShowAlert tells whether onAuthError will show a
 * dialog for a code, so the two code lists must change together.
 */
package tw.com.belveren.core.util.biometrics

import android.content.Context
import android.content.DialogInterface
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class BiometricPresenter(
    private val ctx: Context,
    private val view: ViewI
) {

    private val logger = Logger(LogUtil.genTag(this))

    interface ViewI {
        fun dismissMe()
        fun onAuthCanceled()
    }

    fun onAuthError(errorCode: Int, errString: String) {
        when (errorCode) {
            // Code 5 closes the view with no dialog and no cancel notice.
            5 -> view.dismissMe()
            10, 13 -> view.onAuthCanceled()
            11 -> {
                // 11: 未建立憑證, 顯示提示對話框
                AlertUtil.show(
                    ctx,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_biometric_verify_not_enroll),
                    { _, _ -> view.dismissMe() },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                )
            }
            else -> {
                // Uses the platform message when it is not empty; otherwise it formats the default
                // text with the code. For example, code 7 with an empty message shows the default
                // error containing 7.
                AlertUtil.show(
                    ctx,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                    errString.ifEmpty { ctx.getString(R.string.pp_sdk_biometric_verify_default_error, errorCode) },
                    DialogInterface.OnClickListener { _, _ -> view.dismissMe() },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                )
            }
        }
    }

    /**
     * Returns false only for 5, 10 and 13, the codes that onAuthError handles without AlertUtil.
     */
    fun isShowAlert(errorCode: Int): Boolean {
        return errorCode != 5 && errorCode != 10 && errorCode != 13
    }
}
