/*
 * A dialog click listener whose onClick ignores the dialog and the button.
 */
package tw.com.belveren.core.util.webview

import android.content.DialogInterface

private class AndroidtoJsTransactionDetailListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
