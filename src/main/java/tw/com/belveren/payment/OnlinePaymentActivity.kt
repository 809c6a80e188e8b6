/*
 * Runs the online order payment screen. It reads a barcode and button titles from the launch
 * intent, builds a model and a presenter over it, and binds both to the layout. When verification
 * is on, a security check runs first and the presenter starts only if that check succeeds;
 * otherwise the presenter starts at once. The presenter drives the view through the public setters
 * here. The bonus switch, the payment method picker and the add-method sheet feed user choices
 * back into the model. Results of child screens arrive in onActivityResult, and the screen closes
 * with one of three result codes plus the ONLINE_PAYMENT_BTN extra.
 */
package tw.com.belveren.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.AcctLinkList
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.CreditCardList
import tw.com.belveren.core.api.res.model.BelveRenInfo
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityOnlinePaymentBinding
import tw.com.belveren.core.payment.PaymentMethodSelectActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.payment.model.BonusShowState
import tw.com.belveren.core.paymentsetting.AddPaymentMethodType
import tw.com.belveren.core.paymentsetting.PaymentSettingActivity
import tw.com.belveren.core.paymentsetting.getPaymentSettingType
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.IosBottomSheetFragment
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.payment.adapter.PaymentConfirmButtonsAdapter
import tw.com.belveren.payment.model.OnlinePaymentModel
import tw.com.belveren.payment.presenter.OnlinePaymentPresenter
import v1.Beagle

class OnlinePaymentActivity : BaseActivity(), IosBottomSheetFragment.Listener {

    /**
     * Assigned in onCreate before anything reads it; any access before that throws, as with every
     * lateinit here.
     */
    lateinit var binding: BelverenSdkActivityOnlinePaymentBinding
    private lateinit var mPresenter: OnlinePaymentPresenter
    private lateinit var mModel: OnlinePaymentModel
    /**
     * The same value is used to launch the security check and to match its result in
     * onActivityResult, so the two must stay equal.
     */
    private var REQ_CODE_VERIFY_SECURITY_COMMON = 0
    private lateinit var appBarUpdater: BaseAppBarUpdater
    private var buttonsAdapter: PaymentConfirmButtonsAdapter? = null

    /**
     * Read once, on first use. It is true only when the launch put FIELD_IS_FROM_JS as true, which
     * only the Activity-based startActivity does (via startActivityWithOneDetermineBtn). The other
     * launchers leave the extra out, so it reads false. When true, a relayed success also closes
     * the web view, scanner and notification activities.
     */
    private val isNeedCloseFrontWebViewByPaymentSuccess: Boolean by lazy {
        intent.getBooleanExtra(
            FIELD_IS_FROM_JS,
            false
        )
    }

    /**
     * Hands out the switch view itself, so a caller can read or change it directly.
     */
    fun getBonusSwitch(): SwitchMaterial {
        return binding.bonusSwitch
    }

    /**
     * Disables confirm but leaves its label as it is, unlike the two methods below, which also set
     * the text.
     */
    fun setBtnEnableFalse() {
        LogUtil.log("付款", "setBtnEnableFalse")
        binding.btnOk.isEnabled = false
    }

    /**
     * Disabled state with the "no" label; setBtnEnableTrue is the only method here that restores
     * the normal label.
     */
    fun setBtnEnableFalse_noMoney() {
        LogUtil.log("付款", "setBtnEnableFalse_noMoney")

        binding.btnOk.run {
            isEnabled = false
            text = resources.getString(R.string.belveren_sdk_payment_confirm_no_ok)
        }
    }

    fun setBtnEnableTrue() {
        LogUtil.log("付款", "setBtnEnableTrue")

        binding.btnOk.run {
            isEnabled = true
            text = resources.getString(R.string.belveren_sdk_payment_confirm_ok)
        }
    }

    /**
     * Only re-enables the switch; its checked state and the amounts stay as they are.
     */
    fun setBonusSwitchTrue() {
        binding.bonusSwitch.isEnabled = true
    }

