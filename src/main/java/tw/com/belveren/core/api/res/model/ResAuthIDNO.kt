/*
 * Declares the ID-number authentication response, which adds no fields to BaseResponse and is read
 * through the same RtnCode and RtnMsg pair.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * ResAuthIDNO represents the response model for ID number authentication (實名制認證).
 */
@JsonClass(generateAdapter = true)
class ResAuthIDNO : BaseResponse() {
    /**
     * Named Int values that a decoded RtnCode can be compared with.
     */
    companion object {
        const val RtnCodeIDNORepeat = 10100855
        const val RtnCodeIDNOBlackList = 10100856
        const val RtnCodeVerifyP11CountOneFail = 10100858
        const val RtnCodeVerifyP11CountTwoFail = 10100859
        const val RtnCodeVerifyP11CountThreeFail = 10100860
        const val RtnCodeVerifyP55Fail = 10100889
        const val RtnCodeVerifyP11CountTenFail = 10100888
        const val RtnCodeVerifyP33Fail = 10100958
        const val RtnCodeVerifyAMLHit = 10100896
        const val RtnCodeVerifyP55FailNameNotMatch = 10100900
    }
}
