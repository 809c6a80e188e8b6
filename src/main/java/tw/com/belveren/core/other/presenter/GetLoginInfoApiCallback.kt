/*
 * Supplies the request, response type and success handling for the GetLoginInfo call. An empty
 * BaseRequest goes out, and the response is parsed as ResGetLoginInfo. On success the raw JSON is
 * stored as PrefsDataSource.userInfo.
 */
package tw.com.belveren.core.other.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.prefs.PrefsDataSource

class GetLoginInfoApiCallback(apiCallBehavior: ApiCallBehavior) : CommonApiCallback<BaseRequest, ResGetLoginInfo>(apiCallBehavior) {

    override fun getResDataClass(): Class<ResGetLoginInfo> {
        return ResGetLoginInfo::class.java
    }

    /**
     * The request carries no fields of its own; the process encrypts it before it is sent.
     */
    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resJson: String) {
        // The raw JSON string replaces any earlier stored value.
        PrefsDataSource.userInfo = resJson
    }
}