    /**
     * Forces the bonus off in both model and view. It shows the full trade amount with a zero
     * discount, so the figures shown match a bonus that is off.
     */
    fun setBonusSwitchDisable() {

        // The model flag is reset along with the view because the touch listener picks the toggle
        // direction from this flag alone, not from the view.
        mModel.bonusSwitch.set(false)
        binding.bonusSwitch.apply {
            isChecked = false
            isEnabled = false
        }

        // Same amounts as the "off" branch of the touch listener: a trade amount of 500 shows 500
        // with "-$ 0".
        mModel.realAmount.set(mModel.apiTradeAmount.get())
        mModel.discountAmt.set("-$ 0")
    }

    /**
     * Hides the bonus row together with its divider line; setBonusListLayoutVisible undoes both.
     */
    private fun setBonusListLayoutGone() {
        binding.switchUI.visibility = View.GONE
        binding.switchLineUI.visibility = View.GONE
    }

    private fun setBonusListLayoutVisible() {
        binding.switchUI.visibility = View.VISIBLE
        binding.switchLineUI.visibility = View.VISIBLE
    }


    fun setEdtAmountFalse() {
        binding.edtAmount.isEnabled = false
    }

    fun setEdtAmountTrue() {
        binding.edtAmount.isEnabled = true
    }

    /**
     * Puts the cursor at position str.length. str must not be longer than the text already in
     * edtAmount, or setSelection throws.
     */
    fun setEdtAmount(str: String) {
        binding.edtAmount.setSelection(str.length)
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        setScreenTag(sStartTag = Beagle.ScreenTag.S2026S, sEndTag = Beagle.ScreenTag.S2026E)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_online_payment)
        // These three extras are read with !!, so every launcher must put them non-null; a missing
        // one throws NullPointerException here. Verification defaults to on when its extra is
        // absent.
        val barcode = intent.getStringExtra(FIELD_BARCODE)!!
        val additionalButtonTitle =
            intent.getStringExtra(FIELD_ADDITIONAL_BUTTON_TITLE)!!
        val okButtonTitle = intent.getStringExtra(FIELD_OK_BUTTON_TITLE)!!
        val isVerifySecurity = intent.getBooleanExtra(FIELD_IS_VERIFY_SECURITY, true)
        LogUtil.log("付款-線上", "additionalButtonTitle = $additionalButtonTitle")
        // Model and presenter are built before initComponents and bonusListListener run, because
        // both read mModel, and an unset lateinit would throw there.
        mModel = OnlinePaymentModel()
        mPresenter = OnlinePaymentPresenter(
            barcode,
            additionalButtonTitle,
            okButtonTitle,
            this,
            mModel,
            PrefsDataSource
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter  // 註冊監聽者

        initComponents()
        bonusListListener()

        // With verification on, presenter.init is deferred to onActivityResult and runs only on
        // RESULT_OK; any other result finishes the screen as cancelled.
        if (isVerifySecurity) {
            VerifySecurityActivity.startActivityForResult(
                this,
                REQ_CODE_VERIFY_SECURITY_COMMON,
                VerifySecurityType.Common
            )
        } else {
            mPresenter.init()
        }
    }

    private fun initComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(
            getString(R.string.belveren_sdk_payment_scan_qrcode_title),
            false
        )
        appBarUpdater.apply {
            toolbarLayout.setLeftArrowVisibility(true)
            toolbarLayout.setBtnBackOnClick {
                BackEvent()
            }
        }
        noDoubleClick(binding.selectPaymentmethod) {
            // The picker opens only after a payment type is known. barCode and payID are then read
            // with !!, so they must also be set by that point.
            if (mModel.paymentType.get() != null) {
                PaymentMethodSelectActivity.startActivityResult(
                    this,
                    mModel.barCode.get()!!,
                    PaymentMethodSelectActivity.Companion.QRCodeType.ONLINE,
                    mModel.paymentType.get()!!,
                    mModel.payID.get()!!
                )

                // BEAGLE Action
                tag(Beagle.ActionTag.A2045)
            }

        }
        // On finger-up the switch flips according to the model flag, not the view. Returning true
        // consumes every touch event, so the switch's own click toggle never runs.
        binding.bonusSwitch.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                //記錄現在狀態(寫入開關設定)
                PrefsDataSource.setPaymentSwitchStatus(!binding.bonusSwitch.isChecked)

