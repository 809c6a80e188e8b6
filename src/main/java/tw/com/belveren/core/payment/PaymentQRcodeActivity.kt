/*
 * Shows the payment code screen by binding a PaymentQRCodeViewModel to a data-binding layout and
 * wiring the toolbar, payment-method switching, home button and an uppercase-only invoice field.
 * observe() then drives the UI from the view model's LiveData: bonus state, launching the enlarged
 * code page, the invoice panel, routing payment results, and carrier alerts. Results from pages
 * started here come back through onActivityResult. That method reloads member preferences, applies
 * a newly chosen payment method and regenerates the code, or closes this page with RESULT_OK.
 * onCreate sets the binding before initUIComponents and observe, because both dereference it. The
 * screen is kept on only while the page is resumed.
 */
package tw.com.belveren.core.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import java.util.Locale
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentQrcodeBinding
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.invoice.EInvoiceSettingActivity
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.manager.BelveRenManager
import tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel
import tw.com.belveren.core.paymentsetting.AddPaymentMethodType
import tw.com.belveren.core.paymentsetting.PaymentSettingActivity
import tw.com.belveren.core.paymentsetting.getPaymentSettingType
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.bottomsheet.BottomSheetItem
import tw.com.belveren.core.ui.bottomsheet.IosBottomSheetFragment
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.animateVerticalDropOut
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle.ActionTag
import v1.Beagle.EventTag
import v1.Beagle.ScreenTag

/**
 * Implements the bottom sheet listener so the add-payment-method sheet opened by
 * showAddPaymentMethodBottomSheet reports the picked item to onSelectBottomSheetItem.
 */
