/*
 * Holds one terms entry's status; isApprove is true only when logCreateDate holds non-blank text.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TermStatus(
    val termsType: Int,
    val memberTermsVer: String,
    val termsTypeTitle: String,
    val logCreateDate: String? = null
) : Serializable {
    fun isApprove() = logCreateDate.isNullOrBlank().not()
}
