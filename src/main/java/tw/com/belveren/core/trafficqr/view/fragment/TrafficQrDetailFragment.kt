/*
 * Shows traffic QR detail records for a chosen period (seven days, thirty days or a custom range)
 * and exports them to a PDF file. The range type arrives as JSON in the "data" argument and is
 * handed to the view model once through onInit. After that, the fragment only forwards user
 * actions (range buttons, picker changes, query, refresh, export) to the view model. Two
 * coroutines collect the same uiState: one redraws the list, picker, status text and buttons, and
 * the other acts on one-shot flags and clears each flag on the view model right after acting.
 * Export takes two steps: a document picker yields a Uri for the view model, and later
 * uiState.exportPdf supplies that Uri with HTML for an offscreen WebView to render.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.component.button.PickerButton
import tw.com.belveren.core.component.widget.QueryRangePicker
import tw.com.belveren.core.databinding.FragmentTrafficQrDetailBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.model.QueryRange
import tw.com.belveren.core.trafficqr.view.adapter.TrafficQrDetailAdapter
import tw.com.belveren.core.trafficqr.view.model.TrafficQrDetailUiState
import tw.com.belveren.core.trafficqr.view.viewmodel.TrafficQrDetailViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.SimpleDateFormatFactory
import tw.com.belveren.core.util.json.JsonUtil

class TrafficQrDetailFragment : Fragment() {
    private lateinit var binding: FragmentTrafficQrDetailBinding
    private val viewModel: TrafficQrDetailViewModel by viewModels()

    private val args: Args by lazy {
        // The string is the JSON built by createRoute. The `!!` throws if JsonUtil returns null,
        // and because the property is lazy, that happens on first use in firstInit.
        JsonUtil.fromJson(requireArguments().getString("data", ""), Args::class.java)!!
    }

    private val errorPresenter: ApiErrorPresenter by lazy {
        ApiErrorPresenter(requireActivity(), UiComponent(requireActivity()))
    }

    private val adapter by lazy { TrafficQrDetailAdapter() }

    /**
     * This is registered in a property initializer so it exists before the fragment starts, as
     * registerForActivityResult requires. The launch input is the suggested file name, and a null
     * uri (picker dismissed) exports nothing.
     */
    private val exportLauncher =
        registerForActivityResult(
            ActivityResultContracts.CreateDocument("application/pdf"),
        ) { uri ->
            uri ?: return@registerForActivityResult
            viewModel.onExportPdf(uri)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTrafficQrDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        setListeners()
        firstInit()
    }

    private fun initView() {
        binding.toolbarLayout.updateRightText(BelveRenCoreInjects.getString(R.string.pp_sdk_export_details))

        binding.rvTrafficQrDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTrafficQrDetail.adapter = adapter
    }

    private fun initViewModel() {
        // repeatOnLifecycle cancels both collectors when the view stops and restarts them on
        // start, so alerts and the file picker are never shown while the screen is hidden.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { updateUiState() }
                launch { updateUiEvent() }
            }
        }
    }

    /**
     * Each handler reacts to one flag and then calls the matching clear method, so a state that is
     * collected again after a restart does not repeat the alert or action.
     */
    private suspend fun updateUiEvent() {
        viewModel.uiState.collectLatest { uiState ->
            handlerError(uiState)
            queryRangeEmptyEvent(uiState)
            exportPdfEvent(uiState)
            exportPdfFilePickerEvent(uiState)
            exportEmptyDataErrorEvent(uiState)
            showCustomQueryOverLimit(uiState)
        }
    }

    private fun showCustomQueryOverLimit(uiState: TrafficQrDetailUiState) {
        // Raised when a custom range spans more than a year, as the message says. The alert has
        // only a confirm button and no callbacks.
        if (uiState.isCustomRangeOverLimit) {
            AlertUtil.show(
                requireContext(),
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_exceeds_one_year_range),
                BelveRenCoreInjects.getString(R.string.pp_sdk_confirm),
                null,
                null,
                null,
            )
            viewModel.clearCustomRangeOverLimit()
        }
    }

    private fun exportEmptyDataErrorEvent(uiState: TrafficQrDetailUiState) {
        if (uiState.exportEmptyDataError) {
            AlertUtil.show(
                requireContext(),
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_no_records_for_export),
                BelveRenCoreInjects.getString(R.string.pp_sdk_confirm),
                null,
                null,
                null,
            )
            viewModel.clearExportEmptyDataError()
        }
    }

    private fun exportPdfFilePickerEvent(uiState: TrafficQrDetailUiState) {
        if (uiState.showExportPdfFilePicker) {
            // The current time, formatted as yyyyMMdd_HHmmss, fills the placeholder of the
            // localized name template, so repeated exports suggest distinct file names.
            val dateFormat = SimpleDateFormatFactory.create("yyyyMMdd_HHmmss")
            val fileName =
                String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_traffic_qr_detail_export_name),
                    dateFormat.format(System.currentTimeMillis()),
                )
            exportLauncher.launch(fileName)
            // Cleared right after launching so a later emission of the same state does not open
            // the picker a second time.
            viewModel.clearShowExportPdfFilePicker()
        }
    }

    private fun exportPdfEvent(uiState: TrafficQrDetailUiState) {
        // The pair holds the output Uri chosen in the picker (first) and the HTML to render
        // (second).
        uiState.exportPdf?.let {
            exportPdfFile(it.first, it.second)
            viewModel.clearExportPdf()
        }
    }

    private fun queryRangeEmptyEvent(uiState: TrafficQrDetailUiState) {
        if (uiState.showQueryRangeEmpty) {
            AlertUtil.show(
                requireContext(),
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_set_start_and_end_time),
                BelveRenCoreInjects.getString(R.string.pp_sdk_know),
                null,
                null,
                null,
            )
            viewModel.clearShowQueryRangeEmpty()
        }
    }

    private fun handlerError(uiState: TrafficQrDetailUiState) {
        uiState.error?.let {
            errorPresenter.handleError(it, null)
            viewModel.clearError()
        }
    }

    private fun exportPdfFile(
        output: Uri,
        html: String,
    ) {
        // The WebView is never attached to the layout. It receives the client before loading
        // starts, so the client sees this page load, and it gets both the target Uri and the view
        // itself.
        val webView = WebView(requireContext())
        webView.webViewClient = ExportPdfWebViewClient(output, webView)
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    private suspend fun updateUiState() {
        viewModel.uiState.collectLatest { uiState ->
            binding.srRefresh.isRefreshing = uiState.isLoading
            adapter.submitList(uiState.trafficQrDetailList)
            setCustomQueryState(uiState)
            setStatusText(uiState)
            setButtonStatus(uiState)
        }
    }

    private fun setCustomQueryState(uiState: TrafficQrDetailUiState) {
        binding.queryPicker.isVisible = uiState.isCustomQuery
        binding.queryPicker.setLockPicker(uiState.isLoading)
        // A null range sends 0 to both picker ends.
        binding.queryPicker.setStartDate(uiState.queryRange?.start ?: 0)
        binding.queryPicker.setEndDate(uiState.queryRange?.end ?: 0)
        binding.btQuery.isVisible = uiState.isQueryButtonVisible
    }

    private fun setStatusText(uiState: TrafficQrDetailUiState) {
        // Order decides the message: an unsuccessful custom query shows the one-year hint even
        // when the list is empty, an empty custom result comes next, and a plain empty list comes
        // last. The empty string of the else branch hides the status view.
        val statusText =
            when {
                uiState.isCustomQuery && !uiState.isCustomQuerySuccess ->
                    BelveRenCoreInjects.getString(R.string.pp_sdk_max_one_year_per_query)
                uiState.isCustomQueryEmpty ->
                    BelveRenCoreInjects.getString(R.string.pp_sdk_no_records_in_period)
                uiState.trafficQrDetailList.isEmpty() ->
                    BelveRenCoreInjects.getString(R.string.pp_sdk_no_records)
                else -> ""
            }
        binding.tvStatus.isVisible = statusText.isNotEmpty()
        binding.tvStatus.text = statusText
    }

    private fun setButtonStatus(uiState: TrafficQrDetailUiState) {
        val buttons =
            listOf(
                binding.bt7Days,
                binding.bt30Days,
                binding.btCustom,
            )
        // A null or other range falls back to highlighting the seven-day button.
        val currentSelectButton =
            when (uiState.queryRange) {
                is QueryRange.OneWeek -> binding.bt7Days
                is QueryRange.OneMonth -> binding.bt30Days
                is QueryRange.Custom -> binding.btCustom
                else -> binding.bt7Days
            }
        // Exactly one of the three buttons ends up FILLED and the others DEFAULT.
        buttons.forEach {
            if (it == currentSelectButton) {
                it.setStatus(PickerButton.Status.FILLED)
            } else {
                it.setStatus(PickerButton.Status.DEFAULT)
            }
        }
    }

    private fun setListeners() {
        binding.toolbarLayout.setBtnBackOnClick {
            findNavController().run {
                // Pops only when there is an earlier back-stack entry, so on the start destination
                // the back button does nothing.
                if (previousBackStackEntry != null) {
                    popBackStack()
                }
            }
        }

        binding.toolbarLayout.setBtnRightOnClick {
            viewModel.onShowExportPdfFilePicker()
        }

        binding.bt7Days.setOnClickListener {
            viewModel.onSetQueryRange(QueryRange.OneWeek())
        }

        binding.bt30Days.setOnClickListener {
            viewModel.onSetQueryRange(QueryRange.OneMonth())
        }

        binding.btCustom.setOnClickListener {
            // Selecting custom sends a range with both ends 0. Real dates arrive later through the
            // picker listener, and btQuery starts the search.
            viewModel.onSetQueryRange(QueryRange.Custom(0L, 0L))
        }

        binding.queryPicker.setListener(
            object : QueryRangePicker.Listener {
                override fun onSelectRangeChange(start: Long, end: Long) {
                    // Every picker change replaces the whole custom range in the view model rather
                    // than one end.
                    viewModel.onSetQueryRange(QueryRange.Custom(start, end))
                }
            },
        )

        binding.btQuery.setOnClickListener {
            viewModel.onQuery()
        }

        binding.srRefresh.setOnRefreshListener {
            viewModel.onRefresh()
        }
    }

    /**
     * Maps the argument type one-to-one onto a QueryRange. Custom starts with both ends 0,
     * matching the custom button's initial value.
     */
    private fun firstInit() {
        val queryRange =
            when (args.type) {
                Args.Type.OneWeek -> QueryRange.OneWeek()
                Args.Type.OneMonth -> QueryRange.OneMonth()
                Args.Type.Custom -> QueryRange.Custom(0, 0)
            }
        viewModel.onInit(queryRange)
    }

    /**
     * Moshi code generation writes the Args adapter. The enum has no generated adapter, so Moshi's
     * built-in enum handling writes it as its constant name.
     */
    @JsonClass(generateAdapter = true)
    class Args(val type: Type) {
        @JsonClass(generateAdapter = false)
        enum class Type { OneWeek, OneMonth, Custom }
    }

    companion object {
        const val ROUTE = "TrafficQrDetailFragment/{data}"

        /**
         * For example, Args(Type.OneMonth) becomes {"type":"OneMonth"}, giving the route
         * TrafficQrDetailFragment/{"type":"OneMonth"}. The args property later parses that same
         * string back from the "data" argument.
         */
        fun createRoute(args: Args): String {
            val data = JsonUtil.newMoshi().adapter(Args::class.java).toJson(args)
            return ROUTE.replace("{data}", data)
        }
    }
}
