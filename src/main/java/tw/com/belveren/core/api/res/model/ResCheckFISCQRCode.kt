/*
 * Holds seven required transfer fields of a response on top of whatever BaseResponse adds, and the
 * annotation asks Moshi for a generated adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckFISCQRCode(
    var transfereeBank: String,
    var transfereeAccount: String,
    var transferAmount: Double,
    var notes: String,
    var expireTime: Long,
    var email: String,
    var secPayTool: Boolean,
) : BaseResponse()
