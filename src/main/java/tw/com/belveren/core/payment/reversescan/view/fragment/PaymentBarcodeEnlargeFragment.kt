/*
 * Shows the reverse-scan payment code full screen. It draws the code as a rotated CODE_128 barcode
 * or as a QR code, depending on the isBarcodeOrQrcode navigation argument. onCreateView inflates
 * the binding. onViewCreated then observes barcodeLiveData, and for each non-empty value it
 * resizes the layout, renders both bitmaps and shows one of them. onStart keeps the screen awake
 * while the code is displayed.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentPaymentBarcodeEnlargeBinding
import tw.com.belveren.core.payment.reversescan.view.viewmodel.BasePaymentReverseViewModel
import tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel
import tw.com.belveren.core.ui.ScreenSizeCompat
import tw.com.belveren.core.ui.dpToPx
import tw.com.belveren.core.ui.setSystemBarPadding
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.QRCodeUtil

class PaymentBarcodeEnlargeFragment :
    BaseMVVMFragment<PaymentReverseViewModel>() {

    private var _binding: FragmentPaymentBarcodeEnlargeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentPaymentBarcodeEnlargeBinding get() = _binding!!
    private val args: PaymentBarcodeEnlargeFragmentArgs by navArgs()
    private val activityViewModel: BasePaymentReverseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentBarcodeEnlargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is observed when mActivityViewModel is null, and an empty code string leaves the
        // views unchanged.
        mActivityViewModel?.run {
            observeLifeCycle(barcodeLiveData) {
                if (it.isNotEmpty()) {
                    // Must run before rendering, because the barcode bitmap below takes its pixel
                    // size from imgBarcode's layout params, which this call sets.
                    setBarcodeRotation()
                    binding.tvBarcode.text = it
                    binding.imgBarcode.setImageBitmap(
                        QRCodeUtil.BigBarcodeFormatCode(
                            it,
                            BarcodeFormat.CODE_128,
                            binding.imgBarcode.layoutParams.width,
                            binding.imgBarcode.layoutParams.height
                        )
                    )
                    // Both bitmaps are built for every value, but only one is made visible below:
                    // true shows the barcode and false shows the QR code.
                    binding.imgQrcode.setImageBitmap(QRCodeUtil.QRcodeFormatCode(it))
                    binding.imgBarcode.visibility =
                        if (args.isBarcodeOrQrcode) View.VISIBLE else View.GONE
                    binding.imgQrcode.visibility =
                        if (args.isBarcodeOrQrcode) View.GONE else View.VISIBLE
                }
            }
        }

        initToolBar()
    }


    override fun onStart() {
        super.onStart()
        DeviceDisplayUtil.setKeepOnScreen(requireActivity(), true)
    }
    /**
     * Rotates the container by 90 degrees, so its height takes the screen width and its width
     * takes the screen height minus 126 dp. With a 1080×2340 px screen at 3 px per dp, the width
     * is 2340 - 378 = 1962 px.
     */
    private fun setBarcodeRotation() {
        binding.lyBarcode.rotation = 90f
        binding.lyBarcode.layoutParams.height =
            ScreenSizeCompat.getScreenSize(requireContext()).width
        binding.lyBarcode.layoutParams.width =
            (ScreenSizeCompat.getScreenSize(requireContext()).height - dpToPx(
                44,
                requireContext()
            ) - dpToPx(48, requireContext()) - dpToPx(34, requireContext())).toInt()
        binding.lyBarcode.requestLayout()

        // The barcode gets a 4:1 box built from 40% of the screen width less 48 dp: (1080 - 144) ×
        // 0.4 = 374.4, truncated to 374 px high and 1496 px wide.
        if (args.isBarcodeOrQrcode) {
            val height =
                (ScreenSizeCompat.getScreenSize(requireContext()).width - dpToPx(
                    48,
                    requireContext()
                )) * 0.4
            binding.imgBarcode.layoutParams.height =
                (height).toInt()
            binding.imgBarcode.layoutParams.width = (height).toInt() * 4
            binding.imgBarcode.requestLayout()
        }

        binding.lyContext.setSystemBarPadding()
    }

    /**
     * Casts the host to AppCompatActivity, so any other host throws. Back goes through the
     * dispatcher, so registered callbacks run before default handling.
     */
    private fun initToolBar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarLayout.setBtnBackOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = PaymentBarcodeEnlargeFragment()
    }
}
