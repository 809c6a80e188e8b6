/*
 * Converts a JSGetSystemTime to and from a JSON object with one string member, timestamp. The
 * value itself goes through Moshi's String adapter. Reading ignores any other keys and requires
 * timestamp to be present and non-null.
 */
package tw.com.belveren.core.util.webview.model.res

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JSGetSystemTimeJsonAdapter(moshi: Moshi) : JsonAdapter<JSGetSystemTime>() {
    private val options = JsonReader.Options.of("timestamp")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "timestamp")

    override fun toString() = 
"GeneratedJsonAdapter(JSGetSystemTime)"

    override fun fromJson(reader: JsonReader): JSGetSystemTime {
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for the timestamp name and -1 for any other name; the name and
            // value of an unknown key are both skipped, so extra keys do not break parsing.
            when (reader.selectName(options)) {
                0 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here as a missing property, while an explicit JSON null has already
        // failed inside the loop as an unexpected null.
        return JSGetSystemTime(
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JSGetSystemTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
