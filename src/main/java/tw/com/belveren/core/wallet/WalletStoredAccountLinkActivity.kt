/*
 * A screen for topping up the wallet from a linked bank account. onCreate binds the layout to a
 * WalletStoredAccountLinkModel and sends the account-limit request. The amount field's watcher
 * checks input against mModel.AvailableTopUp, reformats it with commas and enables the OK button.
 * OK opens security verification, and a RESULT_OK in onActivityResult sends the top-up with the
 * bank code and account ID from the model and the parsed amount. The request methods share
 * mApiProcess, so they can run only after onCreate has created it.
 */
package tw.com.belveren.core.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.belveren.trackingsdk.tag

import java.io.Serializable

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.req.model.ReqTopUpByAccountLink
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.api.res.model.ResGetMemberPreferences
import tw.com.belveren.core.api.res.model.ResTopUpByAccountLink
import tw.com.belveren.core.payment.GetAccountLimitInfoApiCall
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.topup.GetBindAccountListApiCall
import tw.com.belveren.core.topup.GetMemberPreferencesApiCall
import tw.com.belveren.core.topup.TopUpByAccountLinkApiCall
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredAccountlinkBinding
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.wallet.model.WalletStoredAccountLinkModel
import tw.com.belveren.core.wallet.presenter.WalletStoredAccountLinkPresenter

import v1.Beagle

class WalletStoredAccountLinkActivity: BaseActivity() {

    private lateinit var appBarUpdater: BaseAppBarUpdater

    private val prefs = PrefsDataSource

    internal lateinit var mPresenter: WalletStoredAccountLinkPresenter

    lateinit var binding: BelverenSdkActivityStoredAccountlinkBinding

    /**
     * Holds AvailableTopUp, AccountID and bankCode; the layout binds to it, the amount watcher
     * reads the limit, and onActivityResult reads the account fields.
     */
    lateinit var mModel: WalletStoredAccountLinkModel

    lateinit var mContext: Context

    /**
     * Created in onCreate and replaced in onActivityResult; callAPI_GetBindAccountList and
     * onGetMemberPreferences use whichever instance is current.
     */
    internal lateinit var mApiProcess: NetworkApiProcess

    /**
     * Assigned only by setUIAccountLink.
     */
    private var AccountLinkitem: BindAclBank? = null

