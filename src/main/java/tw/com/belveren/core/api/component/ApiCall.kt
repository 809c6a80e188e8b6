/*
 * Holds what one request needs (the context, the service getter, the request parameters and the
 * headers) so that a subclass's exec can send it and return the raw Retrofit response. Callers
 * fill it through set first, then call exec.
 */
package tw.com.belveren.core.api.component

import android.content.Context
import retrofit2.Response
import tw.com.belveren.core.api.ApiServiceGetter
import tw.com.belveren.core.api.header.ReqHttpHeaders
import tw.com.belveren.core.api.req.field.BaseReqParam
import tw.com.belveren.core.api.res.BaseEncResponse

abstract class ApiCall<Req : BaseReqParam<*>, Res : BaseEncResponse> {

    protected lateinit var ctx: Context
    protected lateinit var apiServiceGetter: ApiServiceGetter
    protected lateinit var reqParams: Req
    protected lateinit var reqHeaders: ReqHttpHeaders

    /**
     * Call this before exec. All four fields are lateinit, so exec reading any of them before set
     * has run throws UninitializedPropertyAccessException.
     */
    fun set(ctx: Context, apiServiceGetter: ApiServiceGetter, reqParams: Req, reqHeaders: ReqHttpHeaders) {
        this@ApiCall.ctx = ctx
        this@ApiCall.apiServiceGetter = apiServiceGetter
        this@ApiCall.reqParams = reqParams
        this@ApiCall.reqHeaders = reqHeaders
    }

    abstract suspend fun exec(): Response<Res>
}
