package tw.com.belveren.core.wallet.mywallet

import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.base.BaseRepository

/**
 * Exposes wallet login and verification lookups, each returned as the member API service's Result.
 */
class WalletRepository : BaseRepository() {

    suspend fun getLoginInfo(): Result<ResGetLoginInfo> = memberApiService.getLoginInfo()

    suspend fun getVerifyStatus(): Result<ResGetVerifyStatus> = memberApiService.getVerifyStatus()
}
