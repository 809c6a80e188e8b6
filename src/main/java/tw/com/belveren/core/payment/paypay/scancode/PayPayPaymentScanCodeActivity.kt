/*
 * Shows a scanned payment request so the user can enter or view an amount, choose a payment method
 * and bonus option, then sends everything on to a confirm screen. onCreate sets up observers and
 * views, hands the request link ID from the intent to the view model with GroupType.PAYPAY, and
 * requests account limit and scan info. The view model's responses fill in the amount, payment
 * method, bonus and exchange views. Edits to the amount are reformatted with commas as the user
 * types, and a changed amount is sent through changeMemberPaymentInfo when the keyboard closes or
 * the user taps outside the field. The confirm screen's result either closes this activity or
 * restarts it with a new link ID.
 */
package tw.com.belveren.core.payment.paypay.scancode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import tw.com.belveren.core.R as BelverenSdkResR
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentScanCodeBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.payment.customview.UpToLimitDialog
import tw.com.belveren.core.payment.paypay.ExchangeDescriptionBottomSheetDialog
import tw.com.belveren.core.payment.scancode.NewPaymentScanCodeViewModel
import tw.com.belveren.core.payment.scancode.model.ScanPaymentModel
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.BulletedListUtil

class PayPayPaymentScanCodeActivity : BaseMVVMActivity<NewPaymentScanCodeViewModel>() {

