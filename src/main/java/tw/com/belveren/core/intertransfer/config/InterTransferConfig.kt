package tw.com.belveren.core.intertransfer.config

/**
 * 跨行轉帳頁面統一設定
 */
class InterTransferConfig {



    /**
     * Bank code and display name that identify BelveRen, shared by the inter-bank transfer pages.
     */
    companion object {
        const val BANK_CODE_BELVEREN = "388"
        const val BANK_NAME_BELVEREN = "全盈支付 (Plus Pay)"
    }
}
