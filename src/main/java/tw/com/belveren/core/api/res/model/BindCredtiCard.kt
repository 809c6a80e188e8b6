/*
 * Holds a bound credit card's details as a serializable data class with a Moshi-generated adapter.
 * getShortName formats the bank label for display.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BindCredtiCard(
    var payID: String?,
    var cardID: String,
    var cardType: String?,
    var alias: String?,
    var bankName: String?,
    var bankShortName: String?,
    val bankShortNameEN: String?,
    var card4No: String?,
    var isExpired: Boolean?,
    var authExpireDateYY: String?,
    var authExpireDateMM: String?
) : Serializable {

    fun getShortName(): String {
        // When the English name is blank, the result is bankShortName, or "" if that is null.
        // Otherwise it gives "ABC (X)", with a space, unlike BindAclBank.
        return when (bankShortNameEN.isNullOrBlank()) {
            true -> bankShortName ?: ""
            else -> "%s (%s)".format(bankShortName, bankShortNameEN)
        }
    }
}
