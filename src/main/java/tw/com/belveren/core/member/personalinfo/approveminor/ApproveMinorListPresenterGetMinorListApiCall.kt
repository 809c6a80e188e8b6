/*
 * Sends the minor-list request: exec uses the member API service for the inherited context, sends
 * the prepared request data and headers, and returns the raw Retrofit response.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class ApproveMinorListPresenterGetMinorListApiCall: CommonApiCall() {
    override suspend fun exec(): Response<BaseEncResponse> {
        return apiServiceGetter.getMember(ctx).getMinorList(reqParams.data, reqHeaders)
    }
}
