/*
 * Open IOException holding a url path and an optional BaseEncResponse; its default message
 * includes the path and the body as JSON via JsonUtil.
 */
package tw.com.belveren.core.api.exception

import java.io.IOException
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.util.json.JsonUtil

open class ResTransCodeException(
    val urlPath: String = "",
    open val responseBody: BaseEncResponse?,
    message: String = "The response is not ok:\n ${formatInfo(urlPath, responseBody)}"
) :
    IOException(message) {
    constructor(urlPath: String, TransCode: Int, TransMsg: String) : this(urlPath, BaseEncResponse(TransCode, TransMsg))

    companion object {
        fun formatInfo(urlPath: String, responseBody: BaseEncResponse?) =
            " url path= ${urlPath}, \n responseBody= ${JsonUtil.anyToJson(responseBody)}"

        fun formatInfo(e: ResTransCodeException) {
            formatInfo(e.urlPath, e.responseBody)
        }
    }

}