class PaymentQRcodeActivity : BaseMVVMActivity<PaymentQRCodeViewModel>(),
    IosBottomSheetFragment.Listener {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; every UI helper and observer below
     * reads it, so none may run before that assignment.
     */
    lateinit var binding: BelverenSdkActivityPaymentQrcodeBinding

    companion object {

        /**
         * Request code checked in onActivityResult: when a page started with it returns RESULT_OK,
         * this page also finishes with RESULT_OK.
         */
        const val FINISHME_QRCODEACTIVITY = 111
        const val BONUSID = "BONUSID"
        /**
         * Passed to the scanner page as the identifier of the page that opened it.
         */
        const val FROM_PAYMENTQRCODE_ACTIVITY = "FROM_PAYMENTQRCODE_ACTIVITY"
        /**
         * Extra key onActivityResult reads for the pay ID chosen on the payment selection page; a
         * missing extra becomes an empty string.
         */
        const val PAYID = "PAYID"
        /**
         * Both starters below set this action, and initUIComponents then hides the home button and
         * posts false to the to-home tip.
         */
        const val ACTION_FROM_HOME = "ACTION_FROM_HOME"
        /**
         * When the launching intent carries this action, the switch button and its divider are
         * shown.
         */
        const val GOTO_PAYMENT_SWITCH_MYFAMIPAY = "GOTO_PAYMENT_SWITCH_MYFAMIPAY"

        /**
         * The result goes to the fragment's onActivityResult, not the activity's; activity must be
         * non-null, as both the Intent and the transition use it.
         */
        fun startActivityForResult(
            activity: FragmentActivity?,
            fragment: Fragment,
            requestCode: Int
        ) {
            val intent = Intent(activity, PaymentQRcodeActivity::class.java)
            intent.action = ACTION_FROM_HOME
            fragment.startActivityForResult(intent, requestCode)
            activity!!.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }

        /**
         * Same launch, but the result is delivered to the given activity.
         */
        fun startActivityForResult(activity: FragmentActivity?, requestCode: Int) {
            val intent = Intent(activity, PaymentQRcodeActivity::class.java)
            intent.action = ACTION_FROM_HOME
            activity!!.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(ScreenTag.S2001S, ScreenTag.S2001E)
        setBackTag(ActionTag.A2001)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_qrcode)

        // The view model is initialised with the permission object before the layout is bound to
        // it, so bindings see an initialised model.
        mViewModel?.init(UserPermissions(this).init())
        binding.mViewModel = mViewModel
        binding.lifecycleOwner = this

        initUIComponents()

        observe()
    }

    private fun initUIComponents() {
        // The down-arrow back image closes the page through onBackEvent (RESULT_OK); the right
        // image opens the scanner and records A2002.
        BaseAppBarUpdater(binding.toolbarLayout).apply {
            setPageTitle(getString(R.string.belveren_sdk_payment_qrcode_title), false)
            toolbarLayout.setLeftArrowVisibility(true)
            toolbarLayout.updateBtnBackImage(R.drawable.belveren_sdk_arrow_down_close) {
                onBackEvent()
            }
            toolbarLayout.updateRightImage(R.drawable.belveren_sdk_icscan) {
                ScanQRCodePageActivity.startActivity(
                    this@PaymentQRcodeActivity,
                    FROM_PAYMENTQRCODE_ACTIVITY
                )
                tag(ActionTag.A2002)
            }
        }

        binding.setPaymentLayoutShimmerResId(R.drawable.ic_payment_loading_payment_type)

        // Clears any observers this activity already holds on isLoading; observe() runs afterwards
        // and registers the nav-bar observer, so that one is the only one left for this owner.
        mViewModel?.apply {
            isLoading?.removeObservers(this@PaymentQRcodeActivity)
        }

        if (intent.action ==  GOTO_PAYMENT_SWITCH_MYFAMIPAY) {
            binding.switchMyFamipay.visibility = View.VISIBLE
            binding.switchMyFamipay.setOnClickListener {
                // The event is broadcast first, then the SDK UI is dismissed through
                // BelveRenManager.
                BelveRenEventBroadcaster.sendEvent(this@PaymentQRcodeActivity, EventType.onSwitchMyFamiPay)
                BelveRenManager.forceDismissUI(this)
            }
            binding.divider.visibility = View.VISIBLE
        }

        // Shared by the payment-method row and the warning view, so both open the same selection
        // page; the !! calls require the view model's payment type and pay ID to be set when
        // tapped.
        val switchPaymentAction = {
            PaymentMethodSelectActivity.startActivityResult(
                this@PaymentQRcodeActivity,
                mViewModel?.mPaymentType!!,
                mViewModel?.mPayID!!
            )
            tag(ActionTag.A2003)
        }

        binding.selectPaymentmethod.noDoubleClick { switchPaymentAction() }
        binding.switchPaymentWarning.noDoubleClick { switchPaymentAction() }

        // 從首頁進入時隱藏回首頁按鈕
        if (intent.action == ACTION_FROM_HOME) {
            // The tip is posted false as well as the button hidden, so the view model's state
            // matches the hidden button.
            binding.btnHome.visibility = View.GONE
            mViewModel?.isToHomeTipShow?.postValue(false)
        }

        // Tells the view model first, then opens the main tab page and finishes without setResult,
        // so the caller receives the default RESULT_CANCELED.
        binding.btnHome.noDoubleClick {
            mViewModel?.onClickBtnToHome()
            MainTabbarActivity.onStartActivity(this)
            finish()
            overridePendingTransition(0, R.anim.slide_down)
        }

        // Each edit clears the invoice error, rewrites the text in upper case and enables the add
        // button only when the text is non-empty.
        binding.edPPInvoice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewModel?.addInvoiceErrorMsg?.postValue("")
                // setText inside afterTextChanged would call this watcher again, so it detaches
                // itself first and reattaches at the end, stopping endless recursion.
                binding.edPPInvoice.removeTextChangedListener(this)
                // 全部轉大寫
                val text: String = binding.edPPInvoice.text.toString().uppercase(Locale.ROOT)
                binding.edPPInvoice.setText(text)
                // setText resets the cursor, so it is moved to the end; typing "ab12" yields
                // "AB12" with the cursor at 4.
                binding.edPPInvoice.setSelection(text.length)
                binding.edPPInvoice.addTextChangedListener(this)
                mViewModel?.addInvoiceBtnEnable?.postValue(binding.run { edPPInvoice.text.toString().isNotEmpty() })
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    private fun observe() {
        mViewModel?.apply {

            // The bonus alert opens only when the switch is on; E2001 is tagged for on, E2002 for
            // off, and A2004 for every click.
            observeLifeCycle(bonusSwitchClicked) {
                if (bonusSwitch.value == true) {
                    PaymentUtility.openBonusAlert(this@PaymentQRcodeActivity, bonusSwitch.value == true)
                                    tag(EventTag.E2001)
                }else{
                                    tag(EventTag.E2002)
                }
                tag(ActionTag.A2004)
            }

            // Enabled shows black, orange and gray text; disabled dims all three labels to the
            // same transparent colour.
            observeLifeCycle(isBonusTextEnable) {
                LogUtil.log("isBonusEnable", "isBonusEnable: $it")
                if (it) {
                    binding.tvBonus.setTextColor(ContextCompat.getColor(this@PaymentQRcodeActivity, R.color.belveren_sdk_black_000000))
                    binding.txtBonusAmount.setTextColor(ContextCompat.getColor(this@PaymentQRcodeActivity, R.color.belveren_sdk_orange_ff4600))
                    binding.tvSoonPoints.setTextColor(ContextCompat.getColor(this@PaymentQRcodeActivity, R.color.belveren_sdk_gray_4D4D4D))
                } else {
                    binding.tvBonus.setTextColor(ContextCompat.getColor(this@PaymentQRcodeActivity, R.color.belveren_sdk_transparent_20))
                    binding.txtBonusAmount.setTextColor(ContextCompat.getColor(this@PaymentQRcodeActivity, R.color.belveren_sdk_transparent_20))
                    binding.tvSoonPoints.setTextColor(ContextCompat.getColor(this@PaymentQRcodeActivity, R.color.belveren_sdk_transparent_20))
                }
            }

            observeLifeCycle(isBonusIconShowOrange) {
                binding.txtBonusIcon.isEnabled = it
            }

            // Only opens when a code exists; the displayed barcode text and the bonus flag as 1 or
            // 0 are passed, and the countdown falls back to 120 when the view model has none.
            observeLifeCycle(barcodeClicked) {
                if (!barcode.value.isNullOrBlank()) {
                                    tag(ActionTag.A2005)
                    PaymentBigQRcodeActivity.onStartActivity(
                        this@PaymentQRcodeActivity,
                        mPaymentType,
                        mPayID,
                        bonusID,
                        if (bonusSwitch.value == true) 1 else 0,
                        PaymentBigQRcodeActivity.REQUEST_CODE_BIGBARCODE,
                        binding.txtBarcode.text.toString(),
                        (mViewModel?.countDownSecondLeft?.value ?: 120L).toInt(),
                        mViewModel?.eInvoiceCarrier?.value
                    )
                }
            }

            // Same launch as the barcode click, but passes the barcode LiveData value and the
            // big-QR request code, and records no action tag.
            observeLifeCycle(qrcodeClicked) {
                if (!barcode.value.isNullOrBlank()) {
                    PaymentBigQRcodeActivity.onStartActivity(
                        this@PaymentQRcodeActivity,
                        mPaymentType,
                        mPayID.toString(),
                        bonusID,
                        if (bonusSwitch.value == true) 1 else 0,
                        PaymentBigQRcodeActivity.REQUEST_CODE_BIGQRCODE,
                        "${mViewModel?.barcode?.value}",
                        (mViewModel?.countDownSecondLeft?.value ?: 120L).toInt(),
                        mViewModel?.eInvoiceCarrier?.value
                    )
                }
            }

            // The navigation bar turns white while the panel shows and orange when it hides; the
            // !! requires isAddPPInvoiceVisible to hold a value.
            observeLifeCycle(isInvoiceUIVisible) {
                setNavBarColor(it != true)
                if (it) {
                    binding.invoiceUI.visibility = View.VISIBLE
                    binding.invoiceMask.visibility = View.VISIBLE
                    if (isAddPPInvoiceVisible.value!!) KeyboardUtil.showSoftKeyboard(binding.edPPInvoice)
                } else {
                    KeyboardUtil.hideSoftKeyboard(binding.edPPInvoice)
                    binding.invoiceUI.apply {
                        // The mask disappears at once, while the panel itself leaves through the
                        // drop-out animation.
                        binding.invoiceMask.visibility = View.INVISIBLE
                        animateVerticalDropOut()
                    }
                }
            }

            observeLifeCycle(isLoading) {
                // While loading, the navigation bar is white; otherwise it is orange.
                setNavBarColor(!it)
            }

            observeLifeCycle(resGetMemberPaymentInfoLiveData) { setPaymentUI(it) }

            observeLifeCycle(paymentQRResultModel) {
                // Observers are removed before navigating, so this page handles a single payment
                // result and ignores later emissions.
                paymentQRResultModel.removeObservers(this@PaymentQRcodeActivity)
                // An actionId of "201" opens the confirmation page; any other value opens the
                // result page.
                if (it.actionId == "201") {
                    PaymentConfirmActivity.onStartActivity(this@PaymentQRcodeActivity, it)
                } else {
                    PaymentResultActivity.onStartActivity(this@PaymentQRcodeActivity, it)
                }
            }

            observeLifeCycle(backEvent) { this@PaymentQRcodeActivity.backEvent() }

            // The alert appears only for a non-empty carrier ID; its button opens the e-invoice
            // setting page, whose result makes onActivityResult reload preferences.
            observeLifeCycle(goToEInvoiceSetting) { carrierId ->
                if (!carrierId.isNullOrEmpty()) {
                    AlertUtil.show(
                        this@PaymentQRcodeActivity,
                        R.string.belveren_sdk_default_alert_title,
                        R.string.text_carrier_is_not_exist_alert_content,
                        { _, _ ->
                            EInvoiceSettingActivity.onStartActivity(
                                this@PaymentQRcodeActivity,
                                carrierId,
                                EInvoiceSettingActivity.REQ_CODE_FINISH_EINOVICE_SETTING
                            )
                        },
                        R.string.text_carrier_is_not_exist_alert_btn
                    )
                }
            }
        }
    }

    /**
     * true selects the primary orange colour, false selects white.
     */
    private fun setNavBarColor(isPrimaryOrange: Boolean) {
        window.navigationBarColor = ContextCompat.getColor(this, if (isPrimaryOrange) R.color.belveren_sdk_primary_orange else R.color.belveren_sdk_white_FFFFFF)
    }

    @SuppressLint("SetTextI18n")
    private fun setPaymentUI(resDecObj: ResGetMemberPaymentInfo) {
        mViewModel?.apply {
            // The current type and pay ID are captured before the lookup and written back after
            // it, so the view model ends with the values it had on entry; both must be non-null
            // for the !! below.
            val paymentType = ObservableField(mPaymentType)
            val payId = ObservableField(mPayID)

            resDecObj.getPaymentMethodModelByPayID(this@PaymentQRcodeActivity, mPayID)?.apply {
                isPaymentDisabled.postValue(if (this.isDisabled) 1 else 0)
                binding.txtPaymentCodeName.text = this.name
                binding.txtPaymentCode.text = this.desc
                binding.imgCode.setImageResource(this.iconResId)
            }

            mPaymentType = paymentType.get()!!
            mPayID = payId.get()!!

            // For ACL the name and description are merged on the first line and the bank title
            // goes below, e.g. name "A" and desc "1234" become "A 1234".
            if (mPaymentType == PaymentType.ACL.type) {
                binding.txtPaymentCodeName.text = "${binding.txtPaymentCodeName.text} ${binding.txtPaymentCode.text}"
                binding.txtPaymentCode.text =  resources.getString(R.string.belveren_sdk_payment_homepage_bank_title)
            }
            // send is a suspending call, so it runs in lifecycleScope, which cancels it if the
            // activity is destroyed.
            lifecycleScope.launch {
                paymentIdCheckedChanel.send(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the display awake only while the page is in the foreground; onPause turns it off
        // again.
        DeviceDisplayUtil.setKeepOnScreen(this, true)
    }

    override fun onPause() {
        super.onPause()
        DeviceDisplayUtil.setKeepOnScreen(this, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("付款-PaymentQRCode", "onActivityResult requestCode= $requestCode ,resultCode = $resultCode")
        // Top-up reloads preferences, add-method opens the bottom sheet, and any other action
        // applies the chosen method.
        if (requestCode == PaymentMethodSelectActivity.PAYMENT_SELECT_REQUESTCODE && resultCode == Activity.RESULT_OK) {
            if (data?.action == "ACTION_ID_ACTION_TOP_UP") {
                mViewModel?.getMemberPreferences()
            } else if (data?.action == "ACTION_ADD_PAYMENT_METHOD") {
                showAddPaymentMethodBottomSheet()
            } else {
                LogUtil.log("付款", "收到付款方式 = ${data?.getStringExtra("PAYMENTTYPE_CODE")}")

                mViewModel?.let {
                    // mPayID and mPaymentType change at once, while the info LiveData is posted
                    // and handled later, so setPaymentUI sees the new ID; the cast requires the
                    // "ResGetMemberPaymentInfo" extra to be present.
                    it.isPaymentDisabled.value = 0
                    it.mPayID = data?.getStringExtra(PAYID) ?: ""
                    it.mPaymentType = data?.getIntExtra("PAYMENTTYPE", 0) ?: 0
                    it.resGetMemberPaymentInfoLiveData.postValue(data?.getSerializableExtra("ResGetMemberPaymentInfo") as ResGetMemberPaymentInfo)
                    it.onCreateBarcode()
                }
            }
        } else if (requestCode == FINISHME_QRCODEACTIVITY && resultCode == Activity.RESULT_OK) {
            finishMe(Activity.RESULT_OK)
        } else if (requestCode != PaymentBigQRcodeActivity.REQUEST_CODE_BIGBARCODE && requestCode != PaymentBigQRcodeActivity.REQUEST_CODE_BIGQRCODE) {
            if (requestCode == PaymentSettingActivity.REQ_CODE_PAYMENT_SETTING_ACTIVITY) {
                mViewModel?.getMemberPreferences()
            } else if (requestCode == EInvoiceSettingActivity.REQ_CODE_FINISH_EINOVICE_SETTING) {
                mViewModel?.getMemberPreferences()
            }
        } else if (resultCode == Activity.RESULT_OK) {
            finishMe(Activity.RESULT_OK)
        } else {
            // Any other result from the enlarged page carries its code back under "BIGQRCODE",
            // which replaces the barcode; a missing intent posts null.
            LogUtil.log("付款-放大條碼", "COUNTDOWNTIME = ${data?.getIntExtra("COUNTDOWNTIME", 0)}")
            mViewModel?.barcode?.postValue(data?.getStringExtra("BIGQRCODE"))
        }
    }

    /**
     * For alerts raised by an exception, the right button closes the page with RESULT_OK; other
     * alerts keep the base behaviour.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        val alertDialog = super.onConsumeAlertDialog(alertDialogModel)
        if (alertDialogModel.exception != null) {
            alertDialog.rightBtnClickListener = { _, _ ->
                onBackEvent()
            }
        }
        return alertDialog
    }

    override fun onBackPressed() {
        // The result is set before super finishes the page; one set after finish() never reaches
        // the caller.
        onBackEvent()
        super.onBackPressed()
    }

    private fun onBackEvent() {
        LogUtil.log("付款-條碼頁", "BackEvent")
        finishMe(Activity.RESULT_OK)
    }

    /**
     * setResult must come before finish so the caller receives the code; data defaults to null.
     */
    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
        overridePendingTransition(0,R.anim.slide_down)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch anywhere fades the tip view before normal dispatch continues.
        binding.tipview.animateFadeGone()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Offers bank and credit card; the request code ties the selection to onSelectBottomSheetItem.
     */
    private fun showAddPaymentMethodBottomSheet() {
        val bankItem = BottomSheetItem(getString(R.string.belveren_sdk_payment_bank_title), AddPaymentMethodType.Bank)
        val creditCardItem = BottomSheetItem(getString(R.string.belveren_sdk_payment_creditcard_title), AddPaymentMethodType.CreditCard)
        val attachItems = java.util.ArrayList<BottomSheetItem>()
        attachItems.add(bankItem)
        attachItems.add(creditCardItem)
        val fragment = IosBottomSheetFragment.newInstance(
                getString(R.string.text_add_payment_method),
                attachItems,
                true,
                REQ_CODE_TO_ADD_PAYMENT_METHOD
        )
        fragment.setListener(this)
        fragment.show(supportFragmentManager, fragment::class.java.simpleName)
    }

    /**
     * Initialised during construction, so it is set before any sheet can be shown.
     */
    private val REQ_CODE_TO_ADD_PAYMENT_METHOD = 101

    override fun onSelectBottomSheetItem(reqCode: Int, data: BottomSheetItem) {
        // Ignores selections from sheets opened with other request codes.
        if (reqCode != REQ_CODE_TO_ADD_PAYMENT_METHOD) return

        val type = data.value as? AddPaymentMethodType
        // A value that is not an AddPaymentMethodType falls back to the ACL payment setting type.
        PaymentSettingActivity.onStartActivity(this, type?.getPaymentSettingType() ?: PaymentSettingActivity.PAYMENT_TYPE_ACL, false)
    }

    /**
     * Gives the base class a fixed 255 instead of a computed brightness.
     */
    override fun onGetScreenBrightness(): Int {
        return 255
    }

}
