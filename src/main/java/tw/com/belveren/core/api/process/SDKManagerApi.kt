/*
 * Releases a member account over the network and reports the outcome through
 * SDKManagerApiCallback. exec starts the single ReleaseAccount call in a main-thread coroutine and
 * returns at once. The paired callback builds the request from exec's arguments. On success it
 * broadcasts unbind and logout events before calling onSuccess; on error it routes onFail through
 * the error presenter.
 */
package tw.com.belveren.core.api.process

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqReleaseAccount
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster

class SDKManagerApi(
    val context: Context,
    val apiProcess: NetworkApiProcess = NetworkApiProcess(context),
    var sdkManagerApiCallback:SDKManagerApiCallback
) {

    fun exec(famiMember: String, appToken: String) {
        // A new MainScope is created on each call and dispatches on the main thread; exceptions
        // thrown by callApi are caught inside the coroutine, so none reach the caller of exec.
        MainScope().launch{
            try {
                apiProcess.callApi(
                        apiProcess.init(),
                        newApiCall_ReleaseAccount(),
                        newApiCallback_ReleaseAccount(
                            famiMember, appToken
                            , ApiCallBehavior.OnlyOne
                        )
                    )
            }catch (e:Exception){

            }
        }

    }

    private fun newApiCall_ReleaseAccount() =
        object : CommonApiCall() {

            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).releaseAccount(
                    reqParams.data,
                    this.reqHeaders
                )
            }

        }

    private fun newApiCallback_ReleaseAccount(
        famiMember: String,
        appToken: String,
        apiCallBehavior: ApiCallBehavior
    ) = object : CommonApiCallback<ReqReleaseAccount, BaseResponse>(
        apiCallBehavior
    ) {

        override suspend fun prepareReqData(): ReqReleaseAccount {
            return ReqReleaseAccount(famiMember, appToken)
        }

        override fun getResDataClass(): Class<BaseResponse> {
            return BaseResponse::class.java
        }

        override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {

            // onUnbind is sent before onLogout, and onSuccess runs only after both broadcasts.
            BelveRenEventBroadcaster.sendEvent(context,
                EventType.onUnbind
            )

            BelveRenEventBroadcaster.sendEvent(context, EventType.onLogout)

            sdkManagerApiCallback.onSuccess()
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            // onFail is not called here directly; it runs only when the presenter invokes the
            // handler passed to it.
            apiErrorPresenter.handleError(e,{di, which -> sdkManagerApiCallback.onFail() })

            // The same true result goes back to CommonApiCallback for every error.
            return true
        }

    }

}
