package tw.com.belveren.core.subscription.ebike.subscription.viewmodel

import com.appGuard.sdk.DexWall

/**
 * Whoever keeps this action also keeps the view model alive.
 */
internal class SetDataFirstAction(
    private val viewModel: EBikeViewModel
) : () -> Unit {
    override fun invoke() {
        DexWall.cV(this, 5641)
    }
}
