/*
 * Yields the host activity's default ViewModel factory; requireActivity throws when the fragment
 * is not attached.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
