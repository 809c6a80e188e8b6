/*
 * A request that extends BaseRequest and carries a bank code, an account ID and an amount, read
 * and written by Moshi.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqTopUpByAccountLink(
    bankCode: String,
    accountID: Long,
    amount: Int
) : BaseRequest() {
    var bankCode: String = bankCode

    var accountID: Long = accountID

    var amount: Int = amount
}
