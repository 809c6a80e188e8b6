/*
 * Walks the user through scanning three different gas-fee barcodes with the camera, ticking one
 * check icon per new code and advancing the hint text. handleDecode records each new code, then
 * starts a coroutine that either restarts the camera after two seconds or, once three codes are
 * held, builds the payment slip URL from the fragment arguments, opens it in a web view and resets
 * the screen. Both page addresses are read with a non-null assertion, so they have to be supplied
 * through newInstance. A view model event opens the manual-entry page and finishes the host
 * activity, and another toggles the flashlight.
 */
package tw.com.belveren.core.bill.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.zxing.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseScanMVVMFragment
import tw.com.belveren.core.bill.GasFeeScannerActivity
import tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel
import tw.com.belveren.core.databinding.BelverenSdkFragmentScanGasfeeBarcodeBinding
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.JSCallWebViewActivity
import tw.com.belveren.core.web.view.WebViewActivity

class GasFeeScannerFragment : BaseScanMVVMFragment<GasFeeScannerViewModel>() {
    /**
     * Starts as false, so the first flashlight click turns the light on, and each later click
     * flips it again.
     */
    private var isFlashlightOn: Boolean = false

    companion object {
        val FRAGMENT_TAG_NAME: String = GasFeeScannerFragment::class.java.name

        /**
         * Either argument may be null, but each is read with a non-null assertion when used, so a
         * null value throws when the manual-entry event fires or the third code is scanned.
         */
        fun newInstance(inputBarCodePage: String?, paymentSlipPage: String?): GasFeeScannerFragment {
            val fragment = GasFeeScannerFragment()
            val bundle = Bundle()
            bundle.putString("BAR_CODE_INPUTPAGE", inputBarCodePage)
            bundle.putString("PAYMENT_SLIP_PAGE", paymentSlipPage)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mBinding: BelverenSdkFragmentScanGasfeeBarcodeBinding
    private lateinit var appBar: BaseAppBarUpdater
    /**
     * Holds the distinct codes of the current round in scan order, and that order decides which
     * code becomes BarCode1, BarCode2 and BarCode3.
     */
    private var barCodeList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate<BelverenSdkFragmentScanGasfeeBarcodeBinding>(
            inflater,
            R.layout.belveren_sdk_fragment_scan_gasfee_barcode,
            container,
            false,
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.gasScannerTextHint.text = getString(R.string.text_gas_scanner_pls_scan_1)
        mBinding.setMViewModel(mViewModel)
        mBinding.toolbarLayout.run {
            setTextColor(Color.WHITE)
            appBar = BaseAppBarUpdater(this).also {
                it.setPageTitle(
                    getString(R.string.text_gas_fee),
                    R.drawable.belveren_sdk_white_close,
                )
                it.setBtnBackOnClick {
                    (activity as GasFeeScannerActivity).onBackPressed()
                }
            }
        }
        observe()
        initLayout(mBinding.root)
    }

    override fun onPause() {
        super.onPause()
        stopScan()
    }

    fun observe() {
        mViewModel?.run {
            observeLifeCycle(manualBarCodeInputClicked) {
                // The host activity finishes right after the manual-entry page opens, so the user
                // does not return to this scanner from there.
                MainScope().launch {
                    JSCallWebViewActivity.onStartActivity(
                        requireActivity(),
                        requireActivity().getString(R.string.text_gas_fee),
                        WebViewUtil.webViewTransferUrl(arguments?.getString("BAR_CODE_INPUTPAGE")!!),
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

    private suspend fun reScan() {
        delay(2000) // 停留2秒, 再進行一次掃描
        stopScan()
        setStartStatus()
        startCamera()
    }

    fun turnOnFlashlight(isOn: Boolean) {
        cameraManager.turnOnFlashlight(isOn)
    }

    // region  ==== Override ====

    /**
     * 解析輸出
     *
     * @param rawResult
     * @param bundle
     */
    override fun handleDecode(rawResult: Result, bundle: Bundle) {
        // A code already in the list is ignored, so scanning the same barcode again neither
        // advances the count nor changes the icons, but the rescan below still runs.
        if (!barCodeList.contains(rawResult.text)) {
            barCodeList.add(rawResult.text)
            when (barCodeList.size) {
                1 -> {
                    mBinding.barcodeCheckImage1.setImageResource(R.drawable.ic_double_check)
                    mBinding.gasScannerTextHint.text = getString(R.string.text_gas_scanner_pls_scan_2)
                }

                2 -> {
                    mBinding.barcodeCheckImage2.setImageResource(R.drawable.ic_double_check)
                    mBinding.gasScannerTextHint.text = getString(R.string.text_gas_scanner_pls_scan_3)
                }

                3 -> {
                    mBinding.barcodeCheckImage3.setImageResource(R.drawable.ic_double_check)
                }
            }
        }

        // 掃描完成 - 開啟繳費單頁面
        lifecycleScope.launch {
            if (barCodeList.size == 3) {
                // 連接繳費單url
                val paymentSlipUrl = "${arguments?.getString("PAYMENT_SLIP_PAGE")!!}?BarCode1=${barCodeList[0]}&BarCode2=${barCodeList[1]}&BarCode3=${barCodeList[2]}"
                WebViewActivity.onStartActivity(
                    requireActivity(),
                    getString(R.string.text_gas_fee),
                    WebViewUtil.webViewTransferUrl(paymentSlipUrl),
                )

                // hintReset first waits one second, and the list is cleared only after that wait.
                // reScan then adds its own two-second pause before the camera restarts.
                hintReset()
                barCodeList.clear()
                reScan()
            } else {
                reScan()
            }
        }

        // This call runs at once, while the coroutine above is still waiting in its delays.
        startScan(false)
    }

    /**
     * 重置條碼圖示與敘述
     */
    suspend fun hintReset() {
        delay(1000)
        // lifecycleScope dispatches on the main thread, so the icon and hint resets run there
        // after the one-second wait.
        this@GasFeeScannerFragment.lifecycleScope.launch {
            mBinding.run {
                barcodeCheckImage1.setImageResource(R.drawable.ic_trans_uncheck)
                barcodeCheckImage2.setImageResource(R.drawable.ic_trans_uncheck)
                barcodeCheckImage3.setImageResource(R.drawable.ic_trans_uncheck)
                gasScannerTextHint.text = getString(R.string.text_gas_scanner_pls_scan_1)
            }
        }
    }

    /**
     * 是否要讓ZXing播放音效与震动
     *
     */
    override fun isNeedPlayBeepSoundAndVibrate(): Boolean = false

    // endregion

}
