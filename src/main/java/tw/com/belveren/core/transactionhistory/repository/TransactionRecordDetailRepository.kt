/*
 * Fetches one transaction's detail from paymentApiService, keeps the last successful response in
 * mData, and turns it into ordered display rows for each kind of transaction. The list builders
 * read only mData, so getTransactionDetail must succeed before any of them is called; until then
 * each builder returns an empty list. Each builder creates RecordDetailInfoItem rows holding a
 * label resource, the value text, a color resource and a fourth string, added in a fixed display
 * order. Money values share the currency prefix held in unit. Several builders force non-null
 * fields with !!, so a response missing one of them makes that builder throw instead of returning
 * a partial list.
 */
package tw.com.belveren.core.transactionhistory.repository

import android.text.TextUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiEscrowStatus
import tw.com.belveren.core.api.req.model.ReqGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.transactionhistory.model.RecordDetailInfoItem
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.MoneyFormatter

/**
 * Holds one cached response shared by all builders, so every list reflects whichever transaction
 * was fetched last.
 */
class TransactionRecordDetailRepository : BaseRepository() {

    /**
     * Resolved once, when the repository is constructed. Every MoneyFormatter.format call below
     * receives it as the prefix "$unit " with a trailing space.
     */
    private val unit = BelveRenCoreInjects.getString(CurrencyType.TWD.resId)

    /**
     * Stays null until the first successful fetch. A failed fetch leaves the previous value in
     * place, so builders can still return rows for an earlier trade number after a later request
     * fails.
     */
    private var mData : ResGetTransactionDetail? = null

    /**
     * Wraps both arguments in a ReqGetTransactionDetail, calls the API, and returns the Result
     * unchanged, so the caller still sees the failure and decides how to handle it.
     */
    suspend fun getTransactionDetail(tradeNo: String, transactionType: Int): Result<ResGetTransactionDetail> {
        val detail = ReqGetTransactionDetail(tradeNo, transactionType)
        val result = paymentApiService.getTransactionDetailV1(detail)
        // The response is cached before the Result is returned, so once the caller sees success,
        // any builder can be called at once.
        result.onSuccess {
            mData = it
        }
        return result
    }

