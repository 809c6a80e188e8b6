/*
 * Shows one term's HTML in a WebView and lets the user approve it only after scrolling to, or
 * near, the bottom of the content. The two navigation arguments are URI-encoded JSON built by
 * createRoute; they are decoded here and passed to the view model. The view model's uiState drives
 * everything on screen: the page content, the loading dialog, errors, the scroll-down hint and the
 * agree button. Scroll and page-load callbacks report back through setScrollToBottom. When the
 * state says approved, the result goes either to a fragment result listener or to the hosting
 * activity, and then the screen closes.
 */
package tw.com.belveren.core.transfer.terms.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.PpSdkFragmentTermDetailBinding
import tw.com.belveren.core.transfer.terms.BelverenTermsActivity
import tw.com.belveren.core.ui.ProgressDialogUtil
import tw.com.belveren.core.ui.setBottomAndHorizontalSystemBarPadding
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.loadHTML

class TermDetailFragment : BaseFragment() {

    private var _binding: PpSdkFragmentTermDetailBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: TermDetailViewModel by viewModels()
    private val errorPresenter: ApiErrorPresenter by lazy {
        ApiErrorPresenter(requireContext(), UiComponent(requireContext()))
    }

    /**
     * Falls back to an empty RequestTermsList when JSON parsing yields null, so the view model
     * always receives a list object.
     */
    private val argRequestTermList by lazy {
        JsonUtil.fromJson(
            Uri.decode(requireArguments().getString("terms_request")),
            BelverenTermsActivity.RequestTermsList::class.java
        ) ?: BelverenTermsActivity.RequestTermsList()
    }
    /**
     * Unlike the list argument, this has no fallback and may be null when handed to initData.
     */
    private val argRequestSignalTerm by lazy {
        JsonUtil.fromJson(Uri.decode(requireArguments().getString(SIGNAL_TERM)), Term::class.java)
    }

    private val progressDialog by lazy { ProgressDialogUtil.create(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PpSdkFragmentTermDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observers()
        // Runs after the listeners and collectors are registered, so state produced by loading is
        // observed.
        viewModel.initData(argRequestTermList, argRequestSignalTerm)
    }

    private fun initViews() {
        binding.toolbarLayout.setBtnBackOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.lyAgree.setBottomAndHorizontalSystemBarPadding()

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire before the rendered height is final, so the bottom check
                // is deferred to height polling rather than run here.
                view?.let { waitForContentHeight(it) }
            }
        }

