package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable, so any field type added here must also be serializable.
 */
@JsonClass(generateAdapter = true)
data class Term(
    var termsType: Int?,
    var termsTypeTitle: String?,
    var memberTermsVer: String?,
    var isRequired: Boolean? = true,
    var memberTerms: String? = null,
    val content: String? = null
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
        return this.copy(termsTypeTitle = null, isRequired = null, content = null)
    }

}
