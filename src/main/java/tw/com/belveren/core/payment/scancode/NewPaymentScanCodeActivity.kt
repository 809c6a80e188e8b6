/*
 * Runs the scan-to-pay screen: it takes the ScanPaymentModel passed in the intent, hands it to the
 * view model, asks for account limits and forward-scan info, and shows the amount, payment method,
 * bonus and up to four product-info (FISC) rows. Server responses arrive through observeLifeCycle
 * observers, while one-shot flags and the payment result are read from uiState by coroutines that
 * repeatOnLifecycle restarts each time the screen is started. The activity and view model share
 * the entered amount: afterTextChange writes it into mTradeAmount, and beforeTradeAmount holds a
 * snapshot of it. When the keyboard closes or the user touches outside the field with a different
 * amount, payment info is fetched again. Confirming first checks the required product fields, then
 * either opens a fee confirmation sheet or calls the view model directly; a raised confirm flag
 * leads to security verification, forwardScanQRCode and finally the result screen, whose RESULT_OK
 * also closes this one with RESULT_OK.
 */
package tw.com.belveren.core.payment.scancode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.FiscProductInfoModel
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.item.FiscProductItemModel
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentInfoBinding
import tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.PaymentFunctionTrackerTag
import tw.com.belveren.core.payment.customview.UpToLimitDialog
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.payment.result.NewPaymentResultActivity
import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState
import tw.com.belveren.core.payment.scancode.model.ScanPaymentModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.wallet.mywallet.MembershipCardUtil
import tw.com.belveren.core.web.model.WebViewModel
import v1.Beagle

/**
 * Gets mViewModel from the base class as a nullable value, so most calls use ?. and do nothing
 * when it is absent.
 */
class NewPaymentScanCodeActivity : BaseMVVMActivity<NewPaymentScanCodeViewModel>() {
    /**
     * Set in onCreate before any observer or listener is installed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mBinding: BelverenSdkActivityPaymentInfoBinding

    /**
     * Created on first use; the lambda handed to the dialog closes this activity when the dialog
     * invokes it.
     */
    private val upToLimitDialog by lazy {
        UpToLimitDialog { finish() }
    }
    /**
     * Created once and reused on every tap of the payment-method row, which is why setPaymentInfo
     * is called again before each show.
     */
    private val paymentMethodDialog: SelectPaymentMethodListDialog by lazy {
        SelectPaymentMethodListDialog.newInstance().apply {
            addUpdatePaymentMethodSelector(PaymentMethodChangeCallback(this@NewPaymentScanCodeActivity))
            addNewPaymentMethodWay(AddNewPaymentMethodCallback(this@NewPaymentScanCodeActivity))
        }
    }

    /**
     * Amount at the start of an edit, compared by isTradeAmountChanged to decide whether payment
     * info must be fetched again.
     */
    private var beforeTradeAmount = 0
    /**
     * True only while afterTextChange runs, so the setText calls inside it do not run the watcher
     * again.
     */
    private var ignoreTextChange = false

