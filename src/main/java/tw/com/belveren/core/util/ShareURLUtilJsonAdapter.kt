/*
 * Converts between ShareURLUtil and a JSON object holding one string field "url", in the same way
 * as the text adapter. Moshi's string adapter converts the value, and reading fails if the key is
 * absent or its value is null.
 */
package tw.com.belveren.core.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareURLUtilJsonAdapter(moshi: Moshi) : JsonAdapter<ShareURLUtil>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ShareURLUtil {
        reader.beginObject()

        // Holds the "url" value and stays null until that key is read, so an object without it
        // ends in missingProperty at the return below.
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ShareURLUtil(text ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value: ShareURLUtil?) {
        if (value == null) {
            // Writing null is refused here, so a nullable value needs the nullSafe() wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareURLUtil)"
}
