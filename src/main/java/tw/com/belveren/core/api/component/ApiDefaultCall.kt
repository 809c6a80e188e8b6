/*
 * Holds the context, the service getter and the parameters that a subclass's exec sends with. It
 * works like the header-carrying ApiCall but has no request headers.
 */
package tw.com.belveren.core.api.component

import android.content.Context
import retrofit2.Response
import tw.com.belveren.core.api.ApiServiceGetter
import tw.com.belveren.core.api.req.field.BaseReqDefaultParam
import tw.com.belveren.core.api.res.BaseDefaultResponse

abstract class ApiDefaultCall<Req : BaseReqDefaultParam, Res : BaseDefaultResponse> {

    protected lateinit var ctx: Context
    protected lateinit var apiServiceGetter: ApiServiceGetter
    protected lateinit var reqParams: Req

    /**
     * Call this before exec. The three fields are lateinit and throw if they are read while unset.
     */
    fun set(ctx: Context, apiServiceGetter: ApiServiceGetter, reqParams: Req) {
        this@ApiDefaultCall.ctx = ctx
        this@ApiDefaultCall.apiServiceGetter = apiServiceGetter
        this@ApiDefaultCall.reqParams = reqParams
    }

    abstract suspend fun exec(): Response<Res>
}
