/*
 * Holds a credit card number, its expiry year and month as text, and a flag for the check result.
 */
package tw.com.belveren.core.register

class CredtiCardInfo {
    /**
     * 信用卡檢查結果
     */
    var check: Boolean = false

    /**
     * 信用卡號
     */
    var cardNo: String? = null

    /**
     * 信用卡有效期限(yy)
     */
    var authExpireDateYY: String? = null

    /**
     * 信用卡有效期限(mm)
     */
    var authExpireDateMM: String? = null
}
