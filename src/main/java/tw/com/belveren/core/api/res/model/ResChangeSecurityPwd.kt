/*
 * Response carrying only the inherited RtnCode and RtnMsg, plus one named RtnCode constant.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResChangeSecurityPwd : BaseResponse() {
    companion object {
        const val RtnCodePasswordNotChanged = 10100351
    }
}
