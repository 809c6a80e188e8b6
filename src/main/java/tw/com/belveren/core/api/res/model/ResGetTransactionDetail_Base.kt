package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType

@JsonClass(generateAdapter = true)
open class ResGetTransactionDetail_Base : BaseResponse(), Serializable {
    /**
     * Starts as Unknown. The setter passes the value to DexWall.cV with id 1696 and does not
     * assign the backing field within this class.
     */
    var apiTransactionStatus: ApiTransactionStatus = ApiTransactionStatus.Unknown
        set(value) {
            DexWall.cV(this, value, 1696)
        }

    var apiTransactionType: ApiTransactionType = ApiTransactionType.Unknown
        set(value) {
            DexWall.cV(this, value, 1697)
        }

    /** 交易類型 */
    var TransactionType: Int = 0

    var PlusTradeNo: String?
        get() = DexWall.cL(this, 1693) as String?
        set(value) {
            DexWall.cV(this, value, 1698)
        }

    var TransactionTypeName: String?
        get() = DexWall.cL(this, 1695) as String?
        set(value) {
            DexWall.cV(this, value, 1700)
        }

    var TransactionDate: String?
        get() = DexWall.cL(this, 1694) as String?
        set(value) {
            DexWall.cV(this, value, 1699)
        }

    /** 交易狀態 */
    var TransactionStatus: Int = 0

    /**
     * Defaults to null when never set, unlike TransactionType and TransactionStatus, which default
     * to 0.
     */
    var BelveRenBalance: Int? = null

    var TransactionErrorMessage: String? = null

}
