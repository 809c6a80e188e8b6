/*
 * Converts ViewSettingModel to and from a JSON object with the capitalized keys Logo,
 * DateTimeFormat, TranslationJson and Style. Reading makes one pass, matches each key by position
 * in options and reads its value with a shared nullable string adapter. Writing emits the same
 * four keys in the same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViewSettingModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViewSettingModel>() {
    /**
     * fromJson's when branches 0 to 3 rely on this order, so reordering the names here means
     * reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Logo", "DateTimeFormat",
            "TranslationJson", "Style")
    /**
     * All four fields use this one adapter; "Logo" is only the name it is looked up under.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "Logo")

    override fun fromJson(reader: JsonReader): ViewSettingModel {
        var logo: String? = null
        var dateTimeFormat: String? = null
        var translationJson: String? = null
        var style: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    dateTimeFormat = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    translationJson = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    style = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unlisted keys are dropped together with their values, so extra keys never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is optional, so an empty object {} gives a model with all four fields null.
        return ViewSettingModel(
                logo,
                dateTimeFormat,
                translationJson,
                style
        )
    }

    /**
     * Passing a null model throws; callers that need null output must use the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ViewSettingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("DateTimeFormat")
        nullableStringAdapter.toJson(writer, value_.dateTimeFormat)
        writer.name("TranslationJson")
        nullableStringAdapter.toJson(writer, value_.translationJson)
        writer.name("Style")
        nullableStringAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "ViewSettingModel" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ViewSettingModel").append(')') }
}
