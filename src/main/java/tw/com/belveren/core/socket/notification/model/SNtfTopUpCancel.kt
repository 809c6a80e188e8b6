/*
 * Holds a top-up cancellation notice: merchant number, merchant name and a top-up type code.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SNtfTopUpCancel(
    var merchantID: Long,           // 商家編號  (必回)
    var merchantName: String,       // 商家名稱  (必回)
    var topUpType: Int,
) : SNtfBase(), Serializable
