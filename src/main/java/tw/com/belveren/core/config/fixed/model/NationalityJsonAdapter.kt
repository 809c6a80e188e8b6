/*
 * Converts Nationality to and from JSON objects keyed "NationalityID" and "NationalityName", which
 * differ in case from the Kotlin property names. Reading matches each key against a prebuilt
 * options table and hands the value to an Int or String adapter from the shared Moshi instance.
 * The object is built only after the closing brace. Writing emits the two keys in a fixed order.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NationalityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Nationality>() {
    /**
     * The positions in this list are the selectName results 0 and 1 handled in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NationalityID",
            "NationalityName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "NationalityID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "NationalityName")

    override fun fromJson(reader: JsonReader): Nationality {
        var nationalityID: Int? = null
        var nationalityName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws instead of storing null; a key seen twice
                // keeps its last value.
                0 -> nationalityID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("NationalityID", "NationalityID", reader)
                1 -> nationalityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("NationalityName", "NationalityName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key was absent once the object ends, a missing-property error is thrown
        // instead of using a default.
        return Nationality(
            nationalityID = nationalityID ?: throw Util.missingProperty("NationalityID", "NationalityID", reader),
            nationalityName = nationalityName ?: throw Util.missingProperty("NationalityName",
                    "NationalityName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Nationality?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("NationalityID")
        intAdapter.toJson(writer, value.nationalityID)
        writer.name("NationalityName")
        stringAdapter.toJson(writer, value.nationalityName)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Nationality").append(')')
    }
}
