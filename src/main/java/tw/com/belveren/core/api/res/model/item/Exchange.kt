/*
 * Serializable, Moshi-mapped currency conversion record in which every constructor parameter has a
 * default and remark may be null.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class Exchange(
    val currencyFrom: String = "",
    val currencyTo: String = "",
    val exchangeRate: Float = 0f,
    var remark: String? = ""
) : Serializable
