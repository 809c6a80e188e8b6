package tw.com.belveren.core.subscription.ebike.subscription.viewmodel


/**
 * Whoever keeps this action also keeps the view model alive.
 */
internal class SetDataFirstAction(
    private val viewModel: EBikeViewModel
) : () -> Unit {
    override fun invoke() {
        // Tries the same scan result again.
        viewModel.resCheckBarcodeType?.let { viewModel.setData(it) }
    }
}
