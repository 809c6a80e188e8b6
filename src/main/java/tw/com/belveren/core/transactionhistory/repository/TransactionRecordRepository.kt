/*
 * Fetches transaction records and transaction type lists through the payment API service from
 * BaseRepository, wrapping each outcome in a Kotlin Result. Record failures pass through to the
 * caller. The type list instead falls back to a locally built list, so filter options can still be
 * offered when the request fails.
 */
package tw.com.belveren.core.transactionhistory.repository

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.req.model.ReqGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionTypeList
import tw.com.belveren.core.api.res.model.item.TransactionTypeItem
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

class TransactionRecordRepository : BaseRepository() {

    suspend fun getRecordList(transactionHistoryFilter: ReqGetTransactionRecordList): Result<ResGetTransactionRecordList> {
        // A response reporting success is rewrapped via getOrThrow. If the response carries an
        // exception, that exception replaces the result, and because this check runs second it
        // takes precedence.
        var result: Result<ResGetTransactionRecordList> = Result.failure(Exception())
        val response = paymentApiService.getTransactionRecordList(transactionHistoryFilter)
        if (response.isSuccess) {
            result = Result.success(response.getOrThrow())
        }
        response.exceptionOrNull()?.let {
            result = Result.failure(it)
        }
        return result
    }

    suspend fun getFilterTypeList(): Result<ResGetTransactionTypeList> {
        var result: Result<ResGetTransactionTypeList> = Result.failure(Exception())
        val response = paymentApiService.getTransactionTypeList()
        if (response.isSuccess) {
            result = Result.success(response.getOrThrow())
        }
        // Unlike getRecordList, a failing response does not surface here. It is turned into a
        // successful local list.
        if (response.isFailure) {
            // Fall back to the locally defined type list when the request fails
            result = Result.success(getLocalFilterTypeList())
        }
        return result
    }

    /**
     * Builds one TransactionTypeItem per pair, in the listed order with All first. Each item uses
     * the enum's type code and a name resolved from its string resource every time the fallback is
     * built.
     */
    private fun getLocalFilterTypeList() = ResGetTransactionTypeList(
        arrayListOf(
            ApiTransactionType.All to R.string.pp_sdk_all,
            ApiTransactionType.Payment to R.string.pp_sdk_payment,
            ApiTransactionType.Refund to R.string.pp_sdk_refund,
            ApiTransactionType.TopUp to R.string.pp_sdk_topup,
            ApiTransactionType.TransferOut to R.string.pp_sdk_transfer,
            ApiTransactionType.Receive to R.string.pp_sdk_collection,
            ApiTransactionType.Withdrawal to R.string.pp_sdk_withdrawal,
            ApiTransactionType.CanCel to R.string.pp_sdk_cancel,
        ).mapTo(ArrayList()) { (type, resId) ->
            TransactionTypeItem(type.type, BelveRenCoreInjects.getString(resId))
        }
    )
}
