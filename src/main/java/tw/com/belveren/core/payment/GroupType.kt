/*
 * Defines two payment groups; fromName matches exact, case-sensitive entry names and returns null
 * otherwise.
 */
package tw.com.belveren.core.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GroupType {
    PAYPAY, TRAFFIC;

    fun isPayPay(): Boolean {
        return this==PAYPAY
    }
    companion object{
        fun fromName(name: String): GroupType? {
            return entries.find { it.name == name }
        }
    }
}
