/*
 * Wraps one HomePaymentAdapter.AdapterType value in a mutable property.
 */
package tw.com.belveren.core.main

class HomePaymentAdapterItem(adapterType: HomePaymentAdapter.AdapterType) {
    var adapterType: HomePaymentAdapter.AdapterType = adapterType

}
