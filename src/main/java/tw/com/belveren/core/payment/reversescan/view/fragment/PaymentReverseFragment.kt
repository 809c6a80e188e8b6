/*
 * Runs the reverse-scan payment screen, where the member shows a barcode or QR code built from the
 * chosen payment method. Two view models share the work: mActivityViewModel holds the payment,
 * bonus and barcode state, and the activity-scoped ReverseScanPageViewModel supplies the region,
 * payment style, security check and transfer-in events. onCreate starts the first API calls, and
 * onViewCreated sets up the toolbar, tabs, listeners and observers. After that, LiveData and flow
 * emissions redraw the views. A payment method can change by a card swipe, by the selector dialog
 * or by a returning activity, and each change ends by refreshing member preferences or rebuilding
 * the barcode.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.belveren.trackingsdk.tag
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.BaseMVVMView
import tw.com.belveren.core.databinding.FragmentPaymentReverseBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.manager.BelveRenManager
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.member.membercenter.SelectRegionBottomSheet
import tw.com.belveren.core.payment.customview.PaymentFunctionTrackerTag
import tw.com.belveren.core.payment.customview.UpToLimitDialog
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.reversescan.view.activity.PaymentCarrierActivity
import tw.com.belveren.core.payment.reversescan.view.adapter.PaymentMethodSelectCardAdapter
import tw.com.belveren.core.payment.reversescan.view.state.BarcodeState
import tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel
import tw.com.belveren.core.payment.reversescan.view.viewmodel.ReverseScanPageViewModel
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.AddCredtiCardAndBindBankBonusCoordinatorActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusRequest
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusResult
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.ScreenSizeCompat
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.setSystemBarPadding
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil
import v1.Beagle

/**
 * It serves as the callback target for the selector dialog, so that choosing a method or asking to
 * add one in the dialog comes back to this fragment.
 */
