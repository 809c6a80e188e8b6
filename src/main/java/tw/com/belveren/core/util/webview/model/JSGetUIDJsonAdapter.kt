/*
 * Reads and writes JSGetUID as a JSON object with one required, non-null string key, token.
 * fromJson consumes the whole object and skips every other key along with its value. It builds the
 * instance only after that, so an object without token fails once it has been fully read. toJson
 * always writes that single key.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class JSGetUIDJsonAdapter(moshi: Moshi) : JsonAdapter<JSGetUID>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JSGetUID? {
        reader.beginObject()

        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array,
                    // and leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JSGetUID(
            token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: JSGetUID?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 30 is the exact length of the result: 21 for the prefix, 8 for JSGetUID
        // and 1 for the closing parenthesis.
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("JSGetUID").append(')')
            .toString()
    }
}
