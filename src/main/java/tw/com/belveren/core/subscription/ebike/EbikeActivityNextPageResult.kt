/*
 * Handles the result event by making the layout visible and restarting the graph at the result
 * screen.
 */
package tw.com.belveren.core.subscription.ebike

import androidx.core.os.bundleOf
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType

internal class EbikeActivityNextPageResult(
    private val owner: EbikeActivity,
) : (ResCheckBarcodeType) -> Unit {
    override fun invoke(it: ResCheckBarcodeType) {
        owner.setViewVisible()
        // The argument is read again from the view model rather than taken from the event value,
        // so the event payload itself is unused.
        owner.setNavGraph(
            R.id.ebikeResultFragment,
            bundleOf("RESULT_DATA" to owner.mViewModel?.resCheckBarcodeType)
        )
    }

}
