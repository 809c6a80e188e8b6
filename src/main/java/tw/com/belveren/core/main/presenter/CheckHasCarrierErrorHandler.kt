/*
 * On any Throwable, ignores the error, goes on to bill payment and returns true.
 */
package tw.com.belveren.core.main.presenter

internal class CheckHasCarrierErrorHandler(private val presenter: HomePagePresenter) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        presenter.goToPayTheBill()
        return true
    }
}
