/*
 * Function object that closes the confirm dialog and then finishes the presenter's activity, in
 * that order.
 */
package tw.com.belveren.core.register.presenter

internal class DismissConfirmAndFinishAction(
    private val presenter: AuthIdentityPagePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.mFragment.dismissConfirmDialogFragment()
        presenter.mActivity.finish()
    }
}
