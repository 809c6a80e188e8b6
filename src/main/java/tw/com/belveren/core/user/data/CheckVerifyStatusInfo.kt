/*
 * Carries nullable status codes and a remark from a verification check; the annotation makes Moshi
 * use the generated adapter that follows.
 */
package tw.com.belveren.core.user.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVerifyStatusInfo(
    /* 下一步要做什麼 */
    var nextStep: Int?,

    /* 交易鍵盤狀態 */
    var secPwdStatus: Int?,

    /* 手勢鎖狀態 */
    var graphicLockPwdStatus: Int?,

    /* 身分驗證審核狀態 */
    var authIDStatus: Int?,

    /* 問題敘述 */
    var remark: String?
) {
    fun isAuthIdStatusChecking(): Boolean {
        // A null authIDStatus gives false; only the value 2 gives true.
        return this.authIDStatus?.equals(2) ?: false
    }
}
