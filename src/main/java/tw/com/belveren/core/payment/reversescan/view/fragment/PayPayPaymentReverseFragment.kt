/*
 * Runs the in-store payment screen: it shows a barcode and QR code, the exchange info, the points
 * bonus and the chosen payment method, all fed by this fragment's view model and a view model
 * shared with the host activity. After the view is created, it builds the views, attaches the
 * observers and wires the listeners, in that order, and then runs a region check that decides
 * whether to load data here or hand a new region to the activity. Each barcode state from the view
 * model drives image content, clickability, text visibility and the countdown. The payment-method
 * dialog calls back into this fragment, which writes the chosen method into the cached member
 * payment info and rebuilds the barcode. The countdown runs only between onResume and onPause, and
 * some barcode states stop it early.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.component.bonus.BelverenCathayBonusState
import tw.com.belveren.core.databinding.FragmentPayPayPaymentReverseBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.member.membercenter.SelectRegionBottomSheet
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.payment.customview.UpToLimitDialog
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.paypay.ExchangeDescriptionBottomSheetDialog
import tw.com.belveren.core.payment.reversescan.view.state.BarcodeState
import tw.com.belveren.core.payment.reversescan.view.viewmodel.PayPayPaymentReverseViewModel
import tw.com.belveren.core.payment.reversescan.view.viewmodel.ReverseScanPageViewModel
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.setSystemBarPadding
import tw.com.belveren.core.util.BulletedListUtil
import tw.com.belveren.core.util.LocationRegionUtil
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil
import tw.com.belveren.core.web.model.WebViewModel

class PayPayPaymentReverseFragment : BaseMVVMFragment<PayPayPaymentReverseViewModel>(),
    SelectPaymentMethodListDialog.ChangePaymentMethodCallback,
    SelectPaymentMethodListDialog.AddNewMethodCallback {
    /**
     * Scoped to the host activity, so its transfer-in events, payment style, security-check flow
     * and app region are shared with other screens of that activity.
     */
    private val paymentReverseActivityViewModel: ReverseScanPageViewModel by activityViewModels()

    private lateinit var binding: FragmentPayPayPaymentReverseBinding
    /**
     * Created once on first use; its callback finishes the whole activity, not just the dialog, so
     * closing it leaves the payment screen.
     */
    private val upToLimitDialog: UpToLimitDialog by lazy {
        UpToLimitDialog {
            requireActivity().finish()
        }
    }

    /**
     * Kept as one instance so the isVisible check in the region listener can stop a second show
     * while the sheet is already open.
     */
    private val selectRegionBottomSheet: SelectRegionBottomSheet by lazy {
        SelectRegionBottomSheet()
    }

    /**
     * This fragment is registered as both callbacks, so the dialog reaches
     * changedPaymentMethodSelected, actionToAddNewPaymentMethod and actionToTopUp below.
     */
    private val selectPaymentMethodListDialog: SelectPaymentMethodListDialog by lazy {
        SelectPaymentMethodListDialog.newInstance()
            .apply {
                addUpdatePaymentMethodSelector(this@PayPayPaymentReverseFragment)
                addNewPaymentMethodWay(this@PayPayPaymentReverseFragment)
            }
    }


    private val exchangeDescriptionBottomSheetDialog: ExchangeDescriptionBottomSheetDialog by lazy {
        ExchangeDescriptionBottomSheetDialog()
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. The result is ignored, so any return, cancelled or not,
     * reloads member preferences. Both payment setting and top-up use this launcher.
     */
    private val paymentSettingActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel?.getMemberPreferences()
        }

    /**
     * Whatever the membership flow returns, the bound-member state is refreshed.
     */
    private val bindFamilyMemberLauncher: ActivityResultLauncher<WebViewModel> =
        MembershipCardUtil.registerMembershipCardLauncher(this) {
            mViewModel?.updateBindFamiMember()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_pay_payment_reverse,
            container,
            false
        )
        // Giving the binding a lifecycle owner lets LiveData expressions in the layout update the
        // views.
        binding.lifecycleOwner = this
        binding.mViewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views come first because the observers and listeners write into the toolbar, layouts and
        // text views that initViews prepares.
        initViews()
        observes()
        initListeners()
        lifecycleScope.launch {
            // A null region ends the coroutine after startCallApi, so the view model loads data
            // itself. A non-null region only goes to the activity view model, and startCallApi is
            // not called here.
            val appRegionType =
                LocationRegionUtil.checkLocationAndShowChangeRegionDialog(requireContext(),AppRegionType.JP) ?: let {
                    mViewModel?.startCallApi()
                    return@launch
                }
            paymentReverseActivityViewModel.updateAppRegion(appRegionType)
        }

    }


    private fun initViews() {
        initToolbarInFragment()
        // The Cathay bonus block is fixed as unsupported, but the loading observer still toggles
        // its isLoading flag.
        binding.lyCathayBonus.bonusState = BelverenCathayBonusState.Unsupported
    }

    override fun onResume() {
        super.onResume()
        // Together with onPause, this keeps the barcode countdown running only while the screen is
        // resumed.
        mViewModel?.startCountDown()
    }

    override fun onPause() {
        super.onPause()
        mViewModel?.stopCountDown()
    }

    private fun initToolbarInFragment() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        // The cast requires the host to be a BaseActivity, or the click throws ClassCastException.
        binding.toolbarLayout.setBtnBackOnClick {
            (requireActivity() as BaseActivity).backEvent()
        }
        // A null view model counts as false, so in that case the scan icon is not added.
        if (mViewModel?.isShowScanIcon == true) {
            addScannerMenuIcon()
        }
        binding.lyContent.setSystemBarPadding()
    }

    private fun observes() {
        // Collection stops when the fragment drops below STARTED and restarts on return; each
        // transfer-in event reloads member preferences.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    paymentReverseActivityViewModel.onTransferIn.collect {
                        mViewModel?.getMemberPreferences()
                    }
                }
            }
        }
        mViewModel?.apply {
            // Only true acts; a later false does not undo the limit state already shown.
            observeLifeCycle(isUpToAccountLimitLiveData) {
                if (it) {
                    showIsUpToAccountLimit()
                }
            }
            observeLifeCycle(selectedMemberPaymentModelLiveData) {
                // A null selection leaves the previous payment method displayed.
                it ?: return@observeLifeCycle
                binding.lyPaymentMethod.setPaymentMethod(it)
                lifecycleScope.launch {
                    // send is a suspending call, so it runs in a coroutine; the signal follows the
                    // UI update of the payment method row.
                    paymentIdCheckedChanel.send(true)
                }
            }
            observeLifeCycle(barcodeStateLiveData) { barcodeState ->
                setBarcodeByState(barcodeState = barcodeState)
            }
            observeLifeCycle(exchangeLiveData) {
                binding.tvExchangeInfo.text = PaymentUIUtility.getExchangeInfoText(requireContext(), it)
                // Without a remark, the description view keeps whatever visibility and click
                // handler it had before.
                it.remark?.let { remark ->
                    setExchangeRemarkClickEvent(remark)
                }
            }
            observeLifeCycle(bonusStateLiveData) {
                // The pair's first and second values go to setBonusState in that order.
                binding.lyFamiBonus.setBonusState(it.first, it.second)
            }
            observeLifeCycle(bonusCountLiveData) { bonusCountAndDate ->
                binding.lyFamiBonus.setBonusCount(bonusCountAndDate)
            }
            observeLifeCycle(bonusSoonLiveData) { data ->
                data?.let { binding.lyFamiBonus.setSoonBonusCountAndData(it) }
            }

            observeLifeCycle(isBonusLoadingLiveData) {
                // Only the end of loading is forwarded; a true value never turns the count spinner
                // back on here.
                if (!it) {
                    binding.lyFamiBonus.setBonusCountLoading(false)
                }
            }
            observeLifeCycle(isLoadingMemberPaymentInfoLiveData) {
                binding.lyFamiBonus.setBonusLayoutLoading(it)
                binding.lyCathayBonus.isLoading = it
            }
        }
        observeLifeCycle(paymentReverseActivityViewModel.paymentStyleLiveData) {
            mViewModel?.setPaymentStyleButtonsVisible(it)
        }

        // Tied to the view lifecycle, so the collector is cancelled when the view is destroyed and
        // does not outlive the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentReverseActivityViewModel.isSecurityCheckedFlow.collect {
                    mViewModel?.setSecurityCheckInFragment(it)
                }
            }
        }

    }

    private fun initListeners() {
        binding.apply {
            // Finishing after starting home keeps this payment screen off the back stack.
            btnHome.noDoubleClick {
                BelveRenHomeActivity.onStartActivity(requireActivity())
                requireActivity().finish()
            }

            lyRegion.noDoubleClick {
                if (selectRegionBottomSheet.isVisible) return@noDoubleClick
                selectRegionBottomSheet.show(requireActivity().supportFragmentManager,SelectRegionBottomSheet.TAG)
            }

            lyPaymentMethod.setOnClickListener {
                createSelectorPaymentMethodListDialog()
            }

            lyFamiBonus.addBonusLayoutCallback(bindFamilyMemberLauncher)
            lyFamiBonus.setBonusSwitchChangeListener(object :
                BonusSwitchLayout.OnBonusSwitchChangeListener {
                override fun onBonusSwitchChanged(isBonusSwitchOn: Boolean) {
                    val viewModel = this@PayPayPaymentReverseFragment.mViewModel ?: return
                    // The barcode is rebuilt only on a real change: false to true stores true and
                    // calls onCreateBarcode, while true to true does nothing.
                    if (viewModel.bonusSwitch != isBonusSwitchOn) {
                        viewModel.bonusSwitch = isBonusSwitchOn
                        viewModel.onCreateBarcode()
                    }
                }
            })
        }
    }

    private fun setExchangeRemarkClickEvent(exchangeRemark: String) {
        binding.tvExchangeDescription.apply {
            // The description text is fixed; only the dialog content depends on the remark.
            text = BulletedListUtil.bulletedList(
                BelveRenCoreInjects.getString(R.string.payment_reverse_exchange_description)
            )
            setOnClickListener {
                showExchangeDescriptionDialog(exchangeRemark)
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * postValue delivers the values later on the main thread, so the UP_TO_LIMIT rendering in
     * setBarcodeByState follows after this method returns. Dismissing the dialog finishes the
     * activity.
     */
    private fun showIsUpToAccountLimit() {
        mViewModel?.apply {
            isInitBarcodeLoadingLiveData.postValue(false)
            barcodeStateLiveData.postValue(BarcodeState.UP_TO_LIMIT)
            binding.lyPaymentMethod.visibility = View.GONE
        }
        upToLimitDialog.show(parentFragmentManager, UpToLimitDialog.TAG)
    }

    private fun addScannerMenuIcon() {
        // The menu is shown only while the view lifecycle is RESUMED
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_scanner, menu)

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if (menuItem.itemId == R.id.action_to_scan) {
                    // The cast means a non-BaseActivity host would throw when the scan item is
                    // chosen.
                    BelverenFunctionEntry.goToScanner((requireActivity() as BaseActivity))
                    true
                } else {
                    false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * With no view model, nothing is rendered. Otherwise the state sets clickability, loading
     * flags, the time, state and exchange texts, the images and, for some states, the countdown.
     */
    private fun setBarcodeByState(barcodeState: BarcodeState) {
        val viewModel = mViewModel ?: return
        // States marked as init-disable also end the first-load spinner.
        if (barcodeState.isInitBarcodeDisableState) {
            mViewModel?.isInitBarcodeLoadingLiveData?.postValue(false)
        }
        binding.apply {
            // Tapping the codes works only for SUCCESS; every other state disables it.
            imgBarcode.isClickable = barcodeState == BarcodeState.SUCCESS
            imgQrcode.isClickable = barcodeState == BarcodeState.SUCCESS
            viewModel.isBarCodeLoadingLiveData.postValue(barcodeState == BarcodeState.LOADING)

            // INVISIBLE rather than GONE keeps the time row's space, so the layout does not shift
            // between states.
            tvTime.visibility = when (barcodeState) {
                BarcodeState.SUCCESS -> View.VISIBLE
                else -> View.INVISIBLE
            }

            tvBarcodeState.apply {
                visibility = when (barcodeState) {
                    BarcodeState.ADD_NEW_PAYMENT_TOOL, BarcodeState.UP_TO_LIMIT -> View.VISIBLE
                    else -> View.GONE
                }
                text = when (barcodeState) {
                    // Only ADD_NEW_PAYMENT_TOOL and UP_TO_LIMIT show a message; other states hide
                    // the view with empty text.
                    BarcodeState.ADD_NEW_PAYMENT_TOOL -> requireContext().getText(R.string.pp_sdk_add_payment_now_to_enjoy_more_discounts)
                    BarcodeState.UP_TO_LIMIT -> requireContext().getText(R.string.pp_sdk_payment_amount_is_up_to_limit)
                    else -> ""
                }
            }

            // LOADING and ERROR show the exchange title followed by a dash as a placeholder.
            // SUCCESS leaves the text set by the exchange observer. Every other state hides it and
            // clears the text.
            when (barcodeState) {
                BarcodeState.LOADING, BarcodeState.ERROR -> {
                    tvExchangeInfo.apply {
                        visibility = View.VISIBLE
                        text = String.format("%s -", BelveRenCoreInjects.getString(R.string.payment_reverse_exchange_title))
                    }
                }

                BarcodeState.SUCCESS -> {}
                else -> {
                    tvExchangeInfo.apply {
                        visibility = View.GONE
                        text = ""
                    }
                }
            }

            // ADD_NEW_PAYMENT_TOOL, ERROR and DISABLE stop the countdown; UP_TO_LIMIT changes only
            // the images. LOADING and SUCCESS leave the images as they are.
            when (barcodeState) {
                BarcodeState.ADD_NEW_PAYMENT_TOOL -> {
                    imgBarcode.setImageResource(R.drawable.barcode_state_add_new)
                    imgQrcode.setImageResource(R.drawable.barcode_state_add_new)
                    viewModel.stopCountDown()
                }

                BarcodeState.UP_TO_LIMIT -> {
                    imgBarcode.setImageResource(R.drawable.barcode_state_up_to_limit)
                    imgQrcode.setImageResource(R.drawable.barcode_state_up_to_limit)
                }

                BarcodeState.ERROR, BarcodeState.DISABLE -> {
                    imgBarcode.setImageResource(R.drawable.barcode_state_error)
                    imgQrcode.setImageResource(R.drawable.barcode_state_error)
                    viewModel.stopCountDown()
                }

                else -> {}
            }

        }
    }

    private fun showExchangeDescriptionDialog(content: String) {
        exchangeDescriptionBottomSheetDialog.setDescriptionContent(content)
        exchangeDescriptionBottomSheetDialog.show(childFragmentManager, ExchangeDescriptionBottomSheetDialog.TAG)
    }

    private fun createSelectorPaymentMethodListDialog() {
        // The latest payment info is pushed on every tap, before the visibility check, so an open
        // dialog also gets it.
        mViewModel?.resGetMemberPaymentInfo?.let { selectPaymentMethodListDialog.setPaymentInfo(it) }
        if (selectPaymentMethodListDialog.isVisible) return
        selectPaymentMethodListDialog.show(
            requireActivity().supportFragmentManager,
            SelectPaymentMethodListDialog.TAG
        )
    }

    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        // When the alert carries an exception, its right button is replaced with back navigation,
        // so confirming leaves this screen.
        val model = super.onConsumeAlertDialog(alertDialogModel).apply {
            exception?.let {
                rightBtnClickListener = { _, _ ->
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        return model
    }

    override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
        mViewModel?.apply {
            // The default pay info is written into the cached response in place. If that response
            // is null, nothing is updated and no barcode is built.
            resGetMemberPaymentInfo?.defaultPayInfo = defaultPayInfo

            resGetMemberPaymentInfo?.let {
                updateMemberPaymentInfo(it)
                onCreateBarcode()
            }
        }
    }

    override fun actionToAddNewPaymentMethod() {
        // Shares the launcher with top-up, so returning from payment settings reloads member
        // preferences.
        BelverenFunctionEntry.goToPaymentSetting((requireActivity()) as BaseActivity, paymentSettingActivityResultLauncher)
    }

    override fun actionToTopUp() {
        // The action string tells the top-up flow where it came from; on return, the shared
        // launcher reloads preferences.
        BelverenFunctionEntry.goToTopUp(requireActivity(), "ACTION_TO_REVERSE_SCAN_ONE_APP", paymentSettingActivityResultLauncher)
    }
}
