/*
 * Moshi adapter for SNtfBase, which has no properties: reading consumes and discards every name
 * and value of one JSON object and returns a new instance, while writing emits an empty object.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SNtfBaseJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfBase>() {
    /**
     * With no names registered, selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("SNtfBase").append(')') }

    override fun fromJson(reader: JsonReader): SNtfBase {
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
            // Skipping both the name and its value keeps the reader on the next entry.
            reader.skipName()
            reader.skipValue()
            }
        }
        reader.endObject()
        return SNtfBase()
    }

    override fun toJson(writer: JsonWriter, value_: SNtfBase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
