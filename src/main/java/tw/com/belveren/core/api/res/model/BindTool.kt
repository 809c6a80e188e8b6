package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BindTool(
    val BankCode: String,
    val BankName: String,
    var BankShortNameEN: String?,
    val BindType: Int,
) : Serializable {

    companion object {
        const val BIND_TYPE_ACL = 1

        const val BIND_TYPE_CREDITCARD = 2
    }

    /**
     * first throws NoSuchElementException when no EnumBindTool entry has a matching BindType.
     */
    fun toEnumBindTool() = EnumBindTool.entries.first { it.BindType == BindType }
}
