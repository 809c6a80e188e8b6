/*
 * Forwards a page-four button event to the view model's onDetermine, then records action tag
 * A0004; a null activity makes the cast throw.
 */
package tw.com.belveren.core.register.fragment

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel

import v1.Beagle

class IntroductionNo4PageOnDetermineLambda(
    private val model: IntroductionPagViewModel,
    private val fragment: IntroductionNo4PageFragment
) : Function1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        model.onDetermine(fragment.requireContext(),fragment.activity as LoginRegisterInterface)
        Beagle.ActionTag.A0004.tag()
    }
}
