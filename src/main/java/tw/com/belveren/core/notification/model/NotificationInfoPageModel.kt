/*
 * Holds the state of a notification detail page: plain properties for navigation, the message id,
 * a message type map and a web view URL, plus ObservableField values that data binding reads for
 * text and visibility. The three visibility flags start false, so the type label, image and button
 * stay hidden until set true.
 */
package tw.com.belveren.core.notification.model

import androidx.databinding.ObservableField

import java.util.HashMap

import tw.com.belveren.core.api.res.field.MsgType

class NotificationInfoPageModel {

    var isBackEvent: Boolean = false


    /**
     * The explicit accessors only store and return the backing field, so they act the same as a
     * default property.
     */
    var inAppPath: String = ""
        set(value) { field = value }
        get() = field

    var msgId: Long = 0


    var msgTypeMap: HashMap<Int,MsgType> = HashMap()
        set(value) {field = value}
        get() = field

    val msgTypeDescription : ObservableField<String> = ObservableField<String>()

    val isShowMsgType : ObservableField<Boolean> = ObservableField<Boolean>(false)

    val subject : ObservableField<String> = ObservableField<String>()

    val createDate : ObservableField<String> = ObservableField<String>()

    val isShowImage : ObservableField<Boolean> = ObservableField<Boolean>(false)

    val isShowButton : ObservableField<Boolean> = ObservableField<Boolean>(false)

    var webViewUrl: String = ""
        set(value) { field = value }
        get() = field

}
