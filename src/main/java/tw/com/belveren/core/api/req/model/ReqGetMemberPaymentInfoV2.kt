/*
 * Request body with an optional payment group, bound to the JSON key "Group" by its annotation.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.GroupType
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ReqGetMemberPaymentInfoV2(
    @Json(name = "Group") val group: GroupType? = null
) : BaseRequest(), Serializable
