/*
 * Open IOException holding a url path and BaseResponse, whose default message lists both with the
 * response serialised by JsonUtil.
 */
package tw.com.belveren.core.api.exception

import java.io.IOException
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.util.json.JsonUtil

open class ResRtnCodeException(
    val urlPath: String = "",
    val responseData: BaseResponse,
    message: String = "The response is not ok:\n ${formatInfo(urlPath, responseData)}"
) :
    IOException(message) {
    /**
     * Builds the BaseResponse from a raw return code and message, so callers need not construct
     * it.
     */
    constructor(urlPath: String, RtnCode: Int, RtnMsg: String) : this(urlPath, BaseResponse(RtnCode, RtnMsg))

    companion object {
        fun formatInfo(urlPath: String, responseData: BaseResponse) =
            " url path= ${urlPath}, \n response Data= ${JsonUtil.anyToJson(responseData)}"

        fun formatInfo(e: ResRtnCodeException) {
            formatInfo(e.urlPath, e.responseData)
        }
    }

}
