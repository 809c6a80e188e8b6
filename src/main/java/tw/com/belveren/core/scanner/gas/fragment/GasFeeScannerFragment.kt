/*
 * Drives a camera barcode scanner that collects three distinct barcodes in a row, ticking a check
 * image and changing the hint text as each one arrives. Every decode goes to handleDecode, which
 * stores new texts in barCodeList and launches a coroutine that waits two seconds and restarts the
 * camera through reScan. When the third distinct code arrives, the codes are URL-encoded into a
 * query string, appended to the PAYMENT_SLIP_PAGE argument and opened in a web view; the marks and
 * list are then reset. View model events either open a manual-entry page, which also finishes the
 * activity, or toggle the flashlight.
 */
package tw.com.belveren.core.scanner.gas.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.zxing.Result
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseScanMVVMFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentScanGasfeeBarcodeBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.scanner.gas.GasFeeScannerActivity
import tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.JSCallWebViewActivity
import tw.com.lanrifen.zxing.decode.CaptureHandler

class GasFeeScannerFragment : BaseScanMVVMFragment<GasFeeScannerViewModel>() {

    lateinit var mBinding: BelverenSdkFragmentScanGasfeeBarcodeBinding
    private lateinit var appBar: BaseAppBarUpdater

    /**
     * Local record of the flashlight state; it starts off, and each toggle event flips it and
     * sends the new value to the camera manager.
     */
    private var isFlashlightOn = false

    /**
     * Distinct decoded texts in scan order. Its size, from 0 to 3, picks which check image and
     * hint to show, and it is emptied after the payment page opens.
     */
    val barCodeList = mutableListOf<String>()

