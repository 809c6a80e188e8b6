/*
 * Saves the member's chosen payment method. prepareReqData loads the local preferences, overwrites
 * the type and ID, and keeps the built request in req. On success, that same request is written to
 * shared preferences, the activity goes back, and tracking tags are sent.
 */
package tw.com.belveren.core.payment

import com.belveren.trackingsdk.tag
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class MemberPreferencesUpdateCallback(
    private val activity: PaymentMethodSelectActivity,
    private val paymentType: Int?,
    private val paymentTypeId: String?,
) : CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse>() {
    /**
     * Set in prepareReqData and read on success, so a request must be prepared before a success is
     * handled.
     */
    private lateinit var req: ReqUpdateMemberPreferences

    override suspend fun prepareReqData(): ReqUpdateMemberPreferences {
        val memberPreferences = MemberPreferencesHelper.getFromLocal(activity.prefs)

        // A null paymentType or paymentTypeId throws here, before any request is built.
        memberPreferences.PaymentType = paymentType!!
        memberPreferences.PaymentTypeID = paymentTypeId!!
        LogUtil.log("付款", "設定成功 PaymentType = ${paymentType!!} \nPaymentTypeID = ${paymentTypeId!!}")

        req = MemberPreferencesHelper.toReqUpdateMemberPreferences(memberPreferences)
        return req
    }

    override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
        MemberPreferencesHelper.updateSharedPrefs(activity.prefs, req)
        activity.backEvent()
        // Only these three types add a type-specific tag; other values, null included, get just
        // E2008.
        when (paymentType) {
            PaymentType.PP_ACCOUNT.type -> tag(Beagle.EventTag.E2003)
            PaymentType.CREDIT_CARD.type -> tag(Beagle.EventTag.E2004)
            PaymentType.ACL.type -> tag(Beagle.EventTag.E2005)
        }
        tag(Beagle.EventTag.E2008)
    }

    override fun getResDataClass(): Class<BaseResponse> = BaseResponse::class.java
}
