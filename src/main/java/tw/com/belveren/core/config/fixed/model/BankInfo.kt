/*
 * Serializable bank code and name; isMaintain sits outside the constructor, so data-class equality
 * and copy ignore it.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BankInfo(
    var code: String,
    var name: String
) : Serializable {

    var isMaintain = false

    fun isBelverenAccount(): Boolean {
        return code == "388"
    }
}
