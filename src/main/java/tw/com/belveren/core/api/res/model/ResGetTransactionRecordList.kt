/*
 * Holds a total count and a list of transaction records, plus the fields inherited from
 * BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.res.model.item.TransactionRecord

@JsonClass(generateAdapter = true)
data class ResGetTransactionRecordList(
    var totalCount: Int,
    var transactionRecordList: ArrayList<TransactionRecord>
) : BaseResponse()
