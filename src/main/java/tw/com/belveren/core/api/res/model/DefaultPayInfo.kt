/*
 * Pairs a required pay ID string with a required Int payment type, and is Serializable.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DefaultPayInfo(
    val payID: String,
    val paymentType: Int
) : Serializable
