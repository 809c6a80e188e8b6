/*
 * Shows the member's payment-code screen and keeps it in step with a data-bound view model.
 * onCreate binds the layout, calls initUIComponents to wire the toolbar, the payment-method
 * dialog, the home button and the invoice carrier field, then calls observe to react to view-model
 * LiveData, and finally starts security verification with a type chosen from the intent action.
 * Returns from the settings and top-up screens come back through the two launchers, which reload
 * member preferences. Returns from the enlarged-code screens either close this screen or put the
 * returned code back into the view model. onBackEvent and the result handlers close the screen
 * through finishMe.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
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
import tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentQrcodeBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.main.home.BelveRenHomeActivity
import tw.com.belveren.core.manager.BelveRenManager
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.scanner.ScanQRCodePageActivity
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.animateVerticalDropOut
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityType
import v1.Beagle.ActionTag
import v1.Beagle.EventTag
import v1.Beagle.ScreenTag

/**
 * The view model is reached through the nullable mViewModel, so every call is made with ?. and is
 * skipped when it is null.
 */
class PaymentQRcodeActivity : BaseMVVMActivity<PaymentQRCodeViewModel>()
{

    /**
     * Assigned in onCreate before initUIComponents and observe run, and every later use depends on
     * that order, since reading a lateinit field before it is set throws.
     */
    private lateinit var binding: BelverenSdkActivityPaymentQrcodeBinding
    /**
     * Built on first use by switchPaymentAction and then kept for the life of this activity, so
     * later opens show the same instance with refreshed payment info.
     */
    private val paymentMethodDialog by lazy {
        SelectPaymentMethodListDialog.newInstance().apply {
            this.addUpdatePaymentMethodSelector(
                object : SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
                    override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
                        // Only the chosen DefaultPayInfo is handed to the view model; this
                        // callback does not touch any view itself.
                        mViewModel?.changePaymentMethod(defaultPayInfo)
                    }
                }
            )

