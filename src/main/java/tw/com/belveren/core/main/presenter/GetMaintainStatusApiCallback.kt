/*
 * Two callbacks for the maintenance status request; both send an empty BaseRequest and store the
 * raw response JSON in PrefsDataSource.systemMaintainSwitch. GetMaintainStatusApiCallback stops
 * there, and after the base error handling runs it returns false. MaintainStatusCallback also
 * decides whether payment may go on.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.prefs.PrefsDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType

// 取得系統維護模式判斷狀態
class GetMaintainStatusApiCallback : CommonApiCallback<BaseRequest, ResGetMaintainStatus>() {

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resJson: String) {
        PrefsDataSource.systemMaintainSwitch = resJson
    }

    override suspend fun onErrorConsume(throwable: Throwable): Boolean {
        super.onErrorConsume(throwable)
        return false
    }

    override fun getResDataClass(): Class<ResGetMaintainStatus> {
        return ResGetMaintainStatus::class.java
    }
}

class MaintainStatusCallback(val presenter: HomePaymentAdapterPaymentPresenter) : CommonApiCallback<BaseRequest, ResGetMaintainStatus>() {

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resJson: String) {
        // The preference write and the SystemFeatureSwitch construction both run on the IO
        // dispatcher in that order, so the switch is built after the new JSON is stored.
        val systemFeatureSwitch = withContext(Dispatchers.IO) {
            PrefsDataSource.systemMaintainSwitch = resJson
            SystemFeatureSwitch(presenter.mActivity)
        }

        // When the PAYMENT switch's check result is true, payment goes on to common security
        // verification; otherwise the view holder shows the maintenance state.
        if (systemFeatureSwitch.check(SystemSwitchId.PAYMENT).check) {
            // 555 is the request code for the security verification result
            VerifySecurityActivity.startActivityForResult(
                presenter.mFragment,
                PaymentUtility.REQ_CODE_VERIFY_SECURITY_COMMON, VerifySecurityType.Common
            )
        } else {
            presenter.viewHolder.isMaintainUI()
        }
    }

    override fun getResDataClass() = ResGetMaintainStatus::class.java

    /**
     * On failure the view holder first shows its API error state, then the error goes to
     * apiErrorPresenter with an empty result handler, and true is returned.
     */
    override suspend fun onErrorConsume(e: Throwable): Boolean {
        presenter.viewHolder.APIerrorUI(presenter.mFragment, presenter)
        apiErrorPresenter.handleError(e) { _, _ -> }
        return true
    }
}
