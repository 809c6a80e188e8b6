/*
 * Request holding one mutable email value on top of BaseRequest, marked for a dedicated Moshi
 * adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqEditMemberEmail(var email: String) : BaseRequest()
