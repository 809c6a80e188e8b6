package tw.com.belveren.core.paymentsetting.model

/**
 * Belveren Account Link Code
 */

enum class BankCode(val bankCode: String, var accountLengthLimit: Int = 0) {
    /**
     * The limit defaults to 0; as a var on a shared enum constant, any change is seen app-wide.
     */
    ACL_808("808", 13), // 玉山
    ACL_812("812"), // 台新
    ACL_013("013"), // 國泰世華
    ACL_822("822"), // 中國信託
    ACL_012("012"), // 北富銀
    ACL_806("806"), // 元大商業銀行
    ACL_700("700", 14), // 中華郵政
    ACL_103("103"), // 新光銀行
    ACL_004("004", 12), // 台灣銀行
    ACL_050_TBB("050", 11), // BelveRen 台灣企銀
    ACL_009_CHB("009", 14); // BelveRen 彰化銀行

    companion object {
        /**
         * Returns null for a null or unmatched code.
         */
        fun fromBankCode(bankCode: String?): BankCode? {
            return values().firstOrNull { it.bankCode == bankCode }
        }
    }

}
