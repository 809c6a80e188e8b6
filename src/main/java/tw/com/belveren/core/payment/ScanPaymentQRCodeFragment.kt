/*
 * Reads a payment QR code, either from the live camera preview or from an album picture that is
 * cropped first, and passes the decoded text to ScanPaymentQRCodePresenter. onAttach builds the
 * presenter and initLayout builds appBarUpdater; onResume relies on appBarUpdater, and the click
 * listeners set in inflateView rely on the presenter. onResume starts scanning only when
 * permissions are held, and onPause stops it. Decoded text is routed by checkAppApprove: when it
 * is true, the text goes to checkBarCode. Otherwise a parsed transfer code with an account goes to
 * searchMember, and text that is not a transfer code falls back to checkBarCode.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.belveren.trackingsdk.tag

import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseScanFragment
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkFragmentScanPaymentQrCodeBinding
import tw.com.belveren.core.intertransfer.FISCApproveAppFactory
import tw.com.belveren.core.payment.presenter.ScanPaymentQRCodePresenter
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.transfer.TransferRouterFactory
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.util.crop.view.CropImageActivity
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.photo.PhotoUtil

import v1.Beagle

class ScanPaymentQRCodeFragment : BaseScanFragment(), ScanPaymentQRCodePresenter.ViewI {
    private lateinit var presenter: ScanPaymentQRCodePresenter
    private lateinit var binding: BelverenSdkFragmentScanPaymentQrCodeBinding
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is created here, before any view exists, so the button listeners and
        // initLayout can use it; it reads FIELD_FROM_WHERE from the arguments, with an empty
        // string when the key is absent.
        LogUtil.log("付款-掃描", "onAttach")
        presenter = ScanPaymentQRCodePresenter(
            this,
            context,
            PrefsDataSource,
            requireArguments().getString(FIELD_FROM_WHERE, ""),
            AppConfigFactory(context),
            this
        )
        // If camera permission is refused, the page closes. This assumes the host is
        // ScanQRCodePageActivity.
        setTaskAfterRejectGrantPermissions {
            LogUtil.log("付款-掃描", "onAttach-taskAfterRejectGrantPermissions = $activity")
            (activity as ScanQRCodePageActivity).onBackEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.log("付款-掃描", "onCreate")
        // No options menu is contributed by this page.
        setHasOptionsMenu(false)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_scan_payment_qr_code,
            container,
            false
        )
        LogUtil.log("付款-掃描", "inflateView")
        // Both buttons go through the presenter, which decides the next step and may call back
        // into the public methods of this fragment.
        binding.ivFlash.setOnClickListener { presenter.turnOnFlashlight() }
        binding.ivSelectPicture.setOnClickListener { presenter.selectPictureFromAlbum() }
        return binding.root
    }

    override fun initLayout(root: View) {
        super.initLayout(root)
        LogUtil.log("付款-掃描", "initLayout")
        // appBarUpdater must exist before onResume, which sets the title and back handler on it.
        initUIComponents(root)
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        val ctx = requireContext()
        // Without the required permissions the camera is not started here; the permission flow in
        // the base class handles that case instead.
        if (AndroidPermissionUtil.checkPermissions(ctx, getRequiredAndroidPermissions())) {
            LogUtil.log("付款-掃描-onResume", "checkPermissions")
            startScan(false)
        }
        // The empty title with the close icon makes the toolbar act as a close button for the
        // whole scanning page.
        appBarUpdater.setPageTitle("", R.drawable.belveren_sdk_white_close)
        appBarUpdater.setBtnBackOnClick {
            val currAct = activity
            LogUtil.log("付款-掃描", "左上按鈕activity = $currAct , ctx = $ctx")
            (activity as ScanQRCodePageActivity).onBackEvent()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping in onPause pairs with the start in onResume, so the camera is released whenever
        // the page is not in front.
        stopScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log(
            "付款-ScanPaymentQRCodeFragment-onActivityResult",
            "requestCode = $requestCode ,resultCode = $resultCode"
        )
        val ctx = requireContext()

        // 10016: album picker, 10017: image cropper, 778: permission settings
        if (requestCode == ActivityRequesCode.SYSTEM_PHOTO_IMAGE) {
            // A picked image goes to the cropper first; the decode happens only when the crop
            // result comes back.
            if (resultCode == Activity.RESULT_OK) {
                LogUtil.log("付款-掃描", "讀取照片")
                // 接收相片
                if (null != data?.data) {
                    // The crop output size comes from dimension resources, truncated to whole
                    // pixels.
                    val outputX: Int =
                        resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_width)
                            .toInt()
                    val outputY: Int =
                        resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_height)
                            .toInt()

                    LogUtil.log("付款-掃描", "(ctx as BaseActivity) = ${(ctx as BaseActivity)}")
                    LogUtil.log("付款-掃描", "(activity) = ${(this)}")

                    CropImageActivity.startActivityForResult(
                        (ctx as BaseActivity),
                        this,
                        ActivityRequesCode.CROP_IMAGE,
                        data.data!!,
                        outputX,
                        outputY
                    )
                }
            } else {
                // A cancelled pick calls setStartStatus, undoing the setStopStatus made in
                // selectPictureFromAlbum.
                setStartStatus()
            }
        } else if (requestCode == ActivityRequesCode.CROP_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The cropper returns the image bytes under RES_FIELD_OUTPUT; a missing extra
                    // is silently ignored.
                    val croppedImage = data.getByteArrayExtra("RES_FIELD_OUTPUT")
                    croppedImage?.run { readQrCode(this) }
                }
            } else {
                return
            }
        } else if (requestCode == AndroidPermissionUtil.REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS) {
            // When returning from the app settings screen with permissions still missing, the page
            // closes; otherwise scanning restarts.
            if (!AndroidPermissionUtil.checkPermissions(ctx, getRequiredAndroidPermissions())) {
                LogUtil.log("付款-掃描", "checkPermissions")
                finishMe()
            } else {
                startScan(false)
            }
            LogUtil.log("付款-掃描", "!checkPermissions")
        } else if (requestCode == 110 && resultCode == Activity.RESULT_CANCELED) {
            setStartStatus()
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            finishMe()
        } else if (requestCode == 109) {
            if (resultCode == Activity.RESULT_OK) {
                finishMe()
            }
        }
    }

    /**
     * Every call site uses the defaults, so the host always finishes with RESULT_OK and no data.
     */
    private fun finishMe(
        resultCode: Int = Activity.RESULT_OK,
        result: Intent? = null
    ) {
        // finish此畫面
        requireActivity().setResult(resultCode, result)
        requireActivity().finish()
    }

    private fun initUIComponents(root: View) {
        val toolbarLayout = root.findViewById<ToolbarLayout>(R.id.toolbarLayout)
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed. The scan is
     * stopped first so no further decodes arrive while this one is handled.
     */
    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        lifecycleScope.launch {
            stopScan()
            val str = rawResult.text
            if (FISCApproveAppFactory.checkAppApprove(requireContext())) {
                presenter.checkBarCode(rawResult.text)
            } else {
                val transferQRCode = presenter.checkQRCode(str)
                // The elvis branch runs only when checkQRCode returns null. A transfer code with
                // an empty ePaymentAccount does nothing, and the scan stays stopped.
                transferQRCode?.let {
                    if (!TextUtils.isEmpty(it.ePaymentAccount)) {
                        LogUtil.log(
                            "轉帳-掃描",
                            "handleDecode str = $str, TransferQRCode ePaymentAccount = ${it.ePaymentAccount}"
                        )
                        presenter.searchMember(it.ePaymentAccount)
                    }
                } ?: run {
                    LogUtil.log("付款-掃描", "handleDecode str = $str")
                    presenter.checkBarCode(rawResult.text)
                }
            }
        }
    }

    fun turnOnFlashlight(isOn: Boolean) {
        // cameraManager comes from BaseScanFragment; this only passes the on or off state to it.
        cameraManager.turnOnFlashlight(isOn)
    }

    /**
     * 從相簿選取
     */
    fun selectPictureFromAlbum() {
        // The live scan is paused before leaving for the album; it is resumed through
        // onActivityResult if the pick is cancelled.
        setStopStatus()
        PhotoUtil.systemOpenPhoto(this, ActivityRequesCode.SYSTEM_PHOTO_IMAGE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The screen tag is sent once when the fragment is destroyed.
        tag(Beagle.ScreenTag.S4017E)
    }

    private fun readQrCode(image: ByteArray) {
        // Any failure in decoding or reading becomes a null result. This includes bytes that are
        // not a valid image, where accessing the width of a null bitmap throws. A null result
        // leads to showErrQrcodeMsg below.
        val rawResult = try {
            val bMap = BitmapFactory.decodeByteArray(image, 0, image.size)
            val width = bMap.width
            val height = bMap.height
            // One int per pixel is copied; a 600 by 600 crop needs 360,000 entries.
            val pixels = IntArray(width * height)
            bMap.getPixels(pixels, 0, width, 0, 0, width, height)
            // The bitmap is recycled right after its pixels are copied, since only the int array
            // is needed from here on.
            bMap.recycle()
            val source = RGBLuminanceSource(width, height, pixels)
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            QRCodeReader().decode(bitmap)
        } catch (e: Exception) {
            null
        }

        // This follows the same routing as handleDecode, but a decode that fails or yields empty
        // text shows the error message instead of doing nothing.
        rawResult?.text?.run {
            if (this.length > 0) {
                lifecycleScope.launch {
                    if (FISCApproveAppFactory.checkAppApprove(requireContext())) {
                        presenter.checkBarCode(this@run)
                    } else {
                        val transferQRCode = presenter.checkQRCode(this@run)
                        if (transferQRCode != null) {
                            if (!TextUtils.isEmpty(transferQRCode.ePaymentAccount)) {
                                presenter.searchMember(transferQRCode.ePaymentAccount)
                            }
                        } else {
                            presenter.checkBarCode(this@run)
                        }
                    }
                }
            } else {
                presenter.showErrQrcodeMsg()
            }
        } ?: presenter.showErrQrcodeMsg()
    }

    override fun toMemberInfoPage(data: OldFriend) {
        // If the router or its starter is null, nothing is opened. The result of the member page
        // arrives in onActivityResult under 109.
        TransferRouterFactory().create()?.run {
            newFriendListActivityStarter()?.startActivityForResult(
                this@ScanPaymentQRCodeFragment,
                109,
                data, INTENT_TO_MEMBER_INFO
            )
        }
    }

    companion object {
        const val FIELD_FROM_WHERE = "FIELD_FROM_WHERE"
        const val INTENT_TO_MEMBER_INFO = "INTENT_TO_MEMBER_INFO"

        /**
         * @param fromWhere [tw.com.belveren.core.base.ScanPaymentQrcodePageActivity] 來自哪裡
         */
        fun newInstance(fromWhere: String): ScanPaymentQRCodeFragment {
            val fragment = ScanPaymentQRCodeFragment()
            val args = Bundle()
            args.putString(FIELD_FROM_WHERE, fromWhere)
            fragment.arguments = args
            return fragment
        }
    }
}
