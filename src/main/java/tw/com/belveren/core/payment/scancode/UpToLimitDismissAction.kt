/*
 * Dismiss action that sets RESULT_OK on the scan-code activity, then closes it.
 */
package tw.com.belveren.core.payment.scancode

import android.app.Activity

class UpToLimitDismissAction (private val activity: NewPaymentScanCodeActivity): () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
