/*
 * Shows a warning page that either explains why login was blocked or warns before the account is
 * deleted, chosen by an Int return code passed in the launching Intent. onCreate reads the code
 * and hands it to initUIComponents for the app bar title and to initView for the body texts. Both
 * switch on the same five ApiRtnCode values, so the two lists must stay in step or the title and
 * the message will disagree. The customer service button reads a URL from app config inside a
 * coroutine and opens it in WebViewActivity.
 */
package tw.com.belveren.core.member.personalinfo.delete.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.ActivityCloseAccountBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

/**
 * 關閉[本服務,站內會員]的警告頁
 *
 * */
class CloseAccountActivity : BaseActivity() {

    companion object {
        /**
         * With no extra in the Intent, onCreate reads the code as 0, which takes the
         * deletion-warning branch unless one of the five listed ApiRtnCode values equals 0.
         */
        fun onStartActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, CloseAccountActivity::class.java))
        }

        fun onStartActivity(mActivity: Activity, code: Int) {
            val intent = Intent(mActivity, CloseAccountActivity::class.java)
            intent.putExtra(RTN_CODE, code)
            mActivity.startActivity(intent)
        }

        /**
         * Intent extra key written by onStartActivity(mActivity, code) and read back in onCreate.
         */
        const val RTN_CODE = "RTN_CODE"
    }

    private lateinit var mBinding: ActivityCloseAccountBinding

    private lateinit var appBarUpdater: BaseAppBarUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCloseAccountBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A missing extra yields 0, so the code is never null even though the init methods accept
        // Int?.
        val code = intent.getIntExtra(RTN_CODE, 0)
        // Both calls rely on mBinding being inflated and set as the content view first, since they
        // write into its views and toolbar.
        initUIComponents(code)
        initView(code)
    }

    private fun initView(code: Int?) {
        mBinding.btnServiceForm.setOnClickListener {
            gotoServiceFormPage()
        }
        val content: String
        val remind: String
        // Each branch must assign both content and remind because they are vals read after the
        // when; the five listed codes clear the reminder line, and any other value gets the
        // deletion texts.
        when (code) {
            ApiRtnCode.SuspendAccountBeforeLogin -> {
                content =
                    BelveRenCoreInjects.getString(R.string.pp_sdk_login_error_contact_support)
                remind = ""
            }
            ApiRtnCode.VerifyFalseName -> {
                content =
                    BelveRenCoreInjects.getString(R.string.pp_sdk_missing_id_document_msg)
                remind = ""
            }
            ApiRtnCode.VerifyP33FalsePublication -> {
                content =
                    BelveRenCoreInjects.getString(R.string.pp_sdk_reported_by_authorities_msg)
                remind = ""
            }
            ApiRtnCode.WarningList -> {
                content = BelveRenCoreInjects.getString(R.string.pp_sdk_warning_status_msg)
                remind = ""
            }
            ApiRtnCode.VerifyOneYearTradeSecurityTooManyTimes -> {
                content =
                    BelveRenCoreInjects.getString(R.string.pp_sdk_reverification_required_msg)
                remind = ""
            }
            else -> {
                // Only this branch touches txtTitle, so for the blocked-login codes the title
                // keeps whatever visibility and text the layout gives it.
                mBinding.txtTitle.visibility = View.VISIBLE
                mBinding.txtTitle.text =
                    BelveRenCoreInjects.getString(R.string.pp_sdk_account_deletion_warning)
                content =
                    BelveRenCoreInjects.getString(R.string.pp_sdk_deletion_process_notice)
                remind =
                    BelveRenCoreInjects.getString(R.string.pp_sdk_deletion_reminder)
            }
        }
        mBinding.txtContent.text = content
        mBinding.txtRemind.text = remind
    }

    private fun initUIComponents(code: Int?) {
        appBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout).apply {

            // Return codes that block login show the failure-reason title
            val title = when (code) {
                // Same five codes as in initView; adding a code here without a matching initView
                // branch would show the login-failure title above the deletion texts.
                ApiRtnCode.SuspendAccountBeforeLogin,
                ApiRtnCode.VerifyFalseName,
                ApiRtnCode.VerifyP33FalsePublication,
                ApiRtnCode.WarningList,
                ApiRtnCode.VerifyOneYearTradeSecurityTooManyTimes,
                -> BelveRenCoreInjects.getString(R.string.pp_sdk_login_failure_reason)
                else -> BelveRenCoreInjects.getString(R.string.pp_sdk_delete_account)
            }
            setPageTitle(title, false)

            // The back button just finishes this page, so the user returns to whatever screen
            // launched it.
            toolbarLayout.setBtnBackVisibility(true)
            toolbarLayout.setBtnBackOnClick {
                finish()
            }
        }
    }

    /**
     * Runs in MainScope, so the config lookup and the WebViewActivity start both happen on the
     * main thread; the configured URL passes through WebViewUtil.webViewTransferUrl before it is
     * opened.
     */
    private fun gotoServiceFormPage() {
        //客服連結
        MainScope().launch {
            //@InitAppConfig@ CustomerServiceForm
            val url = AppConfigFactory(this@CloseAccountActivity).getText("CustomerServiceForm")

            WebViewActivity.onStartActivity(
                this@CloseAccountActivity,
                BelveRenCoreInjects.getString(R.string.pp_sdk_customer_service_form),
                WebViewUtil.webViewTransferUrl(url)
            )
        }
    }
}
