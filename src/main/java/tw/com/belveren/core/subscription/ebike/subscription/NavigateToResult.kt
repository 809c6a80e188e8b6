/*
 * Observer that shows the activity's toolbar, then restarts its navigation graph at the result
 * page.
 */
package tw.com.belveren.core.subscription.ebike.subscription

import androidx.core.os.bundleOf
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType

internal class NavigateToResult(private val activity: EbikeActivity) : (ResCheckBarcodeType) -> Unit {

    override fun invoke(it: ResCheckBarcodeType) {

        activity.setViewVisible()
        // Passes the view model's stored result under RESULT_DATA and ignores the emitted value.
        activity.setNavGraph(R.id.ebikeResultFragment,bundleOf(
            "RESULT_DATA" to activity.mViewModel?.resCheckBarcodeType))
    }
}
