/*
 * Button listener for the maintenance alert; its click handler takes no action.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.content.DialogInterface

class MaintenanceDialogClickListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
