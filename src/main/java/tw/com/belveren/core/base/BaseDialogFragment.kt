package tw.com.belveren.core.base

import androidx.fragment.app.DialogFragment
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.screenshot.ScreenshotHelper

/**
 * The SDK's dialogs, as BaseBottomSheetDialogFragment for sheets: the dialog's window follows the
 * activity's screenshot rule, and permission results go to AndroidPermissionUtil first.
 */
open class BaseDialogFragment : DialogFragment() {

    protected val logger = Logger(this)

    private val screenshotHelper: ScreenshotHelper? by lazy {
        (requireActivity() as? BaseActivity)?.screenshotHelper
    }

    override fun onStart() {
        super.onStart()
        screenshotHelper?.registerDialogWindow(dialog?.window)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (AndroidPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
