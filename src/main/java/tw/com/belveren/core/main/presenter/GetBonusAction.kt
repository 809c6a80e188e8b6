/*
 * Invoking this action runs process.callApi with the given NetworkApi and a new bonus call and
 * callback, both built by the presenter.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess

class GetBonusAction(
    private val process: NetworkApiProcess,
    private val api: NetworkApi,
    private val presenter: HomePaymentAdapterPaymentPresenter
) {

    suspend operator fun invoke() {
        process.callApi(api, presenter.newApiCall_GetBonus(), presenter.newApiCallback_GetBonus())
    }
}
