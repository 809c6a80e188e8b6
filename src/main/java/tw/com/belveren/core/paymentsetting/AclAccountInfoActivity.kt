/*
 * Collects a bank account number for a bank chosen earlier, checks its length as the user types,
 * and sends it to an account-authentication endpoint whose returned URL opens in a web view. The
 * bank code and short name come from intent extras, and the parsed code in mBankCode is read by
 * the text watcher, the button helpers and the API callback. Bank ACL_700 gets a radio group whose
 * account type (1 or 2) fixes the required length at 14 or 8 and is sent with the request. Both
 * back paths return to the bank selection screen picked by the stored entrance.
 */
package tw.com.belveren.core.paymentsetting

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import java.net.URLDecoder
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResBankAccountAuth
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingAccountInfoBinding
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle.ActionTag
import v1.Beagle.EventTag
import v1.Beagle.ScreenTag

/**
 * AclAccountInfoActivity 帳號關聯 填寫帳號頁，ACL_700 帳號需特別處理
 */
class AclAccountInfoActivity: BaseActivity() {

    /**
     * Stays 0 unless init700UI runs; the radio group then switches it between 1 and 2, and only
     * ACL_700 code reads it.
     */
    var AccountType = 0
    private lateinit var appBarUpdater: BaseAppBarUpdater
    lateinit var binding: BelverenSdkActivityPaymentSettingAccountInfoBinding
    private var bundle: Bundle? = null
    private lateinit var mActivity: Activity
    /**
     * Assigned only when the BANKCODE extra parses; the text watcher, setBtnEnableFalse and the
     * API callback all read it.
     */
    lateinit var mBankCode : BankCode

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(ScreenTag.S81S, ScreenTag.S81E)
        setBackTag(ActionTag.A173)
        super.onCreate(savedInstanceState)
        // The layout is bound before initUIComponents, which reads binding throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_setting_account_info)
        mActivity = this
        initUIComponents()
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(
            getString(R.string.belveren_sdk_payment_setting_info_title),
            false
        )
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick { BackEvent() }

        bundle = intent.extras
        val parseBankCode = BankCode.fromBankCode(bundle?.getString("BANKCODE", ""))

