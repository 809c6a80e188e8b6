/*
 * Converts KeyInfo to and from a JSON object with the fields Key and IV, in the shape of a Moshi
 * generated adapter. Reading walks the names, keeps the two known string fields, skips any others,
 * and builds KeyInfo only after the object is closed.
 */
package tw.com.belveren.core.api.header.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyInfo>() {
    /**
     * Index 0 is Key and 1 is IV in selectName below; the JSON name Key differs in case from the
     * property key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Key", "IV")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "Key")

    override fun fromJson(reader: JsonReader): KeyInfo {
        var key: String? = null
        var iv: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once rather than reaching the missing-field
                    // check.
                    key ?: throw Util.unexpectedNull("Key", "Key", reader)
                }

                1 -> {
                    iv = stringAdapter.fromJson(reader)
                    iv ?: throw Util.unexpectedNull("IV", "IV", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field fails here; if a name repeats, the last value read wins.
        return KeyInfo(
            key ?: throw Util.missingProperty("Key", "Key", reader),
            iv ?: throw Util.missingProperty("IV", "IV", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeyInfo?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("IV")
        stringAdapter.toJson(writer, value_.IV)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(keyInfo)"
}
