package tw.com.belveren.core.verify.presenter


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
        return ReqChangeSecurityPwd(pwd, pwdAgain, setPwdType, appToken)
    }

    /**
     * The error is shown in an alert and counted as consumed; the presenter then skips the
     * completion step.
     */
    override suspend fun onErrorConsume(e: Throwable): Boolean {
        return super.onErrorConsume(e)
    }
}
