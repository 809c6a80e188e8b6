/*
 * Launch contract for FamiCouponJpActivity that takes no input. It yields true only when that
 * activity ends with RESULT_OK. The returned intent is ignored, so any other code, including a
 * cancel, gives false.
 */
package tw.com.belveren.core.wallet.coupon

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class FamiCouponJpResultContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(
        context: Context,
        input: Unit
    ): Intent {
        return Intent(context, FamiCouponJpActivity::class.java)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
