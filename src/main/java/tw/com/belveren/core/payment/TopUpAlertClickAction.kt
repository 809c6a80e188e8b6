/*
 * Opens the stored alert for the top-up action ID, using the held view's context.
 */
package tw.com.belveren.core.payment

import android.view.View
import tw.com.belveren.core.ui.AlertUtil

internal class TopUpAlertClickAction(private val view: View) : () -> Unit {
    override fun invoke() {
        AlertUtil.showStoredAlert(view.context, false, "ACTION_ID_ACTION_TOP_UP")
    }
}
