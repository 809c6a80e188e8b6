/*
 * Hands out the host activity's ViewModelStore, so ViewModels stored there are shared with the
 * activity and its fragments.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
