/*
 * Request body carrying an optional payment group on top of the shared BaseRequest values.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.GroupType
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ReqGetMemberPaymentInfo(val group: GroupType? = null): BaseRequest(), Serializable
