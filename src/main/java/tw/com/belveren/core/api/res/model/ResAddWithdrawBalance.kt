package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * When read from JSON, Status, the four amounts and DisaplayPage are required. Every String field
 * may be null or absent.
 */
@JsonClass(generateAdapter = true)
class ResAddWithdrawBalance(
    var Status: Int,
    var BankCode: String?,
    var BankAccount: String?,
    var AccountLast5No: String?,
    var BankName: String?,
    var BankShortName: String?,
    var BankShortNameEN: String?,
    var CreateDate: String?,
    var TransferDate: String?,
    var HandlingCharge: Int,
    var TotalAmount: Int,
    var Amount: Int,
    var BelveRenCash: Int,
    var DisaplayPage: Boolean
) : BaseResponse(), Serializable {
    fun isShowFailedAlert(): Boolean {
        return DexWall.cZ(this, 1476)
    }
}
