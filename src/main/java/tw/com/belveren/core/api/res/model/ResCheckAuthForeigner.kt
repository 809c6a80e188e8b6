/*
 * Adds no fields to BaseResponse, only named return-code constants for the foreigner ID check.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResCheckAuthForeigner : BaseResponse() {

    companion object {
        const val RtnCodeUniformIDBlackList = 10100856
        const val RtnCodeUniformIDRepeat = 10100952
        const val RtnCodeVerifyP55Fail = 10100889
    }

}
