/*
 * Runs the forward-scan payment confirmation screen. onCreate binds a PaymentScanQRcodeModel to
 * the layout, gives the launch extras to PaymentScanQRcodePresenter, and wires the listeners.
 * After that, the presenter calls back into public methods here. Those methods enable or relabel
 * the confirm button, lock or unlock the amount field, fill in the payment method views and apply
 * the escrow UI. LiveData observers redraw the four FISC item rows and the bonus area. Outside
 * taps, key releases and the bonus switch can call onChangeMemberPaymentInfo while the keyboard is
 * up. A result from PaymentMethodSelectActivity puts the picked method into the model and reruns
 * checkMoney.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.material.switchmaterial.SwitchMaterial
import com.belveren.trackingsdk.tag

import java.util.ArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.AcctLinkList
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.CreditCardList
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.BelveRenInfo
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.item.FiscProductItemModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentScanQrcodeBinding
import tw.com.belveren.core.payment.model.BonusShowState
import tw.com.belveren.core.payment.model.PaymentScanQRcodeModel
import tw.com.belveren.core.payment.presenter.PaymentScanQRcodePresenter
import tw.com.belveren.core.paymentsetting.AddPaymentMethodType
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.paymentsetting.getPaymentSettingType
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.IosBottomSheetFragment
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.PaymentMethodModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

/**
 * Implements IosBottomSheetFragment.Listener so the add-payment-method sheet, opened from
 * onActivityResult, reports the picked type back through onSelectBottomSheetItem.
 */
class PaymentScanQRcodeActivity : BaseActivity(), IosBottomSheetFragment.Listener {
    /**
     * Assigned in onCreate by DataBindingUtil. Because it is lateinit, any access before
     * setContentView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BelverenSdkActivityPaymentScanQrcodeBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater
    private var mContext: Context? = null
    private lateinit var mModel: PaymentScanQRcodeModel
    private lateinit var mPresenter: PaymentScanQRcodePresenter
    /**
     * The bottom sheet echoes this code back in onSelectBottomSheetItem, so only selections from
     * this sheet start PaymentSettingActivity.
     */
    private val REQ_CODE_TO_ADD_PAYMENT_METHOD = 101

    /**
     * Disables the confirm button but keeps its current label, unlike setBtnEnableFalse_noMoney,
     * which also switches to the no-funds text.
     */
    fun setBtnEnableFalse() {
        binding.btnOk.setEnabled(false)
        tag(Beagle.EventTag.E2019)
    }

    fun setBtnEnableFalse_noMoney() {
        binding.btnOk.setEnabled(false)
        binding.btnOk.setText(resources.getString(R.string.belveren_sdk_payment_confirm_no_ok))
    }

    /**
     * Restores both the enabled state and the normal label, which undoes either of the two
     * disabling methods above.
     */
    fun setBtnEnableTrue() {
        binding.btnOk.setEnabled(true)
        binding.btnOk.setText(resources.getString(R.string.belveren_sdk_payment_confirm_ok))
        tag(Beagle.EventTag.E2018)
    }

    /**
     * GONE rather than INVISIBLE, so the switch row and its divider take up no space.
     */
    private fun setBonusListLayoutGone() {
        binding!!.switchUI.visibility = View.GONE
        binding!!.switchLineUI.visibility = View.GONE
    }

    private fun setBonusListLayoutVisible() {
        binding!!.switchUI.visibility = View.VISIBLE
        binding!!.switchLineUI.visibility = View.VISIBLE
    }

