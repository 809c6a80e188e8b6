/*
 * Shows the payment limit screen. On creation the activity inflates its view binding and puts
 * PaymentLimitPageFragment into frame_layout under that fragment's tag. Other screens open it
 * through the companion helper, which sends a plain intent with no extras.
 */
package tw.com.belveren.core.wallet.limit.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentLimitBinding

class PaymentLimitActivity : BaseActivity() {
    private lateinit var binding: BelverenSdkActivityPaymentLimitBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BelverenSdkActivityPaymentLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onPagePaymentLimit()

    }

    /**
     * Uses replace rather than add, so calling it again swaps in a new fragment instance instead
     * of stacking a second one. No back stack entry is made.
     */
    fun onPagePaymentLimit() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, PaymentLimitPageFragment.newInstance(),
                PaymentLimitPageFragment.FRAGMENT_TAG_NAME
            ).commit()
    }

    companion object {
        fun onStartActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, PaymentLimitActivity::class.java))
        }
    }
}
