/*
 * Moshi-serialized request with an account ID, amount and optional bank code, plus BaseRequest
 * fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqAddWithdrawBalance(
    val accountID: Long,
    var amount: Int,
    var bankCode: String? = null
) : BaseRequest()
