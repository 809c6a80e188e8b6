/*
 * Observer that replaces EbikeActivity with the mix-card subscribe confirm page.
 */
package tw.com.belveren.core.subscription.ebike.subscription

import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity

internal class NavigateToMixCartConfirm(
    private val activity: EbikeActivity
) : (String?) -> Unit {

    override fun invoke(recipient: String?) {
        activity.finish()
        // A null value is sent on as an empty string.
        MixCartSubscribeConfirmActivity.startActivity(activity, recipient ?: "")
    }
}
