/*
 * Reads the ViewModelStore from a lazily resolved owner, so the owner is only looked up when the
 * store is first needed.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
