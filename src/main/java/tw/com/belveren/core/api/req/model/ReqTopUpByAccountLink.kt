package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * BankCode, AccountID and Amount have no defaults, so all three must appear in the JSON.
 */
@JsonClass(generateAdapter = true)
class ReqTopUpByAccountLink(
    BankCode: String,
    AccountID: Long,
    Amount: Int
) : BaseRequest() {
    var BankCode: String = BankCode

    var AccountID: Long = AccountID

    var Amount: Int = Amount
}
