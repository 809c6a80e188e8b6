package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable, so any field type added here must also be serializable.
 */
@JsonClass(generateAdapter = true)
data class Term(
    var TermsType: Int?,
    var TermsTypeTitle: String?,
    var MemberTermsVer: String?,
    var IsRequired: Boolean? = true,
    var MemberTerms: String? = null,
    val Content: String? = null
) : Serializable {
    companion object{
        /**
         * Placeholder with type 0, blank strings and IsRequired false instead of the constructor
         * default true.
         */
        fun getEmptyTerm(): Term {
            return Term(0, "", "", false,"",null)
        }

    }

    // Keeps only type, version and terms; the other fields are cleared for the request body.
    fun toRequestTerm(): Term {
        return this.copy(TermsTypeTitle = null, IsRequired = null, Content = null)
    }

}
