/*
 * Shows the outcome of a top-up or a revoked top-up. The result passed in the launching intent
 * goes to the view model, and the view model's flows drive the headline, layout, amount and detail
 * rows while the screen is resumed. The collectors are launched before setData is called. Each
 * handled state also sends a start screen tag and registers a matching end tag. The OK button
 * leads to BackEvent, which can return to an existing PaymentMethodSelectActivity before this
 * screen closes.
 */
package tw.com.belveren.core.topup.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tw.com.lanrifen.ui.stack.ApplicationUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import v1.Beagle

class TopUpResultActivity : BaseMVVMActivity<TopUpResultViewModel>() {

    lateinit var binding: BelverenSdkActivityStoredResultBinding

    /**
     * Read lazily from the intent extra on first use in onCreate. A missing or unreadable extra
     * falls back to a failed result with an empty message, so setData always receives a value.
     */
    private val topUpResult: TopUpResult by lazy {
        intent.getSerializableObject(TOP_UP_RESULT, TopUpResult::class.java) ?: TopUpResult.TopUpFail("")
    }

    companion object {
        private const val TOP_UP_RESULT = "TOP_UP_RESULT"

        /**
         * The optional action marks where the flow started. Only "ACTION_ID_ACTION_TOP_UP" makes
         * BackEvent reopen the payment method screen, and a null action leaves the intent action
         * unset.
         */
        fun startActivity(mActivity: Activity, result: TopUpResult, action: String? = null) {
            val mIntent = Intent(mActivity, TopUpResultActivity::class.java).apply {
                putExtra(TOP_UP_RESULT, result)
                this.action = action
            }
            mActivity.startActivity(mIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BelverenSdkActivityStoredResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUIComponents()

        // The collectors run only while the activity is RESUMED. They are cancelled on pause and
        // relaunched on resume. Each flow gets its own child coroutine, so one suspended collect
        // never blocks the others. filterNotNull skips null values. If mViewModel is null, nothing
        // is collected and setData is skipped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    mViewModel?.status?.filterNotNull()?.collect {
                        setTopUpResultStatusView(it)
                    }
                }
                launch {
                    mViewModel?.amount?.filterNotNull()?.collect {
                        binding.Amount.text = it
                    }
                }
                launch {
                    mViewModel?.source?.filterNotNull()?.collect {
                        binding.rowSource.setContent(it)
                    }
                }
                launch {
                    mViewModel?.balance?.filterNotNull()?.collect {
                        binding.rowBalance.setContent(it)
                    }
                }
                launch {
                    mViewModel?.topUpSuccessTime?.filterNotNull()?.collect {
                        binding.rowTime.setContent(it)
                    }
                }
                launch {
                    mViewModel?.failMessage?.filterNotNull()?.collect {
                        binding.txtFailMsg.text = it
                    }
                }
            }
        }
        // This call runs right after the collector block is launched. Collection itself begins
        // only once the activity reaches RESUMED, which is later than this call.
        mViewModel?.setData(topUpResult)
    }

    /**
     * Both branches set the same four views. Switching between the success and failure states
     * therefore never leaves a stale amount, detail block or fail message visible.
     */
    private fun showResultViewVisible(isSuccess: Boolean) {
        if (isSuccess) {
            binding.llSuccess.visibility = View.VISIBLE
            binding.Amount.visibility = View.VISIBLE
            binding.txtFailMsg.visibility = View.GONE
            binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_happy)
        } else {
            binding.llSuccess.visibility = View.GONE
            binding.Amount.visibility = View.GONE
            binding.txtFailMsg.visibility = View.VISIBLE
            binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_fail)
        }
    }

    /**
     * Only the revoke-success path relabels the source and time rows. The other states keep the
     * titles from the layout.
     */
    private fun setRevokeTopSuccessColumn() {
        binding.rowSource.setTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_revoke_top_up_store))
        binding.rowTime.setTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_revoke_top_up_time))
    }

    /**
     * Each handled state sets the headline, picks the success or failure layout, sends the start
     * tag and registers the end tag. Any other status leaves the view unchanged. For example,
     * TopUpRevokeFail shows the failure layout and the S2075 tags.
     */
    internal fun setTopUpResultStatusView(topUpStatus: TopUpResultViewModel.Status) {
        when (topUpStatus) {
            TopUpResultViewModel.Status.TopUpRevokeSuccess -> {
                binding.tvTopUpStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_revoke_top_up_success)
                showResultViewVisible(true)
                setRevokeTopSuccessColumn()

                tag(Beagle.ScreenTag.S2074S)
                setScreenTagEnd(Beagle.ScreenTag.S2074E)
            }
            TopUpResultViewModel.Status.TopUpRevokeFail -> {
                binding.tvTopUpStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_revoke_top_up_failed)
                showResultViewVisible(false)

                tag(Beagle.ScreenTag.S2075S)
                setScreenTagEnd(Beagle.ScreenTag.S2075E)
            }

            TopUpResultViewModel.Status.TopUpSuccess -> {
                binding.tvTopUpStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_success)
                showResultViewVisible(true)

                tag(Beagle.ScreenTag.S2104S)
                setScreenTagEnd(Beagle.ScreenTag.S2104E)
            }
            TopUpResultViewModel.Status.TopUpFail -> {
                binding.tvTopUpStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_fail)
                showResultViewVisible(false)

                tag(Beagle.ScreenTag.S2105S)
                setScreenTagEnd(Beagle.ScreenTag.S2105E)
            }

            else -> {}

        }
    }

    private fun initUIComponents() {
        binding.addOk.setOnClickListener {
            BackEvent()
            tag(Beagle.ActionTag.A2210)
        }
        setCustomOnBackPressed {
            return@setCustomOnBackPressed false
        }
    }

    private fun BackEvent() {
        // In the top-up flow, every PaymentMethodSelectActivity returned by getActivities is
        // started again with FLAG_ACTIVITY_CLEAR_TOP. This clears the activities above it and
        // passes on the same action. For any other action, the screen simply finishes.
        if (intent.action == "ACTION_ID_ACTION_TOP_UP") {
            val activities =
                ApplicationUtils.getActivities()

            val filteredActivities = activities.filterIsInstance<PaymentMethodSelectActivity>()
            for (activity in filteredActivities) {
                val intent =
                    Intent(this, activity.javaClass).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        action = getIntent().action
                    }
                startActivity(intent)
            }
        }
        // finish runs on both paths, so this screen closes even when no payment method screen was
        // found.
        finish()
    }
}
