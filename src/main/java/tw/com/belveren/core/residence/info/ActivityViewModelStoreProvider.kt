/*
 * Returns the host activity's view model store, giving activity-scoped view models; throws when
 * detached.
 */
package tw.com.belveren.core.residence.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
