/*
 * Barcode response holding a nullable carrier number, an optional carrier source that defaults to
 * null, and a nullable agreement flag.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.res.model.item.CarrierSourceType

@JsonClass(generateAdapter = true)
data class ResGetCarrierBarCode(
    val carrierNum: String?,
    val carrierSource: CarrierSourceType? = null,
    val hadApprovedFamiCarrierAgreement: Boolean?,
) : BaseResponse()
