package tw.com.belveren.core.subscription.ebike.subscription.viewmodel


/**
 * Whoever keeps this action also keeps the view model alive.
 */
internal class SetDataFirstAction(
    private val viewModel: EBikeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.toEbikeRecords.value = true
    }
}
