/*
 * Serializable model with one required string field, mapped by RegisterEBikeJsonAdapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RegisterEBike(
    val data:String
) : Serializable
