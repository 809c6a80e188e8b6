/*
 * Reads and writes IdentityCardReverse, which has no fields, as a JSON object. fromJson consumes
 * and discards every member of the input object, and toJson always writes an empty object.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityCardReverseJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityCardReverse>() {
    /**
     * With no names to match, selectName always returns -1, so every member is skipped, both name
     * and value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): IdentityCardReverse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdentityCardReverse()
    }

    override fun toJson(writer: JsonWriter, value_: IdentityCardReverse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * Capacity 41 is 21, plus 19 for the class name, plus 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("IdentityCardReverse").append(')') }
}
