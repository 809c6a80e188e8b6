/*
 * A request for one bonus by its Long ID, with an optional GroupType.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.GroupType

@JsonClass(generateAdapter = true)
class ReqGetBonus(
    var bonusID: Long,
    var group: GroupType? = null
) : BaseRequest()
