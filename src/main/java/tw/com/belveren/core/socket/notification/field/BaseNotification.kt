/*
 * Pairs a notification's actionID with its decoded payload; new_ copies actionID from the encoded
 * form and stores the already-decoded data object.
 */
package tw.com.belveren.core.socket.notification.field

import tw.com.belveren.core.socket.notification.BaseEncNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase

open class BaseNotification<SNtfData: SNtfBase> : Any() {
    var actionID: String? = null

    /**
     * Reading dataObj before it is assigned throws; new_ always sets it.
     */
    lateinit var dataObj: SNtfData

    companion object {
        fun new_(encData: BaseEncNotification, decData: SNtfBase):  BaseNotification<SNtfBase> {
            val _this: BaseNotification<SNtfBase> = BaseNotification<SNtfBase>()
            _this.actionID = encData.actionID
             _this.dataObj = decData
           return _this
        }
    }
}