        if (parseBankCode != null) {
            mBankCode = parseBankCode
            // The withdraw entrance shows only code and short name; every other entrance appends
            // an extra string resource to the label.
            if (PrefsUtil.getPaymentSettingEntrance(this) == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) {
                binding.accountlink.text = mBankCode.bankCode + " " + bundle?.getString("BANKSHORTBANK","") // 銀行名
            }
            else {
                binding.accountlink.text = mBankCode.bankCode + " " + bundle?.getString("BANKSHORTBANK","") + resources.getString(R.string.belveren_sdk_accountlink_withdraw_bankcode4) // 銀行名

            }
            // The submit listener is attached only when the bank code parsed. Each tap builds a
            // new NetworkApiProcess and passes its init() result, the call and the callback to
            // callApi; the A174 tag is sent right after the launch, without waiting for the
            // response.
            binding.btnOk.noDoubleClick {
                val networkApiProcess = NetworkApiProcess(this)
                MainScope().launchProgress(networkApiProcess.uiComponent) {
                    networkApiProcess.callApi(networkApiProcess.init(), newApiCall_BankAccountAuth(), newApiCallback_BankAccountAuth())
                }
                tag(ActionTag.A174)
            }
        }
        binding.edtBankAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after each edit and sets the submit button from the text length alone; only an
            // exact match enables it.
            override fun afterTextChanged(s: Editable?) {
                LogUtil.log("ACL","BANKCODE = " + mBankCode.bankCode)
                LogUtil.log("ACL","AccountType = " + AccountType)
                val currentLength = s.toString().length
                // ACL_700 帳號驗證
                if(mBankCode.bankCode == BankCode.ACL_700.bankCode) {
                    // Example: under type 2 with seven digits, setBtnEnableFalse writes the
                    // generic message and the type-2 message then replaces it; the eighth digit
                    // enables the button. A type other than 1 or 2 changes nothing here.
                    if(AccountType == 1) {
                        if(currentLength == 14) {
                            setBtnEnableTrue()
                        } else {
                            setBtnEnableFalse()
                            binding.txtError.text = resources.getString(R.string.belveren_sdk_payment_setting_account_info_error3_post1)
                        }
                    } else
                        if(AccountType == 2) {
                            if(currentLength == 8) {
                                setBtnEnableTrue()
                            } else {
                                setBtnEnableFalse()
                                binding.txtError.text = resources.getString(R.string.belveren_sdk_payment_setting_account_info_error3_post2)
                            }
                        }
                } else {
                    //一般驗證
                    binding.edtBankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mBankCode.accountLength))
                    // The filter is reset to accountLength on every edit before comparing.
                    // Example: with accountLength 12, eleven characters keep the button off and
                    // show the generic message containing 12; the twelfth enables it.
                    if (currentLength == mBankCode.accountLength) {
                        setBtnEnableTrue()
                    } else {
                        setBtnEnableFalse()
                    }
                }
            }
        })
        // Taps on the field only send tracking tags and do not affect validation.
        binding.edtBankAccount.noDoubleClick {
            tag(ActionTag.A2067)
            tag(EventTag.E2028)
        }
        // Uses parseBankCode, so nothing happens when parsing failed; it runs after the watcher is
        // attached, so the ACL_700 defaults are set before any typing.
        if (parseBankCode?.bankCode == BankCode.ACL_700.bankCode) {
            init700UI()
        }

    }

    /**
     * The watcher fires only on edits, so a type change re-checks the current text here.
     */
    private fun init700UI() {
        binding.postUI.visibility = View.VISIBLE
        // 預設帳號類型 1，長度 14
        AccountType = 1
        binding.edtBankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
        // Reads checkedRadioButtonId rather than the listener arguments; an id matching neither
        // button leaves AccountType and the filter unchanged.
        binding.issueTypeRadiogroup.setOnCheckedChangeListener { _, _ ->
            if (binding.issueTypeRadiogroup.checkedRadioButtonId == R.id.issue_type_radiobutton1) {
                AccountType = 1
                binding.edtBankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
            } else
                if (binding.issueTypeRadiogroup.checkedRadioButtonId == R.id.issue_type_radiobutton2) {
                    AccountType = 2
                    binding.edtBankAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                }

            // Example: if the field holds 14 digits when the user switches to type 2, 14 ≠ 8, so
            // the button is disabled and the type-2 message shown.
            if(AccountType == 1) {
                if(binding.edtBankAccount.text.length == 14) {
                    setBtnEnableTrue()
                } else {
                    // For an empty field only the error text is cleared; the button state and the
                    // error view's visibility stay as they were.
                    if (binding.edtBankAccount.text.length == 0) {
                        binding.txtError.text = ""
                    } else {
                        setBtnEnableFalse()
                        binding.txtError.text = resources.getString(R.string.belveren_sdk_payment_setting_account_info_error3_post1)
                    }
                }
            } else
                if(AccountType == 2) {
                    if(binding.edtBankAccount.text.length == 8) {
                        setBtnEnableTrue()
                    } else {
                        if (binding.edtBankAccount.text.length == 0) {
                            binding.txtError.text = ""
                        } else {
                            setBtnEnableFalse()
                            binding.txtError.text = resources.getString(R.string.belveren_sdk_payment_setting_account_info_error3_post2)
                        }
                    }
                }
        }
    }

    /**
     * This shows the generic message formatted with accountLength. Callers that need a
     * different message set it after this call.
     */
    fun setBtnEnableFalse() {
        // Also shows the error view and logs two events, so every failing keystroke reports them
        // again.
        binding.btnOk.isEnabled = false
        binding.txtError.visibility = View.VISIBLE
        binding.txtError.text = String.format(resources.getString(R.string.belveren_sdk_payment_setting_account_info_error3_esun), mBankCode.accountLength)
        tag(EventTag.E2029)
        tag(EventTag.E2030)
    }

    fun setBtnEnableTrue() {
        binding.btnOk.isEnabled = true
        // Hides the error view without clearing its text.
        binding.txtError.visibility = View.GONE
        tag(EventTag.E2031)
    }

    internal fun newApiCall_BankAccountAuth() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            // Sends the request data and headers held by CommonApiCall to the member service's
            // bankAccountAuth method.
            return apiServiceGetter.getMember(ctx).bankAccountAuth(reqParams.data, reqHeaders)
        }
    }

    internal fun newApiCallback_BankAccountAuth() =
        object : CommonApiCallback<ReqBankAccountAuth, ResBankAccountAuth>() {

            // Reads the field and bank code at submit time. For ACL_700, AccountType is mapped by
            // getByType, falling back to PASSBOOK when nothing matches.
            override suspend fun prepareReqData(): ReqBankAccountAuth =
                if(mBankCode.bankCode == BankCode.ACL_700.bankCode) {
                    ReqBankAccountAuth(1, mBankCode.bankCode, binding.edtBankAccount.text.toString(), ReqBankAccountAuth.PostOfficeAccountType.getByType(AccountType) ?: ReqBankAccountAuth.PostOfficeAccountType.PASSBOOK)
                } else {
                    ReqBankAccountAuth(1, mBankCode.bankCode, binding.edtBankAccount.text.toString())
                }

            override suspend fun onResponseDataSuccess(resDecObj: ResBankAccountAuth) {
                LogUtil.log("accountlink","decode = " + URLDecoder.decode(resDecObj.url))
                LogUtil.log("accountlink","URL = " + resDecObj.url)
                LogUtil.log("accountlink","TransferUrl = " + WebViewUtil.webViewTransferUrl(resDecObj.url))
                // ACL_700 opens the returned URL unchanged; every other bank opens it after
                // webViewTransferUrl.
                if(mBankCode.bankCode == BankCode.ACL_700.bankCode) {
                    IntentUtil.openWebView(this@AclAccountInfoActivity, resDecObj.url)
                } else {
                    IntentUtil.openWebView(this@AclAccountInfoActivity, WebViewUtil.webViewTransferUrl(resDecObj.url))
                }
            }

            override fun getResDataClass(): Class<ResBankAccountAuth> =
                ResBankAccountAuth::class.java
        }

    /**
     * Back goes to BackEvent instead of the default handling, so the system key acts like the
     * toolbar arrow.
     */
    override fun onBackPressed() {
        BackEvent()
    }

    fun BackEvent() {
        // Read from PrefsDataSource, while initUIComponents reads the entrance through PrefsUtil.
        val entrance = PrefsDataSource.paymentSettingEntrance
        // Withdraw and payment pass the BindBankCode list on; inter-transfer and second pay tool
        // do not; any other value falls back to the register entrance. Every branch finishes this
        // screen after starting the selection screen.
        if(entrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) {
            AccountLinkBankSelectActivity.onStartActivity(this@AclAccountInfoActivity,ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW, intent.getStringArrayListExtra("BindBankCode"))
            finish()
        }
        else if(entrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status) {
            AccountLinkBankSelectActivity.onStartActivity(this@AclAccountInfoActivity,ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT, intent.getStringArrayListExtra("BindBankCode"))
            finish()
        }
        else if(entrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status) {
            AccountLinkBankSelectActivity.onStartActivity(this@AclAccountInfoActivity,ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS)
            finish()
        }
        else if(entrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status) {
            AccountLinkBankSelectActivity.onStartActivity(this@AclAccountInfoActivity,ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL)
            finish()
        }
        else {
            AccountLinkBankSelectActivity.onStartActivity(mActivity,ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER)
            finish()
        }
    }
}
