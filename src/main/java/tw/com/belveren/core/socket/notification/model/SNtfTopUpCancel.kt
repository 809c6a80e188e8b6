package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All three fields are required. The adapter fails on a missing or null one.
 */
@JsonClass(generateAdapter = true)
data class SNtfTopUpCancel(
    var MerchantID: Long,           // 商家編號  (必回)
    var MerchantName: String,       // 商家名稱  (必回)
    var TopUpType: Int,
) : SNtfBase(), Serializable
