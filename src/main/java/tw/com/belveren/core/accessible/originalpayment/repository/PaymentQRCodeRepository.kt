package tw.com.belveren.core.accessible.originalpayment.repository

import tw.com.belveren.core.base.BaseRepository

class PaymentQRCodeRepository : BaseRepository() {

    suspend fun getPaymentSwitchStatus(): String {
        val result = storageService.decrypt(storageService.getStorage(StorageKey.LINE_TIP_STATUS))
        return result
    }

    fun setPaymentSwitchStatus(isOn: Boolean) {
        // The Boolean is stored encrypted as its text form, "true" or "false".
        val result = storageService.encrypt("${isOn}")
        storageService.setStorage(StorageKey.IS_LINE_TIP_CHECKED, result)
    }

    /**
     * Stores the marker "clicked" encrypted unless the caller passes another string.
     */
    fun setTipHomeClicked(clicked: String = "clicked") {
        val result = storageService.encrypt("$clicked")
        storageService.setStorage(StorageKey.TIP_HOME_CLICKED, result)
    }
}
