package tw.com.belveren.core.wallet.mywallet

import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.base.BaseRepository

/**
 * Exposes wallet login and verification lookups, each wrapped by load into a Result.
 */
class WalletRepository : BaseRepository() {

    suspend fun getLoginInfo(): Result<ResGetLoginInfo> = load { bff.getLoginInfo() }

    suspend fun getVerifyStatus(): Result<ResGetVerifyStatus> = load { bff.getVerifyStatus() }
}
