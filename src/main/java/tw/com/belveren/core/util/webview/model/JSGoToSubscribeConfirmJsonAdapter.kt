/*
 * Converts JSGoToSubscribeConfirm to and from a JSON object with one required, non-null string
 * key, data. fromJson scans the object, keeps the last data value it sees and skips everything
 * else. It constructs the instance once the object is closed, and toJson writes the single key.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class JSGoToSubscribeConfirmJsonAdapter(moshi: Moshi) :
    JsonAdapter<JSGoToSubscribeConfirm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JSGoToSubscribeConfirm? {
        reader.beginObject()

        var data: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both this null check and the missing-key check below report the property as
                    // data_, while the JSON key is data.
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JSGoToSubscribeConfirm(
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: JSGoToSubscribeConfirm?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 equals 21 for the prefix, 22 for the class name and 1 for the
        // parenthesis.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("JSGoToSubscribeConfirm").append(')')
            .toString()
    }
}
