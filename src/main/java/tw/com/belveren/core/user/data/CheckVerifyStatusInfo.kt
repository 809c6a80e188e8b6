package tw.com.belveren.core.user.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVerifyStatusInfo(
    /* 下一步要做什麼 */
    var NextStep: Int?,

    /* 交易鍵盤狀態 */
    var SecPwdStatus: Int?,

    /* 手勢鎖狀態 */
    var GraphicLockPwdStatus: Int?,

    /* 身分驗證審核狀態 */
    var AuthIDStatus: Int?,

    /* 問題敘述 */
    var Remark: String?
) {
    /**
     * True only when AuthIDStatus is exactly 2. A null status gives false.
     */
    fun isAuthIdStatusChecking(): Boolean {
        return this.AuthIDStatus?.equals(2) ?: false
    }
}
