/*
 * Function object that, when invoked, runs the presenter's handlerVerifyP55FailSpecialWord.
 */
package tw.com.belveren.core.register.presenter

internal class CheckVerifyFailSpecialWordAction(
    private val presenter: AuthIdentityPagePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.handlerVerifyP55FailSpecialWord()
    }
}
