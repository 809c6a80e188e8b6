/*
 * Dialog click listener that ignores every click, taking no action.
 */
package tw.com.belveren.core.main.presenter

import android.content.DialogInterface

class SystemFeatureOffOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
