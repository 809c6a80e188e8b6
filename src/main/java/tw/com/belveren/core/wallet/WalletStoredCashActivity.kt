/*
 * Lets the user pick a stored-cash top-up amount, checks it against limits fetched from the
 * payment service, and asks for a top-up barcode. On create, the channel-limit request fills the
 * merchant minimum and maximum. Its success callback then starts the account-limit request, which
 * fills the balance and available top-up. A text watcher reads those four fields to check and
 * reformat every edit, and the preset buttons change the same field. The OK button sends the
 * cleaned amount and opens WalletStoredQRCodeActivity with the returned barcode and QR code. Until
 * both responses arrive, the limit fields keep their defaults of 0 and "0".
 */
package tw.com.belveren.core.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetTopUpBarCode
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetChannelLimitInfo
import tw.com.belveren.core.api.res.model.ResGetTopUpBarCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredCashBinding
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.model.WalletStoredCashModel
import tw.com.belveren.core.wallet.presenter.WalletStoredCashPresenter
import v1.Beagle

class WalletStoredCashActivity : BaseActivity() {
    lateinit var binding: BelverenSdkActivityStoredCashBinding
    private lateinit var mModel: WalletStoredCashModel
    private lateinit var mPresenter: WalletStoredCashPresenter
    private lateinit var appBarUpdater: BaseAppBarUpdater
    lateinit var mApiProcess: NetworkApiProcess

    /**
     * Merchant minimum and maximum per top-up, written by the channel-limit success callback; the
     * text watcher compares each typed amount against both.
     */
    var MerchantTopUpLowest: Int = 0
    var MerchantTopUpLimit: Int = 0

