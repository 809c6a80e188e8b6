/*
 * Fragment that shows the user's own transfer QR code and lets them save it. When attached, it
 * requires the host to implement Listener, builds the model and presenter, and then fills the
 * model in a main-thread coroutine with the stored user info and a generated QR string. The layout
 * binds directly to the model and presenter. The view-interface overrides check storage permission
 * before saving, supply the container view to save, and show the outcome in a status dialog.
 */
package tw.com.belveren.transfer.transfer.fragment

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkFragmentMyTransferQrCodeBinding
import tw.com.belveren.transfer.transfer.model.MyTransferQRCodeModel
import tw.com.belveren.transfer.transfer.presenter.MyTransferQRCodePresenter

import v1.Beagle

class MyTransferQRCodeFragment : BaseFragment(), MyTransferQRCodePresenter.ViewI {

    private lateinit var listener: Listener
    private lateinit var binding: BelverenSdkFragmentMyTransferQrCodeBinding
    lateinit var model: MyTransferQRCodeModel
    private lateinit var presenter: MyTransferQRCodePresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes this cast fail. The exception is only
        // logged, so the check below is what stops the fragment.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!this::listener.isInitialized) {
            throw NullPointerException("${this.javaClass.name} listener is null.")
        }

        // The model and presenter are created here because onCreateView binds them later and
        // expects them to exist already.
        model = MyTransferQRCodeModel()
        presenter = MyTransferQRCodePresenter(
            model = model,
            view = this
        )

        // The model is filled asynchronously, so the layout may first bind to an empty model and
        // update once setData runs.
        MainScope().launch {
            val prefs = PrefsDataSource
            val appConfigFactory = AppConfigFactory(context)
            // Throws inside the coroutine if no user info is stored in prefs.
            val uInfo = UserInfoUtil.getUserInfo(prefs)!!

            val data = MyTransferQRCodePresenter.genMyTransferQRCodeString(
                prefs,
                appConfigFactory
            )

            model.setData(uInfo, data, context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_my_transfer_qr_code,
            container,
            false
        )
        // Must be attached to a context at this point
        context!!

        binding.model = model
        binding.presenter = presenter

        initUIComponents()

        return binding.root
    }

    override fun onResume() {

        super.onResume()
        context!!

        // The title is set on every resume, so it is restored when the user returns to this page
        // from another screen.
        listener.getAppBarUpdater().setPageTitle(
            this.getString(R.string.belveren_sdk_my_transfer_qr_code_title),
            isLeftArrowVisible = true
        )
    }

    /**
     * UI
     */
    private fun initUIComponents() {
        context!!
    }

    /**
     * Saving always goes through this method. The same Runnable serves both as the
     * permission-granted callback and as the direct path.
     */
    override fun requestStoragePermission() {
        val checkPermFinished = Runnable {
            presenter.saveQRCode()
        }

        // Below Android Q, WRITE_EXTERNAL_STORAGE is checked first. If checkPermissions returns
        // true, the save runs immediately. Otherwise it is left to the grant callback, and a
        // rejection shows the file-permission message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (AndroidPermissionUtil.checkPermissions(
                    fragment = this,
                    permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    taskAfterGrantPermissions = checkPermFinished,
                    alertMsgAfterRejectGrantPermissions = getString(R.string.belveren_sdk_permissions_file)
                )
            ) {
                checkPermFinished.run()
            }
        } else {
            // Android Q以上的版本不用取得權限，直接執行Runnable
            checkPermFinished.run()
        }
    }

    override fun getDownloadScope(): View {
        // This view is the region handed over for saving as the QR code image.
        return binding.llContainer
    }

    override fun showDownloadResult(isOk: Boolean) {
        // 顯示下載結果給使用者看
        var statusType: StatusType = StatusType.Success
        // The status starts as success with the OK message and is swapped only when isOk is false.
        var statusMsg = getString(R.string.belveren_sdk_my_transfer_qr_code_alert_msg_download_qr_code_ok)
        if (!isOk) {
            statusType = StatusType.Fail
            statusMsg = getString(R.string.belveren_sdk_my_transfer_qr_code_alert_msg_download_qr_code_failed)
        }

        // activity!! throws if this is called after the fragment has been detached.
        val fragmentManager = activity!!.supportFragmentManager
        val statusDialog = StatusDialogFragment.newInstance(
            statusType = statusType,
            message = statusMsg
        )
        statusDialog.show(
            fragmentManager,
            statusDialog.javaClass.simpleName
        )
    }

    /**
     * Companion
     */
    companion object {
        fun newInstance(): MyTransferQRCodeFragment {
            val fragment =
                MyTransferQRCodeFragment()
            // The start and end screen tags are attached at creation, before the fragment is
            // shown.
            fragment.setScreenTag(Beagle.ScreenTag.S4028S, Beagle.ScreenTag.S4028E)

            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4085)
            return fragment
        }
    }

    /**
     * Interface
     */
    interface Listener : BaseFragmentListener {

    }
}