    companion object {

        /**
         * Intent extra key for the request link ID that onCreate reads back.
         */
        const val FIELD_REQUEST_LINK_ID = "FIELD_REQUEST_LINK_ID"

        /**
         * Launches through the caller's launcher, so the caller receives the result this activity
         * sets, for example RESULT_OK after a confirm flow that returns no new link.
         */
        fun startActivity(activity: Activity, requestLinkID: String, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, PayPayPaymentScanCodeActivity::class.java).apply {
                putExtra(FIELD_REQUEST_LINK_ID, requestLinkID)
            }
            launcher.launch(intent)
        }
    }

    private lateinit var mBinding: BelverenSdkActivityPayPayPaymentScanCodeBinding
    /**
     * Baseline amount for isTradeAmountChanged. It is set when the amount area is tapped and
     * replaced whenever a change is detected, so each edit triggers a refetch only once.
     */
    private var beforeTradeAmount = 0
    /**
     * Re-entrancy guard. afterTextChange calls setText on the same field, which fires
     * afterTextChanged again, and the flag makes that nested call do nothing.
     */
    private var ignoreTextChange = false

    /**
     * Built lazily, so the dialog exists only if showAccountLimitEvent fires; closing it finishes
     * this activity.
     */
    private val upToLimitDialog by lazy {
        UpToLimitDialog {
            finish()
        }
    }

    /**
     * On a new selection, payID and paymentType are copied into the view model and defaultPayInfo
     * is rebuilt from them, so getPaymentMethodModelByPayID resolves the newly chosen method.
     */
    private val paymentMethodDialog by lazy {
        SelectPaymentMethodListDialog.newInstance().apply {
            addUpdatePaymentMethodSelector(object : SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
                override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
                    mViewModel?.let { vm ->
                        vm.mPayID = defaultPayInfo.payID
                        vm.mPaymentType = defaultPayInfo.paymentType
                        vm.mBasePaymentInfoModel?.defaultPayInfo = DefaultPayInfo(vm.mPayID, vm.mPaymentType)
                        // If no method matches the new payID, the disabled flag, the shown method
                        // and the Next button all stay as they were.
                        vm.mBasePaymentInfoModel?.getPaymentMethodModelByPayID()?.let { payMethod ->
                            vm.mIsDisable = payMethod.isDisable
                            vm.mSelectedPaymentMethod = payMethod
                            mBinding.clPaymentMethod.setPaymentMethod(payMethod)
                            checkAndUpdateConfirmBtnState()
                        }
                    }
                }
            })
            addNewPaymentMethodWay(object : SelectPaymentMethodListDialog.AddNewMethodCallback {
                override fun actionToAddNewPaymentMethod() {
                    // Adding a method and topping up both return through
                    // paymentSettingActivityResultLauncher, so coming back from either one reloads
                    // limits and scan info.
                    BelverenFunctionEntry.goToPaymentSetting(this@PayPayPaymentScanCodeActivity, paymentSettingActivityResultLauncher)
                }

                override fun actionToTopUp() {
                    BelverenFunctionEntry.goToTopUp(this@apply.requireActivity(), "ACTION_TO_FORWARD_SCAN", paymentSettingActivityResultLauncher)
                }
            })
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity is started. The result code is ignored, and any return triggers a
     * reload.
     */
    private val paymentSettingActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        mViewModel?.getAccountLimitAndForwardScanInfo()
    }

    /**
     * Only RESULT_OK is handled. A missing or empty FIELD_RESULT_REQUEST_LINK_ID means the payment
     * is done, while a non-empty one resets the view model to that link and fetches again without
     * leaving this screen.
     */
    private val mFinishResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val newRequestLinkId = it.data?.getStringExtra("FIELD_RESULT_REQUEST_LINK_ID")
            if (newRequestLinkId.isNullOrEmpty()) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                updateRequestLinkId(newRequestLinkId)
                mViewModel?.getAccountLimitAndForwardScanInfo()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = BelverenSdkActivityPayPayPaymentScanCodeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        observeViewModel()
        initView()

        // If the extra is missing, setData is skipped but the fetch below still runs.
        intent.getStringExtra(FIELD_REQUEST_LINK_ID)?.let {
            updateRequestLinkId(it)
        }
        mViewModel?.getAccountLimitAndForwardScanInfo()
    }

    private fun updateRequestLinkId(requestLinkId: String) {
        mViewModel?.setData(ScanPaymentModel(requestLinkId), GroupType.PAYPAY)
    }

    private fun initView() {
        BaseAppBarUpdater(mBinding.toolbarLayout).apply {
            setPageTitle(BelveRenCoreInjects.getString(BelverenSdkResR.string.pp_sdk_payment_info))
            toolbarLayout.setBtnBackOnClick {
                finish()
            }
        }

        // Records the current amount as the baseline before editing starts, so a later keyboard
        // close can tell whether it changed. Taps are ignored while the field is disabled for a
        // fixed amount.
        mBinding.clAmount.setOnClickListener {
            if (!mBinding.edtAmount.isEnabled)
                return@setOnClickListener
            beforeTradeAmount = mViewModel?.mTradeAmount ?: 0
            showKeyboard()
        }

        mBinding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The flag is cleared after afterTextChange returns, so the next user keystroke is
                // processed normally.
                if (!ignoreTextChange) {
                    ignoreTextChange = true
                    s?.let { afterTextChange(it) }
                    ignoreTextChange = false
                }
            }
        })

        keyboardVisibleListeners()

        // Payment info is passed only once it has loaded, but the dialog is shown either way.
        mBinding.clPaymentMethod.noDoubleClick {
            mViewModel?.let {
                it.mBasePaymentInfoModel?.let { paymentInfoModel ->
                    paymentMethodDialog.setPaymentInfo(paymentInfoModel)
                }
            }
            paymentMethodDialog.show(supportFragmentManager, SelectPaymentMethodListDialog.TAG)
        }

        // Collects view model state for the confirm screen. tradeAmount is parsed from the field
        // with commas removed, so "12,345" becomes 12345. Next is enabled only when the field is
        // non-empty, as checkAndUpdateConfirmBtnState ensures.
        mBinding.tvNext.noDoubleClick {
            mViewModel?.let {
                val data = PayPayScanCodeIntentData(
                    requestLinkID = it.uiState.value.orderQrcodeOrLinkIDByGroupType,
                    payId = it.mPayID,
                    payToken = it.mPayToken,
                    bonusSwitch = it.mBonusSwitch,
                    bonusTypeList = it.mBonusTypeList,
                    barCodeType = it.mBarCodeType,
                    tradeAmount = mBinding.edtAmount.text.toString().replace(",", "").toInt(),
                    merchantName = it.mMerchantName,
                    branchName = it.mBranchName,
                    paymentMethodString = PaymentUIUtility.getPaymentMethodDescription(this, it.mSelectedPaymentMethod)
                )
                PayPayPaymentScanCodeConfirmActivity.startActivityForResult(this, data, mFinishResultLauncher)
            }
        }
    }

    private fun observeViewModel() {
        mViewModel?.apply {
            observeLifeCycle(reGetForwardScanInfoEvent) {
                getAccountLimitAndForwardScanInfo()
            }

            observeLifeCycle(showAccountLimitEvent) {
                upToLimitDialog.show(supportFragmentManager, UpToLimitDialog.TAG)
            }

            viewModelScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    launch {
                        // Only true values pass the filter. The flag is cleared right after the
                        // toast so the same event does not show again.
                        showChangeAppRegionAuto.filter { it }.collect {
                            showChangeToJpToast()
                            clearShowChangeAppRegionAuto()
                        }
                    }
                }
            }

            observeLifeCycle(observable_resGetForwardScanInfo) {
                // When mBarCodeType is 1, the amount comes from mTradeAmount and the field is
                // shown formatted, greyed and locked. Any other value opens the keyboard for
                // manual entry.
                if (mBarCodeType == 1) {
                    mBinding.edtAmount.setText(AmountUtil.addComma(mTradeAmount))
                    mBinding.edtAmount.setTextColor(ContextCompat.getColor(this@PayPayPaymentScanCodeActivity, BelverenSdkResR.color.grey_600))
                    mBinding.edtAmount.isEnabled = false
                } else {
                    showKeyboard()
                }

                it.getPaymentMethodModelByPayID()?.apply {
                    mBinding.clPaymentMethod.setPaymentMethod(this)
                }
                mBinding.lyBonus.setBonusLayoutLoading(false)
                // Only the first bonusTypeList entry drives the bonus view.
                setBonusView(it.bonusTypeList[0])
                // Exchange info is optional, and only its first entry sets the currency text and
                // remark; a null remark becomes an empty description.
                it.exchangeInfo?.getOrNull(0)?.let { exchangeInfo ->
                    mBinding.tvCurrency.text = PaymentUIUtility.getExchangeInfoText(this@PayPayPaymentScanCodeActivity, exchangeInfo)
                    setExchangeRemark(exchangeInfo.remark ?: "")
                }
                checkAndUpdateConfirmBtnState()
            }

            // Result of changeMemberPaymentInfo, sent after an amount change; it refreshes the
            // bonus view and the Next button.
            observeLifeCycle(observable_resChangeMemberPaymentInfo) {
                setBonusView(it.bonusTypeList[0])
                checkAndUpdateConfirmBtnState()
            }
        }

        // Payer and payee info is collected only while the activity is resumed, and collection
        // restarts on each resume.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    mViewModel?.uiState?.collect { scanPaymentUiState ->
                        mBinding.lyPayerPayee.setInfo(
                            payeeInfo = scanPaymentUiState.payeeInfo,
                            payerInfo = scanPaymentUiState.payerInfo
                        )
                    }
                }
            }
        }
    }

    private fun showChangeToJpToast() {
        CustomToast.setTopPosition(
            CustomToast.newInstance(this, BelveRenCoreInjects.getString(BelverenSdkResR.string.belveren_sdk_change_to_jp_automatic), 1)
        ).show()
    }

    /**
     * The tip text itself is a fixed string. The description passed in appears only in the bottom
     * sheet opened by tapping it.
     */
    private fun setExchangeRemark(description: String) {
        mBinding.tvCurrencyTip.apply {
            text = BulletedListUtil.bulletedList(BelveRenCoreInjects.getString(BelverenSdkResR.string.payment_reverse_exchange_description))
            setOnClickListener {
                ExchangeDescriptionBottomSheetDialog().apply {
                    setDescriptionContent(description)
                    show(supportFragmentManager, ExchangeDescriptionBottomSheetDialog.TAG)
                }
            }
        }
    }

    /**
     * Runs inside the ignoreTextChange guard. An empty field or "0" clears the field, zeroes the
     * amount and disables Next. Input longer than 7 characters, commas included, reverts to the
     * previous amount. Anything else is stripped of commas, stored as an Int and shown with
     * commas, so "12345" becomes "12,345" with the cursor at the end.
     */
    private fun afterTextChange(editable: Editable) {
        mViewModel?.let {
            // For a fixed amount, any change, including the setText from the scan-info observer,
            // just hides the keyboard.
            if (it.mBarCodeType == 1) {
                hideKeyboard()
                return
            }

            when {
                editable.isEmpty() || editable.toString() == "0" -> {
                    setConfirmBtnDisable()
                    mBinding.edtAmount.setText("")
                    it.mTradeAmount = 0
                }

                // Seven characters including commas caps the entry at "999,999". Typing one more
                // digit restores the previous formatted amount, or an empty field if the amount
                // was 0.
                editable.length > 7 -> {
                    val previousAmount = if (it.mTradeAmount == 0) "" else AmountUtil.addComma(it.mTradeAmount)
                    mBinding.edtAmount.apply {
                        setText(previousAmount)
                        setSelection(previousAmount.length)
                    }
                }

                else -> {
                    val amountWithoutComma = editable.toString().replace(",", "")
                    val formattedAmount = AmountUtil.addComma(amountWithoutComma.toLong())

                    it.mTradeAmount = amountWithoutComma.toInt()
                    mBinding.edtAmount.apply {
                        setText(formattedAmount)
                        setSelection(formattedAmount.length)
                    }
                }
            }
        }
    }

    /**
     * Runs on each insets change. When the IME is not visible and the amount differs from the
     * baseline, member payment info is refetched. Repeated calls do not refetch, because
     * isTradeAmountChanged moves the baseline.
     */
    private fun keyboardVisibleListeners() {
        val rootView = window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                if (isTradeAmountChanged()) {
                    mViewModel?.changeMemberPaymentInfo()
                }
            }
            insets
        }
    }

    private fun setConfirmBtnDisable() {
        mBinding.tvNext.isEnabled = false
    }

    private fun setConfirmBtnEnable() {
        mBinding.tvNext.isEnabled = true
    }

    /**
     * The view model's bonus switch takes the layout's switch value only in the ENABLE state and
     * is false in every other state. The switch listener keeps it in sync afterwards.
     */
    private fun setBonusView(bonusTypeList: BonusTypeList) {
        val bonusState = getBonusState(bonusTypeList)
        mBinding.lyBonus.setBonusState(bonusState, bonusTypeList.switchMsg)
        mViewModel?.mBonusSwitch = (
            if (bonusState == BonusSwitchLayout.BonusState.ENABLE)
                mBinding.lyBonus.getBonusSwitchOn()
            else
                false
        )
        when (bonusState) {
            BonusSwitchLayout.BonusState.ENABLE -> {
                val bonusCount = bonusTypeList.bonus.toInt()
                val bonusStatus = bonusTypeList.bonusStatus ?: 0
                mBinding.lyBonus.setBonusCount(bonusCount, bonusStatus)
                val soonBonusCount = (bonusTypeList.soonPoints ?: 0).toInt()
                val soonDeadline = bonusTypeList.soonDeadline ?: ""
                mBinding.lyBonus.setSoonBonusCountAndData(soonBonusCount, soonDeadline)

                mBinding.lyBonus.setBonusSwitchChangeListener(object : BonusSwitchLayout.OnBonusSwitchChangeListener {
                    override fun onBonusSwitchChanged(isBonusSwitchOn: Boolean) {
                        mViewModel?.mBonusSwitch = isBonusSwitchOn
                        checkAndUpdateConfirmBtnState()
                    }
                })
            }

            BonusSwitchLayout.BonusState.HIDE -> {
                // The divider hidden here is not made visible again by later calls in other
                // states.
                mBinding.viewWalletAndBonusDivider.visibility = View.GONE
            }

            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Checks run in order: unbound first, then bonusStatus 0 as ABNORMAL before switchStatus is
     * looked at. For example, bonusStatus 0 with switchStatus 0 gives ABNORMAL, not ENABLE. A null
     * view model makes isBindFM() == false untrue, so it falls through to the status checks.
     */
    private fun getBonusState(bonusTypeList: BonusTypeList): BonusSwitchLayout.BonusState {
        return when {
            mViewModel?.isBindFM() == false -> BonusSwitchLayout.BonusState.UNBIND

            bonusTypeList.bonusStatus == 0 -> BonusSwitchLayout.BonusState.ABNORMAL
            bonusTypeList.switchStatus == 0 -> BonusSwitchLayout.BonusState.ENABLE
            bonusTypeList.switchStatus == 1 -> BonusSwitchLayout.BonusState.HIDE

            else -> BonusSwitchLayout.BonusState.UNSUPPORTED
        }
    }

    /**
     * An empty or unparseable field counts as 0. With a baseline of 100 and a field of "1,200", it
     * returns true and sets the baseline to 1200; the next call returns false. When there is no
     * change and the amount is positive, only the Next button is refreshed.
     */
    private fun isTradeAmountChanged(): Boolean {
        val anvTradeAmount = mBinding.edtAmount.text?.let {
            if (it.isNotEmpty()) {
                it.toString().replace(",", "").toIntOrNull() ?: 0
            } else 0
        } ?: 0

        if (anvTradeAmount != beforeTradeAmount) {
            beforeTradeAmount = anvTradeAmount
            return true
        }

        if ((anvTradeAmount > 0)) {
            checkAndUpdateConfirmBtnState()
        }
        return false
    }

    private fun showKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // post defers focusing and showing the keyboard until after the current message, once
        // pending layout of the field has run.
        mBinding.edtAmount.post {
            mBinding.edtAmount.requestFocus()
            inputMethodManager.showSoftInput(mBinding.edtAmount, 0)
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(mBinding.edtAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        // Moves focus to the content root, so the amount field loses focus along with the
        // keyboard.
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        rootView.clearFocus()
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
    }

    private fun isKeyboardVisible(): Boolean {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // isAcceptingText is used as the signal that the keyboard is showing.
        return inputMethodManager.isAcceptingText
    }

    /**
     * Next is enabled only when the selected method is not disabled and the field has text. The
     * amount's value is not checked here.
     */
    private fun checkAndUpdateConfirmBtnState() {
        mViewModel?.let {
            if (it.mIsDisable || mBinding.edtAmount.text.isNullOrEmpty()) {
                setConfirmBtnDisable()
            } else {
                setConfirmBtnEnable()
            }
        }
    }

    /**
     * Compares in window coordinates, and a touch exactly on an edge counts as outside.
     */
    private fun isTouchOutsideView(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height

        return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
    }

    /**
     * ACTION_DOWN outside the amount field while the keyboard is showing triggers the change
     * check. ACTION_UP anywhere hides the keyboard. Every event still goes to super, so normal
     * touch handling continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isTouchOutsideView(mBinding.edtAmount, it) && isKeyboardVisible()) {
                        if (isTradeAmountChanged()) {
                            mViewModel?.changeMemberPaymentInfo()
                        }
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
     * Any alert that carries an exception has its right button changed to close this activity.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        val model = super.onConsumeAlertDialog(alertDialogModel)
        if (model.exception != null) {
            model.rightBtnClickListener = { _, _ ->
                finish()
            }
        }
        return model
    }
}
