/*
 * Declares the view contract that payment callbacks use to toggle loading.
 */
package tw.com.belveren.core.main.presenter

class HomePaymentAdapterPresenter {
    interface ViewI {
        fun showLoadingPayment(show: Boolean)
    }
}
