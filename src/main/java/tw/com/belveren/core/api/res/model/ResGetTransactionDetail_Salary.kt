package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * AgencyPaymentAmount falls back to 0 when the JSON omits it. The transaction fields come from the
 * base class.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_Salary(
    var TransferInAccount: String,
    var TransferInAccountName: String,
    var AgencyPaymentUBN: String?,
    var AgencyPaymentAmount: Int = 0,
    var AgencyPaymentRemark: String?,
    var AgencyPaymentAccount: String?,
    var AgencyPaymentOrgName: String?
) : ResGetTransactionDetail_Base(), Serializable