        binding.webview.setOnScrollChangeListener { v, _, _, _, _ ->
            checkIfContentFitsWebView(v as WebView)
        }
        binding.lyScrollDown.setOnClickListener {
            // Each tap scrolls down by one visible WebView height.
            binding.webview.scrollBy(
                0,
                binding.webview.height
            )
        }
        binding.btnAgree.setOnClickListener { viewModel.actionToApproveTerm() }
    }

    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Because of mapNotNull and distinctUntilChanged, the HTML reloads only when
                    // the term itself changes, not on loading or scroll-state emissions. Null
                    // content loads an empty page.
                    viewModel.uiState
                        .mapNotNull { it.signalTerm }
                        .distinctUntilChanged()
                        .collectLatest { signalTermData ->
                            binding.webview.loadHTML(signalTermData.content ?: "")
                        }
                }
                launch {
                    viewModel.uiState.collect { uiState ->
                        isShowLoading(uiState.isLoading)
                        handleException(uiState)
                        binding.lyScrollDown.isVisible =
                            uiState.isShowApproveButton && !uiState.isScrollToBottom
                        binding.btnAgree.apply {
                            // Disabled while loading, so the agree action cannot be triggered
                            // again during a pending request.
                            isEnabled = uiState.isScrollToBottom && !uiState.isLoading
                            isVisible = uiState.isShowApproveButton
                        }
                        if (uiState.isApproved) {
                            setApproveResultAndFinish(uiState)
                        }
                    }
                }
            }
        }
    }

    private fun setApproveResultAndFinish(uiState: TermDetailViewModel.UiState) {
        val bundle = bundleOf(
            "term_type_id" to uiState.signalTerm?.termsType,
            "is_approve" to uiState.isApproved
        )
        // In the multiple-term flow, a listener keyed by TAG receives term_type_id and is_approve.
        // Otherwise the same bundle becomes the activity's RESULT_OK extras.
        if (uiState.isMultipleTerm) {
            setFragmentResult(TAG, bundle)
        } else {
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        }
        // popBackStack returns false when this is the only destination, and the activity is then
        // finished instead.
        if (findNavController().popBackStack().not()) {
            requireActivity().finish()
        }
    }

    private fun handleException(uiState: TermDetailViewModel.UiState) {
        uiState.exception?.let {
            errorPresenter.handleError(it, null)
            // Clearing the exception keeps the same error from being presented again on the next
            // emission or when collection restarts.
            viewModel.clearException()
        }
    }

    private fun isShowLoading(loading: Boolean) {
        if (loading) progressDialog.show() else progressDialog.dismiss()
    }

    // 檢查網頁內容是否小於等於WebView高度，或是否已捲動到接近底部
    private fun checkIfContentFitsWebView(webView: WebView) {
        // contentHeight is in CSS pixels, so it is multiplied by scale to compare with view
        // pixels. Example: 1000 × 2.0 = 2000; with height 1500 and scrollY 480, 1980 + 50 > 2000
        // counts as bottom, but scrollY 400 gives 1950 and does not.
        val contentHeight = (webView.contentHeight * webView.scale)
        val webViewHeight = webView.height.toFloat()

        if (contentHeight <= webViewHeight) {
            viewModel.setScrollToBottom(isBottom = true)
        } else {
            val scrollPosition = webView.scrollY + webViewHeight
            viewModel.setScrollToBottom(scrollPosition + 50 > contentHeight)
        }
    }

    // 等待WebView內容高度穩定後，再檢查內容是否需要捲動
    private fun waitForContentHeight(webView: WebView) {
        // Captured by the runnable and starting at 0, so the check runs only after two equal
        // non-zero readings 100 ms apart. Readings 0, 800, 1200, 1200 trigger the check on the
        // fourth.
        var lastContentHeight = 0
        webView.post(object : Runnable {
            override fun run() {
                val newContentHeight = webView.contentHeight

                // 內容高度不為0且與上次相同時才檢查
                if (newContentHeight != 0 && newContentHeight == lastContentHeight) {
                    checkIfContentFitsWebView(webView)
                } else {
                    lastContentHeight = newContentHeight
                    webView.postDelayed(this, 100) // 繼續等待直到高度穩定
                }
            }
        })
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, which the fragment instance can
        // outlive.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        internal val TAG = "TermDetailFragment"
        /**
         * Expands to "TermDetailFragment/{terms_request}/{signal_term}"; the placeholders name the
         * arguments read in this fragment.
         */
        internal val ROUTE =
            "$TAG/{terms_request}/{${SIGNAL_TERM}}"
        const val SIGNAL_TERM = "signal_term"
        fun createRoute(
            requestTermsList: BelverenTermsActivity.RequestTermsList,
            term: Term
        ): String {
            // Both values are URI-encoded so JSON characters such as slashes cannot split the
            // route path; the lazy argument readers undo this with Uri.decode.
            return ROUTE.replace(
                "{terms_request}",
                requestTermsList.toNavRouteData()
            )
                .replace("{${SIGNAL_TERM}}", term.toNavRouteData())
        }

        private fun Term.toNavRouteData(): String {
            // Serializes with a Moshi adapter for Term, and argRequestSignalTerm parses the same
            // JSON back through JsonUtil.fromJson.
            val json = JsonUtil.newMoshi().adapter(Term::class.java).toJson(this)
            return Uri.encode(json)
        }
    }
}
