/*
 * Response model carrying a nullable list of member preference options, built on BaseResponse for
 * Moshi.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.req.model.item.MemberPreferenceOption

@JsonClass(generateAdapter = true)
data class ResGetMemberPreferences(
        var options: ArrayList<MemberPreferenceOption>?,
) : BaseResponse()
