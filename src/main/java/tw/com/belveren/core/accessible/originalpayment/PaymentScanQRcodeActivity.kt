/*
 * Shows the payment details for a scanned QR code and lets the user pick a payment method, toggle
 * bonus points, fill in up to four product-info fields, and confirm payment. onCreate builds a
 * PaymentScanQRcodeModel and a PaymentScanQRcodePresenter, binds both into the layout and hands
 * the intent extras to the presenter. The presenter drives the screen by calling the public
 * setters here, such as setBtnEnable*, setEdtAmount*, setPaymentUI and showNegativeBalanceAlert.
 * The activity also observes the model's LiveData to redraw the bonus section and the product-info
 * rows. Keyboard visibility, the bonus switch and returning from the top-up page can each make the
 * presenter re-fetch or recompute the amounts.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.model.BonusShowState
import tw.com.belveren.core.accessible.originalpayment.model.PaymentScanQRcodeModel
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentScanQRcodePresenter
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.item.FiscProductItemModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentScanQrcodeBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.component.PPEditText
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityType
import v1.Beagle
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

/**
 * Data binding exposes binding, mPresenter and mModel to the layout, and the presenter also calls
 * back into this activity. All three lateinit fields are assigned at the start of onCreate, so
 * nothing may touch them before then.
 */
class PaymentScanQRcodeActivity : BaseActivity() {
    // binding
    lateinit var binding: BelverenSdkActivityPaymentScanQrcodeBinding

    // presenter
    lateinit var mPresenter: PaymentScanQRcodePresenter

    /**
     * Assigned in initUIComponents and kept so the toolbar title and back button stay configured
     * for the activity's lifetime.
     */
    private lateinit var appBarUpdater: BaseAppBarUpdater

    // model
    lateinit var mModel: PaymentScanQRcodeModel
    /**
     * Built on first use only and then reused for every show, so its two callbacks are registered
     * exactly once. Before each show, the click handler pushes the latest forward-scan info into
     * it.
     */
    private val paymentMethodDialog by lazy {
        SelectPaymentMethodListDialog.newInstance(isShowTopUpOrAddNewBtn = true).run {
            addUpdatePaymentMethodSelector(PaymentMethodChangeCallback(this@PaymentScanQRcodeActivity))
            addNewPaymentMethodWay(AddNewPaymentMethodCallback(this@PaymentScanQRcodeActivity))
            this
        }
    }
    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, which the Activity Result API requires. Any result, whether OK or cancelled, makes
     * the presenter re-fetch the forward-scan info so that balances changed on the top-up page
     * show up here. This relies on mPresenter having been set in onCreate.
     */
    val paymentSettingActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        LogUtil.log("backEvent", "paymentSettingActivityResultLauncher")
        mPresenter.onGetForwardScanInfo()
    }
