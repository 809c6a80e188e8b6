package tw.com.belveren.core.payment.paypay.unsupported

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.appGuard.sdk.DexWall

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayUnsupportedCodeBinding

/**
 * Precondition: the context should be an Activity, because no FLAG_ACTIVITY_NEW_TASK is added to
 * the intent.
 */
class PayPayUnsupportedCodeActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, PayPayUnsupportedCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var mBinding: BelverenSdkActivityPayPayUnsupportedCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole creation step is handed to DexWall.cV with id 4367.
        DexWall.cV(this, savedInstanceState, 4367)
    }


}
