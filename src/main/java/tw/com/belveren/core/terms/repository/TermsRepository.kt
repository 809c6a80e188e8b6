package tw.com.belveren.core.terms.repository

import kotlin.Result

import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetFinancialServicesURL
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.base.BaseRepository

/**
 * Each call maps the response's result payload into a model; the casts throw ClassCastException
 * when the payload is of another type.
 */
open class TermsRepository : BaseRepository() {
    suspend fun getMemberTerms(termsType: Int): Result<ResGetMemberTerms> = safeApiCall(
        getServiceWithToken {
            servicesClient.getMemberTerms(it, termsType)
        }
    ) {
        ResGetMemberTerms().fromApi(
            it.result as SendAppMemberTermsInfo
        )
    }

    suspend fun fetchApproveMemberTerms(
        termsVer: String?,
        termsType: Int?
    ): Result<BaseResponse> = safeApiCall(
        getServiceWithToken {
            servicesClient.approveMemberTerms(it, termsVer, termsType)
        }
    ) {
        // Approval returns no payload, so the whole response is mapped.
        BaseResponse().fromApi(it)
    }

    suspend fun fetchGetFinancialServicesURL(
        itemID: String
    ): Result<ResGetFinancialServicesURL> = safeApiCall(
        getServiceWithToken {
            servicesClient.getFinancialServicesURL(it, itemID)
        }
    ) {
        ResGetFinancialServicesURL().fromApi((it.result as SendAppFinancialServicesURL))
    }

}
