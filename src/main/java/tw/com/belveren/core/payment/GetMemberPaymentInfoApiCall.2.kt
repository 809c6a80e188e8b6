package tw.com.belveren.core.payment

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

/**
 * Fetches the member's payment methods, sending the request data and headers set on CommonApiCall.
 */
class GetMemberPaymentInfoApiCall: CommonApiCall() {

    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getPayment(ctx).getMemberPaymentInfo(reqParams.data, reqHeaders)
    }

}
