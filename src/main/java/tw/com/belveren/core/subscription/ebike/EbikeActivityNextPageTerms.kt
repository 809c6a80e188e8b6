/*
 * Handles the terms event by showing the layout and restarting the graph at the data-authorization
 * terms screen.
 */
package tw.com.belveren.core.subscription.ebike

import androidx.core.os.bundleOf
import tw.com.belveren.core.R
import tw.com.belveren.core.subscription.ebike.viewmodel.EBikeViewModel
import tw.com.belveren.core.register.TermsType

internal class EbikeActivityNextPageTerms(
    private val owner: EbikeActivity, private val model: EBikeViewModel,
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        owner.setViewVisible()
        // The terms type, item id and back-icon flag all come from the view model's gate-open
        // result. A missing result gives a null item id, and the terms fragment then cannot
        // navigate on.
        owner.setNavGraph(
            R.id.ebikeDataAuthTermsFragment,
            bundleOf(
                "FIELD_TERMS_TYPE" to TermsType.fromType(model.resCheckBarcodeType?.eBikeGateOpenResult?.termsType),
                "EBIKE_ITEM_ID" to model.resCheckBarcodeType?.eBikeGateOpenResult?.itemID,
                "FIELD_IS_BACK_ICON" to true
            )
        )
    }

}
