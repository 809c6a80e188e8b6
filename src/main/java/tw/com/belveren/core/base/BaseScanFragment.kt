/*
 * Drives a camera scanner page around the camera permission: starting the camera or scanning first
 * checks CAMERA through AndroidPermissionUtil, and the answers from the permission dialog or the
 * app settings page switch the scanner between start and stop status. The optional rejection task
 * is handed to every permission check that can ask the user. When the camera cannot open, an alert
 * is shown in place of the base fragment's exit handling, and its OK button calls
 * onOpenCameraError for subclasses to handle.
 */
package tw.com.belveren.core.base

import android.Manifest
import android.content.Intent
import tw.com.lanrifen.zxing.fragment.CaptureFragment
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.permission.AndroidPermissionUtil

/**
 * The scanner page without a view model: camera permission, start/stop of scanning and the camera
 * error dialog. BaseScanMVVMFragment adds its view model on top of this.
 */
open class BaseScanFragment : CaptureFragment() {

    protected val logger = Logger(this)

    /**
     * Null until setTaskAfterRejectGrantPermissions is called; set it before initStartCamera or
     * startScan, since each check reads it at call time.
     */
    protected var taskAfterRejectGrantPermissions:Runnable? = null

    /** Runs task when the camera permission is refused. */
    fun setTaskAfterRejectGrantPermissions(task: () -> Unit) {
        taskAfterRejectGrantPermissions = Runnable(task)
    }

    // Scanner ~~~
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("onActivityResult requestCode= $requestCode, resultCode= $resultCode, data= $data")
        val context = requireContext()
        // returning from the permission settings page
        if (requestCode == AndroidPermissionUtil.REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS) {
            // The user may have changed the permission on the settings page, so it is checked
            // again rather than assumed.
            if (AndroidPermissionUtil.checkPermissions(context, getRequiredAndroidPermissions())) {
                setStartStatus()
            } else {
                setStopStatus()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val context = requireContext()
        // Only results that AndroidPermissionUtil claims as its own switch the scanner; the
        // permissions checked are those in the result, not getRequiredAndroidPermissions.
        if (AndroidPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            if (AndroidPermissionUtil.checkPermissions(context, permissions)) {
                setStartStatus()
            } else {
                setStopStatus()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun getRequiredAndroidPermissions(): Array<String> {
        return arrayOf<String>(Manifest.permission.CAMERA)
    }

    override fun initStartCamera() {
        val runnable = Runnable { setStartStatus() }
        // When the permission is not yet held, nothing starts here; the status is set later by
        // onRequestPermissionsResult or onActivityResult.
        if (AndroidPermissionUtil.checkPermissions(
                this,
                getRequiredAndroidPermissions(),
                null,
                BelveRenCoreInjects.getString(R.string.pp_sdk_need_request_camera_permission)
                ,taskAfterRejectGrantPermissions)
        ) {
            runnable.run()
        }
    }

    fun startScan(onlySetScannerStatus: Boolean, isCheckPermissions: Boolean = true) {
        val runnable = Runnable { setStartStatus() }
        // With isCheckPermissions false the check is skipped, so the caller must already hold
        // CAMERA; for example, startScan(true) only sets start status, while startScan(false) also
        // opens the camera.
        if (!isCheckPermissions || AndroidPermissionUtil.checkPermissions(
                this,
                getRequiredAndroidPermissions(),
                null,
                BelveRenCoreInjects.getString(R.string.pp_sdk_need_request_camera_permission)
                ,taskAfterRejectGrantPermissions
            )
        ) {
            runnable.run()
            if (!onlySetScannerStatus) {
                startCamera()
            }
        }
    }

    fun stopScan() {
        val context = requireContext()
        // Without the camera permission this returns early and leaves both the status and the
        // camera untouched.
        if (!AndroidPermissionUtil.checkPermissions(context, getRequiredAndroidPermissions())) return
        setStopStatus()
        stopCamera()
    }

    override fun displayFrameworkBugMessageAndExit() {
        val context = requireContext()
        AlertUtil.show(
            context, BelveRenCoreInjects.getString(R.string.pp_sdk_remind)
            , BelveRenCoreInjects.getString(R.string.pp_sdk_open_camera_error)
            , { dialogInterface, i -> onOpenCameraError() }, BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    open fun onOpenCameraError() {
    }
}
