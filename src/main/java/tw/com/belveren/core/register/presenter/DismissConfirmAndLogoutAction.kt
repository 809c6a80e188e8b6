/*
 * Function object that closes the confirm dialog and then logs out through the member repository.
 */
package tw.com.belveren.core.register.presenter

internal class DismissConfirmAndLogoutAction(
    private val presenter: AuthIdentityPagePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.mFragment.dismissConfirmDialogFragment()
        presenter.memberRepository.logoutSdk()
    }
}
