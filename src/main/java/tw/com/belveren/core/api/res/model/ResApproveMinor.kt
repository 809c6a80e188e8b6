/*
 * Response model adding only the RtnCodeExpire constant to the inherited BaseResponse fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResApproveMinor : BaseResponse() {
    companion object {
        const val RtnCodeExpire: Int = 10101102
    }
}
