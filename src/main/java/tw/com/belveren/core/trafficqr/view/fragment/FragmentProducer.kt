/*
 * Wraps one fixed fragment as a producer function that returns that same instance on every call.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
