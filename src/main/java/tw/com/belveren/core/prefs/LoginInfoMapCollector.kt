/*
 * Turns each emitted user-info JSON string into a ResGetLoginInfo for the wrapped collector,
 * building a new Moshi adapter per value; an empty string or a JsonDataException sends null, so
 * cleared or type-mismatched info reaches downstream as null.
 */
package tw.com.belveren.core.prefs

import com.squareup.moshi.JsonDataException

import kotlinx.coroutines.flow.FlowCollector

import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.util.json.JsonUtil

internal class LoginInfoMapCollector(
    private val downstream: FlowCollector<ResGetLoginInfo?>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val info = if (value.isEmpty()) {
            null
        } else {
            try {
                if (value.isNullOrEmpty()) {
                    null
                } else {
                    JsonUtil.newMoshi()
                        .adapter(ResGetLoginInfo::class.java).fromJson(value)
                }
            } catch (_: JsonDataException) {
                null
            }
        }
        downstream.emit(info)
    }
}
