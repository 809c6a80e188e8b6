/*
 * Response carrying a nullable GroupType in the mutable Group property, with a Moshi-generated
 * adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.GroupType

@JsonClass(generateAdapter = true)
class ResGetReverseScanPayPayFailed(type: GroupType?) : BaseResponse() {
    var Group = type
}
