/*
 * Function object that logs out through the presenter's member repository when invoked.
 */
package tw.com.belveren.core.register.presenter

internal class CheckVerifyLogoutAction(
    private val presenter: AuthIdentityPagePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.memberRepository.logoutSdk()
    }
}
