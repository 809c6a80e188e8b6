/*
 * Hosts the PayPay payment result screen. It reads a result model from the launching intent,
 * builds a JP success fragment and a TW detail fragment from it, and shows one of them in
 * fragment_container. The view model's switch events, observed through the two switcher objects,
 * later replace the shown fragment. The registered back callback returns RESULT_OK to the caller.
 * A success model also plays a sound.
 */
package tw.com.belveren.core.payment.paypay.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentResultBinding
import tw.com.belveren.core.payment.paypay.PlaySoundManager
import tw.com.belveren.core.payment.result.data.BasePayPayPaymentResultModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel

internal class PayPayPaymentResultActivity : BaseMVVMActivity<PayPayPaymentResultViewModel>() {

    companion object {
        const val FIELD_RESULT_MODEL = "FIELD_RESULT_MODEL"

        /**
         * Puts the model into the intent so the caller's launcher receives the RESULT_OK that is
         * set on back press.
         */
        fun startActivityForResult(
            activity: Activity,
            basePaymentResultModel: BasePaymentResultModel,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            val intent = Intent(activity, PayPayPaymentResultActivity::class.java).apply {
                putExtra(FIELD_RESULT_MODEL, basePaymentResultModel)
            }
            launcher.launch(intent)
        }

        fun startActivity(activity: Context, basePaymentResultModel: BasePaymentResultModel) {
            val intent = Intent(activity, PayPayPaymentResultActivity::class.java).apply {
                putExtra(FIELD_RESULT_MODEL, basePaymentResultModel)
            }
            activity.startActivity(intent)
        }
    }
    private lateinit var mBinding: BelverenSdkActivityPayPayPaymentResultBinding

    /**
     * Null when the extra is missing or is a BasePaymentResultModel that is not a PayPay model;
     * initView then closes the screen.
     */
    private val reversePaymentResultValue : BasePayPayPaymentResultModel? by lazy {
        val paymentResultModel = intent.getSerializableExtra(FIELD_RESULT_MODEL) as BasePaymentResultModel?
        return@lazy when (paymentResultModel) {
            is BasePayPayPaymentResultModel -> {
                return@lazy paymentResultModel
            }
            else -> null
        }
    }
    private val reversePaymentResult : BasePayPayPaymentResultModel?
        get() = reversePaymentResultValue

    internal lateinit var jpResultFragment: PayPayJPPaymentResultFragment
    internal lateinit var twResultFragment: PayPayTWPaymentResultFragment
    private var playSoundManager: PlaySoundManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = BelverenSdkActivityPayPayPaymentResultBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The fragment fields are assigned on every creation, recreation included, so the
        // switchers always have a fragment to show.
        var isFirstFragmentJP = false
        // Worked case: a PayPayPaymentResultSuccessModel sets isFirstFragmentJP and creates both
        // fragments. Any other PayPay model creates only the TW fragment and leaves
        // jpResultFragment unassigned.
        reversePaymentResult?.let {
            if(it is BasePayPayPaymentResultModel.PayPayPaymentResultSuccessModel) {
                isFirstFragmentJP = true
                jpResultFragment = PayPayJPPaymentResultFragment.newInstance(successHtml = it.storeFinalPage)
            }
            twResultFragment = PayPayTWPaymentResultFragment.newInstance(
                payPayPaymentResultSuccessModel = it
            )
        }
        // Only on first creation. After recreation the fragment manager restores the shown
        // fragment and the sound does not replay.
        if(savedInstanceState==null) {
            // default fragment: JP fragment will be created if paymentResult is success info, else will be TW
            if(isFirstFragmentJP)
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, jpResultFragment)
                    .commit()
            else if(::twResultFragment.isInitialized)
                // Reached for a non-success model. The isInitialized guard skips adding anything
                // when the result was null, because twResultFragment is then never assigned.
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, twResultFragment)
                    .commit()
            // success case:
            if(isFirstFragmentJP) {
                // Kept in the field so onDestroy can stop it; after recreation the field stays
                // null.
                val playSoundManager = PlaySoundManager(this)
                playSoundManager.playSound(R.raw.paypay_sound)
                this@PayPayPaymentResultActivity.playSoundManager = playSoundManager
            }
        }
        // initView returns early after finish for a null result, but observeViewModel below still
        // runs.
        initView()
        observeViewModel()
    }

    override fun onDestroy() {
        // Stopped before super so playback ends with the screen; null when this instance started
        // no sound.
        playSoundManager?.stopSound()
        super.onDestroy()
    }

    private fun initView() {
        // intent extra may not be null, or stuck in current page
        if(reversePaymentResult==null) {
            Toast.makeText(this, "Environment Error", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // when back is press, finish this activity
        val paymentResultBackCallback = PayPayPaymentResultBackCallback(this)
        // Tied to this activity's lifecycle and enabled from construction, so back presses,
        // including the JP fragment's toolbar back, reach setBackEvent.
        onBackPressedDispatcher.addCallback(this, paymentResultBackCallback)
    }

    private fun observeViewModel() {
        // Each switcher replaces the fragment_container content with the stored fragment instance
        // that matches the event.
        mViewModel?.switchToTWFragmentEvent?.observe(this, PayPayTwFragmentSwitcher(this))

        mViewModel?.switchToJPFragmentEvent?.observe(this ,PayPayJpFragmentSwitcher(this))
    }

    internal fun setBackEvent() {
        // RESULT_OK is reported on the back exit, whatever the payment outcome was.
        setResult(RESULT_OK)
        finish()
    }
}
