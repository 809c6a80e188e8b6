/*
 * Holds the fields that all transaction detail screens share and fills them from a base response.
 * The detail models here extend it and call setData first.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Base

open class TransactionDetailModel() {
    lateinit var tradeNo: ObservableField<String>
        private set
    lateinit var transactionDate: ObservableField<String>
        private set
    lateinit var transactionStatus: ObservableField<ApiTransactionStatus>
        private set
    lateinit var transactionType: ObservableField<String>
        private set

    /**
     * Unset until setData runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var apiTransactionType: ApiTransactionType
        private set

    init {
        tradeNo = ObservableField("")
        transactionDate = ObservableField("")
        transactionStatus = ObservableField()
        transactionType = ObservableField("")
    }

    /**
     * The raw status and type codes are mapped to enum values through getByStatus and getByType,
     * while the type name is kept as text.
     */
    fun setData(data: ResGetTransactionDetail_Base) {
        tradeNo.set(data.plusTradeNo)
        transactionDate.set(data.transactionDate)
        transactionStatus.set(ApiTransactionStatus.getByStatus(data.transactionStatus))
        transactionType.set(data.transactionTypeName)
        apiTransactionType = ApiTransactionType.getByType(data.transactionType)
    }
}
