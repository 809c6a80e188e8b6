package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.paymentsetting.model.BankCode

/**
 * Only BankShortNameEN has a default (empty string). Every other field must be present and
 * non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class BankItem(
    val bankCode: String,
    val bankName: String,
    val bankShortName: String,
    val bankShortNameEN: String = "",
    val isDisable: Int,
    val disableDesc: String
) : Serializable {
    // The bank's BankCode entry, or null for a bank the SDK has no entry for.
    val bankCodeEntry: BankCode?
        get() = BankCode.fromBankCode(bankCode)
}
