/*
 * No-argument action that shows the stored top-up alert, using the given view only for its
 * context.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.view.View

import tw.com.belveren.core.ui.AlertUtil

internal class TopUpAlertAction(
    private val view: View,
) : () -> Unit {

    override fun invoke() {
        showTopUpAlert()
    }

    private fun showTopUpAlert() {
        AlertUtil.showStoredAlert(view.context, false, "ACTION_ID_ACTION_TOP_UP")
    }
}
