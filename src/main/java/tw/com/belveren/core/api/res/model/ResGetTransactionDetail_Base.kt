/*
 * Serializable response base holding a transaction's type and status, both as raw numbers and as
 * enums that start as Unknown, plus its trade number, type name, date, balance and error message.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType

/**
 * Asks Moshi's code generator to build a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
open class ResGetTransactionDetail_Base : BaseResponse(), Serializable {
    /**
     * Starts as Unknown.
     */
    var apiTransactionStatus: ApiTransactionStatus = ApiTransactionStatus.Unknown
        set(value) {
            field = value
        }

    /**
     * Starts as Unknown, like apiTransactionStatus; the setter only stores the value.
     */
    var apiTransactionType: ApiTransactionType = ApiTransactionType.Unknown
        set(value) {
            field = value
        }

    /** 交易類型 */
    var transactionType: Int = 0

    var plusTradeNo: String? = null
        get() = field
        set(value) {
            field = value
        }

    var transactionTypeName: String? = null
        get() = field
        set(value) {
            field = value
        }

    var transactionDate: String? = null
        get() = field
        set(value) {
            field = value
        }

    /** 交易狀態 */
    var transactionStatus: Int = 0

    var belveRenBalance: Int? = null

    var transactionErrorMessage: String? = null

}