            // Both actions go through paymentSettingActivityResultLauncher, so returning from the
            // settings or top-up screen reloads member preferences.
            this.addNewPaymentMethodWay(object : SelectPaymentMethodListDialog.AddNewMethodCallback {
                override fun actionToAddNewPaymentMethod() {
                    // 跳轉到付款方式設定頁
                    BelverenFunctionEntry.goToPaymentSetting(
                        this@PaymentQRcodeActivity,
                        paymentSettingActivityResultLauncher
                    )
                }

                override fun actionToTopUp() {
                    // Uses the dialog's own host activity, which requireActivity only returns
                    // while the dialog is attached.
                    BelverenFunctionEntry.goToTopUp(
                        this@apply.requireActivity(),
                        "ACTION_TO_REVERSE_SCAN_ONE_APP",
                        paymentSettingActivityResultLauncher
                    )
                }
            })
        }
    }
    // 付款/電子發票 之結果
    val paymentSettingActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer, so registration happens during construction,
        // before the activity starts, which registerForActivityResult requires. The result code
        // and data are ignored, and any return reloads preferences.
        LogUtil.log("backEvent", "paymentSettingActivityResultLauncher")
        mViewModel?.getMemberPreferences()
    }
    /**
     * Works like the payment launcher, with a separate log tag.
     */
    private val eInvoiceSettingActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        LogUtil.log("backEvent", "eInvoiceSettingActivityResultLauncher")
        mViewModel?.getMemberPreferences()
    }

    companion object
    {
        const val GOTO_PAYMENT_SWITCH_MYFAMIPAY = "GOTO_PAYMENT_SWITCH_MYFAMIPAY"
        const val GOTO_PAYMENT = "GOTO_PAYMENT"
        const val PAYID = "PAYID"
        const val BONUSID = "BONUSID"
        const val FROM_PAYMENTQRCODE_ACTIVITY = "FROM_PAYMENTQRCODE_ACTIVITY"
        const val ACTION_FROM_HOME = "ACTION_FROM_HOME"
        // Request code checked in onActivityResult: a RESULT_OK returned with it closes this
        // screen with RESULT_OK as well.
        const val FINISHME_QRCODEACTIVITY = 111

        // The result goes to the fragment's onActivityResult. ACTION_FROM_HOME hides the home
        // button and selects VerifySecurityType.Common in onCreate. The slide-up transition is
        // skipped when activity is null.
        fun startActivityForResult(
            activity: FragmentActivity?,
            fragment: Fragment,
            requestCode: Int
        ) {
            val intent = Intent(activity, PaymentQRcodeActivity::class.java)
            intent.action = ACTION_FROM_HOME
            fragment.startActivityForResult(intent, requestCode)
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }

        // Same as the fragment overload, except that the activity receives the result.
        fun startActivityForResult(
            activity: FragmentActivity?, requestCode: Int
        ) {
            val intent = Intent(activity, PaymentQRcodeActivity::class.java)
            intent.action = ACTION_FROM_HOME
            activity?.startActivityForResult(intent, requestCode)
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen and back tags are registered before super.onCreate runs.
        setScreenTag(ScreenTag.S2001S, ScreenTag.S2001E)
        setBackTag(ActionTag.A2001)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_qrcode)
        // The view model is initialized before it is assigned to the binding, so the layout's
        // first bind sees the initialized model.
        mViewModel?.init(UserPermissions(this).init())

        binding.mViewModel = mViewModel
        // Without a lifecycle owner, the LiveData-bound expressions in the layout would not
        // refresh.
        binding.lifecycleOwner = this

        initUIComponents()

        observe()
        // ACTION_FROM_HOME selects Common, and any other action, including
        // GOTO_PAYMENT_SWITCH_MYFAMIPAY or none, selects CommonLaunch. The first callback runs
        // backEvent; the second does nothing.
        startVerifySecurityCheckAndToGo(this, when (intent.action)
        {
            ACTION_FROM_HOME -> VerifySecurityType.Common
            else -> VerifySecurityType.CommonLaunch
        }, {
            backEvent()
        }, {})
    }

    private fun initUIComponents()
    {
        // The down-arrow button and the system back press both lead to onBackEvent, so both close
        // the screen with RESULT_OK.
        BaseAppBarUpdater(binding.toolbarLayout).apply {

            setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_payment_code), false)
            toolbarLayout.setBtnBackVisibility(true)//可以讓 左邊返回按鈕出現
            toolbarLayout.updateBtnBackImage(R.drawable.belveren_sdk_arrow_down_close) {
                onBackEvent()
            }

            setCustomOnBackPressed { onBackEvent(); false }
            // The scanner is told the request came from this screen through
            // FROM_PAYMENTQRCODE_ACTIVITY.
            toolbarLayout.updateRightImage(R.drawable.ic_scanner_gray900) {
                ScanQRCodePageActivity.startActivity(this@PaymentQRcodeActivity, FROM_PAYMENTQRCODE_ACTIVITY)
                tag(ActionTag.A2002)
            }
        }

        // 設定付款方式區塊 shimmer 的圖
        binding.paymentLayoutShimmerResId = R.drawable.ic_payment_loading_payment_type

        // Drops any isLoading observers this activity already holds; observe, called after this
        // method, registers the one now in use.
        mViewModel?.isLoading?.removeObservers(this)

        // Only this action shows the MyFamiPay switch and its divider; otherwise they keep the
        // visibility set in the layout.
        if (intent.action == GOTO_PAYMENT_SWITCH_MYFAMIPAY)
        {
            binding.switchMyFamipay.visibility = View.VISIBLE
            binding.switchMyFamipay.setOnClickListener {
                //通知 Host APP 要切換到 MyFamiPay
                BelveRenEventBroadcaster.sendEvent(this, EventType.onSwitchMyFamiPay)
                //關閉
                BelveRenManager.forceDismissUI(this)
            }
            binding.divider.visibility = View.VISIBLE
        }

        // 切換付款方式
        val switchPaymentAction = {
            mViewModel?.resGetMemberPaymentInfoLiveData?.value?.let {
                paymentMethodDialog.setPaymentInfo(it)
            }
            if (! paymentMethodDialog.isVisible)
            {
                paymentMethodDialog.show(supportFragmentManager, SelectPaymentMethodListDialog.TAG)
            }
            tag(ActionTag.A2003)
        }
        binding.selectPaymentmethod.noDoubleClick {
            switchPaymentAction()
        }
        binding.switchPaymentWarning.noDoubleClick {
            switchPaymentAction()
        }

        // When opened from home, the home button is hidden and the to-home tip flag is set to
        // false.
        if (intent.action == ACTION_FROM_HOME)
        {
            binding.btnHome.visibility = View.GONE

            mViewModel?.isToHomeTipShow?.postValue(false)
        }
        // Opens the home activity and finishes without setResult, so the caller receives the
        // default RESULT_CANCELED rather than finishMe's RESULT_OK.
        binding.btnHome.noDoubleClick() {
            mViewModel?.onClickBtnToHome()
            BelveRenHomeActivity.onStartActivity(this)
            finish()
            overridePendingTransition(0, R.anim.slide_down)
        }

        binding.edPPInvoice.addTextChangedListener(
            object : TextWatcher
            {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
                {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
                {

                }

                // The watcher detaches itself before setText so that rewriting the text does not
                // call afterTextChanged again without end, then reattaches. For example, typing
                // "ab12" becomes "AB12" with the cursor at 4. Each edit clears the error message.
                override fun afterTextChanged(s: Editable?)
                {
                    mViewModel?.addInvoiceErrorMsg?.postValue("")
                    val watcher: TextWatcher = this
                    binding.edPPInvoice.apply {
                        removeTextChangedListener(watcher)
            
                        // Locale.ROOT keeps the uppercase mapping the same whatever the device
                        // locale is.
                        val updated = text.toString().uppercase(Locale.ROOT)
                        setText(updated)
                        setSelection(updated.length)
            
                        addTextChangedListener(watcher)
                    }
                    
                    // The add button is enabled only for non-empty text, so clearing the field
                    // disables it.
                    mViewModel?.addInvoiceBtnEnable?.postValue(binding.edPPInvoice.text.toString().length > 0)
                }

            })
    }

    private fun observe()
    {
        mViewModel?.run {

            // When the bonus switch is on, the bonus alert is shown and E2001 is tagged; when it
            // is off, E2002 is tagged. A2004 is tagged on every click.
            observeLifeCycle(bonusSwitchClicked) {

                if (bonusSwitch.value == true) // 使用歡樂金
                {
                    PaymentUtility.openBonusAlert(
                        this@PaymentQRcodeActivity,
                        bonusSwitch.value == true
                    )
                    tag(EventTag.E2001)
                } else
                    tag(EventTag.E2002)
                tag(ActionTag.A2004)
            }

            // Expects a non-null value, because the !! throws on null. True gives the three bonus
            // texts black, brand and gray colours; false dims all three to transparent_20.
            observeLifeCycle(isBonusTextEnable) { isBonusEnable ->
                LogUtil.log("isBonusEnable", "isBonusEnable: $isBonusEnable")
                if (isBonusEnable!!)
                {
                    binding.tvBonus.setTextColor(
                        ContextCompat.getColor(
                            this@PaymentQRcodeActivity,
                            R.color.belveren_sdk_black_000000
                        )
                    )
                    binding.txtBonusAmount.setTextColor(
                        ContextCompat.getColor(
                            this@PaymentQRcodeActivity,
                            R.color.primary_300_branding
                        )
                    )
                    binding.tvSoonPoints.setTextColor(
                        ContextCompat.getColor(
                            this@PaymentQRcodeActivity,
                            R.color.belveren_sdk_gray_4D4D4D
                        )
                    )
                } else
                {
                    binding.tvBonus.setTextColor(
                        ContextCompat.getColor(
                            this@PaymentQRcodeActivity,
                            R.color.belveren_sdk_transparent_20
                        )
                    )
                    binding.txtBonusAmount.setTextColor(
                        ContextCompat.getColor(
                            this@PaymentQRcodeActivity,
                            R.color.belveren_sdk_transparent_20
                        )
                    )
                    binding.tvSoonPoints.setTextColor(
                        ContextCompat.getColor(
                            this@PaymentQRcodeActivity,
                            R.color.belveren_sdk_transparent_20
                        )
                    )
                }

            }

            // The icon's enabled state follows the value; a null value throws at the !!.
            observeLifeCycle(isBonusIconShowOrange) { isBonusEnable ->
                binding.txtBonusIcon.isEnabled = isBonusEnable!!
            }

            // The spinner is stopped only on an explicit false; true or null leave it running.
            observeLifeCycle(isLoadingBonus) { isLoading ->
                if (isLoading == false)
                {
                    binding.progressBonus.stop()
                }
            }

            // The tag is sent only when a barcode is present.
            observeLifeCycle(barcodeClicked) {
                if (!barcode.value.isNullOrBlank()) tag(ActionTag.A2005)
            }

            observeLifeCycle(qrcodeClicked) {
                if (!barcode.value.isNullOrBlank())
                {

                }

            }

            // When the invoice panel is shown, the mask appears with it, and the keyboard opens
            // only if the add-carrier input is visible. When it is hidden, the keyboard closes and
            // the mask disappears at once, while the panel animates out.
            observeLifeCycle(isInvoiceUIVisible) {
                setNavBarColor(it != true)
                if (it!!)
                {
                    binding.invoiceUI.visibility = View.VISIBLE
                    binding.invoiceMask.visibility = View.VISIBLE

                    // 增加看板載具時要顯示鍵盤
                    if (isAddPPInvoiceVisible.value!!)
                    {
                        KeyboardUtil.showSoftKeyboard(binding.edPPInvoice)
                    }
                } else
                {
                    // 隱藏鍵盤
                    KeyboardUtil.hideSoftKeyboard(binding.edPPInvoice)
                    binding.invoiceUI.apply {
                        binding.invoiceMask.visibility = View.INVISIBLE
                        animateVerticalDropOut()
                    }
                }
            }


            observeLifeCycle(isLoading) { isLoading ->
                if (isLoading)
                {


                } else
                {

                }
            }

            // Null payment info is ignored, so the current labels stay.
            observeLifeCycle(resGetMemberPaymentInfoLiveData) {
                it?.apply {
                    setPaymentUI(this)
                }
            }

            // Removes every observer of this LiveData held by this activity on its first emission,
            // so only the first value is ever handled here.
            observeLifeCycle(paymentQRResultModel) {
                paymentQRResultModel.removeObservers(this@PaymentQRcodeActivity)
            }

            // Lets the view model ask the activity to run its back handling.
            observeLifeCycle(backEvent) {
                this@PaymentQRcodeActivity.backEvent()
            }
        }
    }

    /**
     * The current mPaymentType and mPayID are saved before the lookup and written back after it,
     * so the view model's fields end up as they were before the lookup. If no method matches
     * mPayID, the labels keep their earlier text.
     */
    private fun setPaymentUI(resDecObj: ResGetMemberPaymentInfo)
    {
        mViewModel?.let { viewModel ->
            var preMPaymentType = ObservableField(viewModel.mPaymentType)
            var preMPayID = ObservableField(viewModel.mPayID)

            resDecObj.getPaymentMethodModelByPayID(this, viewModel.mPayID)?.let {
                // The disabled flag is posted as 1 or 0, not as a boolean.
                viewModel.isPaymentDisabled.postValue(if (it.isDisabled) 1 else 0)
                binding.txtPaymentCodeName.text = it.name
                binding.txtPaymentCode.text = it.desc
                binding.imgCode.setImageResource(it.iconResId)
            }

            // 把先存起來的付款類型與 PayID 重新塞回去
            viewModel.mPaymentType = preMPaymentType.get()!!
            viewModel.mPayID = preMPayID.get()!!

            // For account payment, the description is joined onto the name and replaced by a fixed
            // label. For example, name "Bank" with description "1234" becomes "Bank 1234" over the
            // account-payment text.
            if (viewModel.mPaymentType == PaymentType.ACL.type) // 帳戶付款
            {
                binding.txtPaymentCodeName.text =
                    binding.txtPaymentCodeName.text.toString() + " " + binding.txtPaymentCode.text.toString()

                binding.txtPaymentCode.text =
                    BelveRenCoreInjects.getString(R.string.pp_sdk_account_payment)
            }

            // Runs in lifecycleScope, so a send that is still pending is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                viewModel.paymentIdCheckedChanel.send(true)
            }
        }
    }

    override fun onResume()
    {
        super.onResume()
        // The screen is kept on only while this activity is resumed; onPause clears it.
        DeviceDisplayUtil.setKeepOnScreen(
            this, true
        )
    }

    override fun onPause()
    {
        super.onPause()
        DeviceDisplayUtil.setKeepOnScreen(
            this, false
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )
    {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("付款-PaymentQRCode", "onActivityResult requestCode= $requestCode ,resultCode = $resultCode")
        // Request codes not listed here are only logged.
        when (requestCode)
        {
            FINISHME_QRCODEACTIVITY ->
            {
                if (resultCode == RESULT_OK) finishMe(RESULT_OK)
            }

            // RESULT_OK closes this screen as well. Any other result puts the BIGQRCODE extra back
            // as the barcode; if data is missing, null is posted.
            PaymentBigQRcodeActivity.REQUEST_CODE_BIGBARCODE, PaymentBigQRcodeActivity.REQUEST_CODE_BIGQRCODE ->
            {
                if (resultCode == RESULT_OK) finishMe(RESULT_OK)
                else
                {
                    LogUtil.log("付款-放大條碼", "COUNTDOWNTIME = ${data?.getIntExtra("COUNTDOWNTIME", 0)}")
                    mViewModel?.barcode?.postValue(data?.getStringExtra("BIGQRCODE"))
                }
            }
        }

    }

    /**
     * Only dialogs that carry an exception get their right button changed, so that it closes the
     * screen through onBackEvent.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel
    {
        return super.onConsumeAlertDialog(alertDialogModel).apply {
            if (alertDialogModel.exception != null)
            {
                rightBtnClickListener = { _, _ ->
                    onBackEvent()
                }
            }

        }
    }

    /**
     * Every back path reports RESULT_OK, the same as a completed payment.
     */
    private fun onBackEvent()
    {
        LogUtil.log("付款-條碼頁","BackEvent")
        finishMe(RESULT_OK)
    }

    /**
     * setResult comes before finish so that the result is delivered, and the slide-down transition
     * mirrors the slide-up used at launch.
     */
    private fun finishMe(resultCode: Int = RESULT_OK, data : Intent? = null)
    {
        setResult(resultCode, data)
        finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * Any touch anywhere starts the tip view's fade-out before the event is dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean
    {
        binding.tipview.animateFadeGone()
        return super.dispatchTouchEvent(ev)
    }

    private fun setNavBarColor(isPrimaryOrange: Boolean) {}

    override fun onGetScreenBrightness(): Int
    {
        return 255
    }
}
