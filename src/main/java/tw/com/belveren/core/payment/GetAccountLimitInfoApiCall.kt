/*
 * Sends the account-limit request to the payment service, passing the request data and headers
 * held by CommonApiCall.
 */
package tw.com.belveren.core.payment

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class GetAccountLimitInfoApiCall : CommonApiCall() {

    override suspend fun exec(): retrofit2.Response<BaseEncResponse> {
        return apiServiceGetter.getPayment(ctx).getAccountLimitInfo(reqParams.data, reqHeaders)
    }
}
