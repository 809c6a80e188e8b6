/*
 * Keeps the state of a notification list page: two message id bounds, both starting at 0, the list
 * adapter, a bottom-reload flag and a message type map.
 */
package tw.com.belveren.core.notification.model

import androidx.databinding.ObservableField

import java.util.HashMap

import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.notification.NotificationUltimateAdapter

class NotificationListPageModel {

    var minMsgId: Long = 0

    var maxMsgId: Long = 0

    /**
     * Unset until the fragment assigns the adapter; reading it earlier throws.
     */
    lateinit var mAdapter: NotificationUltimateAdapter

    /**
     * Setting the value of this field notifies its observers, but assigning a new ObservableField
     * does not notify anything bound to the old one.
     */
    var isBottomReload: ObservableField<Boolean> = ObservableField(false)
        set(value) { field = value }
        get() = field

    var msgTypeMap: HashMap<Int,MsgType> = HashMap()
        set(value) {field = value}
        get() = field

}
