/*
 * Provides the hooks a caller drives around one request: flow start, parameter preparation,
 * response handling, error handling and flow finish. Each step logs through apiFlow. Errors go to
 * apiErrorPresenter, and apiCallBehavior then decides whether they are rethrown. urlPath,
 * apiErrorPresenter and apiGuard are lateinit and must be assigned before they are read.
 */
package tw.com.belveren.core.api.component

import android.content.DialogInterface
import retrofit2.Response
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.exception.ResTransCodeException
import tw.com.belveren.core.api.exception.SdkVersionNotValidException
import tw.com.belveren.core.api.req.field.BaseReqDefaultParam
import tw.com.belveren.core.api.res.BaseDefaultResponse
import tw.com.belveren.core.security.api.NetworkApiGuard
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

abstract class ApiDefaultCallback<Req : BaseReqDefaultParam, Res : BaseDefaultResponse>(val apiCallBehavior: ApiCallBehavior) {
    protected val apiFlow = Logger(LogUtil.genTag(this), false)
    protected val logger = Logger(LogUtil.genTag(this))
    lateinit var urlPath: String
    lateinit var apiErrorPresenter: ApiErrorPresenter
    lateinit var apiGuard: NetworkApiGuard
    open fun onFlowStart() {
        apiFlow.log("onFlowStart")
    }
    /**
     * Stored by prepareReqParam(block) and never read in this class. Reading it before that call
     * throws.
     */
    protected lateinit var prepareReqParamFun: suspend () -> Req
    fun prepareReqParam(block: suspend () -> Req) {
        prepareReqParamFun = block
    }

    /**
     * The cast is unchecked and erased. If Req is a subclass, this line does not fail; a
     * ClassCastException appears later where the result is used as that subclass.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun prepareReqParam(): Req = BaseReqDefaultParam() as Req

    open fun onFlowFinish() {
        apiFlow.log("onFlowFinish")
    }

    suspend fun onError(e: Throwable) {
        apiFlow.log("onError e= ${e.stackTraceToString()}")
        // The default onErrorConsume always hands the error to apiErrorPresenter and returns true,
        // so with it only the behavior decides.
        val consume = onErrorConsume(e)
        // First, Middle and Last always rethrow, so a paged run stops at its first error. OnlyOne
        // swallows the error once it is consumed.
        if (!consume || apiCallBehavior.isThrowException()) {
            throw e
        }
    }

    suspend fun onErrorConsume(e: Throwable, dialogPositiveBtnListener: DialogInterface.OnClickListener): Boolean {
        apiErrorPresenter.handleError(e, dialogPositiveBtnListener)
        return true
    }

    open suspend fun onErrorConsume(e: Throwable): Boolean {
        return onErrorConsume(e) { _, _ -> }
    }

    @Throws(ResTransCodeException::class, ResRtnCodeException::class, SdkVersionNotValidException::class)
    open suspend fun <T : Response<Res>> onResponse(response: T) {
        // The !! throws NullPointerException when the body is null.
        onResponseData(response.body()!!)
    }

    @Throws(ResRtnCodeException::class, SdkVersionNotValidException::class)
    open suspend fun onResponseData(res: Res) {
    }
}
