/*
 * Converts a JSGetUIDResponse to and from a JSON object whose only member is a string keyed UID.
 * The value goes through Moshi's String adapter. On reading, unknown members are skipped, and both
 * a null and an absent UID throw. Writing expects a non-null response.
 */
package tw.com.belveren.core.util.webview.model.res

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JSGetUIDResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JSGetUIDResponse>() {
    private val options = JsonReader.Options.of("UID")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "UID")

    override fun toString() = 
"GeneratedJsonAdapter(JSGetUIDResponse)"

    override fun fromJson(reader: JsonReader): JSGetUIDResponse {
        var UID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only option, UID; -1 covers every other key, which is dropped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> UID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UID", "UID", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop never saw UID, for example on input {}, the missing-property error is thrown
        // here.
        return JSGetUIDResponse(
            UID = UID ?: throw Util.missingProperty("UID", "UID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JSGetUIDResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UID")
        stringAdapter.toJson(writer, value_.UID)
        writer.endObject()
    }
}
