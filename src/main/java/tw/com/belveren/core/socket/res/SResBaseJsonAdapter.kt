/*
 * Moshi adapter for the field-less SResBase: fromJson consumes one JSON object, skipping every
 * key, and returns a new instance; toJson writes an empty object.
 */
package tw.com.belveren.core.socket.res

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SResBaseJsonAdapter(moshi: Moshi) : JsonAdapter<SResBase>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each one is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SResBase {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SResBase()
    }

    override fun toJson(writer: JsonWriter, value: SResBase?) {
        // A null value throws; nullSafe() wraps the adapter so null is written instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SResBase").append(')')
    }
}
