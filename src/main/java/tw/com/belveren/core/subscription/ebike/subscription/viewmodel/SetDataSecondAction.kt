/*
 * Raises the ride-records event when the overtime alert's action runs.
 */
package tw.com.belveren.core.subscription.ebike.subscription.viewmodel


internal class SetDataSecondAction(
    private val viewModel: EBikeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.toEbikeRecords.value = true
    }
}
