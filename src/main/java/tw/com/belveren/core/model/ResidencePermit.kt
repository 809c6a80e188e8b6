/*
 * Holds one residence permit as a Moshi-serializable value; only the nullable properties may be
 * absent or null in JSON, every other one must be present.
 */
package tw.com.belveren.core.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.register.UniformType

@JsonClass(generateAdapter = true)
data class ResidencePermit(
    val uniformType: UniformType,
    val uniformID: String,
    val issueDate: Long,
    val expireDate: Long?,
    val nationality: Nationality?,
    val name: String,
    val birthday: Long?,
    val email: String?,
    val uniformNumber: String,
    val frontImgID: String,
    val backImgID: String,
)
