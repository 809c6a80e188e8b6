/*
 * Returns the host activity's default view model factory on each call; requireActivity throws
 * while the fragment is detached.
 */
package tw.com.belveren.core.residence.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
