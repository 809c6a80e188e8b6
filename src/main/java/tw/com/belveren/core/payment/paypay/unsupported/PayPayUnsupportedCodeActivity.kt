/*
 * Hosts the screen shown when a PayPay code cannot be used. The activity only inflates its view
 * binding and sets it as the content view, and the layout handles page navigation.
 */
package tw.com.belveren.core.payment.paypay.unsupported

import android.content.Context
import android.content.Intent
import android.os.Bundle

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayUnsupportedCodeBinding

class PayPayUnsupportedCodeActivity : BaseActivity() {

    companion object {
        /**
         * Passes no extras, so the screen needs no input from the caller.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PayPayUnsupportedCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var mBinding: BelverenSdkActivityPayPayUnsupportedCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = BelverenSdkActivityPayPayUnsupportedCodeBinding.inflate(layoutInflater)
        // The layout's NavHostFragment shows the graph's start page, PayPayUnsupportedCodeFragment.
        setContentView(mBinding!!.root)
    }


}
