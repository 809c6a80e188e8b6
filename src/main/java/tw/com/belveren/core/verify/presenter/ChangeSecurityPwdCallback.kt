package tw.com.belveren.core.verify.presenter

import com.appGuard.sdk.DexWall

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqChangeSecurityPwd
import tw.com.belveren.core.api.res.model.ResChangeSecurityPwd

class ChangeSecurityPwdCallback(
    apiCallBehavior: ApiCallBehavior,
    val pwd: String,
    val pwdAgain: String,
    val setPwdType: Int,// 1:首設快速註冊, 2:忘記密碼, 3:升等, 4:普通更新
    val appToken: String,
    val presenter: SetSecurityNumPwdPresenter
): CommonApiCallback<ReqChangeSecurityPwd, ResChangeSecurityPwd>(apiCallBehavior) {

    /**
     * Tells the base callback which type the change-password response is read into.
     */
    override fun getResDataClass(): Class<ResChangeSecurityPwd> {
        return ResChangeSecurityPwd::class.java
    }

    /**
     * Built from the password pair, type code and token held by this callback.
     */
    override suspend fun prepareReqData(): ReqChangeSecurityPwd {
        // 實作由 DexWall 於執行期提供
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, continuation, 6953)
        }
    }

    /**
     * Returns a Boolean on whether the error was consumed; its outcome is produced through the
     * continuation.
     */
    override suspend fun onErrorConsume(e: Throwable): Boolean {
        // 實作由 DexWall 於執行期提供
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            DexWall.cL(this, e, continuation, 6952)
        }
    }
}
