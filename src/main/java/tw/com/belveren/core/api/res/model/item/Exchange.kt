package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists on the JVM.
 */
@JsonClass(generateAdapter = true)
class Exchange(
    val CurrencyFrom: String = "",
    val CurrencyTo: String = "",
    val ExchangeRate: Float = 0f,
    var Remark: String? = ""
) : Serializable
