package tw.com.belveren.core.di.repository.bridge

import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionRecordList

class DefaultPPSdkConvert : PPSdkConvert {

    override suspend fun convertTransactionDetailV1(
        originCall: suspend () -> Result<ResGetTransactionDetail>
    ): Result<ResGetTransactionDetail> {
        // The default conversion runs the original call once and passes its result on unchanged.
        return originCall()
    }

    override suspend fun getRecordList(originCall: suspend () -> Result<ResGetTransactionRecordList>): Result<ResGetTransactionRecordList> {
        return originCall()
    }
}
