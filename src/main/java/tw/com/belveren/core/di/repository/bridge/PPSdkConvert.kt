/*
 * Defines hooks that each receive the original suspending API call and return its Result, so an
 * implementation can run, wrap or replace that call.
 */
package tw.com.belveren.core.di.repository.bridge

import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList

interface PPSdkConvert {

    suspend fun convertTransactionDetailV1(
        originCall: suspend () -> Result<ResGetTransactionDetail>
    ): Result<ResGetTransactionDetail>

    suspend fun getRecordList(
        originCall: suspend () -> Result<ResGetTransactionRecordList>
    ): Result<ResGetTransactionRecordList>
}
