package tw.com.belveren.core.base

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import tw.com.lanrifen.zxing.fragment.CaptureFragment
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.util.clazz.getGenericClass
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.permission.AndroidPermissionUtil

open class BaseScanMVVMFragment<T : BaseViewModel> : CaptureFragment() {

    protected val logger = Logger(this)

    open val mViewModel: T? by lazy {
        (this.getGenericClass())?.let { ViewModelProvider(this)[it] }
    }

    /**
     * Built on first use, which is onCreate; needs the fragment attached and mViewModel to resolve
     * non-null, or the !! throws.
     */
    private val mBaseMVVMView: BaseMVVMView by lazy { BaseMVVMView(requireActivity(), this, mViewModel!!) }
    /**
     * Null when the host is not a BaseMVVMActivity or its view model is not a
     * BaseActivityViewModel; toolbar setup is then skipped.
     */
    private val mBaseActivityViewModel: BaseActivityViewModel? by lazy{(requireActivity() as? BaseMVVMActivity<*>)?.mViewModel as? BaseActivityViewModel}

    protected var taskAfterRejectGrantPermissions:Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so base observers are added once per fragment instance, not once
        // per view.
        mBaseMVVMView.observeBase()
        mBaseMVVMView.alertDialogConsumer = ::onConsumeAlertDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseActivityViewModel?.let { viewModel ->
            onSetupToolBar(viewModel.toolbarLayoutModel,viewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the loading view together with the view so it does not outlive it.
        mBaseMVVMView.dismissLoadingView()
    }

    open fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        return mBaseMVVMView.defaultAlertDialogConsumer(alertDialogModel)
    }

    protected open fun onSetupToolBar(toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,baseActivityViewModel: BaseActivityViewModel) {
        baseActivityViewModel.resetToolBarLayoutModel()
    }

    protected open fun setOnbackPressed(block: () -> Unit) {
        // Bound to viewLifecycleOwner, so it is removed with the view; each call adds another
        // callback, and the last one added handles back first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                block.invoke()
            }
        })
    }

    // lifecycle with fragment lifeCycle
    protected fun <T> observeLifeCycle(liveData: LiveData<T>, action: (T) -> Unit): Unit =
        liveData.observe(viewLifecycleOwner, action)

    protected fun <T> MutableLiveData<T>.observeLifeCycle(action: (T) -> Unit): Unit =
        observe(viewLifecycleOwner, action)

    protected fun <T> SingleLiveEvent<T>.observeLifeCycle(action: (T) -> Unit): Unit =
        observe(viewLifecycleOwner, action)

    /**
     * Always returns true; finishes the activity when there is nothing left to pop.
     */
    fun NavController.navigateUpOrFinish(): Boolean {
        return if (!navigateUp()) {
            requireActivity().finish()
            true
        } else true
    }

    // Scanner ~~~
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("onActivityResult requestCode= $requestCode, resultCode= $resultCode, data= $data")
        val context = requireContext()
        // returning from the permission settings page
        if (requestCode == 778) {
            if (AndroidPermissionUtil.checkPermissions(context, getRequiredAndroidPermissions())) {
                setStartStatus()
            } else {
                setStopStatus()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val context = requireContext()
        if (AndroidPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            // Rechecks the permissions reported in this result, not the required list.
            if (AndroidPermissionUtil.checkPermissions(context, permissions)) {
                setStartStatus()
            } else {
                setStopStatus()
            }
        } else {
            // Request codes the util did not handle go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun getRequiredAndroidPermissions(): Array<String> {
        return arrayOf<String>(Manifest.permission.CAMERA)
    }

    override fun initStartCamera() {
        val runnable = Runnable { setStartStatus() }
        if (AndroidPermissionUtil.checkPermissions(
                this,
                getRequiredAndroidPermissions(),
                null,
                BelveRenCoreInjects.getString(R.string.pp_sdk_need_request_camera_permission)
                ,taskAfterRejectGrantPermissions)
        ) {
            // Runs only when permission is already granted; otherwise start comes later through
            // onRequestPermissionsResult or onActivityResult.
            runnable.run()
        }
    }

    /**
     * onlySetScannerStatus true only sets the start status without opening the camera;
     * isCheckPermissions false skips the check entirely.
     */
    fun startScan(onlySetScannerStatus: Boolean, isCheckPermissions: Boolean = true) {
        val runnable = Runnable { setStartStatus() }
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
        // Without camera permission nothing happens, and the status is not set to stopped.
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

    /**
     * Default does nothing after the camera error dialog is confirmed.
     */
    open fun onOpenCameraError() {
    }
}
