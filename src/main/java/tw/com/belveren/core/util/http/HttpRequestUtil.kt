/*
 * Builds OkHttp RequestBody parts for multipart uploads. Strings become text/plain, and byte
 * arrays are always labelled image/png whatever bytes they hold.
 */
package tw.com.belveren.core.util.http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HttpRequestUtil {
    companion object {
        fun genMultipartField(value: String): RequestBody {
            val body = value.toRequestBody("text/plain".toMediaType())
            return body
        }
        fun genMultipartFile(file: ByteArray): RequestBody {
            // 產生圖片 RequestBody
            val body = file.toRequestBody("image/png".toMediaType())
            return body
        }
    }
}
