/*
 * Converts between JSOpenSubscribeDetail and a JSON object with one required string key, id.
 * fromJson skips every other key, and toJson writes only id. No defaults exist, so the constructor
 * is called directly.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JSOpenSubscribeDetailJsonAdapter(moshi: Moshi) : JsonAdapter<JSOpenSubscribeDetail>() {


    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): JSOpenSubscribeDetail {
        reader.beginObject()
        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id throws at once rather than reaching the constructor.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown keys are consumed with their values so the loop stays aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without an id key throws here.
        return JSOpenSubscribeDetail(
            id = id ?: throw missingProperty("id", "id", reader),
        )

    }

    override fun toJson(writer: JsonWriter, value: JSOpenSubscribeDetail?) {
        @Suppress("UNCHECKED_CAST") if (value == null) {
            // Null values are refused; wrapping the adapter with nullSafe handles them instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("JSOpenSubscribeDetail").append(')')
    }
}
