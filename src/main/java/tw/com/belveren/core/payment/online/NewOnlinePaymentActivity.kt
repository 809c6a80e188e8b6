/*
 * Runs the checkout screen for an online order identified by a barcode passed in the intent.
 * onCreate builds the views, wires listeners and starts observing the view model, then asks the
 * view model for the account limit if the payment system is not under maintenance. Order info from
 * the view model fills the amount, payment method and bonus views and sets whether the confirm
 * button is enabled. Confirming runs a security check, then places the order and opens the result
 * screen. That screen's result decides the code this activity finishes with, and every cancel path
 * goes through BackEvent.
 */
package tw.com.belveren.core.payment.online

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.OnlineBarcode
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.asFamiBonus
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.databinding.BelverenActivityNewOnlinePaymentBinding
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.PaymentFunctionTrackerTag
import tw.com.belveren.core.payment.customview.UpToLimitDialog
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.payment.result.NewPaymentResultActivity
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.AddCredtiCardAndBindBankBonusCoordinatorActivity
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusRequest
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusResult
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity
import v1.Beagle

class NewOnlinePaymentActivity : BaseMVVMActivity<NewOnlinePaymentViewModel>() {

    private lateinit var mBinding: BelverenActivityNewOnlinePaymentBinding
    /**
     * Empty when the extra is missing. Every view-model call that loads, reloads or places the
     * order uses this value.
     */
    private val mBarCode: String by lazy {
        intent.getStringExtra(FIELD_BARCODE) ?: ""
    }
    /**
     * Only startActivityForResult and the fragment overload put this extra, so it is null when the
     * screen is opened through startActivity(activity, barCode, isFromJS).
     */
    private val subscriptionData: String? by lazy {
        intent.getStringExtra(FIELD_SUBSCRIPTION)
    }

    /**
     * Both titles default to empty and are only passed on to the result screen when it is opened.
     */
    private val mAdditionalButtonTitle by lazy { intent.getStringExtra(FIELD_ADDITIONAL_BUTTON_TITLE) ?: "" }
    private val mOkButtonTitle by lazy { intent.getStringExtra(FIELD_OK_BUTTON_TITLE) ?: "" }
    /**
     * Only startActivity(activity, barCode, isFromJS) sets this extra, so it is false for the
     * other entry points.
     */
    private val isNeedCloseFrontWebViewByPaymentSuccess by lazy { intent.getBooleanExtra(FIELD_IS_FROM_JS, false) }

