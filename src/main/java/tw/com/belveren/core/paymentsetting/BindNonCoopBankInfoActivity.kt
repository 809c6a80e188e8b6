/*
 * Collects a branch and account number for a bank outside the cooperative list, verifies them with
 * the backend, and then routes the user onward. On creation, initUIComponents reads the bank name
 * and code from intent extras and starts a branch-list request. When that request succeeds, the
 * branch field opens a picker dialog. FieldCheck re-runs after each account edit, branch pick or
 * checkbox click, and enables OK only when every field is valid. OK posts the bank, branch and
 * account to an auth call. Both the system back key and the toolbar back arrow go through
 * BackEvent.
 */
package tw.com.belveren.core.paymentsetting

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.req.model.ReqGetBankBranchList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetBankBranchList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityBindNoncoopBankInfoBinding
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

class BindNonCoopBankInfoActivity : BaseActivity() {
    lateinit var binding: BelverenSdkActivityBindNoncoopBankInfoBinding
    private lateinit var bundle: Bundle

    private lateinit var mActivity: Activity
    private lateinit var appBarUpdater: BaseAppBarUpdater
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2099S, Beagle.ScreenTag.S2099E)
        setBackTag(Beagle.ActionTag.A2199)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_bind_noncoop_bank_info)
        // Kept so that API callbacks and navigation calls can refer to this activity as a plain
        // Activity.
        mActivity = this
        initUIComponents()
    }

    // 取得總行代號為BankCode的所有分行資訊
    fun doGetBankBranchList(bankCode: String) {
        // Each request gets a fresh NetworkApiProcess and runs in a new MainScope coroutine
        // wrapped by launchProgress. The api, call object and callback are built inside the
        // coroutine and handed together to callApi.
        val process = NetworkApiProcess(mActivity)
        MainScope().launchProgress(process.uiComponent) {
            val api = process.init()
            val call = newApiCall_GetBankBranchList()
            val callback = newApiCallback_GetBankBranchList(bankCode)
            process.callApi(api, call, callback)
        }
    }

    /**
     * Sends the inherited reqParams data and reqHeaders to the member service's getBankBranchList
     * endpoint.
     */
    fun newApiCall_GetBankBranchList() =
        object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getMember(ctx).getBankBranchList(reqParams.getData(), reqHeaders)
        }

    fun newApiCallback_GetBankBranchList(bankCode: String) =
        object : CommonApiCallback<ReqGetBankBranchList, ResGetBankBranchList>() {
            // The bankCode captured from doGetBankBranchList becomes the request body.
            override suspend fun prepareReqData(): ReqGetBankBranchList = ReqGetBankBranchList(bankCode)

            override suspend fun onResponseDataSuccess(resDecObj: ResGetBankBranchList) {
                binding.edtBranchCode.requestFocus()
                // The picker is attached only after a successful response, so before then a click
                // on the branch field opens nothing. A later success replaces the listener with
                // one bound to the newer list.
                binding.edtBranchCode.setOnClickListener {
                    showBranchAlert(binding.edtBranchCode, resDecObj, this@BindNonCoopBankInfoActivity)
                    tag(Beagle.ActionTag.A2200)
                }
            }

            override fun getResDataClass(): Class<ResGetBankBranchList> = ResGetBankBranchList::class.java
        }

    // 選擇銀行分行的Dialog
    fun showBranchAlert(text: TextView, resDecObj: ResGetBankBranchList, context: Context) {
        // Each entry is the branch code and name joined by one space, so code "123" with name "X"
        // shows as "123 X". The OK handler later reads the code back from the first four
        // characters of this text.
        val ss = Array(resDecObj.getBranchList().size) { "" }
        for (i in 0 until resDecObj.getBranchList().size) {
            ss[i] = resDecObj.getBranchList()[i].getBranchCode() + " " + resDecObj.getBranchList()[i].getBranchName()
        }

        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.belveren_sdk_accountlink_withdraw_noncoop_branch_code_hint))
            .setItems(ss) { _, i ->
                text.setText(ss[i])
                // The branch field has no TextWatcher, so validation must be re-run by hand after
                // a pick.
                FieldCheck()
            }
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    tag(Beagle.EventTag.E2090)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })
            .show()
    }

    /**
     * Only afterTextChanged acts, so validation runs once per edit, after the account text has
     * changed.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            FieldCheck()
        }
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_accountlink_withdraw_noncoop_bank_info_title), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick { BackEvent() }
        // Requires intent extras. The BANKSHORTBANK and BANKCODE strings below are also
        // force-unwrapped, so a missing extra throws NullPointerException.
        bundle = intent.extras!!
        // 接收銀行名稱並顯示
        binding.accountlink.setText(intent.getStringExtra("BANKSHORTBANK")!!)
        // 接收bankCode，並查詢所有分行
        LogUtil.log("提領non", "BankCode = " + intent.getStringExtra("BANKCODE"))
        // The branch lookup starts immediately on screen creation, not on the first tap of the
        // branch field.
        doGetBankBranchList(intent.getStringExtra("BANKCODE")!!)

        // 點OK經後端確認帳戶
        binding.btnOk.noDoubleClick {
            // Field values are read when OK is tapped, not when the screen opens.
            val process = NetworkApiProcess(this)
            MainScope().launchProgress(process.uiComponent) {
                val api = process.init()
                val call = newApiCall_BankAccountAuth()
                val callback =
                    newApiCallback_BankAccountAuth(
                        intent.getStringExtra("BANKCODE")!!,
                        binding.edtBranchCode.getText().toString().substring(0, 4).replace(" ", "0"),
                        binding.edtBankAccount.getText().toString(),
                    )
                process.callApi(api, call, callback)
            }
            // Tagged as soon as the request is launched, before any response arrives.
            tag(Beagle.ActionTag.A2201)
        }

        // Only the account field is watched; branch and checkbox changes call FieldCheck through
        // their own handlers.
        binding.edtBankAccount.addTextChangedListener(textWatcher)
        binding.edtBankAccount.noDoubleClick {
            tag(Beagle.EventTag.E2090)
        }
        binding.checkbox.setOnClickListener { FieldCheck() }
    }

    /**
     * Shows or hides each error label and sets whether OK is enabled. An account length of 8 shows
     * the error, 9 through 16 hide it, and 17 shows it again. E2092 is tagged on every failing
     * check, including repeated failures while the user types.
     */
    fun FieldCheck() {
        if (binding.edtBankAccount.getText().toString() == "" ||
            binding.edtBankAccount.getText().toString().length < 9 ||
            binding.edtBankAccount.getText().toString().length >= 17
        ) {
            binding.txtError1.setVisibility(View.VISIBLE)
            tag(Beagle.EventTag.E2092)
        } else {
            binding.txtError1.setVisibility(View.GONE)
        }

        // The checkbox error label simply mirrors the unchecked state.
        if (binding.checkbox.isChecked) {
            binding.checkboxError.setVisibility(View.GONE)
        } else {
            binding.checkboxError.setVisibility(View.VISIBLE)
        }

        // OK needs all three conditions: the box checked, an account of 9 to 16 characters, and
        // branch text longer than one character. With the box unchecked, OK stays disabled even if
        // both fields are valid.
        if (binding.checkbox.isChecked &&
            binding.edtBankAccount.getText().toString().length >= 9 &&
            binding.edtBankAccount.getText().toString().length < 17 &&
            binding.edtBranchCode.getText().toString().length > 1
        ) {
            binding.btnOk.setEnabled(true)
        } else {
            binding.btnOk.setEnabled(false)
        }
    }

    fun newApiCall_BankAccountAuth() =
        object : CommonApiCall() {
            // Uses the same request mechanism as the branch-list call, but targets
            // bankAccountAuth.
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getMember(ctx).bankAccountAuth(reqParams.getData(), reqHeaders)
        }

    fun newApiCallback_BankAccountAuth(
        bankCode: String,
        branchCode: String,
        bankAccount: String,
    ) = object : CommonApiCallback<ReqBankAccountAuth, BaseResponse>() {
        override suspend fun prepareReqData(): ReqBankAccountAuth = ReqBankAccountAuth(bankCode, branchCode, bankAccount)

        // Only the withdraw entrance navigates, replacing this screen with
        // AccountLinkWithdrawActivity. For any other entrance value a successful auth leaves the
        // user here.
        override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
            if (PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) {
                val intent = Intent(mActivity, AccountLinkWithdrawActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        override fun getResDataClass(): Class<BaseResponse> = BaseResponse::class.java
    }

    /**
     * super is not called, so the back key never closes the screen directly; every back path goes
     * through BackEvent.
     */
    override fun onBackPressed() {
        BackEvent()
    }

    /**
     * When both fields are empty, BackEvent returns at once to AccountLinkBankSelectActivity with
     * the matching entrance and the BindBankCode list. Otherwise the same navigation happens only
     * after the user confirms in the alert. If the stored entrance matches neither withdraw nor
     * payment, no navigation happens and the activity stays open.
     */
    fun BackEvent() {
        // 還沒輸入branchCode，且沒輸入帳號 -> 直接回上頁
        LogUtil.log("提領-BackEvent", "edtBankAccount = " + binding.edtBankAccount.getText())
        LogUtil.log("提領-BackEvent", "edtBankAccount.toString() = " + binding.edtBankAccount.getText().toString())
        LogUtil.log("提領-BackEvent", "(binding.edtBankAccount.text.toString() == \"\") = " + (binding.edtBankAccount.getText().toString() == ""))
        LogUtil.log("提領-BackEvent", "(binding.edtBankAccount.text.equals(\"\")) = " + binding.edtBankAccount.getText().equals(""))
        LogUtil.log("提領-BackEvent", "(binding.edtBankAccount.text == null) = " + (binding.edtBankAccount.getText() == null))
        // Branch text counts as input even when it was set only by the picker, so any picked
        // branch triggers the confirmation.
        if ((binding.edtBranchCode.getText().toString() == "") && (binding.edtBankAccount.getText().toString() == "")) {
            if (PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) {
                AccountLinkBankSelectActivity.onStartActivity(mActivity, ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW, intent.getStringArrayListExtra("BindBankCode"))
                finish()
            } else if (PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status) {
                AccountLinkBankSelectActivity.onStartActivity(mActivity, ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT, intent.getStringArrayListExtra("BindBankCode"))
                finish()
            }
        } else {
            // 若有輸入分行代號或帳號 -> 確認後回上頁
            AlertUtil.show(
                mActivity,
                resources.getString(R.string.belveren_sdk_accountlink_withdraw_nonbank_back_check),
                { _, _ -> },
                getString(R.string.belveren_sdk_default_alert_btn_cancel),
                { _, _ ->
                    if (PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) {
                        AccountLinkBankSelectActivity.onStartActivity(mActivity, ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW, intent.getStringArrayListExtra("BindBankCode"))
                        finish()
                    } else if (PrefsDataSource.paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status) {
                        AccountLinkBankSelectActivity.onStartActivity(mActivity, ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT, intent.getStringArrayListExtra("BindBankCode"))
                        finish()
                    }
                },
                getString(R.string.belveren_sdk_login_page_back_alert_determine),
            )
        }
    }
}
