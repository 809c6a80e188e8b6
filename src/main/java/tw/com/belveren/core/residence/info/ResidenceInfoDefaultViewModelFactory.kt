package tw.com.belveren.core.residence.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Delegated fragment initializer for Fragment
 *
 * @return [ViewModelProvider.Factory] -
 *   use the default view model factory of the owner if it implements [HasDefaultViewModelProviderFactory]
 *   otherwise fallback to default factory of this fragment
 * @see Fragment.getDefaultViewModelProviderFactory
 */
class ResidenceInfoDefaultViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading the lazy owner here defers resolving it until a factory is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // If the owner's factory is null, this fragment's factory is used, so a factory is
            // always returned.
            owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        } else {
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
