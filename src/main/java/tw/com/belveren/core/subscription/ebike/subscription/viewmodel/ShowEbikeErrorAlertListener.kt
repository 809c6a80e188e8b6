package tw.com.belveren.core.subscription.ebike.subscription.viewmodel

import android.content.DialogInterface


/**
 * Matches the dialog click callback, which passes the dialog and the clicked button's index.
 */
internal class ShowEbikeErrorAlertListener(
    private val listener: () -> Unit
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Only the positive button runs the listener, before the dialog closes.
        if (which == DialogInterface.BUTTON_POSITIVE) listener.invoke()
        dialog.dismiss()
    }
}
