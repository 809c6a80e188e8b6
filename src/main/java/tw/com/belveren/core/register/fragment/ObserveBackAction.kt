/*
 * Forwards a no-argument callback to the terms-list fragment's back handling.
 */
package tw.com.belveren.core.register.fragment

internal class ObserveBackAction(private val fragment: RegisterTermsListFragment) : () -> Unit {
    override fun invoke() {
        fragment.backEvent()
    }
}
