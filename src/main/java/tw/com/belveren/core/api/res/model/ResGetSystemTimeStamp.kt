/*
 * Response model holding a system timestamp, an SDK version result type, an optional update URL
 * and an optional XML time, built on BaseDefaultResponse and marked for a generated Moshi adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.res.BaseDefaultResponse
import tw.com.belveren.core.api.res.model.item.CheckSDKVersionResultType

/**
 * ResGetSystemTimeStamp
 * <p>
 * 系統時間戳
 * </p>
 **/

@JsonClass(generateAdapter = true)
class ResGetSystemTimeStamp(
    var timeStamp: Long, // "< 系統時間戳
    resultType: CheckSDKVersionResultType,
    var updateUrl: String?,
    var lastXMLTime: Long?
) : BaseDefaultResponse() {
    /**
     * resultType is a mutable property whose setter only stores the value.
     */
    var resultType = resultType
    set(value) {
        field = value
    }

    companion object{
        const val RtnCodeAppNameInvalid: Int = 10103921
        const val RtnCodeOSInvalid: Int = 10103922
    }
}
