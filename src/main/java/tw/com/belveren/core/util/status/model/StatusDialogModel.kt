package tw.com.belveren.core.util.status.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.util.status.StatusType

/**
 * statusMessage is only assigned inside this class; reading it before that throws
 * UninitializedPropertyAccessException.
 */
class StatusDialogModel {

    //訊息內容物件
    lateinit var statusMessage: ObservableField<String>
        private set

    //狀態型別
    lateinit var statusType: StatusType

    // The text lives in statusMessage, which the dialog's layout binds
    var message: String
        get() = statusMessage.get() ?: ""
        set(s) {
            statusMessage.set(s)
        }

    init {
        statusMessage = ObservableField("")
    }
}
