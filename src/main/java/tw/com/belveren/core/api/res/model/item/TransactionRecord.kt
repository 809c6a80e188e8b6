package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.formatter.MoneyFormatter

/**
 * [交易紀錄]
 */
@JsonClass(generateAdapter = true)
data class TransactionRecord(
    val plusTradeNo: String,
    @Deprecated(message = "使用 apiTransactionType 替代，有更好的維護性與可讀性。")
    val transactionType: Int,
    val transactionTypeName: String,
    val transactionDate: String,
    val transactionName: String?,
    val transactionAmount: Int,
) {
    /**
     * Resolved on first read and then kept, so the type lookup runs at most once per record.
     */
    val apiTransactionType: ApiTransactionType by lazy {
        ApiTransactionType.getByType(transactionType)
    }
    /**
     * Computed when the record is built, including during JSON parsing, so BelveRenCoreInjects must
     * be ready first. As a body property it stays out of equals, hashCode and copy.
     */
    val amountString: String = MoneyFormatter.format(
        transactionAmount,
        BelveRenCoreInjects.getString(R.string.pp_sdk_currency_twd),
        ""
    )
}
