package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * M:UpdateFriendList: the friends changed since LastUpdateTime (empty for the whole list), as
 * ReqUpdateFriendListJsonAdapter writes it.
 */
@JsonClass(generateAdapter = true)
class ReqUpdateFriendList(var LastUpdateTime: String = "") : BaseRequest()
