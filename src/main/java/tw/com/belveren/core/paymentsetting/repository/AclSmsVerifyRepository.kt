package tw.com.belveren.core.paymentsetting.repository

import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.req.model.ReqCheckBankAccountOTP
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP
import tw.com.belveren.core.base.BaseRepository

class AclSmsVerifyRepository: BaseRepository() {

    /**
     * The request is converted with toApiRequestBody before sending; the OTP check takes its own
     * request and returns its own result type.
     */
    suspend fun checkBankAccount(request: ReqCheckBankAccount): Result<ResCheckBankAccount> {
        return apiCall { getRootService().checkBankAccount(request.toApiRequestBody()) }
    }

    suspend fun checkBankAccountOTP(request: ReqCheckBankAccountOTP): Result<ResCheckBankAccountOTP> {
        return apiCall { getRootService().checkBankAccountOTP(request.toApiRequestBody()) }
    }
}
