package tw.com.belveren.core.wallet

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.util.AmountUtil

/**
 * Shows the balance and the amount still open for top-up on the stored-account link screen, then
 * moves on to the member preferences (and from there the bound account list).
 */
class GetAccountLimitInfoApiCallback(private val activity: WalletStoredAccountLinkActivity) :
    CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>() {

    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {
        // The amount watcher clamps what is typed to AvailableTopUp, so it is set before any input.
        activity.mModel.AvailableTopUp.set(resDecObj.availableTopUp)
        val defNt = activity.getString(R.string.belveren_sdk_default_amount_nt)
        activity.binding.BelveRenCash.text = defNt + AmountUtil.addComma(resDecObj.belveRenCash)
        activity.binding.AvailableTopUp.text = defNt + AmountUtil.addComma(resDecObj.availableTopUp)
        activity.onGetMemberPreferences()
    }

    override suspend fun onError(e: Throwable) {
        super.onError(e)
        activity.mApiProcess.uiComponent.hideProgressDialog()
    }

    override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
        return ResGetAccountLimitInfo::class.java
    }
}
