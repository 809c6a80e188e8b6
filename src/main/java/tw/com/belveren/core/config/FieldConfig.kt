/*
 * Holds compile-time limits for identity and uniform number lengths and for single transaction
 * amounts.
 */
package tw.com.belveren.core.config

object FieldConfig {
    // 統一編號最大長度
    const val UNIFORM_NUMBER_MAX_LENGTH = 10
    // 身分證號最大長度
    const val IDENTITY_NUMBER_MAX_LENGTH = 10
    // 單次交易支出最高限額
    const val TRANS_AMOUNT_MAXIMUM = 49999L
    // 單次承攬交易最大上限
    const val ONE_TIME_PAYMENT_MAXIMUM = 300000
}
