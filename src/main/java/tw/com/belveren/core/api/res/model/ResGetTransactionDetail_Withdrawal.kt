/*
 * Holds withdrawal detail fields on top of the shared transaction detail base, serializable
 * through Java and through a Moshi-generated adapter; the account fields and amounts are required,
 * while dates and bank details may be null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Withdrawal(
    /** 提領日期 */
    var withdrawDate: String?,
    /** 提領退款日期 */
    var withdrawRefundDate: String?,
    /** 提領儲值帳戶 */
    var belveRenAccount: String,
    /** 提領銀行代碼 */
    var withdrawBankCode: String?,
    /** 提領銀行名稱 */
    var withdrawBankName: String?,
    /** 提領帳戶號碼 */
    var withdrawAccount: String,
    /** 提領金額 */
    var withdrawAmount: Int,
    /** 提領手續費 */
    var withdrawHandlingFee: Int
) : ResGetTransactionDetail_Base(), Serializable
