/*
 * Returns the store of a lazily resolved owner; the owner is resolved on the first call, not at
 * construction.
 */
package tw.com.belveren.core.residence.info

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class LazyOwnerStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
