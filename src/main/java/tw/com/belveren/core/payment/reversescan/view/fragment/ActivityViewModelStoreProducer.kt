/*
 * Hands out the host activity's ViewModelStore, so a fragment can share view models scoped to that
 * activity.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
