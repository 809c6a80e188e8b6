/*
 * Shows the terms for linking a bank account and records that the user accepts them. The bank code
 * in the intent selects which terms are fetched. A successful fetch stores the terms version in
 * MemberTermsVer and renders the returned HTML in the web view. Ticking the checkbox enables the
 * confirm button, which sends an approval carrying that stored version. A successful approval
 * forwards the bank extras to AclAccountBirthdayInfoActivity. Both the system back key and the
 * toolbar arrow return to bank selection through BackEvent.
 */
package tw.com.belveren.core.paymentsetting

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingTermsBinding
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class AclTermsActivity : BaseActivity() {
    private lateinit var appBarUpdater: BaseAppBarUpdater
    /**
     * The activity must be started with a "BANKCODE" extra; if it is missing, the !! throws a
     * NullPointerException the first time this is read.
     */
    private val mBankCode: String by lazy { intent.getStringExtra("BANKCODE")!! }
    /**
     * Maps the bank code to the terms type to request. An unmatched code falls back to
     * BANK_POLICY, the same type ACL_822 gets, so any code still fetches some terms.
     */
    private val mTermsType: ReqGetMemberTerms by lazy {
        when (mBankCode) {
            BankCode.ACL_822.bankCode -> ReqGetMemberTerms(TermsType.BANK_POLICY.type)
            BankCode.ACL_012.bankCode -> ReqGetMemberTerms(TermsType.BANK_POLICY_FUBON.type)
            BankCode.ACL_806.bankCode -> ReqGetMemberTerms(TermsType.BANK_POLICY_YUANTA.type)
            BankCode.ACL_103.bankCode -> ReqGetMemberTerms(TermsType.BANK_POLICY_MACOTO.type)
            BankCode.ACL_050_TBB.bankCode -> ReqGetMemberTerms(TermsType.BANK_POLICY_TBB.type)
            BankCode.ACL_009_CHB.bankCode -> ReqGetMemberTerms(TermsType.BANK_POLICY_CHB.type)
            else -> ReqGetMemberTerms(TermsType.BANK_POLICY.type)
        }
    }
    private lateinit var binding: BelverenSdkActivityPaymentSettingTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2036S, Beagle.ScreenTag.S2036E)
        setBackTag(Beagle.ActionTag.A2069)
        super.onCreate(savedInstanceState)

        // The binding is assigned before initUIComponents and getTerms run, because both of them
        // and the response callback read this lateinit field.
        binding = DataBindingUtil.setContentView(
            this, R.layout.belveren_sdk_activity_payment_setting_terms
        )

        initUIComponents()
        getTerms()
    }

    /**
     * The default back handling is not called, so back never simply closes this screen. BackEvent
     * always opens the bank selection screen first and then finishes.
     */
    override fun onBackPressed() {
        BackEvent()
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout).apply {
            setPageTitle(
                getString(R.string.belveren_sdk_payment_setting_terms_title),
                false
            )
            toolbarLayout.setLeftArrowVisibility(true)
            toolbarLayout.setBtnBackOnClick {
                BackEvent()
            }
        }
        // Confirming does nothing unless the terms have already loaded; setTerms checks this
        // itself.
        binding.btnOk.noDoubleClick {
            setTerms()
            Beagle.ActionTag.A2071.tag()
        }
        // The confirm button is only enabled while the terms checkbox is ticked
        binding.chkDefault.setOnClickListener {
            // Each checked state sends its own pair of event tags, while A2070 is sent on every
            // click in either state.
            if (binding.chkDefault.isChecked) {
                binding.btnOk.isEnabled = true
                Beagle.EventTag.E2032.tag()
                Beagle.EventTag.E2035.tag()
            } else {
                binding.btnOk.isEnabled = false
                Beagle.EventTag.E2033.tag()
                Beagle.EventTag.E2034.tag()
            }
            Beagle.ActionTag.A2070.tag()
        }
    }

    private fun getTerms() {
        val getMemberTermsProcess = NetworkApiProcess(this)
        // Each fetch uses a new NetworkApiProcess. Its uiComponent goes to launchProgress, and the
        // api returned by init is passed to callApi together with the call and callback built
        // below.
        MainScope().launchProgress(getMemberTermsProcess.uiComponent) {

            val api = getMemberTermsProcess.init()
            val apiCall = newApiCall_GetMemberTerms()
            val apiCallback = newApiCallback_GetMemberTerms()
            getMemberTermsProcess.callApi(api, apiCall, apiCallback)
        }
    }

    /**
     * This is set only when the terms fetch succeeds. setTerms tests isInitialized so that an
     * approval is never built from an unset version.
     */
    private lateinit var MemberTermsVer: String
    private fun newApiCall_GetMemberTerms() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).getMemberTerms(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_GetMemberTerms() = object : CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms>() {
        override suspend fun prepareReqData(): ReqGetMemberTerms {
            // This builds a new request from the same terms type held in mTermsType, so the fetch
            // and the later approval use the same type.
            return ReqGetMemberTerms(mTermsType.termsType)
        }

        override fun getResDataClass(): Class<ResGetMemberTerms> {
            return ResGetMemberTerms::class.java
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberTerms) {
            // The version is stored before the HTML is shown, so by the time the user can read the
            // terms, confirming already has a version to send.
            MemberTermsVer = resDecObj.memberTermsVer
            // The terms arrive as an HTML string and are loaded as text/html in UTF-8, not fetched
            // from a URL.
            binding.wvTerms.loadDataWithBaseURL(
                "",
                resDecObj.memberTerms,
                "text/html",
                "UTF-8",
                ""
            )
        }
    }

    private fun setTerms() {
        // If the confirm button is tapped before the fetch has succeeded, this returns without a
        // network call.
        if (!::MemberTermsVer.isInitialized) return
        val approveMemberTermsProcess = NetworkApiProcess(this)
        MainScope().launchProgress(approveMemberTermsProcess.uiComponent) {

            val api = approveMemberTermsProcess.init()
            val apiCall = newApiCall_ApproveMemberTerms()
            val apiCallback = newApiCallback_ApproveMemberTerms()
            approveMemberTermsProcess.callApi(api, apiCall, apiCallback)
        }
    }

    private fun newApiCall_ApproveMemberTerms() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx)
                .approveMemberTerms(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_ApproveMemberTerms() = object : CommonApiCallback<ReqApproveMemberTerms, BaseResponse>() {
        override suspend fun prepareReqData(): ReqApproveMemberTerms {
            // The approval carries the version from the successful fetch and the same terms type,
            // so it names the version that was displayed.
            return ReqApproveMemberTerms(MemberTermsVer, mTermsType.termsType)
        }

        override fun getResDataClass(): Class<BaseResponse> {
            return BaseResponse::class.java
        }

        override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
            // The next screen receives the BindBankCode list and BANKCODE unchanged from this
            // activity's own intent.
            val intent = Intent(this@AclTermsActivity, AclAccountBirthdayInfoActivity::class.java)
            LogUtil.log("提領", "BindBankCode = ${this@AclTermsActivity.intent.getStringArrayListExtra(
                "BindBankCode")}")
            intent.putExtra(
                "BindBankCode",
                this@AclTermsActivity.intent.getStringArrayListExtra("BindBankCode")
            )
            intent.putExtra("BANKCODE", this@AclTermsActivity.intent.getStringExtra("BANKCODE"))
            startActivity(intent)
            // Finishing here takes this screen off the back stack, so backing out of the birthday
            // screen does not show the terms again.
            finish()
        }
    }

    /**
     * Picks how to reopen bank selection from the stored paymentSettingEntrance. Any status not
     * matched below falls through to FROMTYPE_REGISTER, and every branch finishes this activity.
     */
    fun BackEvent() {
        val status = PrefsDataSource.paymentSettingEntrance
        if (status == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) {
            // A missing BackCode extra does not equal "1", so it takes this first branch and
            // passes FROMTYPE_WITHDRAW. Only an exact "1" passes the string "1" instead.
            if (!intent.getStringExtra("BackCode").equals("1")) {
                AccountLinkBankSelectActivity.onStartActivity(
                    this,
                    ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW,
                    intent.getStringArrayListExtra("BindBankCode")
                )
            } else {
                AccountLinkBankSelectActivity.onStartActivity(
                    this,
                    "1",
                    intent.getStringArrayListExtra("BindBankCode")
                )
            }
            finish()
        } else if (status == ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status) {
            AccountLinkBankSelectActivity.onStartActivity(
                this,
                ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT,
                intent.getStringArrayListExtra("BindBankCode")
            )
            finish()
        } else if (status == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status) {
            // The inter-transfer and second-pay-tool branches do not forward the BindBankCode
            // list, unlike the withdraw and payment branches.
            AccountLinkBankSelectActivity.onStartActivity(
                this,
                ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS
            )
            finish()
        } else if (status == ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status) {
            AccountLinkBankSelectActivity.onStartActivity(
                this,
                ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL
            )
            finish()
        } else {
            AccountLinkBankSelectActivity.onStartActivity(
                this,
                ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER
            )

            finish()
        }
    }
}
