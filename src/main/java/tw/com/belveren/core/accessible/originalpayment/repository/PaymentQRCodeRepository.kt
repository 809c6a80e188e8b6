package tw.com.belveren.core.accessible.originalpayment.repository

import tw.com.belveren.core.base.BaseRepository

class PaymentQRCodeRepository : BaseRepository() {

    suspend fun getPaymentSwitchStatus(): String {
        return prefs.getPaymentSwitchStatus()
    }

    fun setPaymentSwitchStatus(isOn: Boolean) {
        // The Boolean is stored as its text form, "true" or "false".
        prefs.setPaymentSwitchStatus(isOn)
    }

    /**
     * Stores the marker "clicked" unless the caller passes another string.
     */
    fun setTipHomeClicked(clicked: String = "clicked") {
        prefs.tipHomeClicked = clicked
    }
}
