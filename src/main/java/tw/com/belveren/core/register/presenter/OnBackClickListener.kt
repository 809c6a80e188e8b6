/*
 * Dialog click listener whose onClick takes no action.
 */
package tw.com.belveren.core.register.presenter

import android.content.DialogInterface

class OnBackClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}
