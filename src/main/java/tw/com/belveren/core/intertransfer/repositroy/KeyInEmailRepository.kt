package tw.com.belveren.core.intertransfer.repositroy

import com.appGuard.sdk.DexWall

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseRepository

class KeyInEmailRepository: BaseRepository() {

    // Implemented by the protected DexWall code
    suspend fun editMemberEmail(email: String): Result<BaseResponse> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, email, continuation, 3723)
        }
}