    /**
     * Builds the rows for a payment. Optional bonus rows go between the order amount and the
     * transaction time.
     */
    fun getPaymentInfoList(): ArrayList<RecordDetailInfoItem> {
        return arrayListOf<RecordDetailInfoItem>().apply {
            mData?.let { data ->
                val bonus = data.discountBonusList?.firstOrNull {
                    it.bonusID == ResGetTransactionDetail.bonusId_Family
                }
                // Negates the stored bonus. A stored -30 gives 30 and a stored 30 gives -30; no
                // matching entry, or a null bonus value, gives 0. The row at the check below
                // appears only for positive results, so only negative stored values produce a row.
                val totalBonusSpend = bonus?.bonus?.let { - it } ?: 0L
                // Formatted with the currency prefix, or an empty string when there is no matching
                // entry. It is used only inside the bonus row's parentheses.
                val bonusDiscountAmount = bonus?.let {
                    MoneyFormatter.format(it.discountAmount, "$unit ", "")
                }?: ""

                // Looks for the feedback entry with the same bonusID rule. A missing entry or a
                // null feedBackBonus counts as 0, which suppresses the feedback row.
                val feedBonus = data.feedBackList?.firstOrNull {
                    it.bonusID == ResGetTransactionDetail.bonusId_Family
                }
                val totalFeedBonus = feedBonus?.feedBackBonus ?: 0
                // The category row comes first in every builder and shows transactionTypeName as
                // sent by the server.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_category,
                        data.transactionTypeName,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // This row's value and fourth field are fixed literals in the code, not values
                // read from the response.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_payment_way,
                        "電支帳號",
                        R.color.belveren_sdk_black_000000,
                        "(588)1110000568"
                    )
                )
                // payAmount!! throws if the server omits it, and the whole list is then lost.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_order_amount,
                        MoneyFormatter.format(data.payAmount!!, "$unit ", ""),
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // Example: a stored bonus of -30 gives 30. The row text is the pp_sdk_with_point
                // format filled with "30", followed by the formatted discount amount in
                // parentheses.
                if (totalBonusSpend > 0) {
                    add(
                        RecordDetailInfoItem(
                            R.string.pp_sdk_bonus_discount,
                            String.format(
                                BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                                totalBonusSpend.toString()
                            ) + "(${bonusDiscountAmount})",
                            R.color.belveren_sdk_black_000000,
                            ""
                        )
                    )
                }
                // Unlike the spend row, the count goes through AmountUtil.addComma, and the row is
                // colored with the green resource.
                if (totalFeedBonus > 0) {
                    add(
                        RecordDetailInfoItem(
                            R.string.pp_sdk_feedback_bonus,
                            String.format(
                                BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                                AmountUtil.addComma(totalFeedBonus.toLong())
                            ),
                            R.color.belveren_sdk_green_36ad1b,
                            ""
                        )
                    )
                }
                // The time and order-number rows close the payment list whatever the bonus rows
                // contained.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transaction_time,
                        data.transactionDate,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_order_number,
                        data.plusTradeNo,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Builds the rows for an outgoing transfer. A null account name is shown as an empty string.
     */
    fun getTransferOutInfoList(): ArrayList<RecordDetailInfoItem> {
        return arrayListOf<RecordDetailInfoItem>().apply {
            mData?.let { data ->
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_category,
                        data.transactionTypeName,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transfer_out_account_number,
                        data.transferOutAccountName ?: "",
                        R.color.belveren_sdk_black_000000,
                        "(588)1110000568"
                    )
                )
                // The charge row formats the constant -15 rather than a field from the response,
                // so it shows the same amount for every transfer.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transfer_charge,
                        MoneyFormatter.format(-15, "$unit ", ""),
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transfer_date,
                        data.transactionDate,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_order_number,
                        data.plusTradeNo,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // TextUtils.isEmpty is true for both null and "", so the !! below only ever sees a
                // non-empty remark. Otherwise the remark row is omitted.
                if (!TextUtils.isEmpty(data.transferRemark)) {
                    add(
                        RecordDetailInfoItem(
                            R.string.pp_sdk_transfer_remark,
                            data.transferRemark!!,
                            R.color.belveren_sdk_black_000000,
                            ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Same shape as the outgoing-transfer list. Only the account label resource differs; the value
     * still comes from transferOutAccountName.
     */
    fun getTransferInInfoList(): ArrayList<RecordDetailInfoItem> {
        return arrayListOf<RecordDetailInfoItem>().apply {
            mData?.let { data ->
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_category,
                        data.transactionTypeName,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transfer_in_account_number,
                        data.transferOutAccountName ?: "",
                        R.color.belveren_sdk_black_000000,
                        "(588)1110000568"
                    )
                )
                // Uses the same constant charge as the outgoing list.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transfer_charge,
                        MoneyFormatter.format(-15, "$unit ", ""),
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transfer_date,
                        data.transactionDate,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_order_number,
                        data.plusTradeNo,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // The remark row is optional here too, under the same null-or-empty rule.
                if (!TextUtils.isEmpty(data.transferRemark)) {
                    add(
                        RecordDetailInfoItem(
                            R.string.pp_sdk_transfer_remark,
                            data.transferRemark!!,
                            R.color.belveren_sdk_black_000000,
                            ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the rows for a received payment. tradeAmount, receiveAmount and appropriationDate are
     * forced with !!, so all three must be present or the call throws.
     */
    fun getReceiveInfoList(): ArrayList<RecordDetailInfoItem> {
        return arrayListOf<RecordDetailInfoItem>().apply {
            mData?.let { data ->
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_category,
                        data.transactionTypeName,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.belveren_sdk_transaction_detail_customer_payment_type,
                        "電支帳號",
                        R.color.belveren_sdk_black_000000,
                        "(588)1110000568"
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_order_amount,
                        MoneyFormatter.format(data.tradeAmount!!, "$unit ", ""),
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // The fee is interpolated after a literal minus sign instead of going through
                // MoneyFormatter, so it carries no currency prefix. A fee of 12 shows as "-12".
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_payment_gateway_fee,
                        "-${data.paymentHandlingFee}",
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // The amount paid out is the only green row in this list.
                add(
                    RecordDetailInfoItem(
                        R.string.text_trans_record_detail_payment_appropriation_amount,
                        MoneyFormatter.format(data.receiveAmount!!, "$unit ", ""),
                        R.color.belveren_sdk_green_36ad1b,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transaction_time,
                        data.transactionDate,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_order_number,
                        data.plusTradeNo,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // The escrow row is skipped when the status is Disabled. Otherwise its label text
                // is resolved from the status's own resIdLabel resource.
                if (data.apiEscrowStatus != ApiEscrowStatus.Disabled) {
                    add(
                        RecordDetailInfoItem(
                            R.string.pp_sdk_escrow_status,
                            BelveRenCoreInjects.getString(data.apiEscrowStatus.resIdLabel),
                            R.color.belveren_sdk_black_000000,
                            ""
                        )
                    )
                }
                // Disbursement time always comes last, after the optional escrow row.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_disbursement_time,
                        data.appropriationDate!!,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Builds the rows for a withdrawal. withdrawHandlingFee!! is required, and there is no amount
     * row.
     */
    fun getWithdrawalInfoList(): ArrayList<RecordDetailInfoItem> {
        return arrayListOf<RecordDetailInfoItem>().apply {
            mData?.let { data ->
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_category,
                        data.transactionTypeName,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // This row's value and fourth field are fixed literals rather than response data.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_transfer_out_account_number,
                        "Jane Doe",
                        R.color.belveren_sdk_black_000000,
                        "(588)1110000568"
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_withdrawal_charge,
                        MoneyFormatter.format(data.withdrawHandlingFee!!, "$unit ", ""),
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_application_time,
                        data.transactionDate,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // A missing withdrawDate shows as an empty string but still produces a row,
                // colored green.
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_actually_transfer_out_time,
                        data.withdrawDate ?: "",
                        R.color.belveren_sdk_green_36ad1b,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_order_number,
                        data.plusTradeNo,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Builds the rows for a refund. A null refundDesc shows as empty and tradeAmount!! is
     * required.
     */
    fun getRefundInfoList(): ArrayList<RecordDetailInfoItem> {
        return arrayListOf<RecordDetailInfoItem>().apply {
            mData?.let { data ->
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_category,
                        data.transactionTypeName,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_payment_way,
                        "電支帳號",
                        R.color.belveren_sdk_black_000000,
                        "(588)1110000568"
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.text_trans_record_detail_refund_to,
                        data.refundDesc ?: "",
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.pp_sdk_order_amount,
                        MoneyFormatter.format(data.tradeAmount!!, "$unit ", ""),
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                add(
                    RecordDetailInfoItem(
                        R.string.text_trans_record_detail_refund_date,
                        data.transactionDate,
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
                // This last row has an empty value, so it shows only its label.
                add(
                    RecordDetailInfoItem(
                        R.string.text_trans_record_detail_check_original_order_detail,
                        "",
                        R.color.belveren_sdk_black_000000,
                        ""
                    )
                )
            }
        }
    }

}
