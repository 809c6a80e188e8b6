/*
 * Wraps a no-argument lambda as a dialog click listener, running it on any click regardless of
 * dialog or button.
 */
package tw.com.belveren.core.register.presenter

import android.content.DialogInterface

class ShowAuthenticationFailDialogClickListener(
    private val clickEvent: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        clickEvent()
    }
}
