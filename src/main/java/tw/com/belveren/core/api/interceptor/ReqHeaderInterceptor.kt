package tw.com.belveren.core.api.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import tw.com.belveren.core.api.component.NetworkApiGuardInitTask
import tw.com.belveren.core.api.constant.ApiIgnoreSign
import tw.com.belveren.core.api.header.HttpHeader
import tw.com.belveren.core.util.http.HttpUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * 送出request前, 根據request內容產生簽名並塞入header的攔截器
 */
class ReqHeaderInterceptor : Interceptor {

    private val logger = Logger(LogUtil.genTag(this))

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val urlPath = HttpUtil.getUrlPath(original.url)
        logger.info("urlPath= $urlPath")
        // Ignored paths are sent without a Signature header.
        if (ApiIgnoreSign.isIgnore(urlPath)) {
            return chain.proceed(original)
        }
        // 根據本次request的內容，產生簽名
        var signature = try {
            val signFunc = NetworkApiGuardInitTask().initSignReq()
            val buffer = Buffer()
            // The signature covers the exact bytes the body writes. The same body is sent
            // afterwards. A request with no body leaves the buffer empty, so an empty byte array
            // is signed, as in RequestHeaderInterceptor.
            original.body?.writeTo(buffer)
            signFunc.signRequest(buffer.clone().readByteArray())
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            // Failures other than IO are wrapped, so callers only see IOException from this
            // interceptor.
            throw IOException(e)
        }
        val builder = original.newBuilder()
            .header(HttpHeader.SIGNATURE, signature)
            .method(original.method, original.body)
        return chain.proceed(builder.build())
    }
}
