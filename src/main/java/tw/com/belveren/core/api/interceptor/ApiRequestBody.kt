/*
 * Wraps an outgoing request body by its type to tell whether it is a new-style call, one with a
 * field named Request, and to rebuild it with that field encrypted through NetworkApiGuard. create
 * picks FormRequest for form bodies, MultipartRequest for multipart, and LegacyRequest for
 * anything else. encBody belongs after a false isOldApiRequestBody, since LegacyRequest always
 * reports old and throws from encBody.
 */
package tw.com.belveren.core.api.interceptor

import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import tw.com.belveren.core.security.api.NetworkApiGuard
import tw.com.belveren.core.util.http.HttpRequestUtil

/**
 * 用來分成指定有包含特殊處理情況的 request body（ex: multipart）解析與重組body
 */
sealed interface ApiRequestBody {

    /**
     * 確認是否是舊api
     * @return true: 舊api
     */
    fun isOldApiRequestBody(): Boolean

    /**
     * 回傳重建＆加密過的 RequestBody
     */
    suspend fun encBody(apiGuard: NetworkApiGuard): RequestBody

    /**
     * 其他格式的 request body, 不做重組
     */
    class LegacyRequest : ApiRequestBody {
        override fun isOldApiRequestBody(): Boolean = true

        override suspend fun encBody(apiGuard: NetworkApiGuard): RequestBody =
            throw UnsupportedOperationException("LegacyRequest does not support encBody")
    }

    /**
     * 用來處理 FormBody 加密重組
     */
    class FormRequest(private var body: FormBody) : ApiRequestBody {
        override fun isOldApiRequestBody(): Boolean {
            var isOldApiRequestBody = true
            (0 until body.size).forEach {
                if (body.name(it) == "Request") {
                    isOldApiRequestBody = false
                    // return@forEach ends only this lambda call, so the loop goes on over the
                    // remaining fields; the result holds because the flag is never set back to
                    // true.
                    return@forEach
                }
            }
            return isOldApiRequestBody
        }

        override suspend fun encBody(apiGuard: NetworkApiGuard): RequestBody {
            val key = "Key"
            val iv = "_no_iv"
            val data = "Data"
            val builder = FormBody.Builder()
            (0 until body.size).forEach {
                // The branch tests the field name. The Request field becomes a Key/Data pair with
                // Key set to _no_iv and its value encrypted; other fields are copied unchanged, as
                // in MultipartRequest.
                when (body.name(it)) {
                    "Request" -> {
                        builder.addEncoded(key, iv)
                        val encoded = apiGuard.encryptRequestBody(body.value(it))
                        builder.addEncoded(data, encoded)
                    }

                    else -> {
                        // encodedName and encodedValue with addEncoded copy the other fields
                        // without decoding and encoding them again.
                        builder.addEncoded(body.encodedName(it), body.encodedValue(it))
                    }
                }
            }
            return builder.build()
        }
    }

    class MultipartRequest(private var body: MultipartBody) : ApiRequestBody {
        /**
         * Old only when no part carries the Request disposition, so an empty multipart body counts
         * as old.
         */
        override fun isOldApiRequestBody(): Boolean = body.parts.all { !isNewApiCall(it) }

        override suspend fun encBody(apiGuard: NetworkApiGuard): RequestBody {
            val builder = MultipartBody.Builder()
                .setType(body.type)
            body.parts.forEach { part ->
                if (isNewApiCall(part)) {
                    // New API
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    // The part's bytes are written into a Buffer and read as UTF-8 text for
                    // encryption; the encrypted text replaces the part under the name Data with no
                    // filename, while the other parts are added unchanged and in their order.
                    val data = String(buffer.clone().readByteArray(), Charsets.UTF_8)
                    val encodedData = apiGuard.encryptRequestBody(data)
                    val newPart = MultipartBody.Part.createFormData(
                        "Data",
                        null,
                        HttpRequestUtil.genMultipartField(encodedData)
                    )
                    builder.addPart(newPart)
                } else {
                    // Old API
                    builder.addPart(part)
                }
            }
            return builder.build()
        }

        private fun isNewApiCall(part: MultipartBody.Part): Boolean =
            part.headers?.any {
                // A match needs this exact header name and value, with the same case and quoting;
                // a disposition that carries a filename or has different spacing counts as old.
                it.first == "Content-Disposition" && it.second == "form-data; name=\"Request\""
            } == true
    }

    companion object {
        /**
         * A null body falls to the else branch and gives LegacyRequest.
         */
        fun create(body: RequestBody?): ApiRequestBody = when (body) {
            is FormBody -> {
                // Form format (x-www-form-urlencoded)
                FormRequest(body)
            }

            is MultipartBody -> {
                // Multipart format
                MultipartRequest(body)
            }

            else -> {
                LegacyRequest()
            }
        }
    }
}
