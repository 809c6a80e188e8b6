/*
 * Dialog click listener with an empty onClick; it accepts a null dialog.
 */
package tw.com.belveren.core.register.presenter

import android.content.DialogInterface

class ShowFailOcrAlertClickListener:DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int){}
}
