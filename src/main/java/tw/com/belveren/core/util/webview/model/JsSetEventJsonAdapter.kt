/*
 * Converts a JsSetEvent to and from a JSON object with one required string, "name", through Moshi.
 * fromJson skips unknown keys. It throws on an explicit null while reading and on a missing key
 * after the object closes, then passes the name to the constructor. toJson writes the name back
 * under the same key.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsEvent ( JS.JsSetEvent )
 */
internal class JsSetEventJsonAdapter(moshi: Moshi) : JsonAdapter<JsSetEvent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "name",
        )

    override fun fromJson(reader: JsonReader): JsSetEvent {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"name": null} fails here with an unexpected-null error, while {} fails later
                // with a missing-property error.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsSetEvent(
            name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsSetEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Capacity 32 fits the label exactly: 21 characters of prefix, 10 of type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("JsSetEvent").append(')') }
}
