/*
 * Function object that closes the presenter's confirm dialog fragment when invoked.
 */
package tw.com.belveren.core.register.presenter

internal class DismissConfirmAction(
    private val presenter: AuthIdentityPagePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.mFragment.dismissConfirmDialogFragment()
    }
}