    /**
     * Kept as strings from the account-limit response; the watcher parses str_AvailableTopUp with
     * toInt and the labels parse both with toLong.
     */
    var str_BelveRenCash: String = "0"
    var str_AvailableTopUp: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2100S, Beagle.ScreenTag.S2100E)
        setBackTag(Beagle.ActionTag.A2202)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_stored_cash)

        mModel = WalletStoredCashModel()
        mPresenter = WalletStoredCashPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // initView runs before mApiProcess is assigned below, but it only registers listeners;
        // mApiProcess is read when a click fires, after onCreate has set it.
        initView()
        initUIComponents()

        val mScope = MainScope()
        mApiProcess = NetworkApiProcess(this)
        // This dialog is hidden by the account-limit success or by either callback's onError, so
        // it stays up across both chained requests.
        mApiProcess.uiComponent.showProgressDialog()
        mScope.launch {
            val job = mApiProcess.init()
            val apiCall = newApiCall_GetChannelLimitInfo()
            val apiCallback = newApiCallback_GetChannelLimitInfo()

            mApiProcess.callApi(job, apiCall, apiCallback)

        }

    }

    override fun onBackPressed() {
        BackEvent()
    }

    fun BackEvent() {

        // Kotlin's nullable String.equals returns false for a null action, so a plain launch just
        // finishes with RESULT_CANCELED.
        if(intent.action.equals("ACTION_GO_BACK_MAINTABACTIVITY")) {
            MainTabbarActivity.onStartActivity(this)
        }
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    private fun initUIComponents() {
        // Init AppBar
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        val title = getString(R.string.belveren_sdk_wallet_stored_cash_title)
        appBarUpdater.setPageTitle(title, false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick { BackEvent() }

        onAmountClicked()

    }

    fun initView(){
        binding.btnOk.noDoubleClick{
            // An empty field sends nothing, yet the A2204 tag below is still recorded for every
            // click.
            if (binding.edtAmount.text != null) {
                if (!binding.edtAmount.text.toString().equals("")) {
                    val mScope = MainScope()
                    mScope.launchProgress(mApiProcess.uiComponent) {
                        val job = mApiProcess.init()
                        val apiCall = newApiCall_GetTopUpBarCode()
                        // Thousands separators are stripped before toInt, e.g. "1,500" becomes
                        // 1500; the top-up type is fixed to "1".
                        val apiCallback = newApiCallback_GetTopUpBarCode("1", binding.edtAmount.text.toString().replace(",", "").toInt())

                        mApiProcess.callApi(job, apiCall, apiCallback)

                    }
                }
            }

            tag(Beagle.ActionTag.A2204)
        }

        binding.edtFocus.noDoubleClick {
            binding.edtAmount.requestFocus()

            // Tapping the focus area moves focus to the amount field and opens the soft keyboard
            // for it.
            val service = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            service.showSoftInput(binding.edtAmount,0)

            tag(Beagle.EventTag.E2093)
        }

        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                var temp: Editable? = p0

                val length = temp!!.length
                if (length > 0 && !temp.equals("")) {
                    // Detach while reformatting so setText does not re-enter this watcher
                    binding.edtAmount.removeTextChangedListener(this)
                    var mEnable = true

                    // The field may hold commas from earlier formatting, so they are removed
                    // first, e.g. "12,300" parses to 12300.
                    val num = Integer.parseInt(temp.toString().replace(",", ""))
                    // Checks run in this order and only the first match applies. Below the lowest
                    // amount disables the button. Above the available top-up, then above the
                    // merchant limit, the text is clamped within the merchant limit and the button
                    // stays enabled unless the clamped value is below the lowest.
                    if (num < MerchantTopUpLowest) {
                        binding.txtError.text = String.format(getResources().getString(R.string.belveren_sdk_wallet_stored_cash_amount_lowest), AmountUtil.addComma(MerchantTopUpLowest))
                        binding.txtError.visibility = View.VISIBLE


                        mEnable = false
                    } else if(num > str_AvailableTopUp.toInt()) {
                        binding.txtError.text = getResources().getString(R.string.belveren_sdk_wallet_stored_cash_amount_availabletopup)
                        binding.txtError.visibility = View.VISIBLE
                        val clamped = minOf(str_AvailableTopUp.toInt(), MerchantTopUpLimit)
                        binding.edtAmount.setText(clamped.toString())
                        if (clamped < MerchantTopUpLowest) {
                            mEnable = false
                        }
                    } else if (num > MerchantTopUpLimit) {
                        binding.txtError.text = String.format(getResources().getString(R.string.belveren_sdk_wallet_stored_cash_amount_limit))
                        binding.txtError.visibility = View.VISIBLE

                        // Reached only when the amount fits the available top-up but exceeds the
                        // merchant limit; the limit is written back and the button stays enabled.
                        binding.edtAmount.setText(MerchantTopUpLimit.toString())
                    } else {
                        binding.txtError.visibility = View.GONE
                    }
                    binding.btnOk.isEnabled = mEnable

                    // Reads the field again rather than the original input because the branches
                    // above may have replaced it; e.g. 12345 is shown as "12,345" with the cursor
                    // moved to the end.
                    if (temp!!.toString() != null && !temp.toString().equals("")) {
                        LogUtil.log("儲值", "edtAmount = ${AmountUtil.addComma(binding.edtAmount.text.toString().replace(",", "").toLong())}")
                        binding.edtAmount.setText(AmountUtil.addComma(binding.edtAmount.text.toString().replace(",", "").toLong()))
                        binding.edtAmount.setSelection(binding.edtAmount.text.length)
                    }

                    // Reattached only after all setText calls so the next user edit is checked
                    // again.
                    binding.edtAmount.addTextChangedListener(this)
                    // The tag reports the final button state after validation.
                    if (binding.btnOk.isEnabled){
                        tag(Beagle.EventTag.E2095)
                    } else {
                        tag(Beagle.EventTag.E2094)
                    }
                } else {
                    // Clearing the field hides the error but leaves the button in its last enabled
                    // state.
                    binding.txtError.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

        })

    }

    /**
     * Each factory returns a new call object; exec passes the base class's reqParams.data and
     * reqHeaders to the payment service's top-up barcode endpoint.
     */
    fun newApiCall_GetTopUpBarCode() = object : CommonApiCall() {
        override suspend fun exec() = apiServiceGetter.getPayment(ctx).getTopUpBarCode(reqParams.data, reqHeaders)
    }

    fun newApiCall_GetAccountLimitInfo() = object : CommonApiCall() {
        override suspend fun exec() = apiServiceGetter.getPayment(ctx).getAccountLimitInfo(reqParams.data, reqHeaders)
    }

    /**
     * The amount is captured when OK is clicked and becomes the request body built in
     * prepareReqData.
     */
    fun newApiCallback_GetTopUpBarCode(topUpType: String, amount: Int) = object : CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode>() {
        override suspend fun prepareReqData(): ReqGetTopUpBarCode {
            return ReqGetTopUpBarCode(topUpType, amount)
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResGetTopUpBarCode) {
            val activity = Intent(this@WalletStoredCashActivity, WalletStoredQRCodeActivity::class.java)
            // The amount is read from the field again with commas removed, and the limit text is
            // passed on exactly as it is shown.
            activity.putExtra("Amount", binding.edtAmount.text.toString().replace(",", ""))
            activity.putExtra("Limitinfo", binding.txtLimitinfo.text.toString())
            activity.putExtra("Barcode", resDecObj.barcode)
            activity.putExtra("QRcode", resDecObj.qRcode)
            // The launching action is copied so the next screen receives the same intent action
            // this one was started with.
            activity.action = this@WalletStoredCashActivity.intent.action
            this@WalletStoredCashActivity.startActivity(activity)
        }

        override fun getResDataClass(): Class<ResGetTopUpBarCode> {
            return ResGetTopUpBarCode::class.java
        }
    }

    fun newApiCallback_GetAccountLimitInfo() = object : CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>() {
        override suspend fun prepareReqData(): BaseRequest {
            return BaseRequest()
        }

        // Last step of the chain started in onCreate, so it closes the progress dialog opened
        // there.
        override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {
            mApiProcess.uiComponent.hideProgressDialog()

            LogUtil.log("儲值", "Integer.toHexString(resDecObj.AvailableTopUp) = ${resDecObj.availableTopUp}")
            LogUtil.log("儲值", "Integer.toHexString(resDecObj.BelveRenCash) = ${resDecObj.belveRenCash}")

            str_BelveRenCash = resDecObj.belveRenCash.toString()
            str_AvailableTopUp = resDecObj.availableTopUp.toString()

            var string = getString(R.string.belveren_sdk_default_amount_nt)
            // Both values get the currency prefix string and comma grouping, e.g. 25000 shows as
            // the prefix followed by "25,000".
            binding.belveRenCash.text = string + AmountUtil.addComma(str_BelveRenCash.toLong())
            binding.AvailableTopUp.text = string + AmountUtil.addComma(str_AvailableTopUp.toLong())
        }

        // On failure the dialog is still closed, and the available top-up stays "0", so the
        // watcher clamps any positive entry to 0.
        override suspend fun onError(e: Throwable) {
            super.onError(e)
            mApiProcess.uiComponent.hideProgressDialog()
        }

        override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
            return ResGetAccountLimitInfo::class.java
        }
    }


    /**
     * Same pattern as the other call factories, targeting the channel-limit endpoint.
     */
    private fun newApiCall_GetChannelLimitInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec() = apiServiceGetter.getPayment(ctx).getChannelLimitInfo(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_GetChannelLimitInfo(): CommonApiCallback<BaseRequest, ResGetChannelLimitInfo> {
        return object: CommonApiCallback<BaseRequest, ResGetChannelLimitInfo>() {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetChannelLimitInfo) {
                // Stored before the follow-up request so the watcher can use the minimum and
                // maximum as soon as the user types.
                MerchantTopUpLowest = resDecObj.merchantTopUpLowest
                MerchantTopUpLimit = resDecObj.merchantTopUpLimit

                binding.txtLimitinfo.text = String.format(getResources().getString(R.string.belveren_sdk_wallet_stored_result_item), AmountUtil.addComma(MerchantTopUpLimit))

                // Chain the account limit request once the channel limits are known
                val job = mApiProcess.init()
                val apiCall = newApiCall_GetAccountLimitInfo()
                val apiCallback = newApiCallback_GetAccountLimitInfo()

                mApiProcess.callApi(job, apiCall, apiCallback)
            }

            /**
             * If this request fails the account-limit request is never made, and the dialog is
             * closed here instead.
             */
            override suspend fun onError(e: Throwable) {
                super.onError(e)
                mApiProcess.uiComponent.hideProgressDialog()
            }

            override fun getResDataClass(): Class<ResGetChannelLimitInfo> {
                return ResGetChannelLimitInfo::class.java
            }
        }
    }

    /**
     * Adds a preset value to the current amount, treating an empty field as 0. The new text passes
     * through the text watcher, which clamps it and formats it with commas.
     */
    fun addAmount(addvalue: Int) {
        var Amount: Long = 0
        if (binding.edtAmount.text.toString().replace(",", "").equals("")) {
            Amount = 0
        } else {
            // Commas are stripped before parsing, so a formatted value such as "2,500" is read as
            // 2500.
            Amount = Integer.parseInt(binding.edtAmount.text.toString().replace(",", "")).toLong()
        }

        Amount += addvalue

        // Only results of at most five digits are written; e.g. 99500 plus 1000 gives 100500,
        // which is dropped and leaves the field unchanged. The A2203 tag is still sent.
        if (Amount.toString().length < 6) {
            binding.edtAmount.setText(Amount.toString())
        }


        tag(Beagle.ActionTag.A2203)
    }

    /**
     * Wires the six preset buttons; each one adds its face value through addAmount.
     */
    fun onAmountClicked(){
        binding.amount100.setOnClickListener { addAmount(100) }
        binding.amount500.setOnClickListener { addAmount(500) }
        binding.amount1000.setOnClickListener { addAmount(1000) }
        binding.amount2000.setOnClickListener { addAmount(2000) }
        binding.amount3000.setOnClickListener { addAmount(3000) }
        binding.amount5000.setOnClickListener { addAmount(5000) }
    }

}
