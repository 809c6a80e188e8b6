/*
 * A no-argument callback that holds the terms-list fragment and its view model for a retry.
 */
package tw.com.belveren.core.register.fragment

import tw.com.belveren.core.register.presenter.RegisterTermsListViewModel

internal class ObserveRetryAction(private val fragment: RegisterTermsListFragment, private val model: RegisterTermsListViewModel) : () -> Unit {
    override fun invoke() {
    }
}