// 儲值頁
    fun goToTopUp() {
        BelverenFunctionEntry.goToTopUp(this, activityResultLauncher = paymentSettingActivityResultLauncher)
    }

    /**
     * The back tag is set before super.onCreate. The model is bound before the presenter's init
     * runs, and the extras reach the presenter first. The UI handlers and LiveData observers are
     * also registered before init, so any state init produces already has listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setBackTag(Beagle.ActionTag.A2029)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_scan_qrcode)
        // init model
        mModel = PaymentScanQRcodeModel()
        // init presenter
        mPresenter = PaymentScanQRcodePresenter(mActivity = this, mModel = mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        mPresenter.setBundle(intent.extras)

        initUIComponents()
        setListeners()
        mPresenter.init()
    }

    fun getBonusSwitch(): SwitchMaterial {
        return binding.bonusSwitch
    }

    /**
     * Only disables the button and keeps its current text. A "balance not enough" label set by
     * setBtnEnableFalse_noMoney stays until setBtnEnableTrue restores the confirm text.
     */
    fun setBtnEnableFalse() {
        binding.btnOk.isEnabled = false
        tag(Beagle.EventTag.E2019)
    }

    fun setBtnEnableFalse_noMoney() {
        binding.btnOk.isEnabled = false
        binding.btnOk.text = BelveRenCoreInjects.getString(R.string.pp_sdk_balance_is_not_enough)
    }

    fun setBtnEnableTrue() {
        binding.btnOk.isEnabled = true
        binding.btnOk.text = BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_to_pay)
        tag(Beagle.EventTag.E2018)
    }

    private fun setBonusListLayoutGone() {
        binding.switchUI.visibility = View.GONE
        binding.switchLineUI.visibility = View.GONE
    }

    private fun setBonusListLayoutVisible() {
        binding.switchUI.visibility = View.VISIBLE
        binding.switchLineUI.visibility = View.VISIBLE
    }

    /**
     * Replaces the focus-area click handler with an empty one, so tapping it no longer opens the
     * keyboard while the amount is locked.
     */
    fun setEdtAmountFalse() {
        binding.edtAmount.isEnabled = false
        binding.edtFoucs.noDoubleClick {
        }
        tag(Beagle.ScreenTag.S2017S)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    fun setEdtAmountTrue() {
        binding.edtAmount.isEnabled = true
        binding.edtFoucs.noDoubleClick {
            showKeyboard()
        }
        tag(Beagle.ScreenTag.S2016S)
        tag(Beagle.EventTag.E2020)
    }

    /**
     * Only moves the cursor to index str.length in edtAmount. The caller is expected to pass the
     * text the field already holds, so the cursor lands at its end.
     */
    fun setEdtAmount(str: String) {
        binding.edtAmount.setSelection(str.length)
    }

    /**
     * Compares the root view height with the bottom of the visible frame. For example, with a root
     * height of 2400 and a visible bottom of 1500, the difference is 900, which is over 200, so
     * the keyboard counts as shown. When the keyboard is closed the difference is near 0 and the
     * result is false.
     */
    fun isKeyboardShow(): Boolean {
        val r = Rect()
        val leastHeightOfKeyborard = 200 // 假定鍵盤彈出時其高度不小於200
        window.decorView.getWindowVisibleDisplayFrame(r)
        val heiDifference: Int = window.decorView.rootView
            .height - r.bottom // 計算可見區域下方被遮住的高度

        LogUtil.log("付款", "鍵盤heiDifference = $heiDifference")
        var isKeyboardShowing = false // 鍵盤初始狀態設為關閉
        if (heiDifference > leastHeightOfKeyborard) {
            // if more than 200 , means keyboard is poping
            isKeyboardShowing = true
            LogUtil.log("付款-dispatchTouchEvent", "键盘弹出时")
        } else {
            isKeyboardShowing = false
            LogUtil.log("付款-dispatchTouchEvent", "键盘没有弹出时")
        }
        return isKeyboardShowing
    }

    /**
     * Hides the IME using the amount field's window token. Focus then moves to the content root,
     * so the amount field loses focus and a later requestFocus on it is a real change.
     */
    fun hideKeyboard() {
        // 1 調用ims.hideSoftInputFromWindow隱藏鍵盤。
        val inputManager: InputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.edtAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // 2 得到當前響應觸摸事件視圖的根視圖
        val view: View = window.decorView.findViewById(android.R.id.content)
        // 3 根視圖獲取焦點，並且由於目前是觸摸模式，故根視圖也同時設置為觸摸模式。
        view.clearFocus()
        view.setFocusableInTouchMode(true)
        view.requestFocus()
    }

    /**
     * The 500 ms delay runs the focus request and showSoftInput after the current touch is fully
     * handled. Every ACTION_UP first calls hideKeyboard through dispatchTouchEvent, which would
     * otherwise undo it.
     */
    fun showKeyboard() {

        LogUtil.log("付款", "showKeyboard")

        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding.edtAmount.postDelayed({
            binding.edtAmount.requestFocus()
            inputManager.showSoftInput(binding.edtAmount, 0)
        }, 500)
    }

    /**
     * Runs for each touch anywhere in the window. Every finger lift hides the keyboard before the
     * event reaches the views, so tapping outside the amount field closes it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            hideKeyboard()
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun setListeners() {
        // Fires on every insets dispatch while the IME is hidden, not only when it closes. Each
        // time, it asks the presenter to refresh the member payment info if a pay token exists and
        // barCodeType is not 1 (a null barCodeType counts as 0). The insets are returned unchanged
        // so normal inset handling continues.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _: View, insets: WindowInsetsCompat ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (!isKeyboardVisible) {
                if (mModel.payToken.get() != null && (mModel.barCodeType.get() ?: 0) != 1) {
                    mPresenter.onChangeMemberPaymentInfo()
                }
            }
            insets
        }

        bonusListListener()
    }

    /**
     * Uses the image view's current size for the center crop. Before the view is laid out, both
     * values are 0.
     */
    fun setImg(imgUrl: String) {
        val width = binding.img.width
        val height = binding.img.height
        GlideUtil.setCenterCropImage(this, imgUrl, width, height, binding.img)
    }

    fun setEscrowUI(isEscrow: Boolean) {
        MainScope().launch {
        }
    }

    /**
     * Both branches forward to super and log the request code. Only
     * FINISHME_PAYMENTSCANQRCODEACTIVITY with RESULT_OK closes this screen, returning RESULT_OK to
     * the caller with no data intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                super.onActivityResult(requestCode, resultCode, intent)
                logger.log("onActivityResult requestCode= $requestCode")
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, intent)
                logger.log("onActivityResult requestCode= $requestCode")
            }
        }
        if (requestCode == FINISHME_PAYMENTSCANQRCODEACTIVITY && resultCode == RESULT_OK) {
            finishMe(resultCode)
        }
    }

    private fun finishMe(resultCode: Int = RESULT_OK, intent: Intent? = null) {
        setResult(resultCode, intent)
        finish()
    }

    /**
     * launchActivityForResult stores the QR text under the PAYMENT_SCAN_QRCODE extra key. onCreate
     * later passes all extras to the presenter through setBundle.
     */
    companion object {
        const val PAYMENT_SCAN_QRCODE = "PAYMENT_SCAN_QRCODE"

        fun getPAYMENT_SCAN_QRCODE(): String = PAYMENT_SCAN_QRCODE

        fun launchActivityForResult(context: Context, resultLauncher: ActivityResultLauncher<Intent>, qrcode: String) {
            val intent = Intent(context, PaymentScanQRcodeActivity::class.java)
            intent.putExtra(getPAYMENT_SCAN_QRCODE(), qrcode)
            resultLauncher.launch(intent)
        }

        const val FINISHME_PAYMENTSCANQRCODEACTIVITY = 111
    }

    private fun initUIComponents() {
        // The toolbar back button goes through onBackPressedDispatcher, so it takes the same path
        // as the system back gesture. That path ends in the custom handler below, which finishes
        // the activity.
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_payment_info), false)
        appBarUpdater.toolbarLayout.let {
            it.setBtnBackVisibility(true)
            it.setBtnBackOnClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        setCustomOnBackPressed {
            finish()
            false
        }

        // Payment starts only when every required product field has text. The typed values are
        // copied into the model items, with empty input stored as null. Changing the object a
        // LiveData holds does not re-emit it, so setTwqrFiscItem is not re-run by this copy. A
        // null item is skipped by the safe call.
        binding.btnOk.noDoubleClick {
            val isFiscItemRequired = checkFISCItemRequired()
            if(isFiscItemRequired){
                mModel.fiscItem1.value?.productInfoValue = binding.layItem1.etItem.text.toString().takeIf { it.isNotEmpty() }
                mModel.fiscItem2.value?.productInfoValue = binding.layItem2.etItem.text.toString().takeIf { it.isNotEmpty() }
                mModel.fiscItem3.value?.productInfoValue = binding.layItem3.etItem.text.toString().takeIf { it.isNotEmpty() }
                mModel.fiscItem4.value?.productInfoValue = binding.layItem4.etItem.text.toString().takeIf { it.isNotEmpty() }
                startVerifySecurityCheckAndToGo(this, VerifySecurityType.Common) {
                }
            }else{
                AlertUtil.show(this, BelveRenCoreInjects.getString(R.string.pp_sdk_scan_payment_field_empty),null)
            }

        }
        binding.selectPaymentmethod.noDoubleClick {
            paymentMethodDialog.setPaymentInfo(mModel.resGetForwardScanInfo)
            paymentMethodDialog.show(supportFragmentManager, SelectPaymentMethodListDialog.TAG)
            tag(Beagle.ActionTag.A2030)
        }

        // On finger lift, the preference is saved as the opposite of the switch's current checked
        // state. The model flag is then flipped: turning bonus off shows the full API trade amount
        // and a zero discount, and turning it on restores the API real amount and discount and
        // shows the bonus alert. Returning true consumes every event, so the switch never handles
        // the touch itself.
        binding.bonusSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                PrefsDataSource.setPaymentSwitchStatus(!binding.bonusSwitch.isChecked)
                LogUtil.log("付款-掃正", "mModel.BonusSwitch = " + mModel.bonusSwitch.get()!!)
                if (mModel.bonusSwitch.get() == true) {
                    mModel.realAmount.set(mModel.apiTradeAmount.get())
                    mModel.discountAmt.set("-\$ 0")
                    mModel.bonusSwitch.set(false)
                    tag(Beagle.EventTag.E2017)
                } else {
                    mModel.realAmount.set(mModel.apiRealAmount.get())
                    mModel.discountAmt.set(mModel.apiDiscountAmt.get())
                    binding.bonusSwitch.isChecked
                    mModel.bonusSwitch.set(true)
                    PaymentUtility.openBonusAlert(this, mModel.bonusSwitch.get()!!)
                    tag(Beagle.EventTag.E2016)
                }
                mPresenter.checkMoney()
                tag(Beagle.ActionTag.A2031)

                // When bonus is now on, the homepageBonusSwitchAlert preference check passes, the
                // keyboard is up and barCodeType is not 1, a non-empty trade amount is parsed
                // without commas. For example, "1,200" becomes 1200, which is at least 0, so
                // member payment info is refreshed.
                if (mModel.bonusSwitch.get()!! && PrefsDataSource.homepageBonusSwitchAlert == "" && isKeyboardShow()) {
                    if (mModel.barCodeType.get() == null || mModel.barCodeType.get() != 1) {
                        if (mModel.tradeAmount.get()!! != "") {
                            if ((mModel.tradeAmount.get()!!).replace(",", "").toInt() >= 0) {
                                mPresenter.onChangeMemberPaymentInfo()
                            }
                        }
                    }
                }
                // For non-type-1 codes with no amount entered, both the shown values and the
                // stored API values are reset to zero. A later toggle then restores zeros instead
                // of amounts left over from an earlier entry.
                if (mModel.barCodeType.get() == null || mModel.barCodeType.get() != 1) {
                    if (mModel.tradeAmount.get()!! == "") {
                        mModel.realAmount.set("$ 0")
                        mModel.discountAmt.set("-\$ 0")
                        mModel.apiRealAmount.set(mModel.realAmount.get())
                        mModel.apiDiscountAmt.set(mModel.discountAmt.get())
                    }
                }
            }

            true
        }

        // Each non-null product item makes its row visible and fills it in. A null item leaves
        // that row untouched.
        mModel.fiscItem1.observe(this) { fiscItem ->
            fiscItem?.let { setTwqrFiscItem(binding.layItem1, it) }
        }

        mModel.fiscItem2.observe(this) { fiscItem ->
            fiscItem?.let { setTwqrFiscItem(binding.layItem2, it) }
        }

        mModel.fiscItem3.observe(this) { fiscItem ->
            fiscItem?.let { setTwqrFiscItem(binding.layItem3, it) }
        }

        mModel.fiscItem4.observe(this) { fiscItem ->
            fiscItem?.let { setTwqrFiscItem(binding.layItem4, it) }
        }
    }

    /**
     * The required marker is added only when the field is both required and editable. A blank
     * title sets the text to null. An empty value or hint is skipped, so it never clears text
     * already in the field. Non-editable rows lose focusability and the cursor. The max-length
     * filter is applied only when the row is editable, and it replaces the field's whole filter
     * array.
     */
    private fun setTwqrFiscItem(
        layItemViewBinding: LayoutTwqrFiscItemBinding,
        model: FiscProductItemModel
    ) {
        // 設置可見性
        layItemViewBinding.layItem.visibility = View.VISIBLE
        // 顯示標題
        model.productInfoTitle?.let { title ->
            // 如果是必填且可編輯，添加標記
            val labelTitle = if (model.isProductInfoRequired == true && model.isProductInfoEditable == true) {
                String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_format_with_blank), title, BelveRenCoreInjects.getString(R.string.pp_sdk_field_required_with_brackets))
            } else title
            layItemViewBinding.txtItemTitle.text = labelTitle.takeIf { it.isNotEmpty() }
        }

        // 顯示值
        model.productInfoValue?.let { value ->
            value.takeIf { it.isNotEmpty() }?.let { layItemViewBinding.etItem.setText(it) }
        }

        // 設置提示文字
        model.productInfoPlaceholder?.let { hint ->
            hint.takeIf { it.isNotEmpty() }?.let { layItemViewBinding.etItem.hint = it }
        }

        // 設置可編輯狀態
        val isEditable = model.isProductInfoEditable == true
        layItemViewBinding.etItem.isFocusable = isEditable
        layItemViewBinding.etItem.isCursorVisible = isEditable
        
        // 設置最大長度
        model.maxLength?.let { maxLength ->
            if (isEditable) {
                layItemViewBinding.etItem.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }
    }

    /**
     * The method does nothing unless defaultPayInfo is present and a matching payment-method model
     * is found. The disabled flag is stored in the model as 1 or 0 and also controls the disable
     * tag's visibility.
     */
    fun setPaymentUI(resDecObj: ResGetForwardScanInfo) {
        if (resDecObj.defaultPayInfo != null) {
            val dataModel = resDecObj.getPaymentMethodModelByPayID(this)
            dataModel?.let {
                binding.imgCode.setImageResource(it.iconResId)
                mModel.isDisable.set(if (it.isDisabled) 1 else 0)
                binding.tvDisableTag.visibility =
                    if (it.isDisabled) View.VISIBLE else View.GONE
                binding.tvDisableTag.text = it.disableTag
                binding.txtPaymentCodeName.text = it.name
                binding.txtPaymentCode.text = it.desc
            }
        }
    }

    /**
     * The closing screen tag is chosen by whether the amount field is still enabled. This matches
     * the start tag that setEdtAmountTrue or setEdtAmountFalse recorded.
     */
    override fun onDestroy() {
        if (binding.edtAmount.isEnabled) {
            tag(Beagle.ScreenTag.S2016E)
        } else {
            tag(Beagle.ScreenTag.S2017E)
        }
        super.onDestroy()
    }

    /**
     * NOT_FAMILY_MEMBER hides the switch with INVISIBLE, so it keeps its space. GET_BONUS_FAIL
     * shows "--" placeholders and disables the switch. FROM_FAMILY_MART hides the whole bonus
     * section. FROM_SECOND and UNUSABLE show the section greyed out with the unable message and
     * force the switch off. The else branch restores colors and enables the icon, but it leaves
     * the switch's enabled state and visibility as earlier states set them.
     */
    private fun bonusListListener() {
        mModel.bonusShowState.observe(this) { bonusShowState ->
            when (bonusShowState) {
                BonusShowState.NOT_FAMILY_MEMBER -> {
                    binding.tvBonusPoints.text = BelveRenCoreInjects.getString(R.string.pp_sdk_unbind_family_member)
                    binding.tvSoonPointsDetail.visibility = View.GONE
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(false)
                    binding.tvBonusIcon.isEnabled = true
                    binding.bonusSwitch.visibility = View.INVISIBLE
                }
                BonusShowState.GET_BONUS_FAIL -> {
                    val pointsText = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_with_point), "--")
                    val amountText = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_with_dollars), "--")

                    binding.tvBonusPoints.text = pointsText
                    binding.tvBonusAmount.text = amountText
                    binding.tvSoonPointsDetail.text = BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_switch_layout_error)

                    binding.tvBonusIcon.isEnabled = false
                    binding.bonusSwitch.isEnabled = false

                    binding.bonusSwitch.noDoubleClick {
                    }
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(false)
                }
                BonusShowState.FROM_FAMILY_MART -> {
                    setBonusListLayoutGone()
                    setVisibleBonusUnableMsg(false)
                }
                BonusShowState.FROM_SECOND, BonusShowState.UNUSABLE -> {
                    setBonusListLayoutVisible()
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(true)
                    binding.tvBonusIcon.isEnabled = false
                    binding.bonusSwitch.isEnabled = false
                    binding.bonusSwitch.isChecked = false
                }
                else -> {
                    setBonusViewColor(false)
                    setVisibleBonusUnableMsg(false)
                    binding.tvBonusIcon.isEnabled = true
                }
            }
        }

        // The three value observers only write text. Colors and enabled states come from the
        // bonusShowState observer, so the two sets of observers can run in any order.
        mModel.bonusPoint.observe(this) { point ->
            binding.tvBonusPoints.text = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_with_point), AmountUtil.addComma(point!!))
        }

        mModel.bonusAmount.observe(this) { amount ->
            binding.tvBonusAmount.text = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_with_dollars), AmountUtil.addComma(amount))
        }

        // The emitted value is destructured into the points that take effect soon and their effect
        // date, filling the two placeholders of the format string.
        mModel.bonusSoonPointsAndDate.observe(this) { (effectPoint, effectDate) ->
            binding.tvSoonPointsDetail.text = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_bonus_soon_points), effectPoint, effectDate)
        }
    }

    /**
     * Grey mode sets all three bonus texts to the same translucent color. Normal mode gives each
     * text its own color.
     */
    private fun setBonusViewColor(isGray: Boolean) {
        if (isGray) {
            val color = ContextCompat.getColor(this, R.color.belveren_sdk_transparent_20)
            binding.tvBonusPoints.setTextColor(color)
            binding.tvBonusAmount.setTextColor(color)
            binding.tvSoonPointsDetail.setTextColor(color)
        } else {
            binding.tvBonusPoints.setTextColor(ContextCompat.getColor(this, R.color.belveren_sdk_black_000000))
            binding.tvBonusAmount.setTextColor(ContextCompat.getColor(this, R.color.primary_300_branding))
            binding.tvSoonPointsDetail.setTextColor(ContextCompat.getColor(this, R.color.belveren_sdk_gray_4D4D4D))
        }
    }

    private fun setVisibleBonusUnableMsg(isVisible: Boolean) {
        binding.SwitchMsg.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * The positive action opens top-up through paymentSettingActivityResultLauncher, so returning
     * from it re-fetches the scan info.
     */
    fun showNegativeBalanceAlert() {
        AlertUtil.showNegativeBalanceAlert(this, { _, _ ->
            goToTopUp()
        }, null)
    }

    /**
     * Pairs each row's input with its model item. A row passes if its item is null or not
     * required. A required row needs non-empty text, and whitespace counts as text. For example,
     * if only item 2 is required and its field is empty, the result is false and the confirm
     * button shows the empty-field alert.
     */
    private fun checkFISCItemRequired(): Boolean {
        val itemPairs = mutableListOf<Pair<PPEditText, FiscProductItemModel?>>(
            binding.layItem1.etItem to mModel.fiscItem1.value,
            binding.layItem2.etItem to mModel.fiscItem2.value,
            binding.layItem3.etItem to mModel.fiscItem3.value,
            binding.layItem4.etItem to mModel.fiscItem4.value
        )

        val result = itemPairs.all { (input, model) ->
            when {
                model?.isProductInfoRequired == true -> {
                    input.text.toString().isNotEmpty()
                }

                else -> true
            }
        }

        return result
    }
}
