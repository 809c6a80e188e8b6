/*
 * Resolves creation extras for a lazily found ViewModel owner, trying the explicit producer, then
 * the owner's defaults, then empty extras.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value creates the owner on first use. An owner that is not
        // HasDefaultViewModelProviderFactory falls through to CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
