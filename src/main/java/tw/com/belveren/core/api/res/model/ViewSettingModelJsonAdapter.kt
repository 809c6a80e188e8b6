package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViewSettingModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViewSettingModel>() {
    /**
     * selectName returns a position in this list, and the branches in fromJson are numbered by it.
     * Reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Logo", "DateTimeFormat",
            "TranslationJson", "Style")
    /**
     * One nullable adapter serves all four fields, since each one is a String? in the model.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "Logo")

    override fun fromJson(reader: JsonReader): ViewSettingModel {
        var Logo: String? = null
        var DateTimeFormat: String? = null
        var TranslationJson: String? = null
        var Style: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    Logo = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    DateTimeFormat = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    TranslationJson = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    Style = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON stays null, the same as an explicit null.
        return ViewSettingModel(
                Logo,
                DateTimeFormat,
                TranslationJson,
                Style
        )
    }

    override fun toJson(writer: JsonWriter, value_: ViewSettingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Logo")
        nullableStringAdapter.toJson(writer, value_.Logo)
        writer.name("DateTimeFormat")
        nullableStringAdapter.toJson(writer, value_.DateTimeFormat)
        writer.name("TranslationJson")
        nullableStringAdapter.toJson(writer, value_.TranslationJson)
        writer.name("Style")
        nullableStringAdapter.toJson(writer, value_.Style)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ViewSettingModel").append(')') }
}
