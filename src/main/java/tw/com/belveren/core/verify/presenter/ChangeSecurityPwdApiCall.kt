package tw.com.belveren.core.verify.presenter

import com.appGuard.sdk.DexWall

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.res.BaseEncResponse

class ChangeSecurityPwdApiCall(): CommonApiCall() {

    /**
     * The block may return a value at once or suspend until the continuation resumes; callers see
     * a Response either way.
     */
    override suspend fun exec(): Response<BaseEncResponse> {
        // 實作由 DexWall 於執行期提供
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, continuation, 6949)
        }
    }
}
