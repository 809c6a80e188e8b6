/*
 * Response to an ID-number check that adds only return-code constants to BaseResponse. Its
 * blacklist code has the same value as the foreigner check's.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResCheckAuthIDNO: BaseResponse() {

    companion object {
        const val RtnCodeIDNOBlackList = 10100856
        const val RtnCodeIDNORepeat = 10100855
        const val RtnCodeVerifyP55Fail = 10100889
        const val RtnCodeVerifyP55FailSpecialWord = 10100890
    }

}
