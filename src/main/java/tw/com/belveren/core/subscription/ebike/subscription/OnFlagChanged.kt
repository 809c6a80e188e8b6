/*
 * Boolean observer for EbikeActivity whose invoke does nothing with the value.
 */
package tw.com.belveren.core.subscription.ebike.subscription

internal class OnFlagChanged(private val activity: EbikeActivity) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
    }
}
