/*
 * Holds a pay fee type with one required and four optional parameter values; Moshi generates its
 * JSON adapter, and it is Serializable.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommonUsePara(
    var payFeeType: Int,
    var parameter1Value: String,
    var parameter2Value: String?,
    var parameter3Value: String?,
    var parameter4Value: String?,
    var parameter5Value: String?
): Serializable