    companion object {
        val FRAGMENT_TAG_NAME: String = GasFeeScannerFragment::class.java.name
        // Either page may be null; these bundle keys are the ones observe and handleDecode read
        // back.
        fun newInstance(inputBarCodePage: String?, paymentSlipPage: String?): GasFeeScannerFragment {
            val args = Bundle()
            args.putString("BAR_CODE_INPUTPAGE", inputBarCodePage)
            args.putString("PAYMENT_SLIP_PAGE", paymentSlipPage)

            val fragment = GasFeeScannerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Barcode mode is set before the view exists, so scanning starts in that mode.
        mDecodeMode = CaptureHandler.BARCODE_MODE
        setHasOptionsMenu(false)
    }

    override fun isNeedPlayBeepSoundAndVibrate(): Boolean {
        return false
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BelverenSdkFragmentScanGasfeeBarcodeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding built here replaces any earlier one, and its root is the view returned;
        // onViewCreated, handleDecode and hintReset all use this mBinding.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.belveren_sdk_fragment_scan_gasfee_barcode, container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.gasScannerTextHint.text =
            BelveRenCoreInjects.getString(R.string.text_gas_scanner_pls_scan_1)
        // Hands the view model to the layout binding, so layout expressions can reach it.
        mBinding.mViewModel = mViewModel
        mBinding.toolbarLayout.setTextColor(Color.WHITE)
        appBar = BaseAppBarUpdater(mBinding.toolbarLayout)
        appBar.setPageTitle(
            BelveRenCoreInjects.getString(R.string.text_gas_fee),
            R.drawable.belveren_sdk_white_close
        )
        appBar.setBtnBackOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        observe()
        initLayout(mBinding.root)
    }

    override fun onPause() {
        super.onPause()
        // Scanning is stopped whenever the fragment pauses.
        stopScan()
    }

    fun observe() {
        mViewModel?.apply {
            observeLifeCycle(manualBarCodeInputClicked) {
                // Opens the BAR_CODE_INPUTPAGE page, then finishes the host activity; the cast
                // requires that host to be a GasFeeScannerActivity.
                MainScope().launch {
                    JSCallWebViewActivity.onStartActivity(
                        requireActivity(),
                        BelveRenCoreInjects.getString(R.string.text_gas_fee),
                        WebViewUtil.webViewTransferUrl(arguments?.getString("BAR_CODE_INPUTPAGE"))
                    )
                    (requireActivity() as GasFeeScannerActivity).finish()
                }
            }

            observeLifeCycle(turnOnFlashlightClicked) {
                isFlashlightOn = !isFlashlightOn
                turnOnFlashlight(isFlashlightOn)
            }
        }
    }

    /**
     * Waits two seconds, then stops the scan before resetting status and starting the camera
     * again, in that order.
     */
    private suspend fun reScan() {
        delay(2000)
        stopScan()
        setStartStatus()
        startCamera()
    }

    fun turnOnFlashlight(isTurnOn: Boolean) {
        cameraManager.turnOnFlashlight(isTurnOn)
    }

    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        // Duplicates are found by exact text match; a repeated code leaves the list and the screen
        // unchanged.
        val isNewCode = !barCodeList.contains(rawResult.text)
        if (isNewCode) {
            val barCode: String = rawResult.text
            barCodeList.add(barCode)

            // Example: the first new code makes the size 1, ticks image 1 and asks for the second
            // code. At size 3 only image 3 is ticked and the hint stays as it was.
            when (barCodeList.size) {
                1 -> {
                    mBinding.barcodeCheckImage1.setImageResource(R.drawable.ic_double_check)
                    mBinding.gasScannerTextHint.text =
                        BelveRenCoreInjects.getString(R.string.text_gas_scanner_pls_scan_2)
                }
                2 -> {
                    mBinding.barcodeCheckImage2.setImageResource(R.drawable.ic_double_check)
                    mBinding.gasScannerTextHint.text =
                        BelveRenCoreInjects.getString(R.string.text_gas_scanner_pls_scan_3)
                }
                3 -> {
                    mBinding.barcodeCheckImage3.setImageResource(R.drawable.ic_double_check)
                }
            }
        }

        // Keep scanning until three distinct barcodes are collected, then open the payment page
        lifecycleScope.launch {
            // Every decode, including a duplicate, ends in a rescan after 2 s. Only the call that
            // adds the third entry builds the payment URL.
            if (barCodeList.size != 3 || !isNewCode) {
                reScan()
            } else {
                // Runs on the IO dispatcher. The result is null when PAYMENT_SLIP_PAGE is absent,
                // and that null is passed on to webViewTransferUrl.
                val strMetricsFeeUrl: String? = withContext(Dispatchers.IO) {
                    arguments?.getString("PAYMENT_SLIP_PAGE")?.let {
                        val param = try {
                            String.format(
                                BelveRenCoreInjects.getString(R.string.text_gas_scanner_barcode_params),
                                URLEncoder.encode(barCodeList[0], "UTF-8"),
                                URLEncoder.encode(barCodeList[1], "UTF-8"),
                                URLEncoder.encode(barCodeList[2], "UTF-8")
                            )
                        } catch (e: UnsupportedEncodingException) {
                            // If UTF-8 encoding throws, the three raw codes fill the same format
                            // string unencoded.
                            String.format(
                                BelveRenCoreInjects.getString(R.string.text_gas_scanner_barcode_params),
                                barCodeList[0],
                                barCodeList[1],
                                barCodeList[2]
                            )
                        }
                        // The parameters are joined to the page with no separator, so the page
                        // value or the format string has to supply one.
                        return@let it + param
                    }
                }

                JSCallWebViewActivity.onStartActivity(
                    requireActivity(),
                    BelveRenCoreInjects.getString(R.string.text_gas_fee),
                    WebViewUtil.webViewTransferUrl(strMetricsFeeUrl)
                )

                // The hint reset suspends for one second and only then is the list cleared. reScan
                // adds two more seconds, so the camera restarts about three seconds after the page
                // opens.
                hintReset()
                barCodeList.clear()
                reScan()
            }
        }

        // Runs at once on every decode, because launch does not wait for the coroutine above.
        startScan(false)
    }

    /**
     * Suspends for one second, then posts the reset of the three marks and the first hint in
     * lifecycleScope; the caller resumes without waiting for that inner launch to run.
     */
    suspend fun hintReset() {
        delay(1000)
        lifecycleScope.launch {
            mBinding.barcodeCheckImage1.setImageResource(R.drawable.ic_trans_uncheck)
            mBinding.barcodeCheckImage2.setImageResource(R.drawable.ic_trans_uncheck)
            mBinding.barcodeCheckImage3.setImageResource(R.drawable.ic_trans_uncheck)
            mBinding.gasScannerTextHint.text =
                BelveRenCoreInjects.getString(R.string.text_gas_scanner_pls_scan_1)
        }
    }
}
