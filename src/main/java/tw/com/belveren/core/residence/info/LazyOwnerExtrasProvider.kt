/*
 * Supplies view model creation extras from a lazily resolved owner, unless a caller-supplied
 * producer is given.
 */
package tw.com.belveren.core.residence.info

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class LazyOwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer exists; an owner lacking a default factory
        // yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: owner
            .value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
