/*
 * Holds the list of transaction type items, plus the fields inherited from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.api.res.model.item.TransactionTypeItem

@JsonClass(generateAdapter = true)
data class ResGetTransactionTypeList(
    var transactionTypeList: ArrayList<TransactionTypeItem>
) : BaseResponse()
