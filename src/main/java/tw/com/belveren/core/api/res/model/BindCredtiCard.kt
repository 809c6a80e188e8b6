package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BindCredtiCard(
    var PayID: String?,
    var CardID: String,
    var CardType: String?,
    var Alias: String?,
    var BankName: String?,
    var BankShortName: String?,
    val BankShortNameEN: String?,
    var Card4No: String?,
    var IsExpired: Boolean?,
    var AuthExpireDateYY: String?,
    var AuthExpireDateMM: String?
) : Serializable {

    fun getShortName(): String {
        // For example, "A" and "B" give "A (B)", with a space, unlike BindAclBank. A null short
        // name with a blank English name gives "".
        return when (BankShortNameEN.isNullOrBlank()) {
            true -> BankShortName ?: ""
            else -> "%s (%s)".format(BankShortName, BankShortNameEN)
        }
    }
}
