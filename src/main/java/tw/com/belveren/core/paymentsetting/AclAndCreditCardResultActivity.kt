/*
 * Shows the result page after a bank-account link or a credit-card add. It picks texts, image and
 * buttons from the extras that the companion launchers put into the Intent. onCreate reads the
 * extras once, branches on PAYMENT_TYPE (0 for account linking, any other value for the card path)
 * and on which result extra is present, and records in isSetSecondPayToolSuccess whether the tool
 * was set. A final step rewrites the texts when the entrance stored in PrefsDataSource is the
 * inter-transfer one, and the orange button defaults to BackEvent, which picks the next screen
 * from that same entrance and PAYMENT_TYPE. Screen tags are started through
 * tagAndSetScreenTagStart and closed with the matching end tag in onDestroy, while login info is
 * refreshed in the background each time the page is created.
 */
package tw.com.belveren.core.paymentsetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingResultBinding
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.member.personalinfo.PersonalInfoActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.register.NextStepFlowType
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.upgrade.view.UserUpgradeActivity
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.webview.model.JSAddCreditCard3DResult

import v1.Beagle.ActionTag
import v1.Beagle.ScreenTag

class AclAndCreditCardResultActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initUIComponents runs, which reads it for the toolbar and the
     * orange button.
     */
    private lateinit var binding: BelverenSdkActivityPaymentSettingResultBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater
    private var mContext: Context? = null

    /**
     * Starts false and is set by the branches in onCreate; the inter-transfer step at the end of
     * onCreate reads it to choose success or failure texts. A branch that sets nothing, such as a
     * card result with an empty String, leaves it false.
     */
    private var isSetSecondPayToolSuccess = false //是否設定第二支付工具成功
    /**
     * Read from PrefsDataSource on first access and kept for the life of the activity, so a later
     * change in prefs is not seen by onCreate's final step or by BackEvent.
     */
    private val paymentSettingEntrance by lazy { PrefsDataSource.paymentSettingEntrance }
    /**
     * Kept from intent.extras so BackEvent can tell whether a success extra was supplied; it stays
     * null when the Intent had no extras.
     */
    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_payment_setting_result
        )
        mContext = this
        initUIComponents()

        // With no extras the layout keeps its default texts, and the inter-transfer step is
        // skipped too, since it sits inside this block.
        bundle = intent.extras
        if (bundle != null) {
            // For launches with a String result this also returns that String, because String is
            // Serializable; the ResCheckBankAccountOTP launcher stores the object itself.
            val successMsg = bundle?.getSerializable(SUCCESS_RESULT_MSG)
            // Only the String launchers put a String under this key; when the key holds an object,
            // Bundle.getString returns the empty default.
            val aclSuccessMsg = bundle?.getString(SUCCESS_RESULT_MSG, "")
            val failMsg = bundle?.getSerializable(FAIL_RESULT_MSG)
            val failMsgFromInfoCheck = bundle?.getSerializable(FAIL_RESULT_MSG_FROM_INFO_CHECK)

            LogUtil.log("付款", "successMsg = $aclSuccessMsg")
            LogUtil.log("付款", "aclSuccessMsg = $aclSuccessMsg")
            LogUtil.log("付款", "failMsg = $failMsg")
            LogUtil.log("付款", "failMsgFromInfoCheck = $failMsgFromInfoCheck")

            // Bundle.getInt returns 0 when PAYMENT_TYPE is absent, so a missing type is handled as
            // account linking.
            if (bundle?.getInt(PAYMENT_TYPE) == 0) {
                //連結成功
                if (successMsg != null) {
                    successMsg as ResCheckBankAccountOTP
                    // A non-zero isLevelIDUpdate selects the upgrade-success layout whose button
                    // leads to the main tabs. Zero changes only the message: bank short name X and
                    // last five 12345 give "X 12345" followed by the success note, and screen tag
                    // S2040S starts.
                    if (successMsg.isLevelIDUpdate != 0) {
                        binding.txtTitle.text =
                            resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_success_page_status_message)
                        val message =
                            getString(R.string.belveren_sdk_bind_account_link_upgrade_success_page_message)
                        binding.txtMsg.text = String.format(
                            message,
                            successMsg.bankShortName + " " + successMsg.accountLast5No
                        )
                        binding.btnOrangeUp.text =
                            resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_success_page_button_determine)
                        // Registers this button's action after the default BackEvent action set in
                        // initUIComponents.
                        binding.btnOrangeUp.noDoubleClick {
                            MainTabbarActivity.onStartActivity(this)
                            finish()
                        }
                    } else {
                        binding.txtMsg.text =
                            "${successMsg.bankShortName} ${successMsg.accountLast5No}${
                                resources.getString(
                                    R.string.belveren_sdk_payment_setting_add_acl_success_note
                                )
                            }"
                        // Started here and closed with S2040E in onDestroy.
                        tagAndSetScreenTagStart(ScreenTag.S2040S)
                    }
                    isSetSecondPayToolSuccess = true
                } else
                //連結失敗
                    if (failMsg != null) {
                        failMsg as ResCheckBankAccountOTP
                        // UserPermissions is built and initialised for each check. When isTransfer
                        // is true the plain link-failure texts are shown; otherwise the
                        // upgrade-failure layout with two buttons is shown.
                        if (UserPermissions(this).init().isTransfer()) {
                            //連結帳戶失敗
                            val message =
                                getString(R.string.belveren_sdk_bind_account_link_fail_page_message)
                            binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
                            binding.txtTitle.text =
                                resources.getString(R.string.belveren_sdk_payment_setting_add_card_add_fail)
                            // Built as "<bank> <last5> " followed by the failure template filled
                            // with rtnMsg.
                            binding.txtMsg.text = "${
                                failMsg.bankShortName.plus(" ").plus(
                                    failMsg.accountLast5No
                                )
                            } ${String.format(message, failMsg.rtnMsg)}"
                        } else {
                            //連結帳戶升級失敗
                            val message =
                                resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_message)
                            binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
                            binding.txtTitle.text =
                                resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_status_message)
                            // Here the template takes two arguments: the "<bank> <last5>" label
                            // and rtnMsg as text.
                            binding.txtMsg.text = String.format(message,
                                "${
                                    failMsg.bankShortName.plus(" ").plus(
                                        failMsg.accountLast5No
                                    )
                                }", failMsg.rtnMsg.toString()
                            )
                            binding.btnOrangeUp.text =
                                resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_button_determine)
                            binding.btnOrangeUp.noDoubleClick {
                                UserUpgradeActivity.onStartActivity(this, NextStepFlowType.Upgrade)
                                finish()
                            }
                            // The white button is made visible only in the upgrade-failure
                            // layouts; it opens personal info and closes this page.
                            binding.btnWhiteDown.visibility = View.VISIBLE
                            binding.btnWhiteDown.text =
                                resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_button_personal)
                            binding.btnWhiteDown.noDoubleClick {
                                PersonalInfoActivity.startActivity(this)
                                finish()
                            }
                        }
                        isSetSecondPayToolSuccess = false
                    } else
                    //代表綁定帳號法遮罩資訊不一致
                        if (failMsgFromInfoCheck != null) {
                            failMsgFromInfoCheck as ResCheckBankAccount
                            if (UserPermissions(this).init().isTransfer()) {
                                val message =
                                    getString(R.string.belveren_sdk_bind_account_link_fail_page_message)
                                binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
                                binding.txtTitle.text =
                                    resources.getString(R.string.belveren_sdk_payment_setting_add_card_add_fail)
                                binding.txtMsg.text = "${
                                    failMsgFromInfoCheck.bankShortName.plus(" ")
                                        .plus(failMsgFromInfoCheck.accountLast5No)
                                } ${String.format(message, failMsgFromInfoCheck.rtnMsg)}"
                            } else {
                                //連結帳戶升級失敗
                                val message =
                                    resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_message)
                                binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
                                binding.txtTitle.text =
                                    resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_status_message)
                                binding.txtMsg.text = String.format(message,
                                    "${
                                        failMsgFromInfoCheck.bankShortName.plus(" ")
                                            .plus(
                                                failMsgFromInfoCheck.accountLast5No
                                            )
                                    }", failMsgFromInfoCheck.rtnMsg.toString()
                                )
                                binding.btnOrangeUp.text =
                                    resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_button_determine)
                                binding.btnOrangeUp.noDoubleClick {

                                    UserUpgradeActivity.onStartActivity(
                                        this,
                                        NextStepFlowType.Upgrade
                                    )
                                    finish()
                                }
                                binding.btnWhiteDown.visibility = View.VISIBLE
                                binding.btnWhiteDown.text =
                                    resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_button_personal)
                                binding.btnWhiteDown.noDoubleClick {
                                    PersonalInfoActivity.startActivity(this)
                                    finish()
                                }
                            }
                            isSetSecondPayToolSuccess = false
                        }

            } else {
                //信用卡設定
                if (failMsg != null) {
                    failMsg as ResCheckBankAccountOTP //信用卡認證失敗
                    // A non-zero isLevelIDUpdate shows the upgrade-failure text under the
                    // add-failure title and starts tag S74S. Zero shows the add-failure text on a
                    // new line after the label and starts S2042S.
                    if (failMsg.isLevelIDUpdate != 0) {
                        //升級失敗
                        val message =
                            resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_message)
                        binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
                        binding.txtTitle.text =
                            resources.getString(R.string.belveren_sdk_payment_setting_add_card_add_fail)
                        binding.txtMsg.text = String.format(
                            message,
                            "${failMsg.bankShortName.plus(" ").plus(failMsg.accountLast5No)}",
                            failMsg.rtnMsg.toString()
                        )
                        tagFinancialVerifyNotPassed()
                    } else {
                        //新增失敗
                        val message =
                            getString(R.string.belveren_sdk_bind_account_link_fail_page_message)
                        binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
                        binding.txtTitle.text =
                            resources.getString(R.string.belveren_sdk_payment_setting_add_card_add_fail)
                        binding.txtMsg.text = "${
                            failMsg.bankShortName.plus(" ").plus(failMsg.accountLast5No)
                        } \n ${String.format(message, failMsg.rtnMsg)}"
                        tagAndSetScreenTagStart(ScreenTag.S2042S)
                    }
                    isSetSecondPayToolSuccess = false
                } else {
                    // Defaults to 1, so the three-argument String launcher, which sets no
                    // ISTHREEDVERIFY, takes the JSON path; only an explicit 0 takes the plain-text
                    // branch below.
                    val isThreeDVerify = bundle?.getInt(ISTHREEDVERIFY, 1)
                    LogUtil.log("付款", "IsThreeDVerify = $isThreeDVerify")
                    if (isThreeDVerify == null || isThreeDVerify != 0) {
                        // An empty or missing String leaves creditResult null, so no text is set
                        // and isSetSecondPayToolSuccess stays false.
                        val creditResult = if (aclSuccessMsg.isNullOrEmpty()) {
                            null
                        } else {
                            JsonUtil.newMoshi().adapter(JSAddCreditCard3DResult::class.java)
                                .fromJson(aclSuccessMsg)
                        }
                        if (creditResult != null) {
                            // Status 1 is the only value treated as success; any other status goes
                            // to the failure layouts.
                            if (creditResult.status == 1) {
                                LogUtil.log("付款", "islevelidupdate = ${creditResult.islevelidupdate}")
                                // islevelidupdate 0 gives the plain card-add success,
                                // "<BankShortName> <Card4No>" plus the success note. Any other
                                // value shows the upgrade-success layout, starts tag S73S and
                                // sends A188 when its button is pressed.
                                if (creditResult.islevelidupdate == 0) {
                                    LogUtil.log("付款", "新增卡片成功頁")
                                    binding.txtTitle.text = resources.getString(
                                        R.string.belveren_sdk_payment_setting_add_card_add_success
                                    )
                                    binding.txtMsg.text =
                                        "${creditResult.BankShortName} ${creditResult.Card4No}${
                                            resources.getString(
                                                R.string.belveren_sdk_payment_setting_add_card_success_note
                                            )
                                        }"
                                } else {
                                    LogUtil.log("付款", "升級二類會員成功頁面")
                                    binding.txtTitle.text =
                                        resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_success_page_status_message)
                                    val message =
                                        resources.getString(R.string.belveren_sdk_bind_credit_card_upgrade_success_page_message)
                                    binding.txtMsg.text = String.format(
                                        message,
                                        "${creditResult.BankShortName} ${creditResult.Card4No}"
                                    )
                                    binding.btnOrangeUp.text =
                                        resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_success_page_button_determine)
                                    binding.btnOrangeUp.noDoubleClick {
                                        MainTabbarActivity.onStartActivity(this)
                                        finish()
                                        tag(ActionTag.A188)
                                    }
                                    tagFinancialVerifyPassed()
                                }
                                isSetSecondPayToolSuccess = true
                            } else {
                                //新增失敗

                                if (UserPermissions(this).init().isTransfer()) {
                                    LogUtil.log("付款", "新增卡片失敗頁")
                                    binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
                                    binding.txtTitle.text = resources.getString(
                                        R.string.belveren_sdk_payment_setting_add_card_add_fail
                                    )
                                    val message =
                                        getString(R.string.belveren_sdk_bind_account_link_fail_page_message)
                                    var msg = creditResult.message
                                    // A null or empty message from the result is replaced by the
                                    // generic card-failure reason, so the template is always
                                    // filled with some text.
                                    if (creditResult.message == null || creditResult.message == "") {
                                        msg =
                                            getString(R.string.belveren_sdk_payment_setting_card_fail_reason)
                                    }
                                    binding.txtMsg.text =
                                        "${creditResult.BankShortName.plus(" ").plus(creditResult.Card4No)} ${
                                            String.format(message, msg)
                                        }"
                                } else {
                                    LogUtil.log("付款", "升級二類會員失敗頁面")
                                    binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
                                    binding.txtTitle.text =
                                        resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_status_message)
                                    var msg = creditResult.message
                                    val message =
                                        resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_message)
                                    if (creditResult.message == null || creditResult.message == "") {
                                        msg =
                                            getString(R.string.belveren_sdk_payment_setting_card_fail_reason)
                                    }
                                    // Two-argument template: the "<BankShortName> <Card4No>" label
                                    // and the reason.
                                    binding.txtMsg.text = String.format(
                                        message, "${
                                            creditResult.BankShortName.plus(" ")
                                                .plus(creditResult.Card4No)
                                        }", msg.toString()
                                    )
                                    binding.btnOrangeUp.text =
                                        resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_button_determine)
                                    binding.btnOrangeUp.noDoubleClick {
                                        UserUpgradeActivity.onStartActivity(
                                            this,
                                            NextStepFlowType.Upgrade
                                        )
                                        finish()
                                    }
                                    binding.btnWhiteDown.visibility = View.VISIBLE
                                    binding.btnWhiteDown.text =
                                        resources.getString(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_button_personal)
                                    binding.btnWhiteDown.noDoubleClick {
                                        PersonalInfoActivity.startActivity(this)
                                        finish()
                                        tag(ActionTag.A190)
                                    }
                                    tagFinancialVerifyNotPassed()
                                }
                                isSetSecondPayToolSuccess = false
                            }
                        }
                    } else {
                        // With 3D verification set to 0, SUCCESS_RESULT_MSG is shown as is with
                        // the note appended, and the result counts as success without any parsing.
                        binding.txtMsg.text =
                            "${aclSuccessMsg}${
                                resources.getString(
                                    R.string.belveren_sdk_payment_setting_add_card_success_note
                                )
                            }"
                        isSetSecondPayToolSuccess = true
                    }
                }
            }

            // Runs after every branch above and overrides their texts for the inter-transfer
            // entrance. On success the title, button and message are replaced; on failure only the
            // title and button change, so the branch's failure message stays.
            if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status) {
                if (isSetSecondPayToolSuccess) {
                    binding.txtTitle.setText(R.string.text_inter_verify_success)
                    binding.btnOrangeUp.setText(R.string.belveren_sdk_default_alert_btn_determine)
                    binding.txtMsg.setText(R.string.text_inter_verify_success_msg)
                } else {
                    binding.txtTitle.setText(R.string.text_inter_verify_fail)
                    binding.btnOrangeUp.setText(R.string.belveren_sdk_bind_account_link_upgrade_fail_page_button_determine)
                }
            }
        }
    }

    /**
     * Called from onCreate before the extras are read.
     */
    private fun initUIComponents() {
        // binding app bar
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout).apply {
            // Hides the toolbar's back arrow; together with onBackPressed this leaves the page's
            // buttons as the way out.
            this.toolbarLayout.setLeftArrowVisibility(false)
        }

        // Default action for the orange button; branches in onCreate that register another action
        // on it do so afterwards.
        binding.btnOrangeUp.noDoubleClick {
            BackEvent()
        }

        // get account info
        callApiGetLoginInfo()

    }

    /**
     * Does not call super, so a system back routed here neither finishes the page nor returns to
     * the previous screen.
     */
    override fun onBackPressed() {
        LogUtil.log("付款", "系統返回不做事")
    }

    /**
     * Starts the request in a new MainScope on each call. callApi receives the initialised
     * process, the call that reaches the member service, and the callback that stores the answer.
     */
    private fun callApiGetLoginInfo() {
        val api = NetworkApiProcess(this)
        MainScope().launch {
            api.callApi(
                api.init(),
                newApiCall_GetLoginInfo(),
                newApiCallback_GetLoginInfo()
            )
        }
    }

    private fun newApiCall_GetLoginInfo() =
        object : CommonApiCall() {
            // Passes the request data and headers that CommonApiCall supplies through reqParams
            // and reqHeaders to getLoginInfo.
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getMember(ctx).getLoginInfo(reqParams.data, reqHeaders)
        }

    /**
     * Sends an empty BaseRequest; getResDataClass tells the base class to decode the reply into
     * ResGetLoginInfo.
     */
    private fun newApiCallback_GetLoginInfo() =
        object : CommonApiCallback<BaseRequest, ResGetLoginInfo>() {
            override suspend fun prepareReqData(): BaseRequest = BaseRequest()

            override suspend fun onResponseDataSuccess(resJson: String) {
                // Saves the raw JSON string, not a parsed object, as the stored user info.
                PrefsDataSource.userInfo = resJson
            }

            override fun getResDataClass() = ResGetLoginInfo::class.java
        }

    /**
     * Checks the entrance first and only then PAYMENT_TYPE, so an entrance match wins over the
     * type. A missing PAYMENT_TYPE reads as 2 here, which matches neither 0 nor 1 and only
     * finishes the page. Type 0 returns to payment setting with that 0, and type 1 starts
     * PaymentSettingActivity with that 1.
     */
    fun BackEvent() {
        if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status) {
            clearLocalBindHistory()
            // Applied after clearLocalBindHistory has already called finish, so the page closes
            // with the slide-down animation.
            overridePendingTransition(0, R.anim.slide_down)
            finish()
        } else if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW.status) {
            // Any success extra, String or object, leads to the withdraw page; without one the
            // user goes to the main tabs.
            if (bundle?.getSerializable(SUCCESS_RESULT_MSG) != null) {
                startActivity(Intent(this, AccountLinkWithdrawActivity::class.java))
                finish()
            } else {
                MainTabbarActivity.onStartActivity(this)
                finish()
            }
        } else if (paymentSettingEntrance == ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status) {
            clearLocalBindHistory()
            goToPaymentSettingAclPag()
        } else if (intent.getIntExtra(PAYMENT_TYPE, 2) == 0) {
            goToPaymentSettingAclPag()
        } else if (intent.getIntExtra(PAYMENT_TYPE, 2) == 1) {
            PaymentSettingActivity.onStartActivity(this, intent.getIntExtra(PAYMENT_TYPE, PaymentSettingActivity.PAYMENT_TYPE_CREDIT_CARD))
            finish()
        } else {
            finish()
        }
    }

    /**
     * Clears the local state file through PrefsUtil and then finishes, so a caller that goes on to
     * start another screen has already closed this one.
     */
    private fun clearLocalBindHistory() {
        //清除本地暫存狀態檔
        PrefsUtil.clearStateFile(this)
        finish()
    }

    private fun goToPaymentSettingAclPag() {
        // Forwards the Intent's PAYMENT_TYPE, falling back to PAYMENT_TYPE_ACL when absent, then
        // finishes and sends action tag A2084.
        PaymentSettingActivity.onStartActivity(this, intent.getIntExtra(PAYMENT_TYPE, PaymentSettingActivity.PAYMENT_TYPE_ACL))
        finish()
        tag(ActionTag.A2084)
    }

    /**
     * onDestroy sends S73E for this start tag.
     */
    private fun tagFinancialVerifyPassed() {
        tagAndSetScreenTagStart(ScreenTag.S73S)
    }

    /**
     * onDestroy sends S74E for this start tag.
     */
    private fun tagFinancialVerifyNotPassed() {
        tagAndSetScreenTagStart(ScreenTag.S74S)
    }


    companion object {
        /**
         * Extra keys shared by the launchers and onCreate; SUCCESS_RESULT_MSG holds either a
         * String or a ResCheckBankAccountOTP, depending on the launcher.
         */
        const val SUCCESS_RESULT_MSG = "SUCCESS_RESULT_MSG"
        const val FAIL_RESULT_MSG = "FAIL_RESULT_MSG"
        const val FAIL_RESULT_MSG_FROM_INFO_CHECK = "FAIL_RESULT_MSG_FROM_INFO_CHECK"
        const val ISTHREEDVERIFY = "ISTHREEDVERIFY"
        const val ISALERT = "ISALERT"
        const val PAYMENT_TYPE = "PAYMENT_TYPE"

        /**
         * Each launcher starts this page and finishes the calling activity, so going back cannot
         * return to the caller. This one sets no ISTHREEDVERIFY, so for a non-zero payment type
         * the String is parsed as JSON.
         */
        fun onStartActivity(mActivity: Activity, resultMsg: String, paymentType: Int) {
            val intent = Intent(mActivity, AclAndCreditCardResultActivity::class.java).apply {
                putExtra(SUCCESS_RESULT_MSG, resultMsg)
                putExtra(PAYMENT_TYPE, paymentType)
            }
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        /**
         * Carries the result object; onCreate reads it back with getSerializable and casts it.
         */
        fun onStartActivity(
            mActivity: Activity,
            resultMsg: ResCheckBankAccountOTP,
            paymentType: Int
        ) {
            val intent = Intent(mActivity, AclAndCreditCardResultActivity::class.java).apply {
                putExtra(SUCCESS_RESULT_MSG, resultMsg)
                putExtra(PAYMENT_TYPE, paymentType)
            }
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        /**
         * Sets only FAIL_RESULT_MSG, which onCreate checks after SUCCESS_RESULT_MSG.
         */
        fun onStartActivityFail(
            mActivity: Activity,
            resultMsg: ResCheckBankAccountOTP,
            paymentType: Int
        ) {
            val intent = Intent(mActivity, AclAndCreditCardResultActivity::class.java).apply {
                putExtra(FAIL_RESULT_MSG, resultMsg)
                putExtra(PAYMENT_TYPE, paymentType)
            }
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        /**
         * onCreate reads this extra only when the payment type is 0 and neither other result extra
         * is set.
         */
        fun onStartActivityFailFromInfoCheck(
            mActivity: Activity,
            resultMsg: ResCheckBankAccount,
            paymentType: Int
        ) {
            val intent = Intent(mActivity, AclAndCreditCardResultActivity::class.java).apply {
                putExtra(FAIL_RESULT_MSG_FROM_INFO_CHECK, resultMsg)
                putExtra(PAYMENT_TYPE, paymentType)
            }
            mActivity.startActivity(intent)
            mActivity.finish()
        }

        /**
         * Passing 0 for isThreeDVerify makes onCreate show resultMsg as plain text; any other
         * value makes it parse resultMsg as JSON.
         */
        fun onStartActivity(mActivity: Activity, resultMsg: String, paymentType: Int, isThreeDVerify: Int) {
            val intent = Intent(mActivity, AclAndCreditCardResultActivity::class.java).apply {
                putExtra(SUCCESS_RESULT_MSG, resultMsg)
                putExtra(PAYMENT_TYPE, paymentType)
                putExtra(ISTHREEDVERIFY, isThreeDVerify)
            }
            mActivity.startActivity(intent)
            mActivity.finish()
        }
    }

    /**
     * Stores the start tag in the inherited mScreenTagStart before sending it, so onDestroy can
     * send the paired end tag; a later call overwrites an earlier one.
     */
    private fun tagAndSetScreenTagStart(screenTag: ScreenTag) {
        mScreenTagStart = screenTag
        tag(screenTag)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the four start tags used on this page get an end tag; any other value, including
        // none, sends nothing.
        when (mScreenTagStart) {
            ScreenTag.S73S -> tag(ScreenTag.S73E)
            ScreenTag.S74S -> tag(ScreenTag.S74E)
            ScreenTag.S2040S -> tag(ScreenTag.S2040E)
            ScreenTag.S2042S -> tag(ScreenTag.S2042E)
            else -> {}
        }
    }
}
