/*
 * Declares a response with only inherited fields and a named return-code constant.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResReAuthIDNO : BaseResponse() {
    companion object {
        const val RtnCodeSuspension = 10100901
    }
}
