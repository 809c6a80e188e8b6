/*
 * Shows a list of terms whose ids arrive as a URL-encoded JSON argument. The user can tick each
 * term or open its detail screen, and the result goes back to the hosting activity. The fragment
 * passes the ids to TermsListViewModel, collects its UiState while resumed, and redraws the list,
 * the agree-all row and the loading dialog from each state. Checkbox toggles and results from
 * TermDetailFragment both go to viewModel.updateChecked. When a state has isApprovedRequired true,
 * the fragment sets RESULT_OK and finishes the activity; pressing back sets RESULT_CANCELED
 * instead.
 */
package tw.com.belveren.core.transfer.terms.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.FragmentBelverenTermsListBinding
import tw.com.belveren.core.transfer.terms.BelverenTermsActivity
import tw.com.belveren.core.transfer.terms.detail.TermDetailFragment
import tw.com.belveren.core.ui.ProgressDialogUtil
import tw.com.belveren.core.ui.VerticalSpaceDividerItemDecorator
import tw.com.belveren.core.ui.dp
import tw.com.belveren.core.ui.setBottomAndHorizontalSystemBarPadding
import tw.com.belveren.core.util.json.JsonUtil

class BelveRenTermsListFragment : BaseFragment() {

    private var _binding: FragmentBelverenTermsListBinding? = null

    /**
     * Usable only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: TermsListViewModel by viewModels()

    private val args: BelverenTermsActivity.RequestTermsList by lazy {
        // Reads the "terms_request" string, URL-decodes it and parses it as JSON; if parsing
        // returns null, a default request is used so the screen can still start.
        arguments?.getString("terms_request").run(Uri::decode).run {
            JsonUtil.fromJson(this, BelverenTermsActivity.RequestTermsList::class.java)
                ?: BelverenTermsActivity.RequestTermsList()
        }
    }

    /**
     * Lazy, so args is parsed only on first use; checkbox changes go to the view model and row
     * taps open the detail screen.
     */
    private val adapter: TermsListAdapter by lazy {
        TermsListAdapter(
            showCheckBox = args.showAgreeCheckBox,
            notifyCheckedChange = ::updateTermAgreeChecked,
            onClickListener = ::showSignalTermDetail,
        )
    }

    private

    /**
     * Records the cancel result, then disables itself before dispatching back again. The second
     * dispatch therefore reaches the next handler instead of looping into this one.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private val errorPresenter by lazy {
        ApiErrorPresenter(
            ctx = requireContext(),
            uiComponent = UiComponent(ctx = requireContext())
        )
    }

    private val progressDialog by lazy {
        ProgressDialogUtil.create(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBelverenTermsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setObservers()
        setInitData(args)
    }

    private fun initViews() {
        binding.lyAgreeAll.apply {
            setBottomAndHorizontalSystemBarPadding()
        }
        LinearLayoutManager(requireContext()).also { layoutManager ->
            binding.recycleView.layoutManager = layoutManager
        }
        binding.recycleView.addItemDecoration(VerticalSpaceDividerItemDecorator(12.dp))
        binding.recycleView.adapter = adapter
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // The toolbar button goes through the dispatcher, so it takes the same cancel path as the
        // system back press.
        binding.toolbarLayout.setBtnBackOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.btnAgreeAll.setOnClickListener {
            viewModel.setUserApproveAll()
        }
    }

    private fun setInitData(args: BelverenTermsActivity.RequestTermsList) {
        viewModel.setTermIds(args.termsId, args.showAgreeCheckBox)
    }

    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below RESUMED, so states are only
            // applied while the binding exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    observerUiState()
                }
            }
        }

        // The detail screen returns "is_approve" and the term id under TERM_TYPE_ID; this applies
        // the same update as ticking the checkbox in the list.
        setFragmentResultListener(TermDetailFragment.TAG) { _, bundle ->
            val isApprove = bundle.getBoolean("is_approve")
            val termId = bundle.getInt(TERM_TYPE_ID)
            viewModel.updateChecked(termId, isApprove)
        }
    }

    private suspend fun observerUiState() {
        viewModel.uiState.collect { state ->
            isShowLoading(state.isLoading)
            // Shows any pending error once and then clears it in the view model on every state, so
            // a later emission does not repeat it.
            handleException(state)
            adapter.submitList(state.terms)
            binding.lyAgreeAll.isVisible = state.showAgreeCheckBox
            // Enabled only when every listed term is agreed and nothing is loading. For example,
            // three terms with two agreed keep the button disabled.
            binding.btnAgreeAll.isEnabled = isCheckedAllRequired(state) && state.isLoading.not()
            // isApprovedRequired is nullable, so null counts as not yet approved.
            if (state.isApprovedRequired == true) {
                approveResult(state)
            }
        }
    }

    // An empty list never counts as fully agreed.
    private fun isCheckedAllRequired(uiState: TermsListViewModel.UiState): Boolean {
        if (uiState.terms.isEmpty()) {
            return false
        }
        return uiState.terms.all { it.isAgree }
    }

    private fun isShowLoading(isLoading: Boolean) {
        if (isLoading) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    private fun handleException(uiState: TermsListViewModel.UiState) {
        uiState.exception?.let {
            errorPresenter.handleError(it, null)
        }
        viewModel.cleanException()
    }

    private fun updateTermAgreeChecked(termType: Int, isAgree: Boolean) {
        viewModel.updateChecked(termType, isAgree)
    }

    private fun showSignalTermDetail(term: Term) {
        // Passes the whole request together with the tapped term, so the detail screen knows the
        // same context as this list.
        findNavController().navigate(
            TermDetailFragment.createRoute(
                args,
                term
            )
        )
    }

    private fun approveResult(uiState: TermsListViewModel.UiState) {
        // The approval flag travels in the result intent's extras to the activity's caller.
        val bundle = bundleOf("is_approve" to uiState.isApprovedRequired)
        val intent = Intent().apply {
            putExtras(bundle)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val TERM_TYPE_ID = "term_type_id"
        /**
         * The route placeholder matches the "terms_request" key that args reads and putData
         * writes.
         */
        const val ROUTE = "TermsListFragment/{terms_request}"

        /**
         * A null request is stored as a null string under "terms_request".
         */
        fun putData(args: BelverenTermsActivity.RequestTermsList?) =
            Bundle().apply {
                putString("terms_request", args?.toNavRouteData())
            }
    }
}
