/*
 * Scans a transfer QR code from the camera or from an album picture and turns it into a member
 * lookup. onAttach requires the host to implement Listener and builds the presenter, which
 * inflateView then binds into the layout, so attach must run before inflation. initLayout creates
 * the fragment's own app bar updater before presenter.init(), and onResume relies on it. Camera
 * text (handleDecode) and picked images (onActivityResult) both go through presenter.checkQRCode;
 * a non-null result triggers searchMember with its ePaymentAccount. The presenter answers through
 * the ViewI callbacks, which forward to the scanner, camera or host.
 */
package tw.com.belveren.transfer.transfer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.zxing.Result
import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseScanFragment
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.photo.PhotoUtil
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.databinding.BelverenSdkFragmentScanTransferQrCodeBinding
import tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter

import v1.Beagle

class ScanTransferQRCodeFragment : BaseScanFragment(), ScanTransferQRCodePresenter.ViewI {

    private lateinit var listener: Listener
    private lateinit var presenter: ScanTransferQRCodePresenter
    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var binding: BelverenSdkFragmentScanTransferQrCodeBinding

    companion object {
        fun newInstance(): ScanTransferQRCodeFragment {
            return ScanTransferQRCodeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is only logged, which leaves listener uninitialized so the check below
        // throws; a host without Listener therefore fails at attach.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!this::listener.isInitialized)
            throw NullPointerException(javaClass.name + " listener is null.")

        presenter = ScanTransferQRCodePresenter(
            this,
            listener.aquireNetworkApiProcess(),
            context,
            PrefsDataSource,
            AppConfigFactory(context)
        )

        // If the user rejects the required permissions, the page closes with isOk false.
        setTaskAfterRejectGrantPermissions {
            listener.leaveScanTransferQRCode(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 移除menu
        setHasOptionsMenu(false)
        Beagle.ScreenTag.S4017S.tag()
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_scan_transfer_qr_code,
            container,
            false
        )
        binding.presenter = presenter
        return binding.root
    }

    override fun initLayout(root: View) {
        super.initLayout(root)
        initUIComponents(root)
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        // Throws if the fragment is already detached; the value itself is not used.
        context!!

        // The host's app bar is hidden, and this layout's toolbar shows an empty title with a
        // close icon instead.
        listener.getAppBarUpdater().setVisible(false)
        appBarUpdater.apply {
            setPageTitle("", R.drawable.belveren_sdk_white_close)
            // Closing always reports isOk false and records the A2064 action tag.
            setBtnBackOnClick {
                listener.leaveScanTransferQRCode(false)
                Beagle.ActionTag.A2064.tag()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val context = context!!
        when (requestCode) {
            // The user is returning from the app settings screen; if the permissions are still
            // missing, there is no way to scan, so the page closes.
            AndroidPermissionUtil.REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS -> {
                if (!AndroidPermissionUtil.checkPermissions(
                        context,
                        getRequiredAndroidPermissions()
                    )
                ) {
                    listener.leaveScanTransferQRCode(false)
                }
            }
            ActivityRequesCode.SYSTEM_PHOTO_IMAGE -> {
                when {
                    // A cancelled or failed pick undoes the setStopStatus called in
                    // selectPictureFromAlbum.
                    resultCode != Activity.RESULT_OK -> setStartStatus()
                    data?.data != null -> {
                        // Runs on the main dispatcher; a null from checkQRCode means the image
                        // held no usable code and no search is made.
                        MainScope().launch {
                            // 圖片檔的部分
                            presenter.checkQRCode(context, data.data!!)?.run {
                                presenter.searchMember(ePaymentAccount)
                            }
                        }
                    }
                    else -> {
                    } // 什麼資料都沒收到
                }
            }
        }
    }

    private fun initUIComponents(root: View) {
        // The toolbar comes from this fragment's own layout, not from the host.
        appBarUpdater = BaseAppBarUpdater(root.findViewById(R.id.toolbarLayout) as ToolbarLayout)
    }

    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        MainScope().launch {
            // The scanner is stopped first so no further decodes arrive while this result is
            // checked and searched.
            stopScan()
            presenter.checkQRCode(rawResult.text)?.run {
                presenter.searchMember(ePaymentAccount)
            }
        }
    }

    override fun startScanQRCode(onlySetScannerStatus: Boolean) {
        // The flag is passed unchanged to the base class scanner.
        startScan(onlySetScannerStatus)
    }

    override fun toMemberInfoPage(data: OldFriend, addWay: ApiFriendAddWay) {
        listener.toMemberInfoPage(data, addWay)
    }

    /**
     * cameraManager belongs to the base scan fragment.
     */
    override fun turnOnFlashlight(isOn: Boolean) {
        cameraManager.turnOnFlashlight(isOn)
    }

    override fun selectPictureFromAlbum() {
        // The scanner is paused while the system picker is open; the request code is matched in
        // onActivityResult.
        setStopStatus()
        PhotoUtil.systemOpenPhoto(this, ActivityRequesCode.SYSTEM_PHOTO_IMAGE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The end screen tag pairs with the start tag sent in onCreate.
        Beagle.ScreenTag.S4017E.tag()
    }

    /**
     * The host must implement this; every exit shown here passes isOk false.
     */
    interface Listener : BaseFragmentListener {
        fun leaveScanTransferQRCode(isOk: Boolean)
        fun toMemberInfoPage(data: OldFriend, addWay: ApiFriendAddWay)
    }
}
