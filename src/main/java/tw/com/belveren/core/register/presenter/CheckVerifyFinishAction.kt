/*
 * Function object that finishes the presenter's activity when invoked, closing the page.
 */
package tw.com.belveren.core.register.presenter

internal class CheckVerifyFinishAction(
    private val presenter: AuthIdentityPagePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.mActivity.finish()
    }
}
