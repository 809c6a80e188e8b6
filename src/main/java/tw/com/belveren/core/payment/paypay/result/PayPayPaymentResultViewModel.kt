/*
 * Carries the two fragment-switch requests: switchToJPFragment and switchToTWFragment fire
 * SingleLiveEvents that the result activity observes to replace the shown fragment. The events
 * carry no payload.
 */
package tw.com.belveren.core.payment.paypay.result

import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.ui.event.SingleLiveEvent

class PayPayPaymentResultViewModel(repository: BaseRepository = BaseRepository()) :
    BaseViewModel(repository) {

    // switch to JP fragment
    val switchToJPFragmentEvent = SingleLiveEvent<Void>()
    fun switchToJPFragment() {
        switchToJPFragmentEvent.call()
    }
    // switch to TW fragment
    val switchToTWFragmentEvent = SingleLiveEvent<Void>()
    fun switchToTWFragment() {
        switchToTWFragmentEvent.call()
    }
}
