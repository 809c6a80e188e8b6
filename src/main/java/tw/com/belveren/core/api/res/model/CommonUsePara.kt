package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * PayFeeType and Parameter1Value must be non-null; the other four may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class CommonUsePara(
    var PayFeeType: Int,
    var Parameter1Value: String,
    var Parameter2Value: String?,
    var Parameter3Value: String?,
    var Parameter4Value: String?,
    var Parameter5Value: String?
): Serializable
