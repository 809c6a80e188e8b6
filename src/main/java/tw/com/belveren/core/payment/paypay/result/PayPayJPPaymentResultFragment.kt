/*
 * Shows the PayPay payment success page as HTML in a web view, with a back button and a button
 * that switches to the TW result view. The HTML comes in through the fragment arguments set by
 * newInstance. It is read lazily and loaded in onViewCreated, after initView has set up the web
 * view.
 */
package tw.com.belveren.core.payment.paypay.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayJpPaymentResultBinding
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.loadHTML

internal class PayPayJPPaymentResultFragment :
    BaseMVVMFragment<PayPayPaymentResultViewModel>() {
    companion object {
        val FRAGMENT_TAG_NAME = PayPayJPPaymentResultFragment::class.java.name
        private const val FILED_SUCCESS_HTML = "FILED_SUCCESS_HTML"

        // Success
        @JvmStatic
        fun newInstance(successHtml: String): PayPayJPPaymentResultFragment {
            return PayPayJPPaymentResultFragment().apply {
                arguments = Bundle().apply {
                    putString(FILED_SUCCESS_HTML, successHtml)
                }
            }
        }
    }

    /**
     * Binding is non-null only between onCreateView and onDestroyView; reading binding outside
     * that window throws, because the getter force-unwraps.
     */
    private var _binding: BelverenSdkFragmentPayPayJpPaymentResultBinding? = null
    private val binding get() = _binding!!

    /**
     * Read once on first use; stays null when the fragment was built without newInstance, and then
     * nothing is loaded.
     */
    private val successResultHtmlValue: String? by lazy {
        arguments?.getString(FILED_SUCCESS_HTML)
    }
    private val successResultHtml: String?
        get() = successResultHtmlValue

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BelverenSdkFragmentPayPayJpPaymentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        successResultHtml?.let {
            loadWebViewHtml(it)
        }
    }

    private fun initView() {
        // webView
        binding.apply {
            // The host activity must be a BaseActivity, otherwise this cast throws
            // ClassCastException.
            WebViewUtil.webViewInit(activity as BaseActivity, webView, null, null, webviewInfoProgressBar)
            // toolbar: back
            toolbarLayout.setBtnBackOnClick {
                // Goes through the activity's back dispatcher, where PayPayPaymentResultActivity
                // registers a callback that sets RESULT_OK and finishes.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            btnSwitchTransactionDetail.setOnClickListener {
                // mActivityViewModel is not declared here; when it is null the tap does nothing.
                mActivityViewModel?.switchToTWFragment()
            }
        }
    }

    private fun loadWebViewHtml(storeResultUrl: String) {
        binding.webView.loadHTML(storeResultUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
