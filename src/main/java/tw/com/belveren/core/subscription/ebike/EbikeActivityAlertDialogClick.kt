/*
 * Positive-button handler for this activity's alert dialogs. It runs the view model's pending
 * delayed action with that action's id.
 */
package tw.com.belveren.core.subscription.ebike

import android.content.DialogInterface

internal class EbikeActivityAlertDialogClick(
    private val owner: EbikeActivity,
) : (DialogInterface, Int) -> Unit {

    /**
     * If the pair exists but its id is null, the action receives 0. If there is no pair, nothing
     * runs.
     */
    override fun invoke(dialog: DialogInterface, _int: Int) {
        owner.mViewModel?.let { viewModel ->
            (viewModel.delayAction?.first ?: 0).let { delayId ->
                viewModel.delayAction?.second?.invoke(delayId)
            }
        }
    }

}
