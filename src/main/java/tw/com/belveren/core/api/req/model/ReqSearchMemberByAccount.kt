package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * FriendBelveRenAccount has no default, so parsing requires it.
 */
@JsonClass(generateAdapter = true)
class ReqSearchMemberByAccount(
    var friendBelveRenAccount: String
) : BaseRequest()