    /**
     * Locks the amount for fixed-amount codes. The focus view gets an empty click handler, so
     * tapping it no longer opens the keyboard, and the window's soft input state is set to hidden.
     */
    fun setEdtAmountFalse() {
        binding.edtAmount.setEnabled(false)
        //金額不可編輯時，點擊不做任何處理
        binding.edtFoucs.noDoubleClick { }
        tag(Beagle.ScreenTag.S2017S)
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * The opposite of setEdtAmountFalse: editing is re-enabled, and the focus view opens the
     * keyboard through showKeyboard's delayed focus.
     */
    fun setEdtAmountTrue() {
        binding.edtAmount.setEnabled(true)
        binding.edtFoucs.noDoubleClick {
            showKeyboard()
        }
        tag(Beagle.ScreenTag.S2016S)
        tag(Beagle.EventTag.E2020)
    }

    /**
     * Moves the caret to the end of the amount text. str must be no longer than the field's
     * current text, or setSelection throws IndexOutOfBoundsException.
     */
    fun setEdtAmount(str: String) {
        binding.edtAmount.setSelection(str.length)
    }

    /**
     * When barCodeType is 1, any key release finishes the screen and still goes to super. For
     * other types, only BACK and ENTER are consumed: they close the keyboard when it is up and
     * leave the screen otherwise. barCodeType must be set before the first key event, because the
     * !! throws on null.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        LogUtil.log("付款-onKeyUp", "keyCode = " + keyCode + " ,event = " + event);
        return when (mModel.barCodeType.get()!!) {
            1 -> {
                BackEvent()
                super.onKeyUp(keyCode, event)
            }
            else -> {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ENTER -> {
                        if (isKeyboardShow()) {   //如果鍵盤正在顯示，要將它收合,而不是退出畫面
                            mPresenter.onChangeMemberPaymentInfo()
                        } else {   //鍵盤沒有顯示，才退出畫面
                            BackEvent()
                        }
                        true
                    }
                    else -> super.onKeyUp(keyCode, event)
                }
            }
        }


    }


    //判斷點擊位置是否在指定View之外
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // The bounds are strict, so a touch exactly on an edge counts as outside. Example: a view
        // at window left 100 with width 50 spans 100 to 150; x 120 returns false, while x 150 or x
        // 100 returns true.
        val l = intArrayOf(0, 0)
        v!!.getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + v.height
        val right = left + v.width
        return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
    }

    /**
     * Estimates whether the keyboard is up from how far the visible frame's bottom sits above the
     * root view's height. Example: a root height of 2000 with a visible bottom of 1200 gives 800,
     * which is above 200, so the result is true; a bottom of 1900 gives 100 and false. The
     * threshold is in raw pixels, not dp.
     */
    fun isKeyboardShow(): Boolean {
        val r = Rect()
        window!!.decorView.getWindowVisibleDisplayFrame(r)
        var height: Int = window!!.decorView.rootView.height
        var heiDifference = height - r.bottom // 計算非鍵盤區域的高度差
        LogUtil.log("付款", "鍵盤heiDifference = " + heiDifference)
        if (heiDifference > 200) { // 高度差大於200顯示鍵盤
            LogUtil.log("付款-dispatchTouchEvent", "键盘弹出时")
            return true
        } else {
            LogUtil.log("付款-dispatchTouchEvent", "键盘没有弹出时")
            return false
        }
    }

    //另作判斷點選外部要隱藏鍵盤
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // onChangeMemberPaymentInfo is called only on ACTION_DOWN, only when the keyboard is up,
        // and only when the touch lies outside both the bonus switch and the amount field. The
        // event then always goes to super, so normal touch handling continues.
        LogUtil.log("鍵盤-dispatchTouchEvent", "ev!!.action = " + ev!!.action);
        // Taps on the bonus switch are left to the switch's own touch listener, which runs its own
        // recalculation check.
        if (isShouldHideKeyboard(binding.bonusSwitch, ev!!)) { //所點的不是紅利switch
            if (ev!!.getAction() === MotionEvent.ACTION_DOWN) {
                if (isKeyboardShow()) {   //如果鍵盤正在顯示，要將它收合
                    if (isShouldHideKeyboard(binding.edtAmount, ev!!)) {   //如果所點的非金額輸入框，則收合鍵盤
                        mPresenter.onChangeMemberPaymentInfo()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev!!)
    }


    fun hideKeyboard() {
        LogUtil.log("付款", "hideKeyboard")
        // Uses the amount field's window token, so the call does not depend on which view in this
        // window has focus.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //點擊edtAmount的外部，關閉鍵盤
        inputMethodManager!!.hideSoftInputFromWindow(binding!!.edtAmount!!.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)

    }

    fun showKeyboard() {
        LogUtil.log("付款", "showKeyboard")
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //延遲後讓edtAmount取得焦點並顯示鍵盤
        binding!!.edtAmount.postDelayed({
            binding!!.edtAmount.requestFocus()
            inputMethodManager!!.showSoftInput(binding!!.edtAmount, 0)
        }, 500)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setBackTag(Beagle.ActionTag.A2029)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_scan_qrcode)
        mContext = this
        // The model, the presenter and both binding variables are created before setBundle and
        // init, because the presenter is built with this activity and the model.
        mModel = PaymentScanQRcodeModel()
        mPresenter = PaymentScanQRcodePresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // The extras come from onStartActivity, which stores the scanned string under
        // PAYMENT_SCAN_QRCODE.
        mPresenter.setBundle(intent.extras)
        initUIComponents()
        // initUIComponents runs first, so click handlers and FISC observers exist before init
        // starts filling the model. The bonus observers are attached last.
        mPresenter.init()
        bonusListListener()
    }

    fun getBonusSwitch(): SwitchMaterial {
        return binding.bonusSwitch
    }

    /**
     * Passes the image view's current width and height, which are 0 if this runs before layout.
     */
    fun setImg(imgUrl: String) {
        GlideUtil.setCenterCropImage(this, imgUrl, binding.img.width, binding.img.height, binding.img)
    }

    /**
     * Launches updateEscrowUi on a new MainScope, whose dispatcher is Dispatchers.Main, so the
     * caller may be on any thread. The UI update is dispatched rather than run inline, so this
     * method returns first.
     */
    fun setEscrowUI(isEscrow: Boolean) {
        val mainScope = MainScope()
        //此作用域在執行完發起的協程任務後就釋放了
        mainScope.launch {
            //欄位顯示需在主線程執行Dispatchers.MAIN
            updateEscrowUi(this@PaymentScanQRcodeActivity, isEscrow)
        }
    }

    /**
     * Handles two request codes: the method picker's PAYMENT_SELECT_REQUESTCODE and
     * FINISHME_PAYMENTSCANQRCODEACTIVITY. A picker result with RESULT_OK branches on the Intent
     * action: the top-up action refetches forward-scan info, the add action opens the bottom
     * sheet, and any other action carries a picked method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("onActivityResult requestCode= " + requestCode)
        if (requestCode == PaymentMethodSelectActivity.PAYMENT_SELECT_REQUESTCODE && resultCode == RESULT_OK) {
            if (data?.action == "ACTION_ID_ACTION_TOP_UP") {
                mPresenter.onGetForwardScanInfo()
            } else if (data?.action == "ACTION_ADD_PAYMENT_METHOD") {
                showAddPaymentMethodBottomSheet()
            } else {
                LogUtil.log("付款", "PAYMENTTYPE_CODE = " + data?.getStringExtra("PAYMENTTYPE_CODE"))

                mModel.payID.set(data?.getStringExtra("PAYID"))
                // PAYMENTTYPE falls back to 0 when the extra is missing.
                mModel.paymentType.set(data?.getIntExtra("PAYMENTTYPE", 0))

                // The picker must return a ResGetForwardScanInfo under ResGetMemberPaymentInfo,
                // because the non-null cast throws otherwise.
                mModel.resGetForwardScanInfo = data?.getSerializableExtra("ResGetMemberPaymentInfo") as ResGetForwardScanInfo
                PaymentUtility.setPaymentPageUI(this, mModel.paymentType, mModel.payID, mModel.isDisable, mModel.disableDesc, binding.txtPaymentCodeName, binding.imgCode, binding.txtPaymentCode, mModel.resGetForwardScanInfo.belveRenInfo, mModel.resGetForwardScanInfo.acctLinkList, mModel.resGetForwardScanInfo.credtiCardList, mModel.resGetForwardScanInfo.bonusTypeList)
                //付款方式為銀行(3)時，名稱與帳號合併顯示
                if (mModel.paymentType.get() == PaymentType.ACL.type) {
                    binding.txtPaymentCodeName.setText(binding.txtPaymentCodeName.getText().toString() + " " + binding.txtPaymentCode.getText())
                    binding.txtPaymentCode.setText(resources.getString(R.string.belveren_sdk_payment_homepage_bank_title))
                }
                // checkMoney reruns so the confirm button reflects the newly picked method.
                mPresenter.checkMoney()

            }
        } else if (requestCode == FINISHME_PAYMENTSCANQRCODEACTIVITY && resultCode == RESULT_OK) {
            // A child result under code 111 with RESULT_OK closes this screen as well and passes
            // RESULT_OK on to this screen's own caller.
            finishMe()
        }
    }

    /**
     * Both arguments have defaults, so a bare finishMe() reports RESULT_OK with no data.
     */
    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }

    private fun initUIComponents() {
        // The toolbar back arrow uses the same BackEvent exit as the back key.
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout!!)
        appBarUpdater!!.setPageTitle(getString(R.string.belveren_sdk_payment_scan_qrcode_title), false)
        appBarUpdater!!.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater!!.toolbarLayout.setBtnBackOnClick {
            BackEvent()
        }

        binding.btnOk.noDoubleClick  {
            // FISC values are copied from the four edit texts into the model only after every
            // required field is filled. Blank text becomes null, not an empty string, before
            // onForwardScanQRCode runs.
            val isFISCItemRequired = checkFISCItemRequired()
            if (isFISCItemRequired) {
                mModel.fiscItem1.value?.productInfoValue = binding.layItem1.etItem.text.toString().ifEmpty { null }
                mModel.fiscItem2.value?.productInfoValue = binding.layItem2.etItem.text.toString().ifEmpty { null }
                mModel.fiscItem3.value?.productInfoValue = binding.layItem3.etItem.text.toString().ifEmpty { null }
                mModel.fiscItem4.value?.productInfoValue = binding.layItem4.etItem.text.toString().ifEmpty { null }
                mPresenter.onForwardScanQRCode()
            } else {
                AlertUtil.show(this, getString(R.string.text_payment_confirm_fisc_required_alert), null)
            }
        }

        binding.selectPaymentmethod.noDoubleClick {
            // The presenter must set barCode, paymentType and payID before the picker is tapped,
            // because each one is read with !!.
            PaymentMethodSelectActivity.startActivityResult(this, mModel.barCode.get()!!, PaymentMethodSelectActivity.Companion.QRCodeType.FORWARDSACN, mModel.paymentType.get()!!,mModel.payID.get()!!)
            tag(Beagle.ActionTag.A2030)
        }

        // Only ACTION_UP is handled, and the listener always returns true, so the switch's own
        // click handling does not run and mModel.bonusSwitch holds the state.
        binding.bonusSwitch.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    //第一次使用時不可能有值，所以反向給入，之後會依據對應的值回來
                    PrefsDataSource.setPaymentSwitchStatus(!binding.bonusSwitch.isChecked())   //儲存switch的狀態，下次回來給入預設值用
                    LogUtil.log("付款-正掃", "mModel.BonusSwitch = " + mModel.bonusSwitch.get()!!)
                    // Branches on the value before the tap. If bonus was on, it is turned off,
                    // realAmount falls back to apiTradeAmount and the discount shows -$ 0. If it
                    // was off, the API's discounted amount and discount are restored and the bonus
                    // alert opens.
                    if (mModel.bonusSwitch.get() == true) { //用來判斷點完後的狀態
                        mModel.realAmount.set(mModel.apiTradeAmount.get())
                        mModel.discountAmt.set("-$ 0")
                        mModel.bonusSwitch.set(false)
                        tag(Beagle.EventTag.E2017)
                    } else {
                        mModel.realAmount.set(mModel.apiRealAmount.get())
                        mModel.discountAmt.set(mModel.apiDiscountAmt.get())
                        binding.bonusSwitch.isChecked()
                        mModel.bonusSwitch.set(true)
                        PaymentUtility.openBonusAlert(this, mModel.bonusSwitch.get()!!)
                        tag(Beagle.EventTag.E2016)
                    }
                    mPresenter.checkMoney()    //又點switch,重新判定餘額是否足夠
                    tag(Beagle.ActionTag.A2031)

                    // Recalculation runs only when bonus is now on, the homepage bonus alert
                    // preference is empty and the keyboard is up. It also needs barCodeType other
                    // than 1 and a non-empty, non-negative amount. Example: '1,200' loses its
                    // comma, parses to 1200 and passes.
                    if ((mModel.bonusSwitch.get()!! && PrefsUtil.getHomepageBonusSwitchAlert(this) == "") && isKeyboardShow()) {   //換成最新的，呼叫host去計算
                        if (mModel.barCodeType.get() != 1 && !(mModel.tradeAmount.get()!! == "") && !(mModel.tradeAmount.get()!!.replace(",", "").toInt() < 0)) {
                            mPresenter.onChangeMemberPaymentInfo()
                        }   //金額有值且金額>=0，才call API
                    }
                    if (mModel.barCodeType.get() != 1) {
                        if (mModel.tradeAmount.get()!! == "") {    //若金額為空時，點回紅利switch固定顯示$0
                            mModel.realAmount.set("$ 0")
                            mModel.discountAmt.set("-$ 0")
                            // The API copies are overwritten as well, so a later toggle restores $
                            // 0 rather than earlier API values.
                            mModel.apiRealAmount.set(mModel.realAmount.get())
                            mModel.apiDiscountAmt.set(mModel.discountAmt.get())
                        }
                    }
                }
            }
            true
        }

        // Each FISC row is drawn only for a non-null item. A null value leaves that row as the
        // layout defines it.
        mModel.fiscItem1.observe(this, Observer {
            if (it != null) {
                setTwqrFiscItem(binding.layItem1, it)
            }
        })

        mModel.fiscItem2.observe(this, Observer {
            if (it != null) {
                setTwqrFiscItem(binding.layItem2, it)
            }
        })

        mModel.fiscItem3.observe(this, Observer {
            if (it != null) {
                setTwqrFiscItem(binding.layItem3, it)
            }
        })

        mModel.fiscItem4.observe(this, Observer {
            if (it != null) {
                setTwqrFiscItem(binding.layItem4, it)
            }
        })
    }

    /**
     * Makes the row visible, then fills the title, value, hint and editability from the item. A
     * null or empty value or placeholder leaves the existing field text or hint unchanged.
     */
    private fun setTwqrFiscItem(layItemViewBinding: LayoutTwqrFiscItemBinding, fiscItem: FiscProductItemModel) {
        layItemViewBinding.layItem.visibility = View.VISIBLE

        fiscItem.productInfoTitle?.let { title ->
            val text = if (fiscItem.isProductInfoRequired == true && fiscItem.isProductInfoEditable == true) {
                String.format(getString(R.string.text_payment_confirm_fisc_required_title), title)
            } else{
                title
            }.takeIf { it.length > 0 }

            layItemViewBinding.txtItemTitle.text = text
        }

        fiscItem.productInfoValue?.let {
            val text = it.ifEmpty { null }
            text?.let { layItemViewBinding.etItem.setText(it) }
        }

        fiscItem.productInfoPlaceholder?.let {
            val hint = it.ifEmpty { null }
            hint?.let { layItemViewBinding.etItem.hint = it }
        }

        // Non-editable rows stay visible but cannot take focus or show a caret.
        // isProductInfoEditable being null counts as false.
        val bIsEnable = fiscItem.isProductInfoEditable == true
        layItemViewBinding.etItem.isFocusable = bIsEnable
        layItemViewBinding.etItem.isCursorVisible = bIsEnable

        // maxLength is converted with toInt and applied only to editable rows. It replaces any
        // filters the field already had.
        fiscItem.maxLength?.let {
            val length = it.toInt()
            if (bIsEnable) {
                layItemViewBinding.etItem.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
            }
        }
    }

    /**
     * The shared exit for the back key, the toolbar arrow and onKeyUp. It finishes without
     * setResult, so the caller receives RESULT_CANCELED.
     */
    fun BackEvent() {
        finish()
    }

    /**
     * Does not call super, so back always exits through BackEvent.
     */
    override fun onBackPressed() {
        LogUtil.log("付款", "正掃onBackPressed")
        BackEvent()
    }


    /**
     * Renders like the picker branch of onActivityResult, but with lists supplied by the caller.
     * For ACL methods, the name line gets the account appended and the code line shows the bank
     * title.
     */
    fun setPaymentPageUI(belveRenInfo: BelveRenInfo, acctLinkList: ArrayList<AcctLinkList>, creditCardList: ArrayList<CreditCardList>, bonusTypeList: ArrayList<BonusTypeList>) {
        PaymentUtility.setPaymentPageUI(this, mModel.paymentType, mModel.payID, mModel.isDisable, mModel.disableDesc, binding.txtPaymentCodeName, binding.imgCode, binding.txtPaymentCode, belveRenInfo, acctLinkList, creditCardList, bonusTypeList)
        if (mModel.paymentType.get() == PaymentType.ACL.type) {
            binding.txtPaymentCodeName.setText(binding.txtPaymentCodeName.getText().toString() + " " + binding.txtPaymentCode.getText())
            binding.txtPaymentCode.setText(resources.getString(R.string.belveren_sdk_payment_homepage_bank_title))
        }
    }

    /**
     * Preselects the method named by defaultPayInfo. Nothing changes when defaultPayInfo or its
     * matching PaymentMethodModel is null. Otherwise isDisable becomes 1 for a disabled method and
     * 0 for an enabled one.
     */
    fun setPaymentUI(resDecObj: ResGetForwardScanInfo) {
        //幫顧客選擇付款方式
        val defaultPayInfo: DefaultPayInfo? = resDecObj!!.defaultPayInfo
        if (defaultPayInfo != null) {
            val payMethodModel: PaymentMethodModel? = resDecObj!!.getPaymentMethodModelByPayID(this, defaultPayInfo.payID)
            if (payMethodModel != null) {
                mModel.isDisable.set(if (payMethodModel!!.isDisabled) 1 else 0)

                binding.imgCode.setImageResource(payMethodModel!!.iconResId)
                // For ACL, the name line joins name and desc, so name 'X' with desc '123' gives 'X
                // 123', and the code line shows the bank title instead of desc.
                binding.txtPaymentCodeName.setText(if (payMethodModel!!.paymentType == PaymentType.ACL.type) {
                    payMethodModel!!.name + " " + payMethodModel!!.desc
                } else {
                    payMethodModel!!.name
                })
                binding.txtPaymentCode.setText(if (payMethodModel!!.paymentType == PaymentType.ACL.type) {
                    resources.getString(R.string.belveren_sdk_payment_homepage_bank_title)
                } else {
                    payMethodModel!!.desc
                })
            }
        }
    }

    override fun onDestroy() {
        // Picks the end tag from the amount field's enabled state, pairing it with the S2016S or
        // S2017S start tag sent by setEdtAmountTrue or setEdtAmountFalse.
        if (binding.edtAmount.isEnabled()) {
            tag(Beagle.ScreenTag.S2016E)
        } else {
            tag(Beagle.ScreenTag.S2017E)
        }
        super.onDestroy()
    }

    private fun showAddPaymentMethodBottomSheet(){
        // Offers bank first and then credit card. The sheet is added under its class's simple name
        // as the fragment tag, and selections come back through onSelectBottomSheetItem.
        val sheetItems = arrayListOf<BottomSheetItem>()

        sheetItems.add(BottomSheetItem(getString(R.string.belveren_sdk_payment_bank_title), AddPaymentMethodType.Bank))
        sheetItems.add(BottomSheetItem(getString(R.string.belveren_sdk_payment_creditcard_title), AddPaymentMethodType.CreditCard))

        val sheetTitle = getString(R.string.text_add_payment_method)

        val sheetFragment = IosBottomSheetFragment.newInstance(
            sheetTitle, sheetItems, true, REQ_CODE_TO_ADD_PAYMENT_METHOD)
        sheetFragment.setListener(this)
        sheetFragment.show(supportFragmentManager, sheetFragment.javaClass.simpleName)
    }

    override fun onSelectBottomSheetItem(reqCode: Int, data: BottomSheetItem) {
        if (reqCode == REQ_CODE_TO_ADD_PAYMENT_METHOD) {
            // An item whose value is not an AddPaymentMethodType falls back to setting type 0.
            val type = (data.value as? AddPaymentMethodType)?.getPaymentSettingType() ?: 0
            PaymentSettingActivity.onStartActivity(this, type, false)
        }
    }

    /* ------------------- bonusListListener ------------------- */
    private fun setBonusViewColor(isGray: Boolean) {
        // When gray, all three texts share one transparent color. Otherwise each text gets its own
        // normal color.
        if (isGray) {
            val graySign = ContextCompat.getColor(this, R.color.belveren_sdk_transparent_20)
            binding.tvBonusPoints.setTextColor(graySign)
            binding.tvBonusAmount.setTextColor(graySign)
            binding.tvSoonPointsDetail.setTextColor(graySign)
        } else {
            binding.tvBonusPoints.setTextColor(ContextCompat.getColor(this, R.color.belveren_sdk_black_000000))
            binding.tvBonusAmount.setTextColor(ContextCompat.getColor(this, R.color.belveren_sdk_primary_orange))
            binding.tvSoonPointsDetail.setTextColor(ContextCompat.getColor(this, R.color.belveren_sdk_gray_4D4D4D))
        }
    }

    private fun setVisibleBonusUnableMsg(isVisible: Boolean) {
        binding.SwitchMsg.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun bonusListListener() {
        // Maps each BonusShowState to the bonus area. NOT_FAMILY_MEMBER makes the switch
        // INVISIBLE, which keeps its space. GET_BONUS_FAIL shows '--' and attaches an alert click.
        // FROM_FAMILY_MART removes the row. FROM_SECOND and UNUSABLE turn the switch off and show
        // the unable message. Any other state restores normal colors.
        mModel.bonusShowState.observe(this, {state ->
            when(state) {
            BonusShowState.NOT_FAMILY_MEMBER -> {
                binding.tvBonusPoints.setText(getString(R.string.belveren_sdk_default_no_bind_famimember))
                binding.tvSoonPointsDetail.visibility = View.GONE
                setBonusViewColor(true)
                setVisibleBonusUnableMsg(false)
                binding.tvBonusIcon.setEnabled(true)
                binding.bonusSwitch.visibility = View.INVISIBLE
            }
            BonusShowState.GET_BONUS_FAIL -> {
                val point = String.format(getString(R.string.belveren_sdk_payment_bonus_format), "--")
                val amount = String.format(getString(R.string.belveren_sdk_payment_bonus_amount_format), "--")
                binding.tvBonusPoints.setText(point)
                binding.tvBonusAmount.setText(amount)
                binding.tvSoonPointsDetail.setText(getString(R.string.belveren_sdk_payment_bonus_soon_points_get_fail))

                binding.tvBonusIcon.isEnabled = false
                binding.bonusSwitch.isEnabled = false
                binding.bonusSwitch.noDoubleClick {
                    AlertUtil.show(this, getString(R.string.belveren_sdk_payment_bonus_soon_points_get_fail), null)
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
        })

        // Point and amount values get thousands separators from AmountUtil.addComma before they
        // are formatted into their strings.
        mModel.bonusPoint.observe(this, {
            binding.tvBonusPoints.text = String.format(getString(R.string.belveren_sdk_payment_bonus_format), AmountUtil.addComma(it))
        })
        mModel.bonusAmount.observe(this, {
            binding.tvBonusAmount.text = String.format(getString(R.string.belveren_sdk_payment_bonus_amount_format), AmountUtil.addComma(it))
        })
        // The pair's first value is the point count and its second is the date, and they fill the
        // soon-points string in that order.
        mModel.bonusSoonPointsAndDate.observe(this, {
            val soonPoint = it.first
            val soonPointDate = it.second
            binding.tvSoonPointsDetail.text = String.format(getString(R.string.belveren_sdk_payment_bonus_soon_points), soonPoint, soonPointDate)
        })
    }
    /* ------------------- bonusListListener ------------------- */

    private fun checkFISCItemRequired(): Boolean {
        // Returns false at the first required item whose field is empty. Null and optional items
        // always pass, so with no FISC items the result is true. Whitespace counts as filled,
        // because only isEmpty is checked.
        val itemPairs = listOf(
            binding.layItem1.etItem to mModel.fiscItem1.value,
            binding.layItem2.etItem to mModel.fiscItem2.value,
            binding.layItem3.etItem to mModel.fiscItem3.value,
            binding.layItem4.etItem to mModel.fiscItem4.value
        )

        for (pair in itemPairs) {
            val etItem = pair.first
            val fiscItem = pair.second

            if (fiscItem?.isProductInfoRequired == true && etItem.text.toString().isEmpty()) {
                return false
            }
        }

        return true
    }

    companion object {
        /**
         * Starts this screen with request code 111, so the caller's onActivityResult can recognise
         * this screen's result.
         */
        fun onStartActivity(mActivity: Activity, qrcode: String)  {
            val i = Intent(mActivity, PaymentScanQRcodeActivity::class.java)
            i.putExtra(PAYMENT_SCAN_QRCODE, qrcode)
            mActivity.startActivityForResult(i, FINISHME_PAYMENTSCANQRCODEACTIVITY)
        }
        /**
         * The key for the scanned QR string inside the extras Bundle that onCreate passes to
         * setBundle.
         */
        val PAYMENT_SCAN_QRCODE = "PAYMENT_SCAN_QRCODE"
        const val FINISHME_PAYMENTSCANQRCODEACTIVITY = 111
    }
}