internal class PaymentReverseFragment : BaseMVVMFragment<PaymentReverseViewModel>(),
    SelectPaymentMethodListDialog.AddNewMethodCallback,
    SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
    private lateinit var binding: FragmentPaymentReverseBinding
    /**
     * One sheet instance is kept for the whole fragment, so the region click handler can check
     * whether its dialog is already showing before it shows the sheet again.
     */
    private val selectRegionBottomSheet by lazy { SelectRegionBottomSheet() }

    /**
     * A page with no payment data lets the member start adding a method, and that request is sent
     * to the same payment-setting flow that the selector dialog uses.
     */
    private val paymentMethodSelectCardAdapter =
        PaymentMethodSelectCardAdapter(object : PaymentMethodSelectCardAdapter.Callback {
            override fun setGoToAddNewPaymentMethod() {
                goToAddNewPaymentMethod()
            }
        })

    /**
     * The dialog is built once on first use and reused for later opens. Both of its callbacks are
     * bound to this fragment before it is first shown.
     */
    private val selectPaymentMethodListDialog: SelectPaymentMethodListDialog by lazy {
        SelectPaymentMethodListDialog.newInstance().also { dialog ->
            dialog.addUpdatePaymentMethodSelector(this)
            dialog.addNewPaymentMethodWay(this)
        }
    }

    /**
     * Whenever the dialog invokes its callback, the whole hosting activity finishes, not only this
     * fragment.
     */
    private val upToLimitDialog by lazy {
        UpToLimitDialog {
            requireActivity().finish()
        }
    }

    /**
     * A null result is ignored. Member preferences are reloaded when the result reports an updated
     * payment method or when it is BindBonusResult.Success. Any other result changes nothing.
     */
    internal val activateCathayBonus = AddCredtiCardAndBindBankBonusCoordinatorActivity.registerLauncher(this) { result ->
        result?.let {
            if (result.isUpdatePaymentMethod) {
                mActivityViewModel?.getMemberPreferences()
            } else if (result is BindBonusResult.Success) {
                lifecycleScope.launch {
                    mActivityViewModel?.getMemberPreferences()
                }
            }
        }
    }
    /**
     * This observer is attached to the activity's lifecycle, not the fragment's. The countdown
     * therefore follows the activity's resume and pause. countDownController adds it only for the
     * TW region.
     */
    private val activityLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            mActivityViewModel?.startCountDown()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            mActivityViewModel?.stopCountDown()
        }
    }
    /**
     * The instance is shared with the hosting activity and its other fragments, so values set
     * here, such as the card-change flag, can be seen there.
     */
    private val paymentReverseActivityViewModel: ReverseScanPageViewModel by activityViewModels()
    /**
     * Launchers are created as field initializers because the Activity Result API requires
     * registration before the fragment is created. Whatever the result, preferences are reloaded
     * on return, so new payment methods or top-ups show up.
     */
    private val paymentSettingActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            mActivityViewModel?.getMemberPreferences()
        }
    /**
     * The e-invoice carrier setup screen is started through this launcher. Coming back reloads
     * preferences, so a newly set carrier is picked up.
     */
    private val eInvoiceSettingActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            mActivityViewModel?.getMemberPreferences()
        }

    /**
     * When the membership card flow returns, the view model refreshes the family member binding
     * state.
     */
    private val bindFamilyMemberLauncher = MembershipCardUtil.registerMembershipCardLauncher(this) {
        mActivityViewModel?.updateBindFamiMember()
    }

    /**
     * Setting the level to ERROR turns every use of mViewModel in this class into a compile error,
     * so all state has to go through mActivityViewModel.
     */
    @Deprecated(
        message = "這頁不使用此viewModel，請使用mActivityViewModel",
        level = DeprecationLevel.ERROR
    )
    override val mViewModel: PaymentReverseViewModel
        get() = super.mViewModel

    /**
     * mActivityViewModel must be non-null on first access, or the forced unwrap throws.
     */
    override val mBaseMVVMView: BaseMVVMView by lazy { BaseMVVMView(requireActivity(), this, mActivityViewModel!!) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2001S, Beagle.ScreenTag.S2001E)
        super.onCreate(savedInstanceState)
        // The API calls start before any view exists. Their results reach the screen later through
        // the observers registered in onViewCreated, which receive the latest value when they
        // attach. When a new region is selected, it is passed on to the shared page view model.
        mActivityViewModel?.initCheckedRegionAndCallApis(
            requireContext()
        ) { selectedNewRegion ->
            paymentReverseActivityViewModel.updateAppRegion(selectedNewRegion)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_reverse,
            container,
            false,
        )
        binding.mViewModel = mActivityViewModel
        // Data binding expressions are tied to the activity lifecycle, not the view lifecycle,
        // unlike the observers registered in initObservers.
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initToolbarInFragment and the other setup calls need the binding made in onCreateView,
        // so they must not run earlier.
        initToolbarInFragment()
        initTabLayout()
        setViewListener()
        initObservers()
    }

    private fun initObservers() {
        // repeatOnLifecycle cancels every child collector when the view drops below STARTED and
        // relaunches them on return. Each flow gets its own launch because collect suspends, and
        // one endless collector would block the ones after it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Flow collectors run only while the fragment's view is at least STARTED
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { updateUiState() }
                launch { updateUiEvent() }
                launch { showCarrierView() }
                launch { showNegativeBalanceAlertEvent() }
                launch { observerSecurityChecked() }
                launch { observerAppRegionToSettingCountDownTimer() }
                launch { observerTransferInEvent() }
            }
        }
        // These LiveData observers stay active through the whole view lifecycle, not only while
        // STARTED.
        mActivityViewModel?.apply {
            isUpToAccountLimitLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    showIsUpToAccountLimit()
                }
            }
            resGetMemberPaymentInfoLiveData.observe(viewLifecycleOwner) {
                initSelectPaymentToolsByCardAdapter(it)
            }
            // setPaymentTool runs while isCanChangePaymentMethodByCard may still be false. A
            // selection made by the model or the dialog therefore moves the pager without
            // onPageSelected treating it as a card swipe. After that the flag is set back to true,
            // so later swipes change the payment method again.
            selectedMemberPaymentModelLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    setPaymentTool(it)
                    lifecycleScope.launch {
                        isCanChangePaymentMethodByCard = true
                        sendPaymentIdChecked()
                    }
                }
            }

            barcodeStateLiveData.observe(viewLifecycleOwner) {
                setBarcodeByState(it)
            }
            bonusStateLiveData.observe(viewLifecycleOwner) {
                // Each emission is a pair whose first and second values go straight to the bonus
                // layout as its two state arguments.
                binding.lyFamiBonus.setBonusState(it.first, it.second)
            }
            bonusCountLiveData.observe(viewLifecycleOwner) {
                binding.lyFamiBonus.setBonusCount(it)
            }
            bonusSoonLiveData.observe(viewLifecycleOwner) {
                it?.run {
                    binding.lyFamiBonus.setSoonBonusCountAndData(this)
                }
            }
            isBonusShowInitLiveData.observe(viewLifecycleOwner) {
                binding.lyFamiBonus.setIsInitView(it)
            }
            isBonusLoadingLiveData.observe(viewLifecycleOwner) {
                // Only the end of loading is forwarded here. The bonus count spinner is started
                // elsewhere.
                if (!it) {
                    binding.lyFamiBonus.setBonusCountLoading(false)
                }
            }
            isLoadingMemberPaymentInfoLiveData.observe(viewLifecycleOwner) {
                binding.lyFamiBonus.setBonusLayoutLoading(it)
                binding.lyPaymentMethod.setIsLoading(it)
            }
            // Both taps open the same enlarge destination. The boolean argument is true for the
            // barcode and false for the QR code.
            barcodeClicked.observe(viewLifecycleOwner) {
                tag(Beagle.ActionTag.A2005)
                PaymentReverseFragmentDirections.actionFragPaymentReverseToFragPaymentBarcodeEnlarge(true).also {
                    findNavController().navigate(it)
                }
            }
            qrcodeClicked.observe(viewLifecycleOwner) {
                PaymentReverseFragmentDirections.actionFragPaymentReverseToFragPaymentBarcodeEnlarge(false).also {
                    findNavController().navigate(it)
                }
            }
        }

        paymentReverseActivityViewModel.paymentStyleLiveData.observe(viewLifecycleOwner) {
            mActivityViewModel?.setPaymentStyleButtonsVisible(it)
        }
    }

    /**
     * distinctUntilChanged means the alert appears only when the flag changes to true, not on
     * every uiState emission. flowOn moves the map and comparison onto IO, while collectLatest
     * runs in the caller's context, where requireContext and dialogs are used.
     * onNegativeBalancesAlertShow is called after the dialog is shown. The dialog's positive
     * button opens the top-up flow.
     */
    internal suspend fun showNegativeBalanceAlertEvent() {
        mActivityViewModel!!.uiState
            .map { it.isShowNegativeBalanceAlert }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collectLatest {
                if (it) {
                    AlertUtil.showNegativeBalanceAlert(requireContext(), { _, _ ->
                        actionToTopUp()
                    }, null)
                    mActivityViewModel!!.onNegativeBalancesAlertShow()
                }
            }
    }

    internal suspend fun observerSecurityChecked() {
        paymentReverseActivityViewModel.isSecurityCheckedFlow
            .collect {
                mActivityViewModel?.setSecurityCheckInFragment(it)
            }
    }

    /**
     * countDownController runs on every uiState emission, not only when the region changes. For a
     * non-TW region, the countdown is stopped again each time.
     */
    internal suspend fun observerAppRegionToSettingCountDownTimer() {
        paymentReverseActivityViewModel.uiState.collectLatest {
            countDownController(it.appRegionType)
        }
    }

    private fun countDownController(appRegionType: AppRegionType) {
        // Stopping here covers the case where the observer was already attached and started a
        // countdown under TW.
        if (appRegionType != AppRegionType.TW) {
            mActivityViewModel?.stopCountDown()
        }
        if (appRegionType == AppRegionType.TW) {
            // An observer added while the activity is already resumed receives onResume at once,
            // so switching to TW starts the countdown without waiting for the next resume.
            requireActivity().lifecycle.addObserver(activityLifecycleObserver)
        } else {
            requireActivity().lifecycle.removeObserver(activityLifecycleObserver)
        }
    }

    /**
     * Only states with isShowCarrier set get past the filter. A non-blank carrier opens the
     * carrier activity, and a null or blank one shows the no-carrier alert. clearShowCarrier is
     * called after either branch.
     */
    internal suspend fun showCarrierView() {
        mActivityViewModel?.apply {
            val uiStateFlow = uiState
            uiStateFlow
                .filter { it.isShowCarrier }
                .map { it.carrier }
                .collectLatest {
                    if (!it.isNullOrBlank()) {
                        PaymentCarrierActivity.startActivity(it, this@PaymentReverseFragment)
                    } else {
                        showNotSettingCarrierAlert()
                    }
                    this.clearShowCarrier()
                }
        }
    }

    /**
     * Each emission redraws the card pager visibility and the Cathay bonus layout. The bonus value
     * is converted to Int before it is shown.
     */
    internal suspend fun updateUiState() {
        mActivityViewModel?.uiState?.collect { uiState ->
            binding.viewPager2PaymentMethodCard.isVisible = isPaymentMethodCardSelectorVisible()
            binding.lyCathayBonus.apply {
                isLoading = uiState.isCathayBonusLoading
                bonusState = uiState.cathayBonusState
                bonusPoint = uiState.cathayBonus.bonus.toInt()
                isCheck = uiState.isCathayBonusCheck
            }
        }
    }

    internal suspend fun updateUiEvent() {
        // The whole uiState stream is handed to a collector built with this fragment, which it can
        // call back into.
        mActivityViewModel?.uiState?.collect(UiEventCollector(this))
    }

    internal suspend fun observerTransferInEvent() {
        // Every transfer-in event triggers a fresh preference load, whatever the event carries.
        paymentReverseActivityViewModel.onTransferIn.collect {
            mActivityViewModel?.getMemberPreferences()
        }
    }

    private fun setViewListener() {
        settingViewPager2SelectPaymentMethodCardUI()
        binding.lyContent.setSystemBarPadding()
        // Pressing the button only asks the view model to show the carrier. The result comes back
        // through the showCarrierView collector.
        binding.btnCarrier.noDoubleClick {
            mActivityViewModel?.showCarrier()
        }
        binding.btnHome.noDoubleClick {
            // The home activity is started before this one finishes.
            BelveRenHomeActivity.onStartActivity(requireActivity())
            requireActivity().finish()
        }
        // Sends the switch event first, then dismisses every BelveRen UI.
        binding.btnFamilyPay.noDoubleClick {
            BelveRenEventBroadcaster.sendEvent(requireContext(), EventType.onSwitchMyFamiPay)
            BelveRenManager.forceDismissUI(requireContext())
        }
        binding.lyRegion.noDoubleClick {
            // 如果已經顯示，就不需要顯示
            val dialog = selectRegionBottomSheet.dialog
            if (dialog != null && dialog.isShowing) {
                return@noDoubleClick
            }
            selectRegionBottomSheet.show(
                requireActivity().supportFragmentManager,
                SelectRegionBottomSheet.TAG
            )
        }
        // Opening the list records that the next change does not come from a card swipe. The pager
        // callback sets this flag back to true when a swipe happens.
        binding.lyPaymentMethod.setOnClickListener {
            createSelectorPaymentMethodListDialog()
            tag(Beagle.ActionTag.A2003)
            paymentReverseActivityViewModel.setIsChangePaymentToolByCard(false)
        }
        binding.lyFamiBonus.apply {
            setTrackerTag(PaymentFunctionTrackerTag.ReversePayment)
            addBonusLayoutCallback((bindFamilyMemberLauncher))
            setBonusSwitchChangeListener(object : BonusSwitchLayout.OnBonusSwitchChangeListener {
                override fun onBonusSwitchChanged(isBonusSwitchOn: Boolean) {
                    super.onBonusSwitchChanged(isBonusSwitchOn)
                    mActivityViewModel?.run {
                        // The barcode is rebuilt only when the switch value actually differs from
                        // what the model holds, so repeated callbacks with the same value cost
                        // nothing.
                        if (bonusSwitch != isBonusSwitchOn) {
                            bonusSwitch = isBonusSwitchOn
                            onCreateBarcode()
                        }
                    }
                }
            })
            setDiscountAmountChangeListener(object :
                BonusSwitchLayout.OnBonusDiscountAmountChangeListener {
                // Every change of the entered discount is stored as an Int and then the barcode is
                // rebuilt, so the code always reflects the current amount.
                override fun onDiscountAmountChange(userInputDiscountAmount: Long) {
                    mActivityViewModel?.setBonusDiscountAmount(userInputDiscountAmount.toInt())
                    mActivityViewModel?.onCreateBarcode()
                }
            })
            setFragmentManager(childFragmentManager)
        }

        binding.lyCathayBonus.setListener(
            onActivateCathayBonus = {
                mActivityViewModel?.onActivateCathayBonus()
            },
            onOpenOfficeWeb = {
                mActivityViewModel?.showCathayOfficeWeb()
            },
            onBindCredtiCard = {
                activateCathayBonus.launch(BindBonusRequest(BankBonusType.CATHAY_THREE_POINTS, true))
            },
            onCheckChange = {
                mActivityViewModel?.onToggleCathayBonus()
            }
        )

        val securityNoticeText1 = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_code_security_notice)
        val securityNoticeText2 = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_code_security_notice)
        binding.tvPaymentCodeSecurityNotice.text = String.format("%s  %s", securityNoticeText1, securityNoticeText2)
        // A TextView marquee only scrolls while the view is selected, so this turns it on if the
        // layout uses marquee ellipsizing.
        binding.tvPaymentCodeSecurityNotice.isSelected = true
    }

    private fun settingViewPager2SelectPaymentMethodCardUI() {
        // The screen height is logged in both pixels and dp before the pager is set up.
        LogUtil.log(
            "screen height",
            "height px: " + ScreenSizeCompat.getScreenSize(context = requireContext()).height
        )
        LogUtil.log(
            "screen height",
            "height dp: " + ScreenSizeCompat.pxToDp(
                requireContext(),
                ScreenSizeCompat.getScreenSize(context = requireContext()).height
            )
        )

        viewPager2PaymentMethodCardTransformerSetting()
        binding.viewPager2PaymentMethodCard.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.log("PaymentReverse", "cardAdapter onPageSelected position: $position")
                mActivityViewModel?.run {
                    // Swipes count only after the first selection has been applied. While the flag
                    // is false, moving the pager from code does not change the payment.
                    if (isCanChangePaymentMethodByCard) {
                        LogUtil.log("PaymentReverse", "cardAdapter isNotInit")
                        // When the position has payment data, that data becomes the default pay
                        // info, the initial bonus view is turned off if it was on, and the barcode
                        // is rebuilt. A position with no data switches the screen to the
                        // add-payment-tool state.
                        paymentMethodSelectCardAdapter.getSelectedData(position)?.also { defPay ->
                            mActivityViewModel?.apply {
                                if (isBonusShowInitLiveData.value == true)
                                    isBonusShowInitLiveData.postValue(false)
                                setDefaultPayInfo(defPay)
                                onCreateBarcode()
                            } ?: kotlin.run {
                                setAddPaymentToolState()
                            }
                        } ?: kotlin.run {
                            setAddPaymentToolState()
                        }
                        // This records in the shared view model that the current tool was chosen
                        // by card. The list dialog path clears the same flag.
                        paymentReverseActivityViewModel.setIsChangePaymentToolByCard(true)
                    }
                }
            }
        })
    }

    private fun viewPager2PaymentMethodCardTransformerSetting() {
        val screenSize = ScreenSizeCompat.getScreenSize(requireContext()).width
        // Side padding is set so the centre page takes about 34% of the width. For a 1080 px wide
        // screen, (1080 - 367.2) / 2 = 356.4, giving 356 px on each side and a 368 px centre page.
        val notCompletein = (screenSize - (screenSize * 0.34)) / 2
        binding.viewPager2PaymentMethodCard.apply {
            setPadding(notCompletein.toInt(), 0, notCompletein.toInt(), 0)
            // Turning off clipping lets neighbouring cards draw inside the padding. With
            // offscreenPageLimit 3, several cards on each side stay laid out.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            // The first child of a ViewPager2 is its internal RecyclerView, which is the view that
            // shows the overscroll glow.
            getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        val transformer = CompositePageTransformer()
        // r is 1 for the centred page and 0 one page away. At position 0, scale is 1 and alpha is
        // 1. At position 0.5, scale is 0.875 and alpha is 0.7. At ±1, scale is 0.75 and alpha is
        // 0.4.
        transformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.75f + r * 0.25f
            page.scaleX = 0.75f + r * 0.25f
            page.alpha = 0.4f + r * 0.6f
        }
        binding.viewPager2PaymentMethodCard.setPageTransformer(transformer)
    }

    private fun showIsUpToAccountLimit() {
        mActivityViewModel?.apply {
            isInitBarcodeLoadingLiveData.postValue(false)
            // postValue delivers on a later main-thread pass. UP_TO_LIMIT then comes back through
            // the barcodeStateLiveData observer and into setBarcodeByState.
            barcodeStateLiveData.postValue(BarcodeState.UP_TO_LIMIT)
            binding.viewPager2PaymentMethodCard.isGone = true
            binding.lyPaymentMethod.isGone = true
            binding.lyHeaderButtons.isGone = true
            binding.btnCarrier.isGone = true
        }
        // The dialog's callback finishes the activity, so this is the end state of the screen.
        upToLimitDialog.show(parentFragmentManager, UpToLimitDialog.TAG)
    }

    private fun initTabLayout() {
        // The listener is added before the tabs, so the automatic selection of the first added tab
        // already runs the position-0 branch.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The current position is read from the layout instead of the tab argument. On the
                // barcode tab, the text under the barcode appears only when the barcode state is
                // SUCCESS.
                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        binding.shimmerBarcode.isVisible = true
                        binding.shimmerQrcode.isVisible = false
                        binding.shimmerBarcodeTv.isVisible =
                            mActivityViewModel?.barcodeStateLiveData?.value == BarcodeState.SUCCESS
                    }
                    1 -> {
                        binding.shimmerBarcode.isVisible = false
                        binding.shimmerQrcode.isVisible = true
                        binding.shimmerBarcodeTv.isVisible = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(BelveRenCoreInjects.getString(R.string.pp_sdk_barcode))
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(BelveRenCoreInjects.getString(R.string.pp_sdk_qrcode))
        )
        // Selecting the tab that is already selected only calls onTabReselected, which does
        // nothing. Tab 0, the barcode, stays the starting tab either way.
        binding.tabLayout.getTabAt(0)?.select()
    }

    private fun initToolbarInFragment() {
        // The hosting activity must be an AppCompatActivity here and a BaseActivity for the back
        // button, or the casts throw.
        with(requireActivity() as AppCompatActivity) {
            setSupportActionBar(binding.toolbarLayout.toolbar)
            // 使用自訂的 title
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        binding.toolbarLayout.setBtnBackOnClick {
            (requireActivity() as BaseActivity).run {
                // The back action tag is set before backEvent runs, so the back event is sent with
                // it.
                setBackTag(Beagle.ActionTag.A2001)
                backEvent()
            }
        }
        if (mActivityViewModel?.isShowScanIcon == true) {
            addScannerMenuIcon()
        }
    }

    private fun addScannerMenuIcon() {
        val menuHost = requireActivity()
        // The menu provider is tied to viewLifecycleOwner at RESUMED. The scan item is shown only
        // while the view is resumed and is removed when the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_scanner, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_to_scan) {
                    BelverenFunctionEntry.goToScanner(requireActivity() as BaseActivity)
                    // Returning true consumes the scan item. Any other item returns false and is
                    // passed on to other handlers.
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * The adapter is set again on every new payment info emission, so the pager rebuilds its pages
     * from the latest list.
     */
    private fun initSelectPaymentToolsByCardAdapter(resGetMemberPaymentInfo: ResGetMemberPaymentInfo) {
        paymentMethodSelectCardAdapter.setCardDataList(resGetMemberPaymentInfo = resGetMemberPaymentInfo)
        binding.viewPager2PaymentMethodCard.adapter = paymentMethodSelectCardAdapter
    }

    private fun setPaymentTool(selectPaymentMethod: SelectPaymentMethod) {
        binding.lyPaymentMethod.setPaymentMethod(selectPaymentMethod)
        mActivityViewModel?.run {
            // The pager is moved only for selections that did not come from a card swipe.
            // Otherwise the swipe that caused the selection would be repeated.
            if (!isCanChangePaymentMethodByCard) {
                val targetPosition = paymentMethodSelectCardAdapter
                    .findSelectedData(DefaultPayInfo(selectPaymentMethod.payId, selectPaymentMethod.paymentType))
                binding.viewPager2PaymentMethodCard.setCurrentItem(targetPosition)
            }
        }
    }

    private fun setAddPaymentToolState() {
        mActivityViewModel?.run {
            // Both values are posted, so the barcode state observer redraws later. The payment
            // method row switches to its add-new look at once.
            barcodeStateLiveData.postValue(BarcodeState.ADD_NEW_PAYMENT_TOOL)
            isBonusShowInitLiveData.postValue(true)
        }
        binding.lyPaymentMethod.setAddNewPayment()
    }

    private fun setBarcodeByState(barcodeState: BarcodeState) {
        mActivityViewModel?.apply {
            // States flagged as isInitBarcodeDisableState also end the initial barcode loading.
            if (barcodeState.isInitBarcodeDisableState) {
                isInitBarcodeLoadingLiveData.postValue(false)
            }
            // Only a successful code can be tapped to open the enlarged view.
            binding.imgBarcode.isClickable = barcodeState == BarcodeState.SUCCESS
            binding.imgQrcode.isClickable = barcodeState == BarcodeState.SUCCESS
            isBarCodeLoadingLiveData.postValue(barcodeState == BarcodeState.LOADING)

            // The when expressions over BarcodeState list every value, so adding a state fails to
            // compile until each view's visibility is decided. For example, ERROR gives a visible
            // timer, an invisible code text, a gone state text, visible tabs and the error image.
            binding.shimmerTimer.visibility = when (barcodeState) {
                BarcodeState.LOADING,
                BarcodeState.DISABLE,
                BarcodeState.ERROR -> View.VISIBLE

                BarcodeState.SUCCESS -> View.VISIBLE

                BarcodeState.ADD_NEW_PAYMENT_TOOL,
                BarcodeState.UP_TO_LIMIT,
                -> View.INVISIBLE
            }

            binding.shimmerBarcodeTv.visibility = when (barcodeState) {
                BarcodeState.LOADING,
                BarcodeState.SUCCESS -> {
                    // While loading or successful, the code text shows only on tab 0. The QR tab
                    // hides it, matching the tab listener.
                    if (binding.tabLayout.selectedTabPosition == 0) View.VISIBLE
                    else View.INVISIBLE
                }
                BarcodeState.DISABLE,
                BarcodeState.ERROR,
                BarcodeState.ADD_NEW_PAYMENT_TOOL,
                BarcodeState.UP_TO_LIMIT
                -> View.INVISIBLE
            }

            binding.tvBarcodeState.visibility = when (barcodeState) {
                BarcodeState.ADD_NEW_PAYMENT_TOOL,
                BarcodeState.UP_TO_LIMIT
                -> View.VISIBLE
                BarcodeState.LOADING,
                BarcodeState.SUCCESS,
                BarcodeState.DISABLE,
                BarcodeState.ERROR -> View.GONE
            }

            binding.tvBarcodeState.text = when (barcodeState) {
                BarcodeState.ADD_NEW_PAYMENT_TOOL -> requireContext().getText(R.string.pp_sdk_add_payment_now_to_enjoy_more_discounts)
                BarcodeState.UP_TO_LIMIT -> requireContext().getText(R.string.pp_sdk_payment_amount_is_up_to_limit)
                BarcodeState.LOADING,
                BarcodeState.SUCCESS,
                BarcodeState.DISABLE,
                BarcodeState.ERROR -> ""
            }

            // Without a usable payment tool, or at the limit, the tabs are hidden and the state
            // text takes their place.
            binding.tabLayout.visibility = when (barcodeState) {
                BarcodeState.ADD_NEW_PAYMENT_TOOL,
                BarcodeState.UP_TO_LIMIT
                -> View.INVISIBLE
                BarcodeState.LOADING,
                BarcodeState.SUCCESS,
                BarcodeState.DISABLE,
                BarcodeState.ERROR -> View.VISIBLE
            }

            when (barcodeState) {
                BarcodeState.ADD_NEW_PAYMENT_TOOL -> {
                    binding.imgBarcode.setImageResource(R.drawable.barcode_state_add_new)
                    binding.imgQrcode.setImageResource(R.drawable.barcode_state_add_new)
                    // With no payment tool there is no code to refresh, so the countdown is
                    // stopped. DISABLE and ERROR stop it as well.
                    mActivityViewModel?.stopCountDown()
                }
                BarcodeState.UP_TO_LIMIT -> {
                    binding.imgBarcode.setImageResource(R.drawable.barcode_state_up_to_limit)
                    binding.imgQrcode.setImageResource(R.drawable.barcode_state_up_to_limit)
                }
                // LOADING and SUCCESS leave the images as they are, so the generated code set
                // elsewhere is not replaced.
                BarcodeState.LOADING,
                BarcodeState.SUCCESS -> {
                }
                BarcodeState.DISABLE,
                BarcodeState.ERROR -> {
                    binding.imgBarcode.setImageResource(R.drawable.barcode_state_error)
                    binding.imgQrcode.setImageResource(R.drawable.barcode_state_error)
                    mActivityViewModel?.stopCountDown()
                }
            }
        }
    }

    private fun showNotSettingCarrierAlert() {
        // The negative button only closes the dialog. The positive button starts carrier setup
        // through the e-invoice launcher, and its result reloads preferences.
        AlertUtil.show(
            requireContext(),
            title = BelveRenCoreInjects.getString(R.string.pp_sdk_has_no_einvoice_title),
            message = BelveRenCoreInjects.getString(R.string.pp_sdk_no_einvoice_yet),
            listenerNegativeButton = { p0, p1 -> },
            negativeButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_considering),
            positiveButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_go_to_binding),
            listenerPositiveButton = { p0, p1 ->
                mActivityViewModel?.goToSettingCarrier(
                    this@PaymentReverseFragment,
                    eInvoiceSettingActivityResultLauncher
                )
            }
        )
    }

    private fun goToAddNewPaymentMethod() {
        // The card adapter's add callback and the dialog's add callback both come here. Returning
        // through the launcher reloads preferences.
        BelverenFunctionEntry.goToPaymentSetting(requireActivity() as BaseActivity, paymentSettingActivityResultLauncher)
    }

    private fun createSelectorPaymentMethodListDialog() {
        mActivityViewModel?.run {
            // The dialog gets the latest payment info before showing. If no info has loaded yet,
            // it keeps the data it had.
            resGetMemberPaymentInfoLiveData.value?.let(selectPaymentMethodListDialog::setPaymentInfo)
        }
        // Checking isVisible stops a second show of the same dialog instance while it is open.
        if (!selectPaymentMethodListDialog.isVisible)
            selectPaymentMethodListDialog
                .show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * Card selector is shown only when BelverenFunctionEntry.isInsideApp() is false.
     */
    private fun isPaymentMethodCardSelectorVisible(): Boolean {
        return !BelverenFunctionEntry.isInsideApp()
    }

    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        // The base class builds the dialog first. This override then replaces only the right
        // button's listener, and only for dialogs that carry an exception.
        return super.onConsumeAlertDialog(alertDialogModel).apply {
            // 錯誤視窗點擊後退
            if (this.exception != null) {
                rightBtnClickListener = { _, _ ->
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
        mActivityViewModel?.run {
            // defaultPayInfo is written straight into the object the LiveData currently holds. If
            // there is no value yet, the let block is skipped and nothing changes.
            resGetMemberPaymentInfoLiveData.value?.apply {
                this.defaultPayInfo = defaultPayInfo
            }?.let {
                // Clearing the flag before the update makes setPaymentTool move the card pager to
                // the newly chosen method.
                isCanChangePaymentMethodByCard = false
                updateMemberPaymentInfo(it)
                onCreateBarcode()
            }
        }
    }

    override fun actionToAddNewPaymentMethod() {
        goToAddNewPaymentMethod()
    }

    override fun actionToTopUp() {
        // The top-up flow reuses the payment-setting launcher, so coming back reloads preferences
        // and updated balances are picked up. The negative balance alert calls this too.
        BelverenFunctionEntry.goToTopUp(
            requireActivity(), "ACTION_TO_REVERSE_SCAN_ONE_APP",
            paymentSettingActivityResultLauncher
        )
    }

    companion object {
        /**
         * No arguments are passed. The fragment gets all its state from the shared view models.
         */
        @JvmStatic
        fun newInstance() = PaymentReverseFragment()
    }
}
