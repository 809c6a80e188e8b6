/*
 * Converts LegalRepType objects to and from JSON objects keyed Text and Value. fromJson fills two
 * nullable locals as keys appear, in any order, and discards unknown keys. It builds the
 * LegalRepType after the object closes and throws if a key is missing or null. toJson writes Text
 * then Value with one shared String adapter.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalRepTypeJsonAdapter(moshi: Moshi) : JsonAdapter<LegalRepType>() {
    /**
     * The when in fromJson relies on this order: index 0 is Text and index 1 is Value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Text", "Value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Text")

    override fun fromJson(reader: JsonReader): LegalRepType {
        var text: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Text", "Text", reader)
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Value", "Value", reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicated key keeps its last value; an absent one fails here, with Text checked
        // before Value.
        return LegalRepType(
            text ?: throw Util.missingProperty("Text", "Text", reader),
            value ?: throw Util.missingProperty("Value", "Value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalRepType?) {
        // Nothing is written when value_ is null because the check precedes beginObject.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("Value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Exact length 34: 21 for the prefix, 12 for LegalRepType and 1 for the bracket.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("LegalRepType").append(')') }
}
