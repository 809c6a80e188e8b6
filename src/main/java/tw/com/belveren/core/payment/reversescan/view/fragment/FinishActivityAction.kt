/*
 * Finishes the fragment's host activity when invoked, and throws if the fragment is detached.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

internal class FinishActivityAction(
    private val fragment: PaymentReverseFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
