/*
 * Returns the host activity's default ViewModel factory, so ViewModels created through it use the
 * activity's factory.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Call only once the fragment is attached, or requireActivity throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
