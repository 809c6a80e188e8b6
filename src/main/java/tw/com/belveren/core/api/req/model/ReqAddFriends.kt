/*
 * Request model holding friendMID and addWay on top of BaseRequest, serialized through a Moshi
 * adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqAddFriends(
  var friendMID: Long,
  var addWay: Int,
):BaseRequest()
