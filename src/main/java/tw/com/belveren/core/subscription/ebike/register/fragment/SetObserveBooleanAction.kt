/*
 * Wraps the result fragment as a Boolean callback whose invoke ignores its value.
 */
package tw.com.belveren.core.subscription.ebike.register.fragment

internal class SetObserveBooleanAction(private val fragment: EBikeRegisterResultFragment) :
    kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(it: Boolean) {
    }
}
