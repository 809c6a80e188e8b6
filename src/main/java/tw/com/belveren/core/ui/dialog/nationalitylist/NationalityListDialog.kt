/*
 * Shows a full-screen dialog listing nationalities from a view model, narrows the list by typed
 * search text, and passes the tapped nationality to a caller's callback before closing. Each text
 * change goes to the view model's query. The latest state is filtered and handed to the adapter
 * while the dialog is started.
 */
package tw.com.belveren.core.ui.dialog.nationalitylist

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.databinding.BelverenSdkDialogNationalityListBinding
import tw.com.belveren.core.extension.searchContains
import tw.com.belveren.core.extension.setDialogSize
import tw.com.belveren.core.extension.setTransparentBackground

internal class NationalityListDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: BelverenSdkDialogNationalityListBinding

    private val viewModel: NationalityListViewModel by viewModels()
    private val adapter by lazy { NationalityAdapter() }

    /**
     * When null, a selection only dismisses the dialog.
     */
    private var listener: ((Nationality) -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setTransparentBackground()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BelverenSdkDialogNationalityListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Runs after onCreateView has set the binding. The view model is initialised last, after
        // the state collector is launched.
        initView()
        setListener()
        initObserver()
        viewModel.init()
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts on return,
            // receiving the current state again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An empty query shows every item. Otherwise only names for which searchContains
                // matches the query are kept. distinctUntilChanged skips resubmitting a list equal
                // to the previous one, for example when a new query yields the same matches.
                viewModel.uiState
                    .map { state ->
                        if (state.query.isEmpty()) state.items
                        else state.items.filter { it.nationalityName.searchContains(state.query) }
                    }
                    .distinctUntilChanged()
                    .collect {
                        adapter.submitList(it)
                    }
            }
        }
    }

    private fun setListener() {
        binding.toolbarLayout.setBtnBackOnClick {
            dismiss()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty query, which shows the full list.
                viewModel.onQuery(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        adapter.setOnNationalitySelectedListener {
            // The callback runs before dismiss, so it sees the selection while the dialog is still
            // showing.
            listener?.invoke(it)
            dismiss()
        }
    }

    private fun initView() {
        binding.apply {
            rvNationality.adapter = adapter
            rvNationality.layoutManager = LinearLayoutManager(requireContext())
        }

    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog's window exists, so the full-size content is laid out
        // around the system bars.
        dialog?.window?.decorView?.fitsSystemWindows = true
        dialog?.apply {
            // 設置 dialog 寬高皆為 MATCH_PARENT
            setDialogSize(-1, -1)
        }
    }

    /**
     * Returns this dialog so the call can be chained before showing it.
     */
    fun setOnNationalitySelectedListener(listener: (Nationality) -> Unit): NationalityListDialog =
        apply { this.listener = listener }
}
