package tw.com.belveren.core.verify

/**
 * Contract for deciding whether the security page may appear and for opening it.
 */
interface CheckShowSecurityVerificationI {

    /**
     * 判斷當前頁面是否可顯示安全驗證頁面
     * @return Boolean
     */
    fun canShowSecurityVerificationPage(): Boolean

    /**
     * 啟用安全驗證頁面
     */
    fun startVerifySecurityActivity()
}
