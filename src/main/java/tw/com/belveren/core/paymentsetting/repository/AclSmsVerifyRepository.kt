/*
 * Forwards bank-account check requests and bank-account OTP check requests to memberApiService.
 * Each method returns the service's Result as it is, and the class keeps no state of its own.
 */
package tw.com.belveren.core.paymentsetting.repository

import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.req.model.ReqCheckBankAccountOTP
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP
import tw.com.belveren.core.base.BaseRepository

class AclSmsVerifyRepository: BaseRepository() {

    suspend fun checkBankAccount(request: ReqCheckBankAccount): Result<ResCheckBankAccount> {
        // Failures come back inside the Result, and nothing here catches or retries them.
        return memberApiService.checkBankAccount(request)
    }

    suspend fun checkBankAccountOTP(request: ReqCheckBankAccountOTP): Result<ResCheckBankAccountOTP> {
        return memberApiService.checkBankAccountOTP(request)
    }
}
