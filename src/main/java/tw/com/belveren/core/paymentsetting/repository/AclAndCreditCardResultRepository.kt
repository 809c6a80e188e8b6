/*
 * Fetches login info for the ACL and credit-card result screens through the member API service.
 */
package tw.com.belveren.core.paymentsetting.repository

import kotlin.Result
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.base.BaseRepository

class AclAndCreditCardResultRepository : BaseRepository() {
    suspend fun getLoginInfo() : Result<ResGetLoginInfo> {
        return memberApiService.getLoginInfo()
    }
}
