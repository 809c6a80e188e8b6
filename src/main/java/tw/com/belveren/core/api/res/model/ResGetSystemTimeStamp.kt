package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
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
    var TimeStamp: Long, // "< 系統時間戳
    ResultType: CheckSDKVersionResultType,
    var UpdateUrl: String?,
    var LastXMLTime: Long?
) : BaseDefaultResponse() {
    /**
     * The initializer writes the backing field directly, so the custom setter does not run during
     * construction.
     */
    var ResultType = ResultType
    set(value) {
        field = value
    }

    companion object{
        const val RtnCodeAppNameInvalid: Int = 10103921
        const val RtnCodeOSInvalid: Int = 10103922
    }
}