    /**
     * Not assigned in this class; it must be set before setUIAccountLink runs, because that method
     * calls notifyDataSetChanged on it.
     */
    lateinit var accountLinkAdapter: StoredAccountLinkListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must exist before initUIComponents and the model binding below, since both read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_stored_accountlink)

        mContext = this

        mModel = WalletStoredAccountLinkModel()

        mPresenter = WalletStoredAccountLinkPresenter(this, mModel)

        binding.mModel = mModel

        initUIComponents()

        mApiProcess = NetworkApiProcess(mContext)
        // The dialog is shown outside the coroutine, so it appears before init starts.
        mApiProcess.uiComponent.showProgressDialog()
        // init supplies the network handle first; callApi then pairs it with the account-limit
        // call and a callback that holds this activity.
        MainScope().launch {
            val networkApi = mApiProcess.init()

            val apiCall = newApiCall_GetAccountLimitInfo()

            val callback = newApiCallback_GetAccountLimitInfo()

            mApiProcess.callApi(networkApi, apiCall, callback)
        }
    }

    private fun initUIComponents() {
        appBarUpdater =
            BaseAppBarUpdater(binding.toolbarLayout).apply {
                setPageTitle(getString(R.string.belveren_sdk_wallet_stored_acl_title), false)
                toolbarLayout.setLeftArrowVisibility(true)
                toolbarLayout.setBtnBackOnClick {
                    BackEvent()
                }
            }

        onAmountClicked()

        KeyboardUtil.hideSoftKeyboard(binding.edtAmount)

        // Tapping this view moves focus to the amount field and shows the soft keyboard
        // explicitly.
        binding.edtFoucs.noDoubleClick {
            binding.edtAmount.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtAmount, 0)
            tag(Beagle.EventTag.E2096)
        }

        // Toggles the bank panel: if it is showing it slides away through closeSelectBK, otherwise
        // the panel and its mask appear at once.
        binding.selectBank.noDoubleClick {
            if (binding.selectBk.isShown) {
                closeSelectBK()
            } else {
                binding.selectBk.visibility = View.VISIBLE
                binding.selectMask.visibility = View.VISIBLE
                tag(Beagle.ActionTag.A2213)
            }
        }

        binding.selectMask.noDoubleClick {
            closeSelectBK()
        }

        binding.imgClose.noDoubleClick {
            closeSelectBK()
        }

        // Verification starts only when the field has text, but the tag is sent on every click.
        binding.btnOk.noDoubleClick {
            if (binding.edtAmount.text != null) {
                if (binding.edtAmount.text.toString()  != "") {
                    // The outcome comes back through onActivityResult under this same request
                    // code.
                    VerifySecurityActivity.startActivityForResult(this, PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON, VerifySecurityType.Common)
                }
            }
            tag(Beagle.ActionTag.A2215)
        }

        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable) {
                LogUtil.log("儲值", "Editable = $s" + " ," + "AvailableTopUp = ${mModel.AvailableTopUp.get()}")
                // An empty field disables OK and hides the error; this returns before the watcher
                // is detached, so it stays registered.
                if (s.isEmpty() || s.equals("")) {
                    binding.btnOk.isEnabled = false
                    binding.txtError.visibility = View.GONE
                    return
                }
                // Detach while reformatting the text so setText does not re-enter this watcher
                binding.edtAmount.removeTextChangedListener(this)
                // Spaces are stripped first, so a field holding exactly "0" shows the error and
                // keeps OK disabled.
                if(s.toString().replace(" ", "") == "0"){
                    binding.btnOk.isEnabled = false
                    binding.txtError.visibility = View.VISIBLE
                    binding.txtError.text = resources.getString(R.string.belveren_sdk_wallet_stored_accountlink_error)
                    binding.edtAmount.addTextChangedListener(this)
                    return
                }
                else{
                    // Commas are removed before parsing, so "1,500" counts as 1500. With a limit
                    // of 3000, typing 5000 shows the error and writes "3000" back; the watcher is
                    // detached, so that write does not re-enter it.
                    if(s.toString().replace(",", "").toInt().toLong() > mModel.AvailableTopUp.get()!!){
                        binding.txtError.setText(R.string.belveren_sdk_wallet_stored_cash_amount_availabletopup)
                        binding.txtError.visibility = View.VISIBLE
                        binding.btnOk.isEnabled = false
                        binding.edtAmount.setText(mModel.AvailableTopUp.get()!!.toString())
                    }else{
                        // A positive amount within the limit clears the error and enables OK.
                        if(s.toString().replace(",", "").toInt()>0){
                            binding.txtError.visibility = View.GONE
                            binding.btnOk.isEnabled = true
                        }
                    }
                    // The field is read again instead of s, so a capped value is formatted too:
                    // "3000" becomes "3,000". The cursor is moved to the end because setText
                    // resets it.
                    if (s.toString() != "") {
                        LogUtil.log("儲值", "edtAmount = " + AmountUtil.addComma(binding.edtAmount.text.toString().replace(",", "").toLong()))
                        binding.edtAmount.setText(AmountUtil.addComma(binding.edtAmount.text.toString().replace(",", "").toLong()))
                        binding.edtAmount.setSelection(binding.edtAmount.text.length)
                    }
                    // Re-attached only after every setText above, so the watcher does not re-enter
                    // itself.
                    binding.edtAmount.addTextChangedListener(this)
                    // The tag sent depends on whether this change left the error visible.
                    if(binding.txtError.visibility==View.VISIBLE)
                    {
                        tag(Beagle.EventTag.E2097)
                    }
                    else{
                        tag(Beagle.EventTag.E2098)
                    }
                }
            }
        })

    }

    /**
     * The mask hides at once, while the panel slides down by its own height over 200 ms. Its
     * translation is then reset to 0 and it is set to GONE, so the next VISIBLE shows it in place.
     */
    private fun closeSelectBK(){
        binding.selectMask.visibility = View.INVISIBLE
        with(binding.selectBk){
            animate().translationY(height.toFloat()).setDuration(200L).withEndAction {
                translationY = 0f
                binding.selectBk.visibility = View.GONE
            }
        }
    }


    override fun onBackPressed() {
        BackEvent()
    }
    /**
     * When the screen was opened through startActivity, which sets this action, the main tab
     * screen is launched first; in every case RESULT_CANCELED is returned and the activity
     * finishes.
     */
    fun BackEvent() {
        if (intent.action == "ACTION_GO_BACK_MAINTABACTIVITY") {
            MainTabbarActivity.onStartActivity(this)
        }
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the verification result is handled; any result other than RESULT_OK returns without
        // sending a request.
        if (requestCode == PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON) {
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            // A fresh process replaces the earlier one, and launchProgress ties the request to its
            // uiComponent.
            mApiProcess = NetworkApiProcess(this)
            MainScope().launchProgress(mApiProcess.uiComponent) {
                val networkApi = mApiProcess.init()

                val apiCall = newApiCall_TopUpByAccountLink()

                // The amount is cleaned of commas and "NT$" and trimmed, so "NT$1,500" gives 1500.
                // AccountID must already have been set by setUIAccountLink or setAclUI.
                val callback = newApiCallback_TopUpByAccountLink(mModel.bankCode.get().toString(),mModel.AccountID.get()!!.toLong(),binding.edtAmount.text.toString().replace(",", "").replace("NT$", "").trim().toInt())

                mApiProcess.callApi(networkApi, apiCall, callback)
            }
        }
    }

    /**
     * Reuses the current mApiProcess, so it must not run before onCreate.
     */
    fun callAPI_GetBindAccountList() {
        mApiProcess.uiComponent.showProgressDialog()

        MainScope().launch {
            val networkApi = mApiProcess.init()

            val apiCall = newApiCall_GetBindAccountList()

            val callback = newApiCallback_GetBindAccountList()

            mApiProcess.callApi(networkApi, apiCall, callback)
        }
    }

    /**
     * Each factory pairs a request with its callback, and every callback receives this activity.
     */
    private fun newApiCall_GetAccountLimitInfo(): CommonApiCall = GetAccountLimitInfoApiCall()

    private fun newApiCallback_GetAccountLimitInfo(): CommonApiCallback<BaseRequest, ResGetAccountLimitInfo> = GetAccountLimitInfoApiCallback(this)

    private fun newApiCall_GetBindAccountList(): CommonApiCall = GetBindAccountListApiCall()
    private fun newApiCallback_GetBindAccountList(): CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList> = GetBindAccountListApiCallback(this)

    private fun newApiCall_TopUpByAccountLink(): CommonApiCall = TopUpByAccountLinkApiCall()
    /**
     * The top-up callback also receives the bank code, account ID and amount that were sent.
     */
    private fun newApiCallback_TopUpByAccountLink(bankCode:String,accountID:Long,txnAmt:Int): CommonApiCallback<ReqTopUpByAccountLink, ResTopUpByAccountLink> = WalletStoredAccountLinkTopUpByAccountLinkCallback(bankCode,accountID,txnAmt,this)

    companion object {
        // Starts without an action, so leaving the screen only returns RESULT_CANCELED.
        fun startActivityForResult(fragment: Fragment, reqCode: Int) {
            val intent = Intent(fragment.context, WalletStoredAccountLinkActivity::class.java)
            fragment.startActivityForResult(intent, reqCode)

        }

        // Passes the bank as the "BANK_LIST" extra and sets the action that makes BackEvent reopen
        // the main tab screen; the calling activity finishes.
        fun startActivity(mActivity: Activity, bank: BindAclBank) {
            val intent = Intent(mActivity, WalletStoredAccountLinkActivity::class.java)
            intent.putExtra("BANK_LIST", bank as Serializable)
            intent.action = "ACTION_GO_BACK_MAINTABACTIVITY"
            mActivity.startActivity(intent)
            mActivity.finish()
        }
    }

    /**
     * Unlike setAclUI, this also keeps the item, hides the panel without animation and refreshes
     * the list adapter.
     */
    fun setUIAccountLink(item: BindAclBank) {
        AccountLinkitem = item
        mModel.AccountID.set(item.accID.toString())
        mModel.bankCode.set(item.bankCode)
        binding.selectBank.text = item.bankShortName+" "+item.accountLast5No
        binding.selectBk.visibility = View.GONE
        accountLinkAdapter.notifyDataSetChanged()
    }

    /**
     * Updates only the label and the model's account fields; panel and adapter are left as they
     * are.
     */
    fun setAclUI(item: BindAclBank) {
        binding.selectBank.text = item.bankShortName + " " + item.accountLast5No
        mModel.AccountID.set(item.accID.toString())
        mModel.bankCode.set(item.bankCode)
    }

    /**
     * An empty field counts as 0 and commas are removed. The sum is written only if it has fewer
     * than 6 digits: 98000 + 2000 = 100000 leaves the field unchanged. Writing the text triggers
     * the watcher, which checks it against the limit and adds commas.
     */
    fun addAmount(num: Int) {
        val amount = if (binding.edtAmount.text.toString().replace(",","") == "") 0 else binding.edtAmount.text.toString().replace(",","").toInt()
        val totalAmount = amount.toLong() + num
        if(totalAmount.toString().length <6 ){
            binding.edtAmount.setText(totalAmount.toString())
        }
        tag(Beagle.ActionTag.A2214)
    }

    fun onAmountClicked() {
        binding.amount100.setOnClickListener { addAmount(100) }
        binding.amount500.setOnClickListener { addAmount(500) }
        binding.amount1000.setOnClickListener { addAmount(1000) }
        binding.amount2000.setOnClickListener { addAmount(2000) }
        binding.amount3000.setOnClickListener { addAmount(3000) }
        binding.amount5000.setOnClickListener { addAmount(5000) }
    }

    /**
     * Follows the same progress, init and callApi sequence as the other requests, with a callback
     * that receives this activity.
     */
    fun onGetMemberPreferences() {
        mApiProcess.uiComponent.showProgressDialog()
        MainScope().launch {
            val networkApi = mApiProcess.init()

            val apiCall = newApiCall_GetMemberPreferences()

            val callback = newApiCallback_GetMemberPreferences()

            mApiProcess.callApi(networkApi, apiCall, callback)
        }
    }

    private fun newApiCall_GetMemberPreferences(): CommonApiCall = GetMemberPreferencesApiCall()
    private fun newApiCallback_GetMemberPreferences(): CommonApiCallback<BaseRequest, ResGetMemberPreferences> = WalletStoredAccountLinkGetMemberPreferencesCallback(this)

    /**
     * Every ACTION_DOWN hides the keyboard before normal dispatch; a tap on edtFoucs hides it on
     * the down event, then its click handler shows it again.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        LogUtil.log("鍵盤", "ev!!.action = " + ev!!.action)
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard()
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses the amount field's window token; HIDE_NOT_ALWAYS leaves a keyboard opened explicitly by
     * the user in place.
     */
    fun hideKeyboard(){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtAmount.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
