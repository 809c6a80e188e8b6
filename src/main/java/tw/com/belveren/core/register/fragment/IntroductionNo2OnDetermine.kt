/*
 * Continue handler for introduction page two: it calls the view model's onDetermine with the
 * fragment's context and host activity, then tags action A0002.
 */
package tw.com.belveren.core.register.fragment

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel

import v1.Beagle

internal class IntroductionNo2OnDetermine(
    val model: IntroductionPagViewModel,
    val fragment: IntroductionNo2PageFragment
) : (Boolean) -> Unit {

    /**
     * The Boolean argument is unused; every call runs the same steps.
     */
    override fun invoke(p1: Boolean) {
            model.onDetermine(
                fragment.requireContext(),
                fragment.requireActivity() as LoginRegisterInterface
            )
        tag(Beagle.ActionTag.A0002)
    }
}
