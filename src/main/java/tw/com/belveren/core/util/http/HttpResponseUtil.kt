/*
 * Reads OkHttp response bodies without consuming them. The whole body is buffered, a clone of that
 * buffer is read, and the result is checked against Content-Length when the server sent one. The
 * charset comes from Content-Type and defaults to UTF-8, and a leading UTF-8 BOM forces UTF-8.
 */
package tw.com.belveren.core.util.http

import java.io.IOException
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.ByteString.Companion.decodeHex
import retrofit2.Response
import kotlin.text.Charsets

class HttpResponseUtil {
    companion object {
        /**
         * A missing Content-Type, or one without a charset parameter, yields UTF-8.
         */
        fun getResCharset(resBody: ResponseBody): Charset {
            val contentType: MediaType? = resBody.contentType()
            val charset: Charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            return charset
        }

        fun getUrlPath(response: Response<*>): String {
            return HttpUtil.getUrlPath(response.raw().request.url)
        }
        
        /**
         * Checks the start of the buffer without consuming it. A body too short to match keeps the
         * header's charset.
         */
        private fun bomAwareCharset(source: BufferedSource, charset: Charset): Charset {
            // UTF-8 BOM
            return when (source.rangeEquals(0, "EFBBBF".decodeHex())) {
                true -> Charsets.UTF_8
                else -> charset
            }
        }

        /**
         * Reads the whole body. A known Content-Length (not -1) that differs from the bytes read
         * throws IOException. The body is read from a copy and stays readable.
         */
        fun toByteArray(rawResBody: ResponseBody): ByteArray {
            val source = rawResBody.source().also { it.request(Long.MAX_VALUE) }.buffer.clone()
            val bodyBytes = source.readByteArray()

            val contentLength = rawResBody.contentLength()
            val receivedLength = bodyBytes.size

            if (contentLength != -1L && contentLength != receivedLength.toLong()) {
                throw IOException("Mismatch Content-Length and received bytes: $contentLength != $receivedLength")
            }

            return bodyBytes
        }

        @Throws(IOException::class)
        fun toString(rawResBody: ResponseBody): String {
            // Buffers the body the same way as toByteArray. The length check re-encodes the
            // decoded string, so "é" in UTF-8 counts as 2 bytes against a Content-Length of 2.
            val source = rawResBody.source().also { it.request(Long.MAX_VALUE) }.buffer.clone()
            val contentLength = rawResBody.contentLength()
            val resCharset = getResCharset(rawResBody)
            val bomAwareCharset = bomAwareCharset(source, resCharset)
            val bodyString = source.readString(bomAwareCharset)
            val bodyBytes = bodyString.toByteArray(bomAwareCharset).size

            if (contentLength != -1L && contentLength != bodyBytes.toLong()) {
                throw IOException("Mismatch Content-Length and received bytes: $contentLength != $bodyBytes")
            }

            return bodyString
        }
    }
}
