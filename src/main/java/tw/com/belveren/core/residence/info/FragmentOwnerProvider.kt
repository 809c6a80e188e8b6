/*
 * Always returns the same fragment it was built with, as an owner producer.
 */
package tw.com.belveren.core.residence.info

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
