/*
 * Runs a QR-code scanning screen with two input paths: the camera decoder in the base class calls
 * handleDecode, and the gallery path goes from the system photo picker to a crop activity, then to
 * readQrCode, which decodes the returned bytes with ZXing. Both paths pass the decoded text to the
 * view model's checkBarcodeType along with mFinishScanQRCodeLauncher, whose OK result finishes the
 * host activity. The view model answers through backEvent, openBrowserEvent and reScanEvent, which
 * observeViewModel turns into closing the page, opening a web view or restarting the scanner.
 * Scanning starts in onResume only when the required permissions are held and stops in onPause,
 * and both looping animations start and stop with the fragment lifecycle.
 */
package tw.com.belveren.core.scanner

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseScanMVVMFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentScanPaymentQrCodeBinding
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.crop.view.CropImageActivity
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.photo.PhotoUtil
import tw.com.lanrifen.zxing.decode.CaptureHandler
import v1.Beagle

class ScanQRCodeFragment : BaseScanMVVMFragment<ScanQRCodeViewModel>() {

    /**
     * Non-null only between inflateView and onDestroyView; reading the binding getter outside that
     * window throws.
     */
    private var _binding: BelverenSdkFragmentScanPaymentQrCodeBinding? = null

    //選照片結果
    private val mSystemPhotoImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // A cancelled picker reverses the setStopStatus call made before the picker was
            // opened, so the scanner can resume.
            setStartStatus()
            return@registerForActivityResult
        }
        LogUtil.log("付款-掃描","讀取照片")
        val intent = result.data
        // With no result intent or no URI there is nothing to crop, and the callback simply ends.
        intent ?: return@registerForActivityResult
        val uri = intent.data
        uri ?: return@registerForActivityResult
        // getDimension returns pixels as a float, and toInt truncates it; the crop output is sized
        // from the profile-picture dimensions.
        val outputWidth =
            resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_width).toInt()
        val outputHeight =
            resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_height).toInt()
        CropImageActivity.launchActivityForResult(
            this,
            mCropImageLauncher,
            uri,
            outputWidth,
            outputHeight
        )
    }

    /**
     * The picker callback above refers to this launcher before it is declared; that works because
     * the callback only runs later, once every property is initialized.
     */
    private val mCropImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { res ->
                val photoBytes = res.getByteArrayExtra("RES_FIELD_OUTPUT")
                if (photoBytes != null) {
                    readQrCode(photoBytes)
                }
            }
        }
    }

    // 結束本頁的結果監聽器
    private val mFinishScanQRCodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This fires when the screen opened by checkBarcodeType reports OK, and it closes the
            // whole host activity, not just this fragment.
            finishMe(Activity.RESULT_OK)
        }
    }

    /**
     * Computed on first access and then cached: a missing argument becomes an empty string before
     * the view model maps it, and if mViewModel is null at that moment, Normal stays for the
     * fragment's lifetime.
     */
    private val fromWhere: ScannerFromWhere by lazy {
        val fromWhereStr = requireArguments().getString(
            FIELD_FROM_WHERE,
            ""
        )
        mViewModel?.getFromWhere(fromWhereStr) ?: ScannerFromWhere.Normal
    }

    /**
     * Throws a NullPointerException when accessed before inflateView or after onDestroyView.
     */
    internal val binding: BelverenSdkFragmentScanPaymentQrCodeBinding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned on attach so the base class has it ready; when run, it presses back, which
        // closes this page.
        taskAfterRejectGrantPermissions = Runnable {
            LogUtil.log("付款-掃描","onAttach-taskAfterRejectGrantPermissions = ${activity}")
            requireActivity().onBackPressedDispatcher.onBackPressed() // 關閉此頁
        }
    }

    /**
     * Only dialogs that carry an exception get a new right button, which restarts scanning; other
     * dialogs keep what the base class built.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        return super.onConsumeAlertDialog(alertDialogModel).apply {
            if (alertDialogModel.exception != null) {
                rightBtnClickListener = { _, _ ->
                    setStartStatus()
                    startScan(onlySetScannerStatus = false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selects CaptureHandler's QR code mode for the decoder that the base class drives.
        mDecodeMode = CaptureHandler.QRCODE_MODE
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated with attachToParent false, because the caller attaches the returned root.
        _binding =
            BelverenSdkFragmentScanPaymentQrCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    //呼吸縮放動畫
    private fun startScanScopeAnimation() {
        // The animation pulses the frame 1 → 0.95 → 1 over 1200 ms and repeats forever. An
        // observer added while the fragment is already resumed is still sent the catch-up events
        // up to ON_RESUME, so the animator starts immediately.
        binding.ivScanScope.post {
            val animator = android.animation.ValueAnimator.ofFloat(1f, 0.95f, 1f).apply {
                duration = 1200
                repeatCount = android.animation.ValueAnimator.INFINITE
                repeatMode = android.animation.ValueAnimator.REVERSE
                addUpdateListener { valueAnimator ->
                    val scale = valueAnimator.animatedValue as Float
                    binding.ivScanScope.scaleX = scale
                    binding.ivScanScope.scaleY = scale
                }
            }
            // The observer is tied to the fragment lifecycle, not the view lifecycle, and removes
            // itself only on ON_DESTROY.
            lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                    when (event) {
                        androidx.lifecycle.Lifecycle.Event.ON_RESUME -> animator.start()
                        androidx.lifecycle.Lifecycle.Event.ON_PAUSE -> animator.cancel()
                        androidx.lifecycle.Lifecycle.Event.ON_DESTROY -> {
                            animator.cancel()
                            lifecycle.removeObserver(this)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    private fun startScanLineAnimation() {
        // Sets up the rounded clip first, so the crop view is already clipped when the line starts
        // moving.
        setupCropViewOutline()
        binding.captureScanLine.post {
            // This runs inside post so the heights below are measured after layout; read earlier,
            // they could still be zero.
            binding.captureScanLine.visibility = View.VISIBLE
            val cropHeight = binding.captureCropView.height
            val lineHeight = binding.captureScanLine.height
            // The line travels from the top of the crop view to its bottom edge. For example, with
            // a 600 px crop view and an 8 px line, it moves 592 px down and back every 1200 ms.
            val distance = (cropHeight - lineHeight).toFloat()
            val animator = ObjectAnimator.ofFloat(binding.captureScanLine, View.TRANSLATION_Y, 0f, distance).apply {
                duration = 1200
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> animator.start()
                        Lifecycle.Event.ON_PAUSE -> animator.cancel()
                        Lifecycle.Event.ON_DESTROY -> {
                            animator.cancel()
                            lifecycle.removeObserver(this)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    private fun setupCropViewOutline() {
        // Converted from dp to px for the current density; for example, 24 dp at density 3.0 is 72
        // px.
        val cornerRadiusDp = 24f
        val cornerRadiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            cornerRadiusDp,
            resources.displayMetrics
        )
        binding.captureCropView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                // The rectangle is taken from the view's size each time the outline is requested,
                // so it follows resizing.
                outline?.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
            }
        }
        binding.captureCropView.clipToOutline = true
    }

    private fun initView() {
        startScanScopeAnimation()
        // 鏡頭移動的動畫
        startScanLineAnimation()
        // 手電筒
        binding.ivFlash.setOnClickListener {
            mViewModel?.apply {
                // The flashlight state lives in the view model, so each tap flips it and passes
                // the new value to the camera.
                isFlashlightOn = !isFlashlightOn
                cameraManager.turnOnFlashlight(isFlashlightOn)
                tag(Beagle.ActionTag.A4060)
            }
        }
        // 選照片
        binding.ivSelectPicture.setOnClickListener {
            // Pauses decoding before leaving for the picker; the picker callback restores it on
            // cancel.
            setStopStatus()
            PhotoUtil.systemOpenPhoto(mSystemPhotoImageLauncher)
            tag(Beagle.ActionTag.A4058)
        }
        // 關閉按鈕（返回前一頁）
        binding.ivClosePage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed() // 關閉此頁
        }
        // 是否顯示PayPay Icon
        mViewModel?.setShowPayPayIcon(fromWhere = fromWhere)
        // The job lives in the view model's scope, but repeatOnLifecycle uses the fragment's
        // lifecycle. Collection starts each time the fragment reaches RESUMED and is cancelled
        // when it drops below, so the binding is touched only while the view exists.
        mViewModel?.viewModelScope?.launch {
            // 當位在此頁才收集Flow
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    mViewModel?.isShowPayPayIcon?.collect { isShowPayPayIcon ->
                        binding.ImgLogoPayPay.isVisible = isShowPayPayIcon
                    } ?: return@launch
                }
            }
        }
    }

    private fun observeViewModel() {
        mViewModel?.apply {
            observeLifeCycle(backEvent) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // A null barcode from this event is ignored.
            observeLifeCycle(openBrowserEvent) { barCode ->
                barCode ?: return@observeLifeCycle
                handleUnknownBarcode(barCode)
            }
            observeLifeCycle(reScanEvent) {
                setStartStatus()
                startScan(onlySetScannerStatus = false)
            }
        }
    }

    // 不知道是什麼條碼時，開啟網頁
    private fun handleUnknownBarcode(barCode: String) {
        // After the web view closes, afterAction restarts scanning, because the scan was stopped
        // when the code was decoded.
        IntentUtil.openWebView(requireContext(), barCode, afterAction = {
            startScan(onlySetScannerStatus = false)
        })
    }

    override fun onResume() {
        super.onResume()
        // Scanning starts here only when the permissions are already granted.
        if (AndroidPermissionUtil.checkPermissions(
                this.requireContext(),
                getRequiredAndroidPermissions()
            )
        ) {
            LogUtil.log("付款-掃描-onResume","checkPermissions")
            startScan(onlySetScannerStatus = false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the startScan call in onResume, so the camera never decodes while the page is
        // not in front.
        stopScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("付款-ScanPaymentQRCodeFragment-onActivityResult","requestCode = $requestCode ,resultCode = $resultCode")
        val context = requireContext()
        // Only the return from the app-details settings screen is handled here. If the permission
        // is still missing, the activity finishes (still with RESULT_OK); otherwise scanning
        // starts.
        if (requestCode == AndroidPermissionUtil.REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS) {
            if (!AndroidPermissionUtil.checkPermissions(
                    context,
                    getRequiredAndroidPermissions()
                )
            ) {
                // 重試過後還是得不到權限
                LogUtil.log("付款-掃描","checkPermissions")
                finishMe(Activity.RESULT_OK)
            } else {
                // 重試過後得到權限
                startScan(onlySetScannerStatus = false)
            }
            LogUtil.log("付款-掃描","!checkPermissions")
            return
        }
    }

    /**
     * Sets the result on the host activity and then finishes it; by default the result is OK with
     * no data.
     */
    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        requireActivity().setResult(resultCode, data)
        requireActivity().finish()
    }

    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        // Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed. stopScan
        // comes first so no second decode arrives while the barcode is being checked.
        lifecycleScope.launch {
            stopScan()
            mViewModel?.checkBarcodeType(
                barcode = rawResult.text,
                fromWhere = fromWhere,
                fragment = this@ScanQRCodeFragment,
                resultLauncher = mFinishScanQRCodeLauncher
            )
            tag(Beagle.EventTag.E2012)
        }

    }

    /**
     * Clears the reference so the destroyed view hierarchy can be collected.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        tag(Beagle.ScreenTag.S4017E)
    }


    companion object {
        const val FIELD_FROM_WHERE = "FIELD_FROM_WHERE"

        /**
         * Stores the caller's string under FIELD_FROM_WHERE, where the lazy fromWhere reads it.
         */
        fun newInstance(
            fromWhere : String
        ) = ScanQRCodeFragment().apply {
            val args = Bundle().apply {
                putString(FIELD_FROM_WHERE,fromWhere)
            }
            arguments = args
        }
    }

    /**
     * 解碼 QR code
     */
    private fun readQrCode(image: ByteArray) {
        // Each failure becomes a null result: undecodable bytes make decodeByteArray return null,
        // and reading width then throws. ZXing throws when no QR code is found. The catch turns
        // both cases into null.
        val result: Result? = try {
            val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
            val width = bitmap.width
            val height = bitmap.height
            // One ARGB int per pixel; for example, a 1080×1080 crop needs 1,166,400 ints.
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            // The bitmap is recycled right after copying, because only the pixel array is used
            // from here on.
            bitmap.recycle()
            val source = RGBLuminanceSource(width, height, pixels)
            // HybridBinarizer reduces the luminance values to black and white using local
            // thresholds before QRCodeReader looks for a code.
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            val reader = QRCodeReader()
            reader.decode(binaryBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Empty text counts as a failure, like a null result. A success logs the same E2012 event
        // as the camera path in handleDecode.
        if (result != null && result.text.isNotEmpty()) {
            tag(Beagle.EventTag.E2012)
            lifecycleScope.launch {
                mViewModel?.checkBarcodeType(result.text,fromWhere,
                    fragment = this@ScanQRCodeFragment,
                    resultLauncher = mFinishScanQRCodeLauncher
                )
            }
        } else {
            // Every failed gallery decode ends here, whatever the cause.
            mViewModel?.showErrQrcodeMsg()
        }
    }
}
