/*
 * Checks response signatures without decrypting anything. The call proceeds, the response must be
 * HTTP 200, and the body is parsed as a BaseEncResponse only to read transCode. Ignored paths are
 * returned at once. A server-reported request-signature error is thrown; otherwise the Signature
 * header is checked against the raw body bytes with a guard from initVerifyRes. On success the
 * original response is returned unchanged.
 */
package tw.com.belveren.core.api.interceptor

import android.text.TextUtils
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import tw.com.belveren.core.api.component.NetworkApiGuardInitTask
import tw.com.belveren.core.api.constant.ApiIgnoreSign
import tw.com.belveren.core.api.constant.ApiTransCode
import tw.com.belveren.core.api.exception.HttpStatusCodeException
import tw.com.belveren.core.api.exception.ReqSignVerifyFalseException
import tw.com.belveren.core.api.exception.ResSignVerifyFalseException
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.util.http.HttpResponseUtil
import tw.com.belveren.core.util.http.HttpUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class VerifyResSignInterceptor : Interceptor {

    private val logger: Logger = Logger(LogUtil.genTag(this@VerifyResSignInterceptor))

    @Throws(HttpStatusCodeException::class, IOException::class, RuntimeException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != HttpURLConnection.HTTP_OK) throw HttpStatusCodeException(response.code)

        // 呼叫api的url路徑
        val urlPath = HttpUtil.getUrlPath(request.url)
        logger.info("urlPath= $urlPath")

        val rawBody = response.body ?: throw ResSignVerifyFalseException(urlPath)

        // resBody stays null when parsing fails with an error other than the two rethrown kinds,
        // and the signature check still runs because this class has no transCode success check.
        var resBody: BaseEncResponse? = null
        try {
            val resBodyStr = HttpResponseUtil.toString(rawBody)
            resBody =
                JsonUtil.fromJson(resBodyStr, BaseEncResponse::class.java)
        } catch (e: JsonEncodingException) {
            val errorBodyStr = HttpResponseUtil.toString(rawBody)
            throw JsonEncodingException(errorBodyStr)
        } catch (e: JsonDataException) {
            throw IOException(e)
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        // check response signature
        if (ApiIgnoreSign.isIgnore(urlPath)) return response
        // 當Server檢查ReqSign有問題
        if (resBody?.transCode == ApiTransCode.ServerVerifyRequestSignError.code) {
            throw ReqSignVerifyFalseException(urlPath, resBody)
        }

        val sign = response.header("Signature")
        // A missing or empty Signature header fails before any guard is created.
        if (TextUtils.isEmpty(sign)) throw ResSignVerifyFalseException(urlPath, resBody)

        // A guard is created for each call. IOExceptions are rethrown as they are, and any other
        // failure, including from initVerifyRes, is wrapped in an IOException.
        try {
            val initTask = NetworkApiGuardInitTask()
            val verifyResponseService = initTask.initVerifyRes()
            val rawBodyBytes = HttpResponseUtil.toByteArray(rawBody)
            if (!verifyResponseService.verifyResponse(rawBodyBytes, sign!!)) {
                throw ResSignVerifyFalseException(urlPath)
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }

        // 驗證response signature end
        return response
    }
}
