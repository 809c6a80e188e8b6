/*
 * Checks and decrypts API responses as an OkHttp interceptor. Requests whose body ApiRequestBody
 * reports as old go to VerifyResSignInterceptor. For all other requests the call proceeds and the
 * response must be HTTP 200. Its body is parsed as a BaseEncResponse envelope and its transCode is
 * checked. The envelope's data is then decrypted and the Signature header verified by one
 * NetworkApiGuard. That guard must receive the KeyInfo header first. An optional ApiServiceTracker
 * gets the request and each reported response tagged with one shared random invokeId.
 */
package tw.com.belveren.core.api.interceptor

import android.text.TextUtils
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.HttpURLConnection
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import tw.com.belveren.core.api.ApiServiceTracker
import tw.com.belveren.core.api.component.NetworkApiGuardInitTask
import tw.com.belveren.core.api.constant.ApiIgnoreSign
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.constant.ApiTransCode
import tw.com.belveren.core.api.exception.HttpStatusCodeException
import tw.com.belveren.core.api.exception.ReqSignVerifyFalseException
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.exception.ResSignVerifyFalseException
import tw.com.belveren.core.api.exception.ResTransCodeException
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.security.api.NetworkApiGuard
import tw.com.belveren.core.util.http.HttpResponseUtil
import tw.com.belveren.core.util.http.HttpUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class ResponseInterceptor(
    private val verifyResSignInterceptor: VerifyResSignInterceptor = VerifyResSignInterceptor(),
    private val apiServiceTracker: ApiServiceTracker? = null,
) : Interceptor {

    private val logger: Logger = Logger(LogUtil.genTag(this@ResponseInterceptor))

    @Throws(HttpStatusCodeException::class, IOException::class, RuntimeException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The shape of the outgoing request body decides which of the two response checks runs.
        val apiRequestBody = ApiRequestBody.create(originalRequest.body)
        return if (apiRequestBody.isOldApiRequestBody()) {
            verifyResSignInterceptor.intercept(chain)
        } else {
            // runBlocking holds the OkHttp thread until the block ends. The async children inherit
            // its event loop on that thread, and neither body suspends, so they run one after the
            // other. An exception from either fails the scope and leaves intercept.
            runBlocking {
                val request = chain.request()
                val response = chain.proceed(request)
                // The same id goes to reportRequest and reportResponse so the tracker can pair
                // them.
                val invokeId = UUID.randomUUID().toString()
                logger.log("intercept start")
                apiServiceTracker?.reportRequest(originalRequest, invokeId)
                val newResponseBuilder = response.newBuilder()

                // The request has already been reported at this point, so a non-200 call has a
                // request report but no response report.
                if (response.code != HttpURLConnection.HTTP_OK) {
                    throw HttpStatusCodeException(response.code)
                }

                // 呼叫api的url路徑
                val urlPath = HttpUtil.getUrlPath(request.url)
                logger.info("urlPath= $urlPath")

                // A missing body counts as a signature failure rather than an empty result.
                val rawResBody = response.body ?: throw ResSignVerifyFalseException(urlPath)
                var resBody: BaseEncResponse?
                try {
                    val resBodyStr = HttpResponseUtil.toString(rawResBody)
                    resBody =
                        JsonUtil.fromJson(resBodyStr, BaseEncResponse::class.java)
                } catch (e: JsonEncodingException) {
                    val errorBodyStr = HttpResponseUtil.toString(rawResBody)
                    throw JsonEncodingException(errorBodyStr)
                } catch (e: JsonDataException) {
                    throw IOException(e)
                } catch (e: Exception) {
                    logger.exceptionLog(e)
                    resBody = null
                }

                // 不驗證API請求簽章
                if (ApiIgnoreSign.isIgnore(urlPath)) {
                    return@runBlocking response
                }

                // 當Server檢查ReqSign有問題
                if (resBody?.transCode == ApiTransCode.ServerVerifyRequestSignError.code) {
                    throw ReqSignVerifyFalseException(urlPath, resBody)
                }

                // A new guard is built per response, and the KeyInfo step below must run before
                // either task uses it.
                val initTask = NetworkApiGuardInitTask()
                val verifyResponseService = initTask.initResponseAndVerify()

                // API CODE判斷
                logger.log("RES check TransCode")
                // Both a null envelope and any transCode other than ApiSuccess end here, and the
                // tracker sees the still-encrypted body.
                if (resBody == null || ApiTransCode.ApiSuccess.code != resBody.transCode) {
                    logger.log("RES fail TransCode= ${resBody?.transCode}")
                    val originalResponse = response.newBuilder()
                        .body(rawResBody)
                        .build()
                    apiServiceTracker?.reportResponse(originalResponse, invokeId)
                    throw ResTransCodeException(urlPath, resBody)
                } else {
                    // The !! makes a response without a KeyInfo header fail with a
                    // NullPointerException.
                    val keyInfoStr: String = response.headers["KeyInfo"]!!
                    verifyResponseService.decryptAndSetKeyInfo(keyInfoStr)

                    val decryptDeferred = async {
                        decryptBody(
                            verifyResponseService,
                            resBody,
                            newResponseBuilder,
                            rawResBody,
                            urlPath
                        )
                    }

                    val verifySignatureDeferred = async {
                        verifySignature(
                            verifyResponseService,
                            response,
                            resBody,
                            rawResBody,
                            urlPath
                        )
                    }

                    val newResBodyStr = decryptDeferred.await()
                    verifySignatureDeferred.await()
                    // This copy exists only for the tracker; the response returned is built from
                    // newResponseBuilder, whose body decryptBody already replaced.
                    val newResponse = response.newBuilder()
                        .body(newResBodyStr.toResponseBody(rawResBody.contentType()))
                        .build()
                    apiServiceTracker?.reportResponse(newResponse, invokeId)
                    newResponseBuilder.build()
                }
            }
        }
    }

    /**
     * API RtnCode判斷，RtnCode為1時成功
     */
    private fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
        // Success only when rtnCode equals ApiRtnCode.SUCCESS; resJson is not read.
        val rtnCode: Int = resDecObj.rtnCode
        return rtnCode == ApiRtnCode.SUCCESS
    }

    /**
     * 例外繞過api rtnCode判斷
     */
    private fun isBypassRtnCodeException(resJson: String): Boolean {
        // Parses resJson into a generic map and returns true when it has more than two top-level
        // keys; for example {"a":1,"b":2,"c":3} gives size 3 and true, while an empty resJson
        // leaves map null and the !! throws.
        val map: Map<*, *>? = if (!resJson.isNullOrEmpty()) {
            val jsonAdapter = JsonUtil.newMoshi().adapter(Map::class.java)
            jsonAdapter.fromJson(resJson)
        } else null
        val mapSize: Int = map!!.size
        return mapSize > 2
    }

    private fun decryptBody(
        apiGuard: NetworkApiGuard,
        resBody: BaseEncResponse,
        newResponseBuilder: Response.Builder,
        rawResBody: ResponseBody,
        urlPath: String,
    ): String {
        // A null data field throws a NullPointerException, which fails the runBlocking scope.
        val data = resBody.data!!
        val newResBodyStr: String = apiGuard.decryptResponseBody(data)
        // The builder's body is swapped before the rtnCode check, but a failing check throws, so
        // that builder is then never built.
        newResponseBuilder.body(
            newResBodyStr.toResponseBody(
                rawResBody.contentType()
            )
        )
        // The decrypted text is parsed again only to read rtnCode; the exception carries the full
        // decrypted text for the caller.
        val resDecObj: BaseResponse = JsonUtil.fromJson(
            newResBodyStr, BaseResponse::class.java
        )!!
        logger.log("RES check RtnCode")
        if (!isResponseDataSuccess(resDecObj, newResBodyStr)) {
            logger.log("RES fail RtnCode= ${resDecObj.rtnCode}")
            throw ResRtnCodeException(urlPath, resDecObj, newResBodyStr)
        } else {
            logger.log("RES success")
        }

        return newResBodyStr
    }

    /**
     * 驗證 response signature
     */
    private fun verifySignature(
        apiGuard: NetworkApiGuard,
        response: Response,
        resBody: BaseEncResponse,
        rawResBody: ResponseBody,
        urlPath: String,
    ) {
        // The signature covers the raw encrypted body bytes, not the decrypted text.
        val sign = response.header("Signature")
        if (TextUtils.isEmpty(sign)) {
            throw ResSignVerifyFalseException(urlPath, resBody)
        } else {
            // An IOException passes through unchanged, and any other exception from reading or
            // verifying is wrapped in an IOException.
            try {
                val rawBodyBytes: ByteArray = HttpResponseUtil.toByteArray(rawResBody)
                if (!apiGuard.verifyResponse(rawBodyBytes, sign!!)) {
                    throw ResSignVerifyFalseException(urlPath)
                }
            } catch (e: IOException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
    }
}
