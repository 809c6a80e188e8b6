/*
 * Declares a response type with only inherited fields plus a named return-code constant.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResReAuthForeigner : BaseResponse(){
    companion object {
        const val RtnCodeSuspension = 10100901
    }
}
