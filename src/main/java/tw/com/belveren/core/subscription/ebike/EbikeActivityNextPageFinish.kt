/*
 * Handles the finish event by closing the e-bike screen and opening the subscription screen.
 */
package tw.com.belveren.core.subscription.ebike

import tw.com.belveren.core.subscription.SubscribeActivity

internal class EbikeActivityNextPageFinish(
    private val owner: EbikeActivity,
) : (String?) -> Unit {

    override fun invoke(uri: String?) {
        owner.finish()
        // A null uri is passed on as an empty string.
        SubscribeActivity.onStartActivity(owner, uri ?: "")
    }

}
