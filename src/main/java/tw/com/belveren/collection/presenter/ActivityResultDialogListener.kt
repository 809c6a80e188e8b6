package tw.com.belveren.collection.presenter

import android.content.DialogInterface

/**
 * Alert button listener that takes no action; the dialog just closes.
 */
class ActivityResultDialogListener: DialogInterface.OnClickListener {
    /**
     * No action for any button; the dialog just closes.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
