/*
 * Runs the SMS one-time-password step of linking a bank account. launchActivity passes a request
 * and a first response as serializable extras, and onCreate hands them to the view model. The view
 * model's flows then drive the web auth code label, the resend countdown button, navigation to the
 * result screen, and deep links that open a web view. An edit that passes the bank-specific OTP
 * format check is sent to the view model; one that fails shows a warning. onDestroy cancels the
 * countdown timer.
 */
package tw.com.belveren.core.paymentsetting.view.addacl.otpway

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkAccountlinkSmsVerifyBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.model.AccountLinkOtpDeepLinkObject
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult.Companion.toAddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.presenter.AclSmsVerifyViewModel
import tw.com.belveren.core.paymentsetting.view.PaymentSettingAddResultActivity
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import v1.Beagle

class AclSMSVerifyActivity : BaseMVVMActivity<AclSmsVerifyViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2093S, Beagle.ScreenTag.S2093E)
        setBackTag(Beagle.ActionTag.A2192)
        super.onCreate(savedInstanceState)
        // The binding must be set before initUIComponents, which reads binding fields and builds
        // the app bar from it.
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_accountlink_sms_verify)
        initUIComponents()

        mViewModel?.apply {
            // req and firstRes are read lazily from the intent extras on first access here, so
            // either may be null if an extra is missing.
            initData(req, firstRes)
            observeLifeCycle(webAuthCode) {
                // A blank code hides the label; otherwise a dash is appended, so "AB12" is shown
                // as "AB12-".
                binding.webAuthCode.isVisible = it.isNotBlank()
                binding.webAuthCode.text = "$it-"

            }
            observeLifeCycle(countDownTime) {
                // At 30 the button reads the resend label followed by "30" and is disabled; at 0
                // the number is dropped and the button is enabled.
                binding.buttonRestart.text =
                    String.format("%s%s", getString(R.string.pp_sdk_resend_code), if(it==0) "" else "$it")
                binding.buttonRestart.isEnabled = it == 0
            }
            observeLifeCycle(nextStep) {
                it?.let {
                    // An empty bank code is used when the request's code matched no BankCode.
                    val bankCode = selectedBankCode?.bankCode ?: ""
                    PaymentSettingAddResultActivity.onStartActivity(this@AclSMSVerifyActivity, it.toAddPaymentMethodResult(bankCode))
                }
            }
            lifecycleScope.launch {
                // Collection runs only while the screen is at least STARTED and restarts on each
                // return to that state, so deep links are not handled while it is stopped.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    deepLinkFlow.collect { deepLink ->
                        val request = deepLink.first
                        val response = deepLink.second
                        val title = this@AclSMSVerifyActivity.getString(R.string.pp_sdk_check_add_account_by_bank,
                            "${response.bankShortName} (${response.bankShortNameEN})")
                        // The alert title shows the bank's short name with its English short name
                        // in parentheses, and the afterAction callback stores the request and
                        // response in the shared AccountLinkOtpDeepLinkObject.
                        IntentUtil.openWebView(this@AclSMSVerifyActivity, WebViewUtil.webViewTransferUrl(response.redirectUrl),
                            afterAction = {
                                AccountLinkOtpDeepLinkObject.request = request
                                AccountLinkOtpDeepLinkObject.response = response
                            }, alertMsg = title)
                    }
                }
            }
        }
    }

    private val regExpGod by lazy { RegExpGod(this) }
    private lateinit var binding: BelverenSdkAccountlinkSmsVerifyBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater

    private val req by lazy { intent.getSerializableObject(REQ_OTP, ReqCheckBankAccount::class.java) }
    private val firstRes by lazy { intent.getSerializableObject(RES_OTP_FIRST, ResCheckBankAccount::class.java) }
    /**
     * This lazy chain depends on req, so a null or unknown bank code leaves otpFormat null, which
     * disables validation, the hint and the daily limit text.
     */
    private val selectedBankCode by lazy { BankCode.fromBankCode(req?.bankCode) }
    private val otpFormat by lazy { selectedBankCode?.otpFormat }

    private fun initUIComponents(){
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            this.onBackPressedDispatcher.onBackPressed()
        }
        setOtpLimit()

        val checkFieldUtil = FieldCheckUtil(regExpGod)
        binding.verifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Without a field type, edits are neither checked nor submitted, and the warning
                // visibility stays as it was.
                otpFormat?.fieldType?.let {
                    val result = checkFieldUtil.checkWithRtnErr(it, s.toString())
                    if (result.isOk) {
                        // Every edit that yields a valid string is submitted, so re-typing a valid
                        // code submits it again.
                        mViewModel?.checkBankAccountOTP(s.toString())
                    } else {
                        tag(Beagle.EventTag.E2087)
                    }

                    binding.tvWarning.visibility = if(result.isOk) View.GONE else View.VISIBLE
                }
            }
        })

        // noDoubleClick guards the resend call against rapid repeated taps.
        binding.buttonRestart.noDoubleClick {
            mViewModel?.resendOTP()
            tag(Beagle.ActionTag.A2193)
        }


        binding.verifyCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                tag(Beagle.EventTag.E2086)
                tag(Beagle.ActionTag.A2082)
            }
        }
    }

    private fun setOtpLimit() {
        otpFormat?.let {
            it.waringHintName?.let { waringHintName ->
                binding.verifyCode.hint = regExpGod.getRegexHint(waringHintName)
            }
        }
        otpFormat?.countLimit?.let {
            // The count is first formatted into the colour markup string, and that result then
            // replaces "%s" in the daily limit text, so a limit of 5 becomes coloured "5" inside
            // the sentence, rendered as HTML.
            val countLimit: String = BelveRenCoreInjects.getString(R.string.pp_sdk_text_color_primary300).format(it.toString())
            val dailyVerificationLimit: String = BelveRenCoreInjects.getString(R.string.pp_sdk_daily_verification_limit).replace("%s", countLimit)
            binding.txtHint.text = HtmlUtil.fromHtml(dailyVerificationLimit)
            binding.txtHint.visibility = View.VISIBLE
        } ?: let {
            // INVISIBLE rather than GONE keeps the hint's layout space when there is no limit.
            binding.txtHint.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        // The view model's countdown timer is stopped before the activity is torn down.
        mViewModel?.cancelSMSOTPCountDownTimer()
        super.onDestroy()
    }

    companion object {
        private const val REQ_OTP = "REQ_OTP"
        private const val RES_OTP_FIRST = "RES_OTP_FIRST"

        /**
         * The launcher starts the activity so that the caller's registered result callback can
         * receive its outcome.
         */
        fun launchActivity(mActivity: BaseActivity, req: ReqCheckBankAccount, res: ResCheckBankAccount, launcher: ActivityResultLauncher<Intent>) {
            Intent(mActivity, AclSMSVerifyActivity::class.java).apply {
                putExtra(REQ_OTP, req)
                putExtra(RES_OTP_FIRST, res)
                launcher.launch(this)
            }
        }
    }
}
