/*
 * Observer for the result fragment's string event, in which a null value is skipped, so nothing
 * starts and the activity stays open.
 */
package tw.com.belveren.core.subscription.ebike.register.fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity

internal class SetObserveStringAction(private val fragment: EBikeRegisterResultFragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        it?.let {
            MixCartSubscribeConfirmActivity.startActivity(fragment.requireActivity(), it)

            fragment.requireActivity().finish()
            // Called right after finish so that the slide animations apply to this exit.
            fragment.requireActivity().overridePendingTransition(R.anim.slide_in_from_right_to_left, R.anim.slide_out_from_right_to_left)

        }
    }
}
