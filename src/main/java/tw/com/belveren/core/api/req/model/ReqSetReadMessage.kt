/*
 * Request model with a readAll flag and a list of NotifyMessage entries, serialized by Moshi.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.field.NotifyMessage

@JsonClass(generateAdapter = true)
class ReqSetReadMessage(val readAll: Boolean, val params: List<NotifyMessage>) : BaseRequest()
