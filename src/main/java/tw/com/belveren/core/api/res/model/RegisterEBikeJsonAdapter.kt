/*
 * Converts between a JSON object with a single "Data" string and RegisterEBike. fromJson reads
 * every key once, keeps the last "Data" value if the key repeats, skips all other keys, and only
 * builds the object after endObject. toJson writes that same single key, so a written object reads
 * back unchanged.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterEBikeJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterEBike>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Data")

    /**
     * Looked up once per adapter instance and reused for every read and write of the field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Data")

    override fun fromJson(reader: JsonReader): RegisterEBike {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for Data fails here at once rather than leaving data null.
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Data", "Data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Key matching is exact, so {"data":"x"} lands here, is skipped, and parsing
                    // then fails below as a missing Data property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterEBike(
            data ?: throw Util.missingProperty("Data", "Data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterEBike?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("Data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(RegisterEBike); the 42 only sizes the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RegisterEBike").append(')')
    }
}
