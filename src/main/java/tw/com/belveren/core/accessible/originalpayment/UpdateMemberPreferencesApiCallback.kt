/*
 * API callback that saves a chosen default payment method as a member preference. prepareReqData
 * loads the locally stored preferences, overwrites the payment type and ID, and keeps the
 * converted request in req. On success, that same request is written to shared preferences, the
 * select activity goes back, and tracking tags are sent.
 */
package tw.com.belveren.core.accessible.originalpayment

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

internal class UpdateMemberPreferencesApiCallback(
    private val activity: PaymentMethodSelectActivity,
    private val paymentType: Int?,
    private val paymentTypeId: String?,
) : CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse>() {

    /**
     * Set only in prepareReqData and read on success, so the request must be prepared before a
     * response arrives.
     */
    private lateinit var req: ReqUpdateMemberPreferences

    override fun getResDataClass():
        Class<BaseResponse> = BaseResponse::class.java

    override suspend fun prepareReqData(): ReqUpdateMemberPreferences {
        ((MemberPreferencesHelper.getFromLocal(activity.prefs)).run {
            // Both constructor values must be non-null here, or !! throws.
            this.PaymentType = this@UpdateMemberPreferencesApiCallback.paymentType!!
            this.PaymentTypeID = this@UpdateMemberPreferencesApiCallback.paymentTypeId!!
            LogUtil.log(
                "付款",
                "設定成功 PaymentType = ${this@UpdateMemberPreferencesApiCallback.paymentType} \nPaymentTypeID = ${this@UpdateMemberPreferencesApiCallback.paymentTypeId}",
            )
            MemberPreferencesHelper.toReqUpdateMemberPreferences(this).apply {
                req = this
            }
        })
        return req
    }

    override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
        MemberPreferencesHelper.updateSharedPrefs(activity.prefs, req)
        activity.BackEvent()
        // Tags one event for account, credit card or ACL types and none for any other type, while
        // E2008 is tagged on every success.
        if (paymentType == PaymentType.PP_ACCOUNT.type) {
            tag(Beagle.EventTag.E2003)
        } else if (paymentType == PaymentType.CREDIT_CARD.type) {
            tag(Beagle.EventTag.E2004)
        } else if (paymentType == PaymentType.ACL.type) {
            tag(Beagle.EventTag.E2005)
        }
        tag(Beagle.EventTag.E2008)
    }
}
