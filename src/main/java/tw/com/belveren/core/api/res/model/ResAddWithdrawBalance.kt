package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * When read from JSON, Status, the four amounts and DisaplayPage are required. Every String field
 * may be null or absent.
 */
@JsonClass(generateAdapter = true)
class ResAddWithdrawBalance(
    var status: Int,
    var bankCode: String?,
    var bankAccount: String?,
    var accountLast5No: String?,
    var bankName: String?,
    var bankShortName: String?,
    var bankShortNameEN: String?,
    var createDate: String?,
    var transferDate: String?,
    var handlingCharge: Int,
    var totalAmount: Int,
    var amount: Int,
    var belveRenCash: Int,
    var disaplayPage: Boolean
) : BaseResponse(), Serializable {
    fun isShowFailedAlert(): Boolean {
        // A failure that the server does not show as a result page is shown as an alert.
        return !isSuccess && !disaplayPage
    }
}
