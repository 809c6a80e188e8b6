/*
 * Forwards a page-three button event to the view model's onDetermine, then records action tag
 * A0003; the Boolean is ignored, and the host activity must implement LoginRegisterInterface.
 */
package tw.com.belveren.core.register.fragment

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel

import v1.Beagle

class IntroductionNo3PageOnDetermineLambda(
    private val model: IntroductionPagViewModel,
    private val fragment: IntroductionNo3PageFragment
) : Function1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        model.onDetermine(fragment.requireContext(),fragment.requireActivity() as LoginRegisterInterface)
        Beagle.ActionTag.A0003.tag()
    }
}
