package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TermStatus(
    val TermsType: Int,
    val MemberTermsVer: String,
    val TermsTypeTitle: String,
    val LogCreateDate: String? = null
) : Serializable {
    /**
     * True only for non-blank text; a null, empty or whitespace-only LogCreateDate means not
     * approved.
     */
    fun isApprove() = LogCreateDate.isNullOrBlank().not()
}
