/*
 * Describes a bank binding option whose bindType can be compared with the companion constants or
 * turned into an EnumBindTool.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BindTool(
    val bankCode: String,
    val bankName: String,
    var bankShortNameEN: String?,
    val bindType: Int,
) : Serializable {

    companion object {
        const val BIND_TYPE_ACL = 1

        const val BIND_TYPE_CREDITCARD = 2
    }

    /**
     * Throws NoSuchElementException when no EnumBindTool entry has this bindType.
     */
    fun toEnumBindTool() = EnumBindTool.entries.first { it.bindType == bindType }
}
