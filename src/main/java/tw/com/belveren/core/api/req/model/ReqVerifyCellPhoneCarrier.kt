/*
 * A request holding a carrier number and an optional carrier source, which defaults to null, with
 * its adapter generated by Moshi.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.CarrierSourceType

@JsonClass(generateAdapter = true)
data class ReqVerifyCellPhoneCarrier(var carrierNum: String,
                                     var carrierSource: CarrierSourceType? = null) : BaseRequest()
