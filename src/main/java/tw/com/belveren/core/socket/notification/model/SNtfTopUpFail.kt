package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 儲值失敗通知
 */
@JsonClass(generateAdapter = true)
data class SNtfTopUpFail(
    var merchantID : Long,
    var merchantName: String,
    var topUpType : Int,
    var RtnMsg : String
) : SNtfBase(), Serializable
