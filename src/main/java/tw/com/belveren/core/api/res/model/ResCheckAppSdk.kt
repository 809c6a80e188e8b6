/*
 * Holds the response to an app SDK check: two nullable result types, an update URL and two
 * nullable timestamps. Moshi generates the JSON adapter, and the class also carries constants for
 * result types and return codes.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckAppSdk(
    var resultType: Int?,
    var zeroResultType: Int?,
    var updateUrl: String?,
    var lastXMLTime: Long?,
    var zeroLastXMLTime: Long?,
) : BaseResponse() {
    /**
     * This class holds these constants but never compares them with its own fields.
     */
    companion object {
        /** SDK版本合法 */
        const val RESULT_TYPE_VALID_SDK_VER = 0
        /** SDK版本不合法 */
        const val RESULT_TYPE_INVALID_SDK_VER = 1
        /** 檢核AppName不通過 */
        const val RESULT_TYPE_APP_NAME_INVALID = 2
        /** OS版本不合法 */
        const val RESULT_TYPE_OS_INVALID = 3

        const val RtnCodeAppNameInvalid = 10103921
        const val RtnCodeOSInvalid = 10103922
    }
}
