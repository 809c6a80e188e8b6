/*
 * An OkHttp interceptor that encrypts each request body, adds generated headers, and signs the
 * encrypted bytes before sending the request on. Legacy request bodies go to ReqHeaderInterceptor
 * instead. Paths matched by ApiIgnoreSign skip encryption and are forwarded unchanged. The work
 * runs inside runBlocking, so the OkHttp thread waits until headers and encryption are done. Any
 * failure during encryption surfaces as an IOException.
 */
package tw.com.belveren.core.api.interceptor

import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import tw.com.belveren.core.api.component.NetworkApiGuardInitTask
import tw.com.belveren.core.api.constant.ApiIgnoreSign
import tw.com.belveren.core.api.header.ReqHttpHeaders
import tw.com.belveren.core.api.header.model.KeyInfo
import tw.com.belveren.core.util.http.HttpUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class RequestHeaderInterceptor(
    private val reqHeaderInterceptor: ReqHeaderInterceptor = ReqHeaderInterceptor()
) : Interceptor {

    private val logger = Logger(LogUtil.genTag(this), true)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalRequestBody = originalRequest.body
        val reqBody = ApiRequestBody.create(originalRequestBody)
        if (reqBody.isOldApiRequestBody()) {
            // old api request bodies are handled by the legacy interceptor
            return reqHeaderInterceptor.intercept(chain)
        }
        // runBlocking lets the blocking intercept contract call the suspend encryptBody; the
        // call's thread stays held until it returns.
        return runBlocking {
            val updatedRequest = originalRequest.newBuilder()

            val urlPath = HttpUtil.getUrlPath(originalRequest.url)
            logger.info("urlPath= $urlPath")

            val isIgnore = ApiIgnoreSign.isIgnore(urlPath)
            if (!isIgnore) {
                encryptBody(
                    originalRequest = originalRequest, updatedRequest = updatedRequest,
                    reqBody = reqBody
                )
            }

            // request with new headers and encrypted body
            val encryptedRequest = updatedRequest.build()
            chain.proceed(encryptedRequest)
        }
    }

    private suspend fun encryptBody(
        originalRequest: Request, updatedRequest: Request.Builder,
        reqBody: ApiRequestBody
    ) {
        coroutineScope {
            try {
                // prepare request params
                logger.log("REQ prepare params")
                val keyInfo: KeyInfo

                val networkApiGuard =
                    NetworkApiGuardInitTask.new().newOrGetApiGuard()
                keyInfo = networkApiGuard.generateKeyInfo()

                logger.log("REQ prepare headers")
                // Headers are built while the body is encrypted; coroutineScope still waits for
                // this child if encryption throws.
                val headerDeferred = async {
                    ReqHttpHeaders.create(networkApiGuard, keyInfo)
                }

                val encryptedRequestBody = reqBody.encBody(networkApiGuard)
                updatedRequest.method(originalRequest.method, encryptedRequestBody)

                // addHeader appends, so a header name already on the request ends up with both
                // values rather than being replaced.
                val headers = headerDeferred.await()
                headers.forEach { (key, value) ->
                    updatedRequest.addHeader(key, value)
                }

                // sign
                val buffer = Buffer()
                encryptedRequestBody?.writeTo(buffer)
                // The signature covers exactly the encrypted bytes that are sent; header() then
                // replaces any existing Signature value.
                val byteArray = buffer.clone().readByteArray()
                val sign = networkApiGuard.signRequest(byteArray)
                updatedRequest.header("Signature", sign)
            } catch (e: Exception) {
                // Other exceptions are wrapped so callers only ever see IOException, the type
                // OkHttp's call APIs declare.
                throw if (e is IOException) e else IOException(e)
            }
        }
    }
}
