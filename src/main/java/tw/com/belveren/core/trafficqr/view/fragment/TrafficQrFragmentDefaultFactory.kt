/*
 * Supplies a ViewModel factory on demand, preferring the default factory of the lazily resolved
 * owner and falling back to the fragment's own.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class TrafficQrFragmentDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is read from the Lazy only when a factory is requested, so it is never created at
     * construction time.
     */
    override operator fun invoke(): ViewModelProvider.Factory = ownerDelegate.value
        .let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                null
        } ?: thisViewModels.defaultViewModelProviderFactory
}