    /**
     * Created on first use and then reused. Dismissing it through its callback cancels the whole
     * payment with the cancel result code.
     */
    private val upToLimitDialog: UpToLimitDialog by lazy {
        UpToLimitDialog {
            BackEvent()
        }
    }
    /**
     * Handles the result screen's outcome. OK and additional finish this activity with the same
     * code and the returned button title. Any other code, such as a plain back press, is ignored,
     * so this screen stays open.
     */
    private val mFinishResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val mOkButtonTitle = result?.data?.getStringExtra(ONLINE_PAYMENT_BTN)
            when (result?.resultCode) {
                ONLINE_PAYMENT_OK_BTN -> {

                    //當前頁面走成功
                    if (isNeedCloseFrontWebViewByPaymentSuccess) {
                        // These three closes run only for the JS-started flow, before the OK
                        // result is returned.
                        ActivityUtil.closeAllWebViewActivity()
                        ActivityUtil.closeGasFeeScannerActivity()
                        ActivityUtil.closeNotificationActivity()
                    }
                    finishMe(ONLINE_PAYMENT_OK_BTN, intent.putExtra(ONLINE_PAYMENT_BTN, mOkButtonTitle))
                }

                ONLINE_PAYMENT_ADDITIONAL_BTN ->
                    finishMe(ONLINE_PAYMENT_ADDITIONAL_BTN, intent.putExtra(ONLINE_PAYMENT_BTN, mOkButtonTitle))
            }
        }

    /**
     * Created once. Its selection and add-method callbacks are attached only at creation, so
     * showing the dialog again does not register them twice.
     */
    private val paymentMethodDialog: SelectPaymentMethodListDialog by lazy {
        SelectPaymentMethodListDialog
            .newInstance()
            .apply {
                addUpdatePaymentMethodSelector(
                    SelectPaymentMethodListDialog.ChangePaymentMethodCallback { defaultPayInfo ->
                        mViewModel?.apply {
                            // The new pay ID and type are written back into the model's
                            // defaultPayInfo so that getPaymentMethodModelByPayID, which looks up
                            // by that info, finds the newly chosen method.
                            mPayID = defaultPayInfo.payID
                            mPaymentType = defaultPayInfo.paymentType
                            mBasePaymentInfoModel?.defaultPayInfo =
                                DefaultPayInfo(
                                    payID = mPayID,
                                    paymentType = mPaymentType
                                )

                            // If no method matches the new pay ID, the disabled flag, method view
                            // and confirm button all keep their old values.
                            mBasePaymentInfoModel?.getPaymentMethodModelByPayID()?.let {
                                mIsDisable = it.isDisable
                                mBinding.lyPaymentMethod.setPaymentMethod(it)
                                mViewModel?.updateSelectPayment(it)
                                checkAndUpdateConfirmBtnState()
                            }
                        }
                    }
                )
                addNewPaymentMethodWay(
                    object : SelectPaymentMethodListDialog.AddNewMethodCallback {
                        override fun actionToAddNewPaymentMethod() {
                            // The settings and top-up flows share one launcher, so returning from
                            // either one reloads the order info.
                            BelverenFunctionEntry.goToPaymentSetting(this@NewOnlinePaymentActivity, paymentSettingActivityResultLauncher)
                        }
                        override fun actionToTopUp() {
                            BelverenFunctionEntry.goToTopUp(
                                this@apply.requireActivity(),
                                activityResultLauncher = paymentSettingActivityResultLauncher
                            )
                        }
                    }
                )
            }
    }

    /**
     * Reloads order info on any return, whatever the result code, so balance and method changes
     * made elsewhere are shown.
     */
    private val paymentSettingActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel?.reGetOnlineOrderInfo(mBarCode)
        }

    private val bindFamilyMemberLauncher =
        MembershipCardUtil.registerMembershipCardLauncher(this) {
            // Reloading login info updates the view model's membership state, which setBonusView
            // later reads through isBindFM.
            mViewModel?.getLoginInfo()
        }

    /**
     * Reloads order info only on a Success result or when the payment method changed. A null
     * result, such as a cancel, does nothing.
     */
    private val activateCathayBonus = AddCredtiCardAndBindBankBonusCoordinatorActivity.registerLauncher(this) { it ->
        if (it != null && (it is BindBonusResult.Success || it.isUpdatePaymentMethod)) {
            mViewModel?.reGetOnlineOrderInfo(mBarCode)
        }
    }

    companion object {

        const val FIELD_IS_FROM_JS = "FIELD_IS_FROM_JS"
        const val FIELD_SUBSCRIPTION = "FIELD_SUBSCRIPTION"
        private const val FIELD_BARCODE = "FIELD_BARCODE"
        private const val FIELD_OK_BUTTON_TITLE = "FIELD_OK_BUTTON_TITLE"
        private const val FIELD_ADDITIONAL_BUTTON_TITLE = "FIELD_ADDITIONAL_BUTTON_TITLE"

        private const val ONLINE_PAYMENT_BTN = "ONLINE_PAYMENT_BTN"
        /**
         * The result codes this activity finishes with: 111 for OK, 112 for cancel and 113 for the
         * additional button. Callers of startActivityForResult tell outcomes apart by these codes.
         */
        private const val ONLINE_PAYMENT_OK_BTN = 111
        private const val ONLINE_PAYMENT_CANCEL = 112
        private const val ONLINE_PAYMENT_ADDITIONAL_BTN = 113


        fun startActivityForResult(
            activity: Activity,
            requestCode: Int,
            onlineBarcode: OnlineBarcode,
            additionalButtonTitle: String? = null,
            okButtonTitle: String? = null
        ) {
            val intent = Intent(activity, NewOnlinePaymentActivity::class.java).apply {
                putExtra(FIELD_BARCODE, onlineBarcode.barcode)
                putExtra(FIELD_SUBSCRIPTION, onlineBarcode.preSubscriptionValidRequest)
                additionalButtonTitle?.let { putExtra(FIELD_ADDITIONAL_BUTTON_TITLE, it) }
                okButtonTitle?.let { putExtra(FIELD_OK_BUTTON_TITLE, it) }
            }
            // Uses the request-code API, so the result reaches the caller's onActivityResult and
            // not an Activity Result launcher.
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Passes no subscription data, and isFromJS decides whether other web, scanner and
         * notification screens are closed after a successful payment.
         */
        fun startActivity(activity: Activity, barCode: String, isFromJS: Boolean) {
            val intent = Intent(activity, NewOnlinePaymentActivity::class.java).apply {
                putExtra(FIELD_BARCODE, barCode)
                putExtra(FIELD_IS_FROM_JS, isFromJS)
            }
            activity.startActivity(intent)
        }

        fun startActivity(fragment: Fragment, onlineBarcode: OnlineBarcode) {
            val intent = Intent(fragment.context, NewOnlinePaymentActivity::class.java).apply {
                putExtra(FIELD_BARCODE, onlineBarcode.barcode)
                putExtra(FIELD_SUBSCRIPTION, onlineBarcode.preSubscriptionValidRequest)
            }
            fragment.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = BelverenActivityNewOnlinePaymentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The screen tag pair is set before any view work, so it covers the whole screen's
        // lifetime.
        setScreenTag(Beagle.ScreenTag.S2026S, Beagle.ScreenTag.S2026E)
        initView()
        setListeners()
        observeViewModel()

        // If the payment function is in maintenance, nothing is loaded and the callback passed in
        // isPaymentFunctionWorking runs BackEvent.
        if (isPaymentFunctionWorking()) {
            mViewModel?.getAccountLimitInfo(mBarCode, subscriptionData)
        }
    }

    override fun onDestroy() {
        // The amount field is disabled once order info has arrived. So the tag sent here shows
        // whether the screen closed before or after the order loaded.
        if (mBinding.edtAmount.isEnabled) {
            tag(Beagle.ScreenTag.S2016E)
        } else {
            tag(Beagle.ScreenTag.S2017E)
        }
        super.onDestroy()
    }

    private fun isPaymentFunctionWorking(): Boolean {
        return BelverenFunctionEntry.checkSystemFunctionMaintainState(
            this,
            SystemSwitchId.PAYMENT
        ) { BackEvent() }
    }

    private fun initView() {
        mBinding.lyFamiBonus.addBonusLayoutCallback(bindFamilyMemberLauncher)
        mBinding.lyFamiBonus.setTrackerTag(PaymentFunctionTrackerTag.OnlinePayment)
        mBinding.ivLogoPoweredBy.visibility = View.VISIBLE
        // The bonus row stays in its loading state until the first order info arrives and clears
        // it.
        mBinding.lyCathayBonus.isLoading = true
    }

    private fun setListeners() {
        mBinding.toolbarLayout.setBtnBackOnClick {
            // Sends the toolbar back button through the dispatcher, so it reaches the same
            // callback as the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }
        // The callback is always enabled, so every back press becomes a cancel result instead of a
        // plain finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackEvent()
            }
        })
        mBinding.lyPaymentMethod.noDoubleClick {
            // The dialog gets the latest payment info before each show. If that info is still
            // null, it shows with whatever info it was last given.
            mViewModel?.mBasePaymentInfoModel?.let {
                paymentMethodDialog.setPaymentInfo(it)
            }
            paymentMethodDialog.show(supportFragmentManager, SelectPaymentMethodListDialog.TAG)
            tag(Beagle.ActionTag.A2045)
        }
        mBinding.lyFamiBonus.setBonusSwitchChangeListener(object : BonusSwitchLayout.OnBonusSwitchChangeListener {
            override fun onBonusSwitchChanged(isBonusSwitchOn: Boolean) {
                // The switch changes which amount the balance check uses, so the button state is
                // checked again right away.
                mViewModel?.mBonusSwitch = isBonusSwitchOn
                checkAndUpdateConfirmBtnState()
            }
        })
        mBinding.btnConfirmPayment.noDoubleClick {
            // The order is placed only after the common security check passes. noDoubleClick stops
            // repeated taps from starting several checks.
            startVerifySecurityCheckAndToGo(this, VerifySecurityType.Common) {
                mViewModel?.onlineOrder(mBarCode)
            }
        }
        mBinding.lyCathayBonus.setListener(
            onActivateCathayBonus = { mViewModel?.onActivateCathayBonus() },
            onOpenOfficeWeb = { mViewModel?.showCathayOfficeWeb() },
            onBindCredtiCard = { activateCathayBonus.launch(BindBonusRequest(BankBonusType.CATHAY_THREE_POINTS, true)) },
            onCheckChange = { mViewModel?.onToggleCathayBonus() }
        )
    }

    private fun observeViewModel() {
        // Both collectors start again each time the screen reaches STARTED and stop when it goes
        // below it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { updateUiState() }

                launch { updateUiEvent() }
            }
        }
        mViewModel?.let {
            // A positive tap in the negative-balance alert opens top-up, and the shared settings
            // launcher reloads the order on return.
            observeLifeCycle(it.showNegativeBalancesShowed) {
                AlertUtil.showNegativeBalanceAlert(this, { _, _ ->
                    BelverenFunctionEntry.goToTopUp(
                        this,
                        activityResultLauncher = paymentSettingActivityResultLauncher
                    )
                }, null)
            }

            observeLifeCycle(it.accountLimitReachedEvent) {
                upToLimitDialog.show(
                    supportFragmentManager,
                    UpToLimitDialog.TAG
                )
            }

            observeLifeCycle(it.reGetOnlineOrderInfoEvent) {
                mViewModel?.reGetOnlineOrderInfo(mBarCode)
            }

            // The amount comes from the server and is shown with thousands separators. It is then
            // locked and greyed out, because the user cannot edit it in this flow.
            observeLifeCycle(it.observable_resGetOnlineOrderInfo) { resGetOnlineOrderInfo ->
                mBinding.rowAlertEscrow.visibility =
                    if (resGetOnlineOrderInfo.isEscrow == true) View.VISIBLE else View.GONE
                mBinding.edtAmount.setText(AmountUtil.addComma(resGetOnlineOrderInfo.tradeAmount))
                mBinding.edtAmount.isEnabled = false
                mBinding.edtAmount.setTextColor(resources.getCompatColor(R.color.grey_500))
                resGetOnlineOrderInfo.getPaymentMethodModelByPayID()?.apply {
                    mBinding.lyPaymentMethod.setPaymentMethod(this)
                }

                // Both bonus views leave their loading state here. The membership bonus view is
                // only filled when the list has an entry that asFamiBonus can map.
                mBinding.lyFamiBonus.setBonusLayoutLoading(false)
                mBinding.lyCathayBonus.isLoading = false
                resGetOnlineOrderInfo.bonusTypeList.asFamiBonus()?.let {
                    setBonusView(it)
                }
                // Runs last, so the button state reflects the payment method and bonus switch that
                // were just applied.
                checkAndUpdateConfirmBtnState()
            }

            observeLifeCycle(it.observable_resOnlineOrder) { pair ->
                val resOnlineOrder = pair.second

                if (resOnlineOrder.isSuccess) {
                    NewPaymentResultActivity.startActivityForResult(
                        this,
                        BasePaymentResultModel.PaymentResultSuccessModel.run { resOnlineOrder.toSuccessModel() },
                        NewPaymentResultViewModel.PaymentResultState.ONLINE_SUCCESS,
                        mAdditionalButtonTitle,
                        mOkButtonTitle,
                        mFinishResultLauncher
                    )
                } else {
                    NewPaymentResultActivity.startActivityForResult(
                        this,
                        BasePaymentResultModel.PaymentResultFailModel.run { resOnlineOrder.toFailedModel() },
                        NewPaymentResultViewModel.PaymentResultState.ONLINE_FAILED,
                        mAdditionalButtonTitle,
                        mOkButtonTitle,
                        mFinishResultLauncher
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are dropped. Each subscription value opens the confirm screen once
                // and is then cleared, so a restart of collection does not open it again.
                mViewModel?.getActionToFMAnytimeSubscriptionFlow()?.filterNotNull()?.collectLatest {
                    MixCartSubscribeConfirmActivity.startActivity(this@NewOnlinePaymentActivity, it, true)
                    mViewModel?.clearFMAnytimeSubscription()
                }
            }
        }
    }

    private suspend fun updateUiState() {
        // Only copies state into the bonus and payer/payee views. Navigation and dialogs are
        // handled by updateUiEvent, which collects the same state.
        mViewModel?.uiState?.collectLatest { uiState ->
            mBinding.rowPayerPayee.setInfo(payeeInfo = uiState.payeeInfo, payerInfo = uiState.payerInfo)
            mBinding.lyCathayBonus.isVisible = uiState.visibleCathayBonus
            mBinding.lyCathayBonus.bonusPoint = uiState.cathayBonus.bonus.toInt()
            mBinding.lyCathayBonus.bonusState = uiState.bonusState
            mBinding.lyCathayBonus.isCheck = uiState.isCathayBonusCheck
        }
    }

    private suspend fun updateUiEvent() {
        // Each one-shot field, once acted on, is cleared in the view model. Without the clear, the
        // next state emission or a restart of collection would show the dialog or open the page
        // again.
        mViewModel?.uiState?.collectLatest { uiState ->
            uiState.goToActivateCathayBonus?.let {
                // If a bank code is already bound, binding starts right away. Otherwise the user
                // is first asked to bind a card and may choose to do it later.
                if (it.isBindBankCode)
                    activateCathayBonus.launch(BindBonusRequest(BankBonusType.CATHAY_THREE_POINTS, false))
                else
                    AlertUtil.Builder()
                        .setTitle(R.string.pp_sdk_remind)
                        .setMessage(R.string.pp_sdk_cathay_bonus_bind_card_message)
                        .setPositiveButton(R.string.pp_sdk_go_to_binding) { _, _ ->
                            activateCathayBonus.launch(BindBonusRequest(BankBonusType.CATHAY_THREE_POINTS, true))
                        }
                        .setNegativeButton(R.string.pp_sdk_remind_later)
                        .show(this)
                mViewModel?.clearGoToActivateCathayBonus()
            }
            if (uiState.showEnableCathayBonusTips) {
                AlertUtil.Builder()
                    .setTitle(R.string.pp_sdk_remind)
                    .setMessage(R.string.pp_sdk_cathay_bonus_discount_rule_message)
                    .setPositiveButton(R.string.pp_sdk_know)
                    .show(this)
                mViewModel?.onClearShowEnableCathayBonusTips()
            }

            uiState.showCathayOfficeWeb?.let {
                val transferUrl = WebViewUtil.webViewTransferUrl(it)
                IntentUtil.openWebView(this, transferUrl, true)
                mViewModel?.clearShowCathayOfficeWeb()
            }
        }
    }

    private fun setBonusView(bonusTypeList: BonusTypeList) {
        // Users who are not members can get a non-ENABLE state, which hides the point counts
        // below.
        val state = bonusTypeList.getBonusLayoutState(isFamiMember = mViewModel?.isBindFM ?: false)
        mBinding.lyFamiBonus.setBonusState(state, message = bonusTypeList.switchMsg)
        // The switch value is taken from the view only when the bonus is usable. Otherwise it is
        // forced to false, so the balance check falls back to the full trade amount.
        mViewModel?.mBonusSwitch = if (state == BonusSwitchLayout.BonusState.ENABLE) mBinding.lyFamiBonus.getBonusSwitchOn()
        else false
        if (state == BonusSwitchLayout.BonusState.ENABLE) {
            mBinding.lyFamiBonus.setBonusCount(
                pointCount = bonusTypeList.bonus.toInt(),
                bonusState = bonusTypeList.bonusStatus ?: 0
            )

            mBinding.lyFamiBonus.setSoonBonusCountAndData(
                soonBonus = (bonusTypeList.soonPoints ?: 0L).toInt(),
                soonBonusDate = bonusTypeList.soonDeadline ?: ""
            )
        }
    }

    private fun checkAndUpdateConfirmBtnState() {
        mViewModel?.apply {
            // A disabled payment method always blocks confirming, whatever the balance.
            if (mIsDisable) {
                setConfirmBtnDisable()
                return
            }

            // The balance is checked only for account payments. Other payment types enable the
            // button and hide the insufficient-balance note.
            if (mPaymentType == PaymentType.PP_ACCOUNT.type) {
                val mRealAmount =
                    if (mBonusSwitch) observable_resGetOnlineOrderInfo.value?.realAmount ?: 0
                    else mTradeAmount
                if (mAccountCash >= mRealAmount) {
                    mBinding.tvInsufficientBalance.visibility = View.GONE
                    setConfirmBtnEnable()
                } else {
                    mBinding.tvInsufficientBalance.visibility = View.VISIBLE
                    setConfirmBtnDisable()
                }
            } else {
                mBinding.tvInsufficientBalance.visibility = View.GONE
                setConfirmBtnEnable()
            }
        }
    }

    private fun setConfirmBtnDisable() {
        mBinding.btnConfirmPayment.isEnabled = false
    }

    private fun setConfirmBtnEnable() {
        mBinding.btnConfirmPayment.isEnabled = true
    }

    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        val consumeAlertDialog = super.onConsumeAlertDialog(alertDialogModel)
        // Only dialogs that carry an exception get their right button changed. Tapping it cancels
        // the payment instead of leaving the user on a screen that cannot continue.
        if (consumeAlertDialog.exception != null) {
            consumeAlertDialog.rightBtnClickListener = { _, _ ->
                BackEvent()
            }
        }
        return consumeAlertDialog
    }

    private fun BackEvent() {
        // Always finishes with the cancel code and the literal string "null" as the button title,
        // then sends the cancel action tag.
        finishMe(ONLINE_PAYMENT_CANCEL, intent.putExtra(ONLINE_PAYMENT_BTN, "null"))
        tag(Beagle.ActionTag.A2044)
    }

    private fun finishMe(resultCode: Int = RESULT_OK, data: Intent? = null) {
        // The result is set before finish so the caller receives it. Called without arguments, it
        // returns RESULT_OK with no data.
        setResult(resultCode, data)
        finish()
    }
}
