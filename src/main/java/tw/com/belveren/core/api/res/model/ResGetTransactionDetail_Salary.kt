/*
 * Holds a transaction detail with a required transfer-in account and name, optional agency payment
 * fields and an amount defaulting to 0, over inherited base fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Salary(
    var transferInAccount: String,
    var transferInAccountName: String,
    var agencyPaymentUBN: String?,
    var agencyPaymentAmount: Int = 0,
    var agencyPaymentRemark: String?,
    var agencyPaymentAccount: String?,
    var agencyPaymentOrgName: String?
) : ResGetTransactionDetail_Base(), Serializable
