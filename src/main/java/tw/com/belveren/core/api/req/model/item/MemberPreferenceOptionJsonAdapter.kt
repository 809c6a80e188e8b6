/*
 * Reads and writes MemberPreferenceOption as a JSON object with the keys OptionName and
 * OptionValue. fromJson keeps each value in a local variable and skips unknown keys. It builds the
 * object only after the JSON object closes. Both keys are required and neither may be null. toJson
 * writes both keys in that same order.
 */
package tw.com.belveren.core.api.req.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JSON Adapter for [MemberPreferenceOption]
 * */
class MemberPreferenceOptionJsonAdapter(moshi: Moshi) : JsonAdapter<MemberPreferenceOption>() {
    /**
     * Index 0 is OptionName and 1 is OptionValue, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("OptionName", "OptionValue")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "OptionName")

    override fun fromJson(reader: JsonReader): MemberPreferenceOption {
        var optionName: String? = null
        var optionValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed with its value, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws at once, before a missing key is ever checked.
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("OptionName", "OptionName", reader)
                    optionName = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("OptionValue", "OptionValue", reader)
                    optionValue = value
                }
            }
        }
        reader.endObject()
        // OptionName is checked first, so if both keys are missing the error names OptionName.
        var result = MemberPreferenceOption(
            optionName = optionName ?: throw missingProperty("OptionName", "OptionName", reader),
            optionValue = optionValue ?: throw missingProperty("OptionValue", "OptionValue", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MemberPreferenceOption?) {
        // A null object is rejected, so callers that need null output must wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OptionName")
        stringAdapter.toJson(writer, value_.optionName)
        writer.name("OptionValue")
        stringAdapter.toJson(writer, value_.optionValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MemberPreferenceOption").append(')') }
}
