/*
 * Dialog click handler for EbikeActivity: the positive button opens ConfirmMixCartActivity, and
 * the negative one closes the dialog and the activity.
 */
package tw.com.belveren.core.subscription.ebike.subscription

import android.content.DialogInterface

internal class OnDialogClick(
    private val activity: EbikeActivity
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        when(which){
            DialogInterface.BUTTON_POSITIVE ->{
                // The dialog and activity are left open here.
                ConfirmMixCartActivity.startActivity(activity)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                dialog.dismiss()
                activity.finish()
            }
        }
    }

}
