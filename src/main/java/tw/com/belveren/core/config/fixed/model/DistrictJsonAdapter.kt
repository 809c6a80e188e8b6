/*
 * Converts District objects to and from JSON objects whose keys are Text, Value and ZipCode.
 * Reading stores each key in a nullable local, accepts the keys in any order and builds the
 * District only after the closing brace. A missing key or an explicit null therefore fails with an
 * exception instead of yielding a partial object. Writing emits the three keys in that fixed order
 * through one shared String adapter.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DistrictJsonAdapter(moshi: Moshi) : JsonAdapter<District>() {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
     * exact order; names must match case for case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Text", "Value", "ZipCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Text")

    override fun fromJson(reader: JsonReader): District {
        var text: String? = null
        var value: String? = null
        var zipCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Text", "Text", reader)
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Value", "Value", reader)
                }
                2 -> {
                    zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ZipCode", "ZipCode", reader)
                }
                -1 -> {
                    // An unrecognized name comes back as -1 without being consumed, so the name
                    // and then its value are both skipped; a repeated known key just overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so when several keys are absent only the
        // first, Text, is reported.
        return District(
            text ?: throw Util.missingProperty("Text", "Text", reader),
            value ?: throw Util.missingProperty("Value", "Value", reader),
            zipCode ?: throw Util.missingProperty("ZipCode", "ZipCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: District?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("Value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("ZipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length: 21 for the prefix, 8 for District, 1 for the bracket.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("District").append(')') }
}