	/**
	 * Any result other than RESULT_OK leaves this screen open.
	 */
	private val mFinishResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if (it.resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK)
			finish()
		}
	}

    /**
     * Every result, including a cancel, fetches payment info again, so a balance changed by top-up
     * or settings is reflected.
     */
    internal val paymentSettingActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel?.changeMemberPaymentInfo()
        }

    /**
     * After the membership-card flow returns, login info is fetched again; the launcher is handed
     * to the bonus layout in initView.
     */
    private val bindFamilyMemberLauncher: ActivityResultLauncher<WebViewModel> =
        MembershipCardUtil.registerMembershipCardLauncher(this) {
            mViewModel?.getLoginInfo()
        }

    /**
     * Order matters: the binding must exist before observers touch views, setData runs before any
     * request so requests carry the scan data, and all observers are in place before the first
     * fetch is fired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = BelverenSdkActivityPaymentInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setBackTag(Beagle.ActionTag.A2029)

        mViewModel?.setData(intent.getSerializableObject(FIELD_SCANNER, ScanPaymentModel::class.java))
        observeViewModel()
        initView()
        setListeners()
        mViewModel?.getAccountLimitAndForwardScanInfo()
    }

    /**
     * The top-up flow returns through paymentSettingActivityResultLauncher, which then fetches
     * payment info again.
     */
    internal fun goToTopUp() {
        BelverenFunctionEntry.goToTopUp(
            this,
            "ACTION_TO_FORWARD_SCAN",
            paymentSettingActivityResultLauncher
        )
    }

    /**
     * distinctUntilChanged means the alert appears only when the flag changes to true, not on
     * every emission with the same value. flowOn moves only the upstream mapping to
     * Dispatchers.IO, while the collector runs in the calling scope. After showing the alert, the
     * view model is told it was shown.
     */
    internal suspend fun showNegativeBalanceAlertEvent() {
        mViewModel!!.uiState.map { it.isShowNegativeBalanceAlert }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collectLatest { isNegativeBalance ->
                if (isNegativeBalance) {
                    AlertUtil.showNegativeBalanceAlert(
                        this, { _, _ ->
                            goToTopUp()
                        }, null
                    )
                    mViewModel!!.onNegativeBalancesAlertShow()
                }
            }
    }

    /**
     * There is no distinctUntilChanged here, so each emission carrying true reports back to the
     * view model and then starts security verification.
     */
    internal suspend fun observerPaymentConfirmClickEvent() {
        val viewModel = mViewModel ?: return
        viewModel.uiState.map { it.isPaymentConfirmBtnClick }.collectLatest {
            if (it) {
                mViewModel?.onPaymentConfirmBtnClick()
                paymentConfirmClickEvent()
            }
        }
    }

    /**
     * Each uiState emission rebinds the payer/payee block, the amount label and the charge-fee UI.
     * Because the confirm button handler is installed again each time, its captured uiState is
     * always the latest one.
     */
    internal suspend fun observerUi() {
        mViewModel?.uiState?.collectLatest { uiState ->
            mBinding.lyPayerPayee.setInfo(
                uiState.transactionType,
                uiState.payeeInfo,
                uiState.payerInfo
            )
            setUiByTransactionType(uiState.transactionType)
            setChargeFeeUI(uiState)
        }
    }

	/**
	 * mapNotNull skips states without a result, and distinctUntilChanged keeps an equal result
	 * from launching the result screen twice. The result is taken apart into state and model, and
	 * the view model is told the result was shown.
	 */
	internal suspend fun showPaymentResultEvent() {
		val viewModel = mViewModel ?: return
		viewModel.uiState.mapNotNull { it.paymentResult }
			.distinctUntilChanged()
			.collectLatest { (state, model) ->
				NewPaymentResultActivity.startActivityForResult(
					activity = this,
					resultModel = model,
					resultState = state,
					launcher = mFinishResultLauncher,
				)
				mViewModel?.onPaymentResultShow()
			}
	}

    /**
     * Null or Unknown leaves whatever label is already showing. PayFee shows the bill-amount
     * label, and every other type shows the order-amount label.
     */
    private fun setUiByTransactionType(transactionType: ApiTransactionType?) {
        when (transactionType) {
            null, ApiTransactionType.Unknown -> {
                // do nothing
            }

            ApiTransactionType.PayFee -> {
                mBinding.tvAmount.setText(R.string.pp_sdk_bill_amount)
            }

            else -> mBinding.tvAmount.setText(R.string.pp_sdk_order_amount)
        }
    }

    /**
     * isShowChargeFee picks between two flows. With a fee, the button reads "next" and opens the
     * confirm sheet; for example a trade amount of 500 and a fee of 15 show both numbers on the
     * sheet. Without a fee, the button confirms at once through btnPaymentConfirmClicked.
     */
    private fun setChargeFeeUI(uiState: NewPaymentScanCodeUiState) {
        mBinding.tvChargeFee.apply {
            text = String.format(
                getString(R.string.pp_sdk_extra_pay_charge_fee_amount),
                MoneyFormatter.formatNTDollar(this@NewPaymentScanCodeActivity, uiState.chargeFee)
            )
            visibility = if (uiState.isShowChargeFee) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        mBinding.btnConfirmPayment.apply {
            text = if (uiState.isShowChargeFee) {
                getString(R.string.pp_sdk_next)
            } else {
                getString(R.string.pp_sdk_confirm_to_pay)
            }

            noDoubleClick {
                setNextBtnOrConfirmPaymentBtn {
                    if (uiState.isShowChargeFee) {
                        showPaymentConfirmAlert(
                            uiState.transactionType,
                            mViewModel?.mTradeAmount ?: 0,
                            uiState.chargeFee
                        )
                    } else {
                        mViewModel?.btnPaymentConfirmClicked()
                    }
                }
            }
        }
    }

    /**
     * The action runs only after every required product row is filled and each row's text has been
     * copied into its model; otherwise an alert is shown and nothing else happens.
     */
    internal fun setNextBtnOrConfirmPaymentBtn(action: () -> Unit) {
        if (!checkFiscItemDataAndSet()) {
            return
        }
        action()
    }

    /**
     * forwardScanQRCode is passed as the continuation of the Common security verification, not
     * called directly.
     */
    private fun paymentConfirmClickEvent() {
        startVerifySecurityCheckAndToGo(
            mActivity = this,
            verifyType = VerifySecurityType.Common
        ) {
            mViewModel?.forwardScanQRCode()
        }
    }

    private fun setListeners() {
        // This listener fires for many inset changes, not only the keyboard. Thanks to the &&
        // short-circuit, isTradeAmountChanged, which updates the snapshot, is checked only once
        // the keyboard is hidden, so repeated callbacks with the same amount do not fetch again.
        // The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            // Check if the keyboard is closed
            if (!insets.isVisible(WindowInsetsCompat.Type.ime()) && isTradeAmountChanged()) {
                mViewModel?.changeMemberPaymentInfo()
            }
            return@setOnApplyWindowInsetsListener insets
        }
    }

    private fun initView() {
        BaseAppBarUpdater(mBinding.toolbarLayout)
            .apply {
                setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_payment_info))
                toolbarLayout.setBtnBackOnClick {
                    finish()
                }
            }

        // 輸入金額
        mBinding.lyInputAmount.setOnClickListener {
            // A disabled field means the amount is locked. The snapshot is taken here so the later
            // comparison is made against the amount at the start of this edit.
            if (mBinding.edtAmount.isEnabled) {
                beforeTradeAmount = mViewModel?.mTradeAmount ?: 0
                showKeyboard()
            }
        }

        // 輸入金額變動
        mBinding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Guard against re-entry when the amount text is reformatted
                if (ignoreTextChange) return
                ignoreTextChange = true
                // try/finally clears the guard even if afterTextChange throws, so later edits are
                // still processed.
                try {
                    editable?.let { afterTextChange(it) }
                } finally {
                    ignoreTextChange = false
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // 付款方式
        mBinding.clPaymentMethod.noDoubleClick {
            // When no payment info is loaded yet, the dialog keeps whatever info it held before.
            mViewModel?.mBasePaymentInfoModel?.let { data ->
                paymentMethodDialog.setPaymentInfo(data)
            }
            paymentMethodDialog.show(supportFragmentManager, SelectPaymentMethodListDialog.TAG)
            tag(Beagle.ActionTag.A2030)
        }

		mBinding.lyBonus.addBonusLayoutCallback(bindFamilyMemberLauncher)
        mBinding.lyBonus.setTrackerTag(PaymentFunctionTrackerTag.ScanPayment)
        // Turning the bonus on or off changes which amount the balance check uses, so the button
        // state is computed again.
        mBinding.lyBonus.setBonusSwitchChangeListener(object : BonusSwitchLayout.OnBonusSwitchChangeListener {
            override fun onBonusSwitchChanged(isBonusSwitchOn: Boolean) {
                mViewModel?.mBonusSwitch = isBonusSwitchOn
                checkAndUpdateConfirmBtnState()
            }

        })

    }

    /**
     * Response observers are registered first. The uiState collectors run under
     * repeatOnLifecycle(STARTED), so they are cancelled when the screen stops and relaunched with
     * fresh collections when it starts again.
     */
    private fun observeViewModel() {
        mViewModel?.apply {
            observeLifeCycle(observable = reGetForwardScanInfoEvent) {
                mViewModel?.getAccountLimitAndForwardScanInfo()
            }

            observeLifeCycle(observable = showAccountLimitEvent) {
                upToLimitDialog.show(supportFragmentManager, UpToLimitDialog.TAG)

            }

            // Setting the text runs afterTextChange, which updates, clamps or clears mTradeAmount
            // before setAmountEdtState reads it to decide on the keyboard. For example,
            // tradeAmount 1200 is shown with a comma and gives mTradeAmount 1200, so no keyboard
            // opens.
            observeLifeCycle(observable = observable_resGetForwardScanInfo) {
                mBinding.rowAlertEscrow.visibility =
                    if (it.isEscrow == true) View.VISIBLE else View.GONE
                mBinding.edtAmount.setText(AmountUtil.addComma(it.tradeAmount))
                setAmountEdtState()
                it.getPaymentMethodModelByPayID()?.let { method ->
                    mBinding.clPaymentMethod.setPaymentMethod(method)
                }
                // Only this first-load response ends the bonus loading state.
                mBinding.lyBonus.setBonusLayoutLoading(false)
                // Only the first bonus entry drives the bonus section, so the list must not be
                // empty here.
                setBonusView(it.bonusTypeList[0])
                checkAndUpdateConfirmBtnState()

                it.fiscProductInfo?.also { fisc ->
                    settingFISCItemLastItemImeOptions(fisc)
                }
            }

            // A null item leaves its row untouched; a non-null item makes the row visible and
            // fills it.
            observeLifeCycle(observable = observable_fiscItem1, observer = {
                if (it != null) {
                    setTwqrFiscItem(mBinding.lyTwqrItem1, it)
                }
            })
            observeLifeCycle(observable = observable_fiscItem2, observer = {
                if (it != null) {
                    setTwqrFiscItem(mBinding.lyTwqrItem2, it)
                }
            })
            observeLifeCycle(observable = observable_fiscItem3, observer = {
                if (it != null) {
                    setTwqrFiscItem(mBinding.lyTwqrItem3, it)
                }
            })
            observeLifeCycle(observable = observable_fiscItem4, observer = {
                if (it != null) {
                    setTwqrFiscItem(mBinding.lyTwqrItem4, it)
                }
            })

            // Same refresh as the forward-scan response, except it does not end the bonus loading
            // state or change the product rows' IME actions.
            observeLifeCycle(observable = observable_resChangeMemberPaymentInfo) {
                mBinding.rowAlertEscrow.visibility =
                    if (it.isEscrow == true) View.VISIBLE else View.GONE
                mBinding.edtAmount.setText(AmountUtil.addComma(it.tradeAmount))
                setAmountEdtState()
                it.getPaymentMethodModelByPayID()?.let { method ->
                    mBinding.clPaymentMethod.setPaymentMethod(method)
                }
                setBonusView(it.bonusTypeList[0])
                checkAndUpdateConfirmBtnState()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observerUi() }
                launch { showNegativeBalanceAlertEvent() }
                launch { observerPaymentConfirmClickEvent() }
                launch { observerShowPaymentConfirmAlert() }
                launch { showPaymentResultEvent() }
            }
        }
    }

    /**
     * The transaction type and fee are read from uiState.value when the flag is handled, not from
     * the mapped emission.
     */
    internal suspend fun observerShowPaymentConfirmAlert() {
        val viewModel = mViewModel ?: return
        viewModel.uiState.map { it.isNextStepBtnClick }.collectLatest {
            if (it) {
                mViewModel!!.onNextStepBtnClick()
                showPaymentConfirmAlert(
                    mViewModel!!.uiState.value.transactionType,
                    mViewModel!!.mTradeAmount,
                    mViewModel!!.uiState.value.chargeFee
                )
            }
        }
    }

    private fun setTwqrFiscItem(
        twqrItemBinding: BelverenSdkLayoutTwqrItemBinding,
        fiscProductItemModel: FiscProductItemModel,
    ) {
        twqrItemBinding.apply {
            root.visibility = View.VISIBLE
            txtTwqrItemTitle.text = fiscProductItemModel.productInfoTitle
            // INVISIBLE rather than GONE keeps the marker's space, so row titles stay aligned.
            ivRequire.visibility = if (fiscProductItemModel.isProductInfoRequired == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // An empty value or placeholder leaves the current text or hint in place.
            fiscProductItemModel.productInfoValue?.let {
                if (it.isNotEmpty()) etItem.setText(it)
            }

            fiscProductItemModel.productInfoPlaceholder?.let {
                if (it.isNotEmpty()) etItem.setHint(it)
            }

            // Locking is done through focus and cursor instead of isEnabled, so read-only rows
            // keep their normal look.
            val enable = fiscProductItemModel.isProductInfoEditable == true
            etItem.isFocusable = enable
            etItem.isCursorVisible = enable

            // The length filter replaces any existing filters and is applied only to editable
            // rows.
            fiscProductItemModel.maxLength?.also { length ->
                if (enable) {
                    etItem.filters = arrayOf(InputFilter.LengthFilter(length))
                }
            }
        }
    }

    /**
     * Strips commas and parses the text as a Long; empty or non-numeric text, or a number too
     * large for a Long, becomes 0. Zero disables the button, clears the field and sets
     * mTradeAmount to 0. Otherwise the amount is capped at inputAmountUpLimit: typing "12,345"
     * with a limit of 10000 stores 10000, shows "10,000" and puts the cursor at the end. The
     * setText calls here are kept from looping by ignoreTextChange.
     */
    private fun afterTextChange(editable: Editable) {
        mViewModel?.apply {
            // The amount cannot be edited for this bar code type
            if (mBarCodeType == 1) {
                hideKeyboard()
                return
            }
            val inputAmount = editable.toString().replace(",", "").toLongOrNull() ?: 0
            if (inputAmount == 0L) {
                setConfirmBtnDisable()
                mBinding.edtAmount.setText("")
                mTradeAmount = 0
                return
            }
            // 檢查是否超過最大還款上限
            val maxAmount = uiState.value.inputAmountUpLimit?.toLong()
            val amount = if (maxAmount != null && inputAmount > maxAmount) {
                maxAmount
            } else {
                inputAmount
            }
            mTradeAmount = amount.toInt()
            val amountStr = AmountUtil.addComma(amount)
            mBinding.edtAmount.setText(amountStr)
            mBinding.edtAmount.setSelection(amountStr.length)
        }
    }

    /**
     * Each change of the button state also sends a tracking tag.
     */
    private fun setConfirmBtnDisable() {
        mBinding.btnConfirmPayment.isEnabled = false
        tag(Beagle.EventTag.E2019)
    }

    private fun setConfirmBtnEnable() {
        mBinding.btnConfirmPayment.isEnabled = true
        tag(Beagle.EventTag.E2018)
    }

    /**
     * When mBarCodeType is 1, the field is locked, greyed out and the soft input is kept hidden;
     * otherwise the field is editable. It relies on mTradeAmount having been updated by the
     * setText that comes just before each call.
     */
    private fun setAmountEdtState() {
        if (mViewModel?.mBarCodeType == 1) {
            mBinding.edtAmount.isEnabled = false
            mBinding.edtAmount.setTextColor(getCompatColor(resources, R.color.grey_500))
            tag(Beagle.ScreenTag.S2017S)

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        } else {
            mBinding.edtAmount.isEnabled = true
            // edtAmount 未填金額才彈出虛擬鍵盤
            if (mViewModel?.mTradeAmount == 0) showKeyboard()
            tag(Beagle.ScreenTag.S2016S)
            tag(Beagle.EventTag.E2020)
        }
    }

    /**
     * The button is disabled when the view model flags the payment as disabled or the amount field
     * is empty. For PP_ACCOUNT, the cash balance must cover realAmount when the bonus is on, or
     * the trade amount when it is off. For example, with a cash balance of 300 and an amount of
     * 500, the insufficient-balance note appears unless the bonus brings realAmount down to 300 or
     * less. mBonusTypeList must be set whenever the bonus switch is on. Other payment types skip
     * the balance check.
     */
    internal fun checkAndUpdateConfirmBtnState() {
        mViewModel?.also {
            if (it.mIsDisable || mBinding.edtAmount.text.isNullOrEmpty()) {
                setConfirmBtnDisable()
                return
            }
            if (it.mPaymentType == PaymentType.PP_ACCOUNT.type) {
                val amount = if (it.mBonusSwitch) it.mBonusTypeList?.realAmount!! else it.mTradeAmount
                if (it.mAccountCash >= amount) {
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
    /**
     * The state depends on the bonus data and on whether a family member is bound. Unless the
     * state is ENABLE, the switch is stored as off, so the balance check uses the plain trade
     * amount. HIDE hides the divider, and this method never shows it again.
     */
    private fun setBonusView(bonusTypeList: BonusTypeList) {
        val state = bonusTypeList.getBonusLayoutState(mViewModel?.isBindFM() ?: false)
        mBinding.lyBonus.setBonusState(state, bonusTypeList.switchMsg)
        mViewModel?.mBonusSwitch = if (state == BonusSwitchLayout.BonusState.ENABLE) {
            mBinding.lyBonus.getBonusSwitchOn()
        } else {
            false
        }
        when (state) {
            BonusSwitchLayout.BonusState.ENABLE -> {
                val count = bonusTypeList.bonus.toInt()
                val status = bonusTypeList.bonusStatus
                mBinding.lyBonus.setBonusCount(count, status ?: 0)
                val soonCount = bonusTypeList.soonPoints ?: 0
                val soonData = bonusTypeList.soonDeadline ?: ""
                mBinding.lyBonus.setSoonBonusCountAndData(soonCount.toInt(), soonData)
            }

            BonusSwitchLayout.BonusState.HIDE -> {
                mBinding.viewWalletAndBonusDivider.visibility = View.GONE
            }

            else -> {
            }
        }
    }


    /**
     * Compares the comma-stripped amount in the field with the snapshot. When they differ, the
     * snapshot is updated and true is returned, so the same change is reported only once. For
     * example, a snapshot of 500 and text "1,200" returns true and stores 1200; a second call
     * returns false and only checks the button state again.
     */
    private fun isTradeAmountChanged(): Boolean {
        val newTradeAmount = if (mBinding.edtAmount.text.isNullOrEmpty()) {
            0
        } else {
            mBinding.edtAmount.text
                .toString()
                .replace(",", "")
                .toIntOrNull() ?: 0
        }
        if (newTradeAmount != beforeTradeAmount) {
            beforeTradeAmount = newTradeAmount
            return true
        } else if (newTradeAmount > 0) {
            checkAndUpdateConfirmBtnState()
        }

        return false
    }

    /**
     * The runnable is posted to the field, so it runs on the main thread at least 100 ms later. It
     * focuses the field and moves the cursor to the end.
     */
    private fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 延遲 100 毫秒後再顯示鍵盤
        mBinding.edtAmount.postDelayed({
            mBinding.edtAmount.requestFocus()
            imm.showSoftInput(mBinding.edtAmount, 0)
            mBinding.edtAmount.setSelection(mBinding.edtAmount.text?.length ?: 0)
        }, 100)
    }

    /**
     * Focus moves to the content root, so the amount field loses focus and its cursor; the root
     * must be focusable in touch mode for requestFocus to take it.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.edtAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        rootView.clearFocus()
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
    }

    /**
     * isAcceptingText reports whether an input connection is active, so this approximates keyboard
     * visibility rather than measuring it.
     */
    private fun isKeyboardVisible(): Boolean {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.isAcceptingText
    }

    /**
     * The view's window position is compared with the touch point, and points exactly on the edge
     * count as outside. For example, a 300x60 view at (40, 200) holds only touches with 40 < x <
     * 340 and 200 < y < 260.
     */
    private fun isTouchOutsideView(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height

        return (event.x <= left || event.x >= right || event.y <= top || event.y >= bottom)
    }

    /**
     * hideKeyboard runs on every ACTION_UP before super dispatches the event. A tap on the amount
     * area therefore first hides the keyboard, and its click handler then opens it again through
     * the delayed showKeyboard. super is always called, so views still receive every event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isTouchOutsideView(mBinding.edtAmount, event) &&
                        isKeyboardVisible() &&
                        isTradeAmountChanged()) {
                        mViewModel?.changeMemberPaymentInfo()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only alerts that carry an exception get a right button that closes the screen; other alerts
     * keep the base behaviour.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel =
        super.onConsumeAlertDialog(alertDialogModel).apply {
            if (this.exception != null) {
                rightBtnClickListener = { _, _ ->
                    finish()
                }
            }
        }

    /**
     * Returns false when there is no view model. The list always holds four rows, and only rows
     * whose model is marked required and whose text is empty fail the check. Text made only of
     * spaces counts as filled.
     */
    private fun checkFISCItemRequired(): Boolean {
        mViewModel ?: return false
        val list = listOf(
            mBinding.lyTwqrItem1.etItem to mViewModel?.observable_fiscItem1?.value,
            mBinding.lyTwqrItem2.etItem to mViewModel?.observable_fiscItem2?.value,
            mBinding.lyTwqrItem3.etItem to mViewModel?.observable_fiscItem3?.value,
            mBinding.lyTwqrItem4.etItem to mViewModel?.observable_fiscItem4?.value,
        )

        list.takeIf { it.isNotEmpty() }?.also {
            it.forEach { pair ->
                if (pair.second?.isProductInfoRequired == true) {
                    if (pair.first.text.toString().isEmpty()) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Changes the models held by the four observables in place, storing empty text as null, rather
     * than posting new values.
     */
    private fun checkFiscItemDataAndSet(): Boolean {
        if (checkFISCItemRequired()) {
            mViewModel?.observable_fiscItem1?.value?.apply {
                productInfoValue = mBinding.lyTwqrItem1.etItem.text.toString().takeIf { it.isNotEmpty() }
            }
            mViewModel?.observable_fiscItem2?.value?.apply {
                productInfoValue = mBinding.lyTwqrItem2.etItem.text.toString().takeIf { it.isNotEmpty() }
            }
            mViewModel?.observable_fiscItem3?.value?.apply {
                productInfoValue = mBinding.lyTwqrItem3.etItem.text.toString().takeIf { it.isNotEmpty() }
            }
            mViewModel?.observable_fiscItem4?.value?.apply {
                productInfoValue = mBinding.lyTwqrItem4.etItem.text.toString().takeIf { it.isNotEmpty() }
            }
            return true
        } else {
            AlertUtil.show(this, BelveRenCoreInjects.getString(R.string.pp_sdk_scan_payment_field_empty), null)
            return false
        }
    }

    /**
     * Index 0 is null, so the value of lastRow() points straight at rows 1 to 4. For example, 3
     * gives row 3 the Done action, while 0 or any value out of range changes nothing.
     */
    private fun settingFISCItemLastItemImeOptions(fiscProductItemModel: FiscProductInfoModel) {
        listOf(
            null,
            mBinding.lyTwqrItem1.etItem,
            mBinding.lyTwqrItem2.etItem,
            mBinding.lyTwqrItem3.etItem,
            mBinding.lyTwqrItem4.etItem
        ).getOrNull(fiscProductItemModel.lastRow())?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * A new sheet is built on each call; its confirm button leads to btnPaymentConfirmClicked, the
     * same call the one-step flow makes.
     */
    private fun showPaymentConfirmAlert(
        transactionType: ApiTransactionType,
        tradeAmount: Int,
        chargeFee: Int,
    ) {
        val confirmSheet = ScanPaymentConfirmBottomSheet
            .newInstance(
                transactionType,
                tradeAmount,
                chargeFee
            ).apply { setConfirmListener { mViewModel?.btnPaymentConfirmClicked() } }
        confirmSheet.show(supportFragmentManager, "ScanPaymentConfirmBottomSheet")
    }

	companion object {
		/**
		 * This key is used both to write the extra here and to read it in onCreate.
		 */
		private const val FIELD_SCANNER = "FIELD_SCANNER"
		/**
		 * Starts the screen through the caller's launcher, so the caller receives the RESULT_OK
		 * this screen sets after a finished payment. The model is read back with
		 * getSerializableObject, so it must be Serializable.
		 */
		fun startActivityForResult(
			context: Context,
			scanPaymentModel: ScanPaymentModel,
			launcher: ActivityResultLauncher<Intent>,
		) {
			val intent = Intent(context, NewPaymentScanCodeActivity::class.java).apply {
				putExtra(FIELD_SCANNER, scanPaymentModel)
			}
			launcher.launch(intent)
		}
	}
}
