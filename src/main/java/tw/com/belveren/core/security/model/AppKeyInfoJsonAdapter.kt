/*
 * Converts AppKeyInfo to and from a JSON object with string fields key and iv. Reading collects
 * each field into a nullable local in any order and builds the object only after the object ends.
 * Both fields must be present and non-null, or Moshi throws a JsonDataException.
 */
package tw.com.belveren.core.security.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppKeyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppKeyInfo>() {
    /**
     * Option indexes follow this order: 0 is key and 1 is iv, as the when branches in fromJson
     * expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "iv")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): AppKeyInfo {
        var key: String? = null
        var iv: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws here at once, while an absent name is caught
                    // only after the loop.
                    key = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                1 -> {
                    iv = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iv", "iv", reader)
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a name appears twice, the later value wins because each match overwrites the local.
        return AppKeyInfo(key = key ?: throw Util.missingProperty("key", "key", reader), iv = iv
            ?: throw Util.missingProperty("iv", "iv", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AppKeyInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("iv")
        stringAdapter.toJson(writer, value_.iv)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("AppKeyInfo").append(')') }
}
