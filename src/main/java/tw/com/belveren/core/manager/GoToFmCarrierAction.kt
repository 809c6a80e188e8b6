/*
 * Wraps an activity, a carrier record and a result launcher as a no-argument function, so a caller
 * can put off the carrier book-or-terms navigation until it invokes it.
 */
package tw.com.belveren.core.manager

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.base.BaseActivity

class GoToFmCarrierAction(
    private val mActivity: BaseActivity,
    private val carrierInfo: ResGetCarrierBarCode,
    private val launcher: ActivityResultLauncher<Intent>
) : () -> Unit {
    override fun invoke() {
        BelverenFunctionEntry.goToFamiCarrierBookOrFamiCarrierTerm(
            mActivity,
            carrierInfo,
            launcher
        )
    }
}
