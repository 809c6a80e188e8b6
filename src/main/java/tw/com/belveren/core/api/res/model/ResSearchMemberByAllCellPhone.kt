/*
 * Data class response with a mutable, required list of Friend entries on top of BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Friend

@JsonClass(generateAdapter = true)
data class ResSearchMemberByAllCellPhone(
    var friendList: ArrayList<Friend>
) : BaseResponse()
