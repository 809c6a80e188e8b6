/*
 * Maps a JSON object with one string field "text" to and from ShareTextUtil using Moshi's
 * streaming reader and writer. The string adapter taken from the Moshi instance converts the value
 * in both directions. This class handles the object braces, matches the key and raises Moshi's
 * errors when the value is absent or null.
 */
package tw.com.belveren.core.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareTextUtilJsonAdapter(moshi: Moshi) : JsonAdapter<ShareTextUtil>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ShareTextUtil {
        reader.beginObject()

        var text: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "text" and -1 for any other key, whose name and value are
            // both skipped; if "text" appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ShareTextUtil(text ?: throw Util.missingProperty("text", "text", reader))
    }

    override fun toJson(writer: JsonWriter, value: ShareTextUtil?) {
        if (value == null) {
            // Null values are rejected, so callers that must write null have to wrap this adapter
            // with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareTextUtil)"
}
