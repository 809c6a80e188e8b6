/*
 * Dialog button listener whose click handling does nothing by default, so an implementer only has
 * to supply onDismiss.
 */
package tw.com.belveren.core.ui.event

import android.content.DialogInterface

interface AlertListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Does nothing by default
    }

    fun onDismiss()
}
