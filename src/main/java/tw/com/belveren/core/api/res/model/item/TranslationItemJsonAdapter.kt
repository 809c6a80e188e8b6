/*
 * Converts a TranslationItem to and from a JSON object whose keys "Page", "TranslationJson" and
 * "Style" must all be present with non-null strings. fromJson reads each matched key through the
 * one shared String adapter and skips unknown keys with their values. It builds the item only
 * after the object closes. toJson writes the three keys in that fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationItemJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationItem>() {

    /**
     * The order matters: selectName returns the index in this list (0 Page, 1 TranslationJson, 2
     * Style) or -1, and the when branches in fromJson rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Page",
        "TranslationJson",
        "Style"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "Page")

    override fun fromJson(reader: JsonReader): TranslationItem {
        var page: String? = null
        var translationJson: String? = null
        var style: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // only after the loop with missingProperty. A repeated key overwrites the earlier
                // value.
                0 -> page = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Page", "Page", reader)
                1 -> translationJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TranslationJson", "TranslationJson", reader)
                2 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Style", "Style", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TranslationItem(
            page = page ?: throw Util.missingProperty("Page", "Page", reader),
            translationJson = translationJson ?: throw Util.missingProperty("TranslationJson", "TranslationJson", reader),
            style = style ?: throw Util.missingProperty("Style", "Style", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranslationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Page")
        stringAdapter.toJson(writer, value_.page)
        writer.name("TranslationJson")
        stringAdapter.toJson(writer, value_.translationJson)
        writer.name("Style")
        stringAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of "GeneratedJsonAdapter(TranslationItem)", that is 21 +
     * 15 + 1.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("TranslationItem").append(')') }
}