                // Turning off shows the full trade amount with a zero discount. Turning on shows
                // the API's discounted amount and discount. For example, a trade of 500 with an
                // API real amount of 450 shows 450 when on, and 500 with "-$ 0" when off.
                if (mModel.bonusSwitch.get()!!) {
                    mModel.realAmount.set(mModel.apiTradeAmount.get())
                    mModel.discountAmt.set("-$ 0")
                    mModel.bonusSwitch.set(false)
                } else {
                    mModel.realAmount.set(mModel.apiRealAmount.get())
                    mModel.discountAmt.set(mModel.apiDiscountAmt.get())
                    binding.bonusSwitch.isChecked
                    mModel.bonusSwitch.set(true)
                    //open alert
                    PaymentUtility.openBonusAlert(
                        context = this,
                        bonusSwitchStatus = mModel.bonusSwitch.get()!!
                    )
                }
                // Runs after both branches, so the check sees the amount just written.
                mPresenter.checkMoney()

                // BEAGLE Action
                tag(Beagle.ActionTag.A2046)
            }
            true
        }
        noDoubleClick(binding.btnOk) {
            // Placing the order is left entirely to the presenter; this screen only reacts to the
            // results it relays back.
            mPresenter.doOnlineOrder()
        }
    }

    /**
     * Closes with ONLINE_PAYMENT_CANCEL_INT and whatever ONLINE_PAYMENT_BTN value the model holds.
     * The launch intent is reused as result data, because putExtra returns that same Intent.
     */
    fun BackEvent() {
        finishMe(
            ONLINE_PAYMENT_CANCEL_INT,
            this.intent.putExtra(
                "ONLINE_PAYMENT_BTN",
                mModel.ONLINE_PAYMENT_BTN.get()
            )
        )

        // BEAGLE Action
        tag(Beagle.ActionTag.A2044)
    }

    /**
     * super is not called, so system back takes the same cancel path as the toolbar arrow.
     */
    override fun onBackPressed() {
        BackEvent()
    }

    /**
     * setResult must come before finish so the caller receives the code and data.
     */
    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }

    companion object {
        const val FIELD_BARCODE = "FIELD_BARCODE"

        const val FIELD_ADDITIONAL_BUTTON_TITLE = "FIELD_ADDITIONAL_BUTTON_TITLE"
        const val FIELD_OK_BUTTON_TITLE = "FIELD_OK_BUTTON_TITLE"
        const val FIELD_IS_VERIFY_SECURITY = "FIELD_IS_VERIFY_SECURITY"

        /**
         * These three codes serve both as this screen's result codes and as request codes matched
         * in onActivityResult. When a child launched with one of them returns, whatever its result
         * code, this screen finishes with that same code.
         */
        const val ONLINE_PAYMENT_SUCCESS_INT = 111
        const val ONLINE_PAYMENT_CANCEL_INT = 112
        const val ONLINE_PAYMENT_FAIL_INT = 113
        /**
         * Passed to the bottom sheet and matched again in onSelectBottomSheetItem.
         */
        private const val REQ_CODE_TO_ADD_PAYMENT_METHOD = 101
        const val FIELD_IS_FROM_JS = "FIELD_IS_FROM_JS"


        /**
         * Leaves FIELD_IS_FROM_JS out, so a success never closes other activities on this path.
         */
        fun startActivityForResult(
            activity: Activity, requestCode: Int,
            barCode: String,
            additionalButtonTitle: String,
            okButtonTitle: String, isVerifySecurity: Boolean = true
        ) {
            val intent = Intent(activity, OnlinePaymentActivity::class.java)
            intent.putExtra(FIELD_BARCODE, barCode)
            intent.putExtra(FIELD_ADDITIONAL_BUTTON_TITLE, additionalButtonTitle)
            intent.putExtra(FIELD_OK_BUTTON_TITLE, okButtonTitle)
            intent.putExtra(FIELD_IS_VERIFY_SECURITY, isVerifySecurity)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The only launcher that puts FIELD_IS_FROM_JS. Because it uses startActivity, the caller
         * gets no result back.
         */
        fun startActivity(
            activity: Activity,
            barCode: String,
            additionalButtonTitle: String,
            okButtonTitle: String,
            isVerifySecurity: Boolean = true,
            isFromJs: Boolean = false
        ) {
            val intent = Intent(activity, OnlinePaymentActivity::class.java)
            intent.putExtra(FIELD_BARCODE, barCode)
            intent.putExtra(FIELD_ADDITIONAL_BUTTON_TITLE, additionalButtonTitle)
            intent.putExtra(FIELD_OK_BUTTON_TITLE, okButtonTitle)
            intent.putExtra(FIELD_IS_VERIFY_SECURITY, isVerifySecurity)
            intent.putExtra(FIELD_IS_FROM_JS, isFromJs)
            activity.startActivity(intent)
        }


        /**
         * Passes an empty additional title and the default "determine" text as the ok title, and
         * marks the launch as coming from JS. A null barcode becomes "".
         */
        fun startActivityWithOneDetermineBtn(
            activity: Activity, barCode: String?,
            isVerifySecurity: Boolean = true
        ) {

            startActivity(
                activity,
                barCode ?: "",
                "",
                activity.getString(R.string.belveren_sdk_default_alert_btn_determine),
                isFromJs = true
            )

        }

        /**
         * Fragment launcher. Here verification defaults to off, and the titles default to "" and
         * the "determine" text. barCode is put exactly as given.
         */
        fun startActivity(
            fragment: Fragment,
            barCode: String?,
            additionalButtonTitle: String? = null,
            okButtonTitle: String? = null,
            isVerifySecurity: Boolean? = false
        ) {
            val intent = Intent(fragment.context, OnlinePaymentActivity::class.java)
            intent.putExtra(FIELD_BARCODE, barCode)
            intent.putExtra(FIELD_ADDITIONAL_BUTTON_TITLE, additionalButtonTitle ?: "")
            intent.putExtra(
                FIELD_OK_BUTTON_TITLE,
                okButtonTitle ?: fragment.context?.getString(R.string.belveren_sdk_default_alert_btn_determine)
            )
            intent.putExtra(FIELD_IS_VERIFY_SECURITY, isVerifySecurity)
            fragment.startActivity(intent)
        }

    }

    /**
     * Dispatches on request code only; for the three payment codes the child's result code is
     * never checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("付款-OnlinePaymentActivity", "OnlinePaymentActivity-onActivityResult")
        LogUtil.log("付款-OnlinePaymentActivity", "requestCode = $requestCode ,resultCode = $resultCode")
        if (requestCode == REQ_CODE_VERIFY_SECURITY_COMMON) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter.init()
            } else {
                finishMe(Activity.RESULT_CANCELED)
            }
        } else if (requestCode == PaymentMethodSelectActivity.PAYMENT_SELECT_REQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {

                // The action tells which path the picker took: a top-up refetches the order info,
                // add-method opens the sheet, and anything else is a chosen method.
                if (data?.action == "ACTION_ID_ACTION_TOP_UP") {
                    //充值成功，call api
                    mPresenter.onGetGetOnlineOrderInfo()

                } else if (data?.action == "ACTION_ADD_PAYMENT_METHOD") {
                    showAddPaymentMethodBottomSheet()
                } else {
                    LogUtil.log("付款", "PAYMENTTYPE_CODE = ${data?.getStringExtra("PAYMENTTYPE_CODE")}")

                    // The model fields are set before setPaymentPageUI reads them. If data is null
                    // or lacks the order info extra, the non-null cast throws.
                    mModel.payID.set(data?.getStringExtra("PAYID"))
                    mModel.paymentType.set(data?.getIntExtra("PAYMENTTYPE", 0))
                    mModel.resGetOnlineOrderInfo = data?.getSerializableExtra("ResGetMemberPaymentInfo") as ResGetOnlineOrderInfo

                    PaymentUtility.setPaymentPageUI(
                        context = this,
                        paymentType = mModel.paymentType,
                        payID = mModel.payID,
                        isDisable = mModel.isDisable,
                        disableDesc = mModel.disableDesc,
                        txtPaymentCodeName = binding.txtPaymentCodeName,
                        imgCode = binding.imgCode,
                        txtPaymentCode = binding.txtPaymentCode,
                        belveRenInfo = mModel.resGetOnlineOrderInfo.belveRenInfo,
                        acctLinkList = mModel.resGetOnlineOrderInfo.acctLinkList,
                        creditCardList = mModel.resGetOnlineOrderInfo.creditCardList,
                        bonusTypeList = mModel.resGetOnlineOrderInfo.bonusTypeList
                    )
                    // For bank accounts the two lines are merged. A name "Bank A" and code "1234"
                    // become "Bank A 1234" on the name line, and the code line then shows the bank
                    // title string.
                    if (mModel.paymentType.get() == PaymentType.ACL.type) {
                        //銀行帳戶 特例 (txt 上下不同)
                        val cardName = binding.txtPaymentCodeName.text
                        val paymentName = binding.txtPaymentCode.text
                        binding.txtPaymentCodeName.text = "$cardName ${paymentName}"
                        binding.txtPaymentCode.text =
                            resources.getString(R.string.belveren_sdk_payment_homepage_bank_title)

                    }


                    // Rechecks the amount against the newly picked method.
                    mPresenter.checkMoney()
                }

            }
        } else if (requestCode == ONLINE_PAYMENT_SUCCESS_INT) {
            LogUtil.log("付款-OnlinePaymentActivity", "ONLINE_PAYMENT_SUCCESS_INT")
            LogUtil.log("付款-OnlinePaymentActivity", "ONLINE_PAYMENT_BTN = ${data?.getStringExtra("ONLINE_PAYMENT_BTN")}")
            // Only when launched from JS; otherwise only this screen closes.
            if (isNeedCloseFrontWebViewByPaymentSuccess) {
                ActivityUtil.closeAllWebViewActivity()
                ActivityUtil.closeGasFeeScannerActivity()
                ActivityUtil.closeNotificationActivity()
            }
            finishMe(
                ONLINE_PAYMENT_SUCCESS_INT,
                this.intent.putExtra(
                    "ONLINE_PAYMENT_BTN",
                    data?.getStringExtra("ONLINE_PAYMENT_BTN")
                )
            )
        } else if (requestCode == ONLINE_PAYMENT_FAIL_INT) {
            LogUtil.log("付款-OnlinePaymentActivity", "ONLINE_PAYMENT_FAIL_INT")
            finishMe(
                ONLINE_PAYMENT_FAIL_INT,
                this.intent.putExtra(
                    "ONLINE_PAYMENT_BTN",
                    data?.getStringExtra("ONLINE_PAYMENT_BTN")
                )
            )
        } else if (requestCode == ONLINE_PAYMENT_CANCEL_INT) {
            LogUtil.log("付款-OnlinePaymentActivity", "ONLINE_PAYMENT_CANCEL_INT")

            // Stored in the model so later reads of ONLINE_PAYMENT_BTN get this same value.
            mModel.ONLINE_PAYMENT_BTN.set(
                data?.getStringExtra("ONLINE_PAYMENT_BTN")
            )

            finishMe(
                ONLINE_PAYMENT_CANCEL_INT,
                this.intent.putExtra(
                    "ONLINE_PAYMENT_BTN",
                    mModel.ONLINE_PAYMENT_BTN.get()
                )
            )

        }
    }


    /**
     * Renders the method from the model's current type and ID, using lists supplied by the caller
     * instead of the stored order info. Bank accounts get the same line merge as in
     * onActivityResult.
     */
    fun setPaymentPageUI(
        belveRenInfo: BelveRenInfo?,
        acctLinkList: ArrayList<AcctLinkList>?,
        creditCardList: ArrayList<CreditCardList>?,
        bonusTypeList: ArrayList<BonusTypeList>?
    ) {
        PaymentUtility.setPaymentPageUI(
            context = this,
            paymentType = mModel.paymentType,
            payID = mModel.payID,
            isDisable = mModel.isDisable,
            disableDesc = mModel.disableDesc,
            txtPaymentCodeName = binding.txtPaymentCodeName,
            imgCode = binding.imgCode,
            txtPaymentCode = binding.txtPaymentCode,
            belveRenInfo = belveRenInfo,
            acctLinkList = acctLinkList,
            creditCardList = creditCardList,
            bonusTypeList = bonusTypeList
        )
        if (mModel.paymentType.get() == PaymentType.ACL.type) {
            //銀行帳戶 特例 (txt 上下不同)
            val cardName = binding.txtPaymentCodeName.text
            val paymentName = binding.txtPaymentCode.text
            binding.txtPaymentCodeName.text = "$cardName ${paymentName}"
            binding.txtPaymentCode.text =
                resources.getString(R.string.belveren_sdk_payment_homepage_bank_title)

        }
    }

    /**
     * Uses the view's current width and height, which are 0 until the view has been laid out.
     */
    fun setImg(imgUrl: String) {
        GlideUtil.setCenterCropImage(
            this,
            imgUrl,
            binding.img.width,
            binding.img.height,
            binding.img
        )
    }


    fun setEscrowUI(isEscrow: Boolean) {
        // Runs the change through MainScope on the main thread; each call creates a new scope.
        MainScope().launch {
            if (isEscrow) {
                binding.EscrowUI.visibility = View.VISIBLE
            } else {
                binding.EscrowUI.visibility = View.GONE
            }
        }

    }

    /**
     * Offers bank and credit card. Because this activity is the sheet's listener, the choice comes
     * back through onSelectBottomSheetItem.
     */
    private fun showAddPaymentMethodBottomSheet() {
        val buttons = arrayListOf<BottomSheetItem>().apply {
            add(BottomSheetItem(getString(R.string.belveren_sdk_payment_bank_title), AddPaymentMethodType.Bank))
            add(BottomSheetItem(getString(R.string.belveren_sdk_payment_creditcard_title), AddPaymentMethodType.CreditCard))
        }

        val bottomSheet = IosBottomSheetFragment.newInstance(
            desc = getString(R.string.text_add_payment_method),
            buttonList = buttons,
            showSelectIndicator = true,
            reqCode = REQ_CODE_TO_ADD_PAYMENT_METHOD
        )
        bottomSheet.setListener(this)
        bottomSheet.show(supportFragmentManager, bottomSheet.javaClass.simpleName)
    }

    override fun onSelectBottomSheetItem(reqCode: Int, data: BottomSheetItem) {
        if (reqCode == REQ_CODE_TO_ADD_PAYMENT_METHOD) {
            val addPaymentMethodType = (data.value as? AddPaymentMethodType)
            // A value that is not an AddPaymentMethodType maps to setting type 0.
            val paymentSettingType = addPaymentMethodType?.getPaymentSettingType() ?: 0
            PaymentSettingActivity.onStartActivity(this, paymentSettingType, false)
        }
    }

    /**
     * The observers are tied to this activity's lifecycle. The state observer sets the switch,
     * icon, colors and "unable" message; the other three only fill texts.
     */
    private fun bonusListListener() {

        mModel.bonusShowState.observe(this) { state ->

            when (state) {
                // Fetch failure: both figures show "--", the texts turn gray and the switch is
                // disabled. A click handler on the switch then shows a maintenance alert whose
                // button unchecks it.
                BonusShowState.GET_BONUS_FAIL -> {
                    val pointsFormat =
                        getString(R.string.belveren_sdk_payment_bonus_format)
                    val amountFormat =
                        getString(R.string.belveren_sdk_payment_bonus_amount_format)
                    val pointsText = String.format(pointsFormat, "--")
                    val amountText = String.format(amountFormat, "--")
                    binding.tvBonusPoints.text = pointsText
                    binding.tvBonusAmount.text = amountText
                    binding.tvSoonPointsDetail.text =
                        getString(R.string.belveren_sdk_payment_bonus_soon_points_get_fail)
                    binding.tvBonusIcon.isEnabled = false
                    binding.bonusSwitch.isEnabled = false
                    //防呆
                    noDoubleClick(binding.bonusSwitch) {
                        //跳提示視窗
                        AlertUtil.show(
                            this,
                            getString(R.string.belveren_sdk_default_alert_title),
                            getString(R.string.belveren_sdk_payment_bonus_maintain),
                            { _, _ ->
                                binding.bonusSwitch.isChecked = false
                            },
                            getString(R.string.belveren_sdk_default_alert_btn_determine)
                        )

                    }
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(false)
                }
                // Hides the row and the message only; colors and switch state are not touched.
                BonusShowState.FROM_FAMILY_MART -> {
                    setBonusListLayoutGone()
                    setVisibleBonusUnableMsg(false)
                }
                // These two states share one handling. The row is shown gray with the "unable"
                // message, and the switch is forced off and disabled.
                BonusShowState.FROM_SECOND,
                BonusShowState.UNUSABLE -> {
                    setBonusListLayoutVisible()
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(true)
                    binding.tvBonusIcon.isEnabled = false
                    binding.bonusSwitch.isEnabled = false
                    binding.bonusSwitch.isChecked = false
                }
                // The points line shows the not-bound text and the expiring-points detail is
                // hidden. INVISIBLE keeps the switch's layout space while hiding it, and the icon
                // stays enabled.
                BonusShowState.NOT_FAMILY_MEMBER -> {
                    binding.tvBonusPoints.text = getString(R.string.belveren_sdk_default_no_bind_famimember)
                    binding.tvSoonPointsDetail.visibility = View.GONE
                    setBonusViewColor(true)
                    setVisibleBonusUnableMsg(false)
                    binding.tvBonusIcon.isEnabled = true
                    binding.bonusSwitch.visibility = View.INVISIBLE
                }
                else -> {
                    // Every other state restores normal colors and hides the message; the switch's
                    // enabled state is not changed here.
                    setBonusViewColor(false)
                    setVisibleBonusUnableMsg(false)
                    binding.tvBonusIcon.isEnabled = true
                }
            }
        }

        // Each update reformats the points through the bonus format, with the number passed
        // through addComma.
        mModel.bonusPoint.observe(this) { point ->
            binding.tvBonusPoints.text = String.format(getString(R.string.belveren_sdk_payment_bonus_format), AmountUtil.addComma(point))
        }

        mModel.bonusPointAmount.observe(this) { amount ->
            binding.tvBonusAmount.text = String.format(getString(R.string.belveren_sdk_payment_bonus_amount_format), AmountUtil.addComma(amount))
        }

        // The pair's first value is the points and the second is the date; they fill the format's
        // two placeholders in that order.
        mModel.bonusSoonPointsAndDate.observe(this) { pointAndDateData ->
            val point = pointAndDateData.first
            val date = pointAndDateData.second
            binding.tvSoonPointsDetail.text = String.format(getString(R.string.belveren_sdk_payment_bonus_soon_points), point, date)
        }
    }

    /**
     * Gray uses one transparent color for all three texts; normal gives each text its own color.
     */
    private fun setBonusViewColor(isGray: Boolean) {
        if (isGray) {
            val disableColor = ContextCompat.getColor(this, R.color.belveren_sdk_transparent_20)
            binding.tvBonusPoints.setTextColor(disableColor)
            binding.tvBonusAmount.setTextColor(disableColor)
            binding.tvSoonPointsDetail.setTextColor(disableColor)
        } else {
            binding.tvBonusPoints.setTextColor(ContextCompat.getColor(this, R.color.belveren_sdk_black_000000))
            binding.tvBonusAmount.setTextColor(ContextCompat.getColor(this, R.color.belveren_sdk_primary_orange))
            binding.tvSoonPointsDetail.setTextColor(ContextCompat.getColor(this, R.color.belveren_sdk_gray_4D4D4D))
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden message takes no space.
     */
    private fun setVisibleBonusUnableMsg(isVisible: Boolean) {
        binding.SwitchMsg.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
