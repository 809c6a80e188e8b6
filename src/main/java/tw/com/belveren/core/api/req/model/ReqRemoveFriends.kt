/*
 * Request model holding one numeric friend id, with a generated Moshi adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqRemoveFriends(
    var friendMID: Long
) : BaseRequest()
