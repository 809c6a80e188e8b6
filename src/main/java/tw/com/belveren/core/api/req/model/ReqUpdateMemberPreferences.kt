/*
 * Request holding a mutable list of member preference options, with a Moshi adapter generated for
 * it.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.req.model.item.MemberPreferenceOption

@JsonClass(generateAdapter = true)
data class ReqUpdateMemberPreferences(
    var options: ArrayList<MemberPreferenceOption>
) : BaseRequest()
