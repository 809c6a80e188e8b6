/*
 * Moshi-serialized request body carrying an SDK version string defaulting to "1.52.0".
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetAppSDKVersInfo(
    var sDK_Vers: String = "1.52.0"
) : BaseRequest()
