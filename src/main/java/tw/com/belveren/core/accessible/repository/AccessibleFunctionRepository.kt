/*
 * Provides two suspend fetches, one for account limit info and one for member payment info. Each
 * delegates to the payment repository in BelveRenCoreInjects.dependencies and returns its Result
 * unchanged.
 */
package tw.com.belveren.core.accessible.repository

import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.user.UserPermissions

class AccessibleFunctionRepository : BaseRepository() {
    /**
     * Starts as null and nothing in this class assigns it, so it stays null until a caller sets
     * it.
     */
    var userPermissions: UserPermissions? = null

    suspend fun fetchGetAccountLimitInfo(): Result<ResGetAccountLimitInfo> =
        BelveRenCoreInjects.dependencies.paymentRepository.getAccountLimitInfo()

    suspend fun fetchGetMemberPaymentInfo(): Result<ResGetMemberPaymentInfo> =
        BelveRenCoreInjects.dependencies.paymentRepository.getPaymentInfo()
}
