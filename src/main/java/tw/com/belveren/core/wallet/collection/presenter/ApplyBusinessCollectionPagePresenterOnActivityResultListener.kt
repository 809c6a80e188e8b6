/*
 * Dialog click listener whose onClick takes no action for any button.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.content.DialogInterface

class ApplyBusinessCollectionPagePresenterOnActivityResultListener internal constructor(): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
