/*
 * Maps integer source codes to carrier sources, and falls back to NoneSource for unknown codes.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CarrierSourceType(val source: Int) {
    PP(0),
    FamiCarrier(1),
    NoneSource(2);

    companion object {
        /**
         * Any code that matches no entry also gives NoneSource, so from(7) and from(2) give the
         * same result.
         */
        fun from(findValue: Int): CarrierSourceType = CarrierSourceType.values().firstOrNull { it.source == findValue } ?: NoneSource
    }
}
