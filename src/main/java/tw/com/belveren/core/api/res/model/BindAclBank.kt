/*
 * Describes a bound bank account and derives display text from it. getBankInfo builds on
 * getShortName, which adds the English short name in parentheses only when that name is not blank.
 */
package tw.com.belveren.core.api.res.model

import java.io.Serializable

interface BindAclBank : Serializable {

    val accID: Long
    val bankType: Int?
    val bankCode: String
    val bankName: String
    val bankShortName: String
    val bankShortNameEN: String?
    val accountLast5No: String
    val isDelete: Boolean?
    val handlingCharge: Int
    val isMaintain: Boolean?

    fun getShortName(): String {
        // For example, "ABC" with the English name "X" gives "ABC(X)", with no space; null, empty
        // or whitespace-only English names give just "ABC".
        return when (bankShortNameEN.isNullOrBlank()) {
            true -> bankShortName
            else -> "$bankShortName($bankShortNameEN)"
        }
    }

    fun getBankInfo(): String {
        // For example, this gives "ABC(X) 12345".
        return "%s %s".format(getShortName(), accountLast5No)
    }

    /**
     * A null bankType counts as not cooperative.
     */
    fun isCooperativeBank(): Boolean {
        // Bank type 1 is a cooperating bank (real-time deposit), as the withdraw screen reads it.
        return bankType == 1
    }
}
