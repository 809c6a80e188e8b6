/*
 * Carries one optional risk tip message, null by default, and is Serializable.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransferRiskConfirmTip(
    val riskTipMsg: String? = null
) : Serializable
