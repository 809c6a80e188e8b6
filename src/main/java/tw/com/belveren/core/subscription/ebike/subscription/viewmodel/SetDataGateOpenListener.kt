package tw.com.belveren.core.subscription.ebike.subscription.viewmodel


import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.api.res.model.item.EBikeGateOpenResult
import tw.com.belveren.core.register.TermsType

/**
 * Keeps the barcode type captured at creation, even if the view model's field changes later.
 */
internal class SetDataGateOpenListener(
    private val viewModel: EBikeViewModel,
    private val resCheckBarcodeType: ResCheckBarcodeType
) : (EBikeGateOpenResult) -> Unit {
    override fun invoke(result: EBikeGateOpenResult) {
        // A non-member first agrees to the data terms, a member without a subscription
        // subscribes, and a subscribed member sees the gate result.
        when {
            result.memberStatus == 0 -> {
                viewModel.dataAuthTermsType.value = TermsType.fromType(result.termsType)
                viewModel.toDataAuthTerms.value = true
            }
            result.subscriptionStatus == 0 -> viewModel.toSubscription.value = result.itemID
            else -> viewModel.toResultPage.value = resCheckBarcodeType
        }
    }
}
