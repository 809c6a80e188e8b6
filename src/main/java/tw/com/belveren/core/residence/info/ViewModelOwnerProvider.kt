/*
 * Calls the wrapped producer on every invocation, without caching its owner.
 */
package tw.com.belveren.core.residence.info

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
