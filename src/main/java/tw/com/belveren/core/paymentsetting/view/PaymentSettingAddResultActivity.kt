/*
 * Shows the outcome of adding a payment method, either an ACL or a credit card, as a success or
 * failure screen and sends matching Beagle tracking tags. Callers open it through the companion
 * helpers, which put an AddPaymentMethodResult under PAYMENT_RESULT, and onCreate passes the
 * intent extras to the view model. Each non-null result the view model emits goes through
 * setResult, which styles the screen, fills its text and picks the three tags. The start tag is
 * sent when a result is rendered, the action tag when the button is tapped and the end tag in
 * onDestroy.
 */
package tw.com.belveren.core.paymentsetting.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityPaymentSettingAddResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.AddPaymentType
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingAddResultViewModel
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import v1.Beagle

class PaymentSettingAddResultActivity :
    BaseMVVMActivity<PaymentSettingAddResultViewModel>() {

    /**
     * Assigned in onCreate before initView or any collector touches a view, so the layout is
     * always inflated before use.
     */
    private lateinit var binding: ActivityPaymentSettingAddResultBinding
    /**
     * All three tags stay null until setTags runs for a result, so a tap or destroy before any
     * result arrives sends no tag.
     */
    private var screenStartTag: Beagle.ScreenTag? = null
    private var screenEndTag: Beagle.ScreenTag? = null
    private var buttonActionTag: Beagle.ActionTag? = null
    private var appBarUpdater: BaseAppBarUpdater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSettingAddResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // If the view model is null, initData is skipped and the button gets no click listener, so
        // tapping it does nothing.
        mViewModel?.run {
            initData(intent.extras)
            binding.btnOrange.setOnClickListener {
                // The action tag is read at tap time, so it matches the most recently rendered
                // result.
                buttonActionTag?.run{ tag(this) }
                finish()
            }
        }
        // Render each non-null result emitted while the screen is resumed
        lifecycleScope.launch {
            // Collection is cancelled when the screen leaves RESUMED and restarts on return, so
            // setResult and the start tag run again for whatever value the flow delivers on
            // re-collection.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    mViewModel?.result?.filterNotNull()?.collect {
                        setResult(it)
                    }
                }
            }
        }
    }

    private fun initView() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater?.toolbarLayout?.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setDefaultSuccessStatus() {
        binding.imgDodoStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.belveren_sdk_bear_happy))
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.belveren_sdk_green_36ad1b
            )
        )
        binding.btnOrange.text = BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
    }

    private fun setDefaultFailedStatus() {
        binding.imgDodoStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dodo_sad))
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                android.R.color.black
            )
        )
        binding.btnOrange.text = BelveRenCoreInjects.getString(R.string.pp_sdk_re_select_payment_method)
    }

    /**
     * Sets the tags first and then sends the start tag, so the tag sent matches this result; for
     * example, an ACL success sends S2040S here.
     */
    private fun setResult(result: AddPaymentMethodResult) {
        when (result) {
            is AddPaymentMethodResult.Failed -> setFailedResult(result)
            is AddPaymentMethodResult.Success -> setSuccessResult(result)
        }
        setTags(result)
        screenStartTag?.run { tag(this) }
    }

    /**
     * When isLevelUp is true, the view model's getLoginInfo is also called, and the title and
     * message use the level-up strings; each message string is formatted with getMessage() as its
     * single argument.
     */
    private fun setSuccessResult(result: AddPaymentMethodResult.Success) {
        setDefaultSuccessStatus()
        if (result.isLevelUp) {
            mViewModel?.getLoginInfo()
            binding.tvTitle.text =
                BelveRenCoreInjects.getString(R.string.pp_sdk_financial_verification_completed)
            binding.tvMessage.text = when (result.paymentType) {
                AddPaymentType.ACL -> String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_add_acl_result_and_level_up),
                    result.getMessage()
                )
                AddPaymentType.CREDIT_CARD -> String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_add_credti_card_result_and_level_up),
                    result.getMessage()
                )
            }
        } else {
            binding.tvTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_insert_success)
            binding.tvMessage.text = when (result.paymentType) {
                AddPaymentType.ACL -> String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_add_acl_success),
                    result.getMessage()
                )
                AddPaymentType.CREDIT_CARD -> String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_add_credti_card_success),
                    result.getMessage()
                )
            }
        }
    }

    /**
     * Which text is shown depends on the view model's level flag; if the view model is null, the
     * comparison with true fails and the financial verification branch is used.
     */
    private fun setFailedResult(result: AddPaymentMethodResult.Failed) {
        setDefaultFailedStatus()
        if (mViewModel?.isUserLevel2 == true) {
            binding.tvTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_insert_failed)
            binding.tvMessage.text = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_failed_and_reason),
                result.getMessage()
            )
        } else {
            binding.tvTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_financial_verification_failed)
            // This format string takes two arguments in order: paymentInfo, then the message.
            binding.tvMessage.text = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_financial_verification_failed_reason),
                result.paymentInfo,
                result.getMessage()
            )
        }
    }

    /**
     * Maps the four combinations of payment type and outcome to start, end and action tags: ACL
     * success uses S2040 and A2084, ACL failure S2042 and A2086, card success S2049 and A2109, and
     * card failure S2051 and A2111.
     */
    private fun setTags(result: AddPaymentMethodResult) {
        when (result.paymentType) {
            AddPaymentType.ACL -> {
                when (result) {
                    is AddPaymentMethodResult.Success -> {
                        screenStartTag = Beagle.ScreenTag.S2040S
                        screenEndTag = Beagle.ScreenTag.S2040E
                        buttonActionTag = Beagle.ActionTag.A2084
                    }
                    is AddPaymentMethodResult.Failed -> {
                        screenStartTag = Beagle.ScreenTag.S2042S
                        screenEndTag = Beagle.ScreenTag.S2042E
                        buttonActionTag = Beagle.ActionTag.A2086
                    }
                }
            }
            AddPaymentType.CREDIT_CARD -> {
                when (result) {
                    is AddPaymentMethodResult.Success -> {
                        screenStartTag = Beagle.ScreenTag.S2049S
                        screenEndTag = Beagle.ScreenTag.S2049E
                        buttonActionTag = Beagle.ActionTag.A2109
                    }
                    is AddPaymentMethodResult.Failed -> {
                        screenStartTag = Beagle.ScreenTag.S2051S
                        screenEndTag = Beagle.ScreenTag.S2051E
                        buttonActionTag = Beagle.ActionTag.A2111
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Sent before super.onDestroy, and only if a result was rendered; the end tag matches the
        // last result handled.
        screenEndTag?.run { tag(this) }
        super.onDestroy()
    }

    companion object {
        const val PAYMENT_RESULT = "PAYMENT_RESULT"

        /**
         * Sets RESULT_OK with the result on the calling activity, starts this screen with the same
         * extra, then finishes the caller. setResult must come before finish so that the caller's
         * own caller receives the result.
         */
        fun onStartActivity(
            mActivity: Activity,
            result: AddPaymentMethodResult
        ) {
            mActivity.setResult(Activity.RESULT_OK, Intent().apply { putExtra(
                PAYMENT_RESULT,
                result
            ) })
            Intent(mActivity, PaymentSettingAddResultActivity::class.java).apply {
                putExtra(
                    PAYMENT_RESULT,
                    result
                )
            }.run {
                mActivity.startActivity(this)
            }
            mActivity.finish()
        }

        /**
         * Only builds the intent and leaves starting it to the caller. A null result is still
         * stored under PAYMENT_RESULT, so the extra key exists with no value.
         */
        fun getIntentForDeeplinkResult(
            mActivity: Activity,
            deeplinkAclResult: AddPaymentMethodResult?
        ): Intent {
            return Intent(mActivity, PaymentSettingAddResultActivity::class.java).apply {
                putExtra(
                    PAYMENT_RESULT,
                    deeplinkAclResult
                )
            }
        }
    }

}
