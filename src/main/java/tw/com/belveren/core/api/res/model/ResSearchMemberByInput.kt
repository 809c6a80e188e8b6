/*
 * Response model whose only field of its own is the list of Friend entries.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Friend
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ResSearchMemberByInput(

    var friendList: ArrayList<Friend>

) : BaseResponse()
