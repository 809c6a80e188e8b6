/*
 * Observer for updateSuccess: on true it sets RESULT_OK and finishes the activity, and it ignores
 * false.
 */
package tw.com.belveren.core.member.carrier.ppinvoice

import android.app.Activity

internal class ViewModelObserveLambda(
    private val activity: EInvoiceSettingActivity
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
