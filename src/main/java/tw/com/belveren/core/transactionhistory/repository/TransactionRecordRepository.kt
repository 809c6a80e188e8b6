package tw.com.belveren.core.transactionhistory.repository

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.api.req.model.ReqGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList
import tw.com.belveren.core.api.res.model.ResGetTransactionTypeList
import tw.com.belveren.core.base.BaseRepository

class TransactionRecordRepository : BaseRepository() {

    suspend fun getRecordList(transactionHistoryFilter: ReqGetTransactionRecordList): Result<ResGetTransactionRecordList> {
        // This empty failure is replaced by the response value on success or by its own exception
        // on failure.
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

    /**
     * A failed request never reaches the caller; it becomes a success that carries the local list.
     */
    suspend fun getFilterTypeList(): Result<ResGetTransactionTypeList> {
        var result: Result<ResGetTransactionTypeList> = Result.failure(Exception())
        val response = paymentApiService.getTransactionTypeList()
        if (response.isSuccess) {
            result = Result.success(response.getOrThrow())
        }
        if (response.isFailure) {
            // Fall back to the locally defined type list when the request fails
            result = Result.success(getLocalFilterTypeList())
        }
        return result
    }

    /**
     * The cast throws ClassCastException if the returned object is another type.
     */
    private fun getLocalFilterTypeList() = DexWall.cL(this, 5920) as ResGetTransactionTypeList
}
