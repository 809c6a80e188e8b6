package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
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

    override fun toJson(writer: JsonWriter, value: ViewSettingModel?) = DexWall.cV(this, writer, value, 1811)

    override fun toString(): String = DexWall.cL(this, 1812) as String
}
