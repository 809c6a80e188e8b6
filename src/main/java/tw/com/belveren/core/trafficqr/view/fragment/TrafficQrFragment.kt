/*
 * Draws the traffic QR screen from TrafficQrViewModel's uiState and sends user taps back to that
 * view model as calls. Once the view exists, several collectors run side by side while it is at
 * least STARTED. One collector handles one-shot events, such as dialogs, navigation, the result
 * screen and the error alert, and clears each event after acting on it. The others redraw the
 * payment tool, status text, card number, QR image and a refresh countdown. The countdown ends two
 * minutes after the QR creation time and then asks for a new QR. A view model shared with the host
 * activity supplies the security check result and the signal to close the screen.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.FragmentTrafficQrBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.extension.copyTextToClipboard
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.result.NewPaymentResultActivity
import tw.com.belveren.core.trafficqr.view.model.TrafficQrUiState
import tw.com.belveren.core.trafficqr.view.viewmodel.TrafficQrActivityViewModel
import tw.com.belveren.core.trafficqr.view.viewmodel.TrafficQrViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.QRCodeUtil

internal class TrafficQrFragment : Fragment() {
    /**
     * Assigned in onCreateView, so listeners and collectors may only touch it from onViewCreated
     * onward.
     */
    private lateinit var binding: FragmentTrafficQrBinding

    /**
     * Scoped to this fragment, while activityViewModel is shared with the host activity.
     */
    internal val viewModel by viewModels<TrafficQrViewModel>()
    private val activityViewModel by activityViewModels<TrafficQrActivityViewModel>()

    /**
     * Lazy, because requireActivity throws if it is called while the fields are first set, before
     * the fragment is attached.
     */
    private val errorPresenter by lazy {
        ApiErrorPresenter(requireActivity(), UiComponent(requireActivity()))
    }

    /**
     * Registered as a field so registration happens before the fragment starts. Any returned
     * result, cancel included, triggers a refresh, since the result itself is never read.
     */
    internal val paymentSettingActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onRefresh()
        }

    /**
     * Every return from the payment result screen finishes the host activity, whatever the result.
     */
    private val paymentResultActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            requireActivity().finish()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrafficQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        setListener()
    }

    private fun setListener() {
        binding.toolbarLayout.setBtnBackOnClick { (requireActivity() as BaseActivity).backEvent() }
        binding.toolbarLayout.setBtnRightOnClick { viewModel.onOpenTrafficQrDetail() }
        binding.lyPaymentTool.setOnClickListener { viewModel.showSelectPaymentDialog() }
        binding.imgRefreshTrafficQr.setOnClickListener { viewModel.onRefreshTrafficQr() }
        binding.llCardNumber.setOnClickListener {
            copyTextToClipboard(text = binding.tvCardNumber.text.toString())
        }
        binding.btnNeedHelp.setOnClickListener { viewModel.openTutorialWeb() }
    }

    private fun initView() {
        binding.toolbarLayout.updateRightImage(R.drawable.ic_moneyachment)
    }

    private fun initViewModel() {
        // viewLifecycleOwner ties the collectors to the view. repeatOnLifecycle cancels them on
        // stop and launches them again on each start, so each flow is collected anew after
        // returning to the foreground.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { updateUiEvent() }
                launch { negativeBalanceAlertEvent() }
                launch { observerTimeOutToCloseView() }
                launch { observerSecurityCheckResult() }
                launch { updateUiState() }
                launch { setRefreshTimerState() }
                launch { setQrCodeImage() }
            }
        }
    }

    /**
     * Each handler checks only its own field. Handlers that act clear that field on the view
     * model, so a state sent again after a restart does not repeat the action.
     */
    suspend fun updateUiEvent() {
        viewModel.uiState.collectLatest {
            showSelectPaymentDialog(it)
            showNewPaymentResultActivity(it)
            openTutorialWeb(it)
            handlerTrafficQrError(it)
            openTrafficQrDetail(it)
        }
    }

    private fun openTrafficQrDetail(it: TrafficQrUiState) {
        if (it.openTrafficQrDetail) {
            val route = TrafficQrDetailFragment.createRoute(
                TrafficQrDetailFragment.Args(
                    type = TrafficQrDetailFragment.Args.Type.OneWeek
                )
            )
            // The flag is cleared right after navigating; without that, the next state emission
            // would navigate again.
            findNavController().navigate(route)
            viewModel.clearOpenTrafficQrDetail()
        }
    }

    private fun handlerTrafficQrError(it: TrafficQrUiState) {
        it.showErrorAlert?.let {
            errorPresenter.handleError(it, null)
            viewModel.clearShowErrorAlert()
        }
    }

    /**
     * Only true values are forwarded; false is ignored.
     */
    suspend fun observerSecurityCheckResult() {
        activityViewModel.securityCheckSuccess.collect { success ->
            if (success) viewModel.onSecurityCheckSuccess()
        }
    }

    suspend fun negativeBalanceAlertEvent() {
        // take(1) shows at most one alert per STARTED cycle. The view model is then told it was
        // shown, and the alert's positive button leads to top-up.
        NegativeBalanceAlertFlow(viewModel.uiState)
            .take(1).collect {
                AlertUtil.showNegativeBalanceAlert(
                    requireContext(),
                    { _, _ -> goToTopUp() },
                    null,
                )
                viewModel.onNegativeBalanceAlertShowed()
            }
    }

    suspend fun observerTimeOutToCloseView() {
        activityViewModel.uiState.collect {
            // popBackStack returns false when there is nothing to pop, and only then is the whole
            // activity finished.
            if (it.isTimeToClose && !findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    internal fun goToTopUp() {
        // The top-up screen reports back through paymentSettingActivityResultLauncher, which
        // refreshes the view model when it returns.
        BelverenFunctionEntry.goToTopUp(
            requireActivity(),
            "ACTION_TO_REVERSE_SCAN_ONE_APP",
            paymentSettingActivityResultLauncher
        )
    }

    suspend fun setRefreshTimerState() {
        // Maps each state to an expiry time and drops repeats, so the timer restarts only when the
        // expiry changes. flatMapLatest cancels the old timer. flowOn moves the timer upstream to
        // IO, while the collect block still runs in the caller's context.
        viewModel.uiState.map { mapToFinishTimerTime(it) }
            .distinctUntilChanged()
            .flatMapLatest { finishTimerTime ->
                if (finishTimerTime == null) flowOf<Int?>(null) else trafficQrTimerFlow(finishTimerTime)
            }
            .flowOn(Dispatchers.IO)
            .collect { time ->
                binding.lyRefreshCount.isInvisible = time == null
                // A null time hides the countdown row and skips the rest. For example, 125 seconds
                // shows as "02:05".
                time ?: return@collect
                val remainingTime =
                    "${(time / 60).toString().padStart(2, '0')}:${
                        (time % 60).toString().padStart(2, '0')
                    }"

                binding.tvRefreshCount.text = remainingTime
                // The timer flow emits 0 once and then stops, so each expiry asks for a new QR
                // only once.
                if (time == 0) viewModel.onRefreshTrafficQr()
            }
    }

    // The QR code expires two minutes after it was created.
    fun mapToFinishTimerTime(state: TrafficQrUiState): Long? {
        // No QR or no creation time gives null, which hides the countdown. A creation time of
        // 1_000_000 ms gives an expiry of 1_120_000 ms.
        if (state.startCountDownRefreshTimer()) {
            state.trafficQrCreateTime?.let { return it + 120000L }
        }
        return null
    }

    suspend fun setQrCodeImage() {
        // The image is rebuilt only when the loading flag, the error or the QR text changes.
        // Loading takes precedence over error, and error over QR. If none of these applies, the
        // image is left as it is.
        viewModel.uiState.distinctUntilChanged { old, new ->
            old.isLoadingTrafficQr == new.isLoadingTrafficQr &&
                old.trafficQrError == new.trafficQrError &&
                old.trafficQr == new.trafficQr
        }.collectLatest {
            when {
                it.isLoadingTrafficQr -> {
                    binding.ivBelverenLogo.isVisible = false
                    binding.imgQrcode.setImageDrawable(createShimmerDrawable())
                }
                it.trafficQrError != null -> {
                    binding.ivBelverenLogo.isVisible = false
                    binding.imgQrcode.setImageResource(R.drawable.barcode_state_up_to_limit)
                }
                it.trafficQr != null -> {
                    binding.ivBelverenLogo.isVisible = true
                    binding.imgQrcode.setImageBitmap(QRCodeUtil.QRcodeFormatCode(it.trafficQr))
                }
            }
        }
    }

    suspend fun updateUiState() {
        viewModel.uiState.collectLatest {
            updatePaymentTool(it)
            updateStausText(it)
            updateTrafficCardNumber(it)
            updateNeedHelpState(it)
        }
    }

    private fun updateNeedHelpState(it: TrafficQrUiState) {
        // A null or empty tutorial URL hides the help button.
        binding.btnNeedHelp.isVisible = !it.trafficQrTutorialUrl.isNullOrEmpty()
    }

    private fun updateTrafficCardNumber(it: TrafficQrUiState) {
        // An empty number hides the row, but the text is still set.
        binding.llCardNumber.isVisible = it.trafficQrCardNumber.isNotEmpty()
        binding.tvCardNumber.text = it.trafficQrCardNumber
    }

    private fun updateStausText(it: TrafficQrUiState) {
        // Any loading clears the text, even if there is an error. A payment info error is shown
        // only when there is no QR error.
        val text = when {
            it.isLoading || it.isLoadingTrafficQr -> ""
            it.trafficQrError != null -> it.trafficQrError.getTrafficQrError()
            it.paymentInfoError != null -> BelveRenCoreInjects.getString(R.string.pp_sdk_barcode_update_failed)
            else -> ""
        }
        binding.tvStatus.text = text
    }

    /**
     * A null receiver or a different exception type makes the cast throw. That is caught and gives
     * the generic message with code -1, for example the failure text followed by "(-1)" on a new
     * line.
     */
    private fun Throwable?.getTrafficQrError(): String {
        return try {
            val responseModel = (this as ResRtnCodeException).responseData
            when (val rtnCode = responseModel.rtnCode) {
                // Payment amount is up to the limit
                ApiRtnCode.PAYMENT_QUOTA_LIMIT -> BelveRenCoreInjects.getString(R.string.pp_sdk_payment_amount_is_up_to_limit)
                // Show the server message as it is
                ApiRtnCode.EXTERNAL_PART_PAYMENT_IS_DISABLE -> "${responseModel.rtnMsg}\n(${rtnCode})"
                else -> createTrafficQrError(rtnCode)
            }
        } catch (ex: Exception) {
            createTrafficQrError(-1)
        }
    }

    /**
     * Builds the update failed text, a newline and the code in parentheses.
     */
    private fun createTrafficQrError(
        code: Int
    ) = StringBuilder().run {
        append(BelveRenCoreInjects.getString(R.string.pp_sdk_barcode_update_failed))
        append('\n')
        append("(${code})")
    }.toString()

    private fun updatePaymentTool(it: TrafficQrUiState) {
        // While loading, only the loading indicator is updated and the shown method is kept. A
        // payment info error replaces the method with the maintenance placeholder.
        binding.lyPaymentTool.setIsLoading(it.isLoading)
        if (it.isLoading) return
        val paymentMethod = when {
            it.paymentInfoError != null -> SelectPaymentMethod.EmptyMaintain()
            else -> it.selectPaymentMethod
        }
        binding.lyPaymentTool.setPaymentMethod(paymentMethod)
    }

    private fun TrafficQrUiState.startCountDownRefreshTimer(): Boolean {
        // This is the same condition mapToFinishTimerTime uses to start or hide the countdown.
        return trafficQr != null
    }

    /**
     * The ticker restarts whenever the creation time changes. It reads the wall clock each second
     * and emits the remaining whole seconds, rounded down; 119_500 ms left gives 119. Once the
     * deadline has passed it emits 0 and ends.
     */
    fun trafficQrTimerFlow(finishTimerTime: Long): Flow<Int> = viewModel.uiState
        .map { it.trafficQrCreateTime }
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest {
            flow {
                while (true) {
                    val now = Calendar.getInstance().timeInMillis
                    if (finishTimerTime > now) {
                        emit(TimeUnit.MILLISECONDS.toSeconds(finishTimerTime - now).toInt())
                    } else {
                        emit(0)
                        break
                    }
                    delay(1000)
                }
            }
        }

    private fun showNewPaymentResultActivity(uiState: TrafficQrUiState) {
        // The result screen reports back through paymentResultActivityResultLauncher, and the
        // event is cleared so the screen opens only once.
        uiState.showPaymentResult?.let {
            NewPaymentResultActivity.startActivityForResult(
                requireActivity(),
                it.result,
                it.state,
                launcher = paymentResultActivityResultLauncher
            )
            viewModel.clearPaymentResult()
        }
    }

    private fun createShimmerDrawable(): ShimmerDrawable {
        // A grey placeholder at full alpha, shown in place of the QR while it loads.
        return ShimmerDrawable().apply {
            setShimmer(
                Shimmer.ColorHighlightBuilder()
                    .setBaseColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_200
                        )
                    )
                    .setBaseAlpha(1f)
                    .build()
            )
        }
    }

    private fun showSelectPaymentDialog(uiState: TrafficQrUiState) {
        // The dialog gets the payment info from the state. A selection made in the dialog is
        // passed to the view model, and the dialog together with this fragment is handed to
        // PaymentMethodDialogCallback. The event is cleared after show, so the same state does not
        // open a second dialog.
        uiState.showSelectPaymentDialog?.run {
            SelectPaymentMethodListDialog.newInstance().apply {
                setPaymentInfo(this@run)
                addUpdatePaymentMethodSelector(object : SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
                    override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
                        viewModel.onUpdateSelectPaymentMethod(defaultPayInfo)
                    }
                })
                val dialog = this
                addNewPaymentMethodWay(PaymentMethodDialogCallback(dialog, this@TrafficQrFragment))
            }.show(parentFragmentManager, null)
            viewModel.onClearSelectPaymentDialogEvent()
        }
    }

    companion object {
        const val ROUTE = "TrafficQrFragment"
    }
}
