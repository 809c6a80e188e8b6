package tw.com.belveren.core.util.status.model

import androidx.databinding.ObservableField

import com.appGuard.sdk.DexWall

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
    var statusType: StatusType
        get() = DexWall.cL(this, 6210) as StatusType
        set(type) {
            DexWall.cV(this, type, 6212)
        }
    var message: String
        get() = DexWall.cL(this, 6209) as String
        set(s) {
            DexWall.cV(this, s, 6211)
        }

    init {
        DexWall.cV(this, 6213)
    }
}
