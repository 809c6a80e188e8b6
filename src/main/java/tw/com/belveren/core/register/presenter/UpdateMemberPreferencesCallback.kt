/*
 * Callback that sends the locally stored member preferences with IsRegisterCompleteByNextStep100
 * set to 1, and saves that same request into shared prefs once the server accepts it. The request
 * is kept in a field between the two steps, so the saved values match what was sent.
 */
package tw.com.belveren.core.register.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource

class UpdateMemberPreferencesCallback(
    behavior: ApiCallBehavior,
    private val prefs: PrefsDataSource
) : CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse>(behavior) {
    /**
     * Only prepareReqData sets this, and onResponseDataSuccess reads it, so the request must be
     * prepared before success is handled.
     */
    private lateinit var req: ReqUpdateMemberPreferences

    override suspend fun prepareReqData(): ReqUpdateMemberPreferences {
        val reqUpdate = MemberPreferencesHelper.toReqUpdateMemberPreferences(
            MemberPreferencesHelper.getFromLocal(prefs).apply {
                IsRegisterCompleteByNextStep100 = 1
            }
        )
        this.req = reqUpdate
        return reqUpdate
    }

    override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
        MemberPreferencesHelper.updateSharedPrefs(prefs, req)
    }

    override fun getResDataClass(): Class<BaseResponse> {
        return BaseResponse::class.java
    }
}
