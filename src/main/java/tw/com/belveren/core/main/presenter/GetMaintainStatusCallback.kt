package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.prefs.PrefsDataSource

// 取得系統維護模式判斷狀態
class GetMaintainStatusCallback : CommonApiCallback<BaseRequest, ResGetMaintainStatus>() {

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    /**
     * Stores the raw response JSON, not a parsed object.
     */
    override suspend fun onResponseDataSuccess(resJson: String) {
        PrefsDataSource.setSystemMaintainSwitch(resJson)
    }

    /**
     * Runs the base error handling, then returns false whatever it returned.
     */
    override suspend fun onErrorConsume(throwable: Throwable): Boolean {
        super.onErrorConsume(throwable)
        return false
    }

    override fun getResDataClass(): Class<ResGetMaintainStatus> {
        return ResGetMaintainStatus::class.java
    }
}
