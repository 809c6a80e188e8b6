/*
 * Observer that shows the toolbar and restarts the navigation graph at the data-authorization
 * terms page.
 */
package tw.com.belveren.core.subscription.ebike.subscription

import androidx.core.os.bundleOf
import tw.com.belveren.core.R
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.ebike.subscription.viewmodel.EBikeViewModel

internal class NavigateToTerms(
    private val activity: EbikeActivity,
    private val viewModel: EBikeViewModel) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.setViewVisible()
        // The page gets the gate's terms type and item id, or null if no result is held, plus a
        // flag to show a back icon.
        activity.setNavGraph(R.id.ebikeDataAuthTermsFragment,
            bundleOf(
                "FIELD_TERMS_TYPE" to TermsType.fromType(viewModel.resCheckBarcodeType?.eBikeGateOpenResult?.termsType),
                "EBIKE_ITEM_ID" to viewModel.resCheckBarcodeType?.eBikeGateOpenResult?.itemID,
                "FIELD_IS_BACK_ICON" to true)
        )
    }

}
