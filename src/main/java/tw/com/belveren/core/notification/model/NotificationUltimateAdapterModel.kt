/*
 * Holds the bindable display values for a notification item. The type label is hidden until
 * isShowMsgType is set true, and isReadStatus starts null rather than false.
 */
package tw.com.belveren.core.notification.model

import androidx.databinding.ObservableField

class NotificationUltimateAdapterModel {


    val msgTypeDescription : ObservableField<String> = ObservableField<String>()

    val isShowMsgType : ObservableField<Boolean> = ObservableField<Boolean>(false)

    val subject : ObservableField<String> = ObservableField<String>()

    val createDate : ObservableField<String> = ObservableField<String>()

    val isReadStatus : ObservableField<Boolean> = ObservableField<Boolean>()

}
