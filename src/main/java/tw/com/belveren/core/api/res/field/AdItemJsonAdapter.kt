/*
 * Reads and writes AdItem as a JSON object keyed AdID, AdImg, AdInfo and ViewType, with one Moshi
 * adapter per value type. fromJson gathers each recognised key into a nullable local and builds
 * the AdItem only after the object closes, so key order in the input does not matter. All four
 * keys are required and none may be null.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdItemJsonAdapter(moshi: Moshi) : JsonAdapter<AdItem>() {
    /**
     * The position of each name is the index selectName returns, which the when branches in
     * fromJson rely on; reordering this list alone would mix the fields up.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AdID", "AdImg", "AdInfo", "ViewType")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "adID")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "adImg")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "viewType")

    override fun fromJson(reader: JsonReader): AdItem {
        var adID: Long? = null
        var adImg: String? = null
        var adInfo: String? = null
        var viewType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name outside options, so both the name and its value are skipped to keep
            // the reader in step; a key that appears twice keeps its later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> adID = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adID", "AdID", reader)
                1 -> adImg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adImg", "AdImg", reader)
                2 -> adInfo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adInfo", "AdInfo", reader)
                3 -> viewType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("viewType", "ViewType", reader)
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and throws missingProperty here, while
        // an explicit JSON null already threw unexpectedNull inside the loop.
        return AdItem(
            adID = adID ?: throw Util.missingProperty("adID", "AdID", reader),
            adImg = adImg ?: throw Util.missingProperty("adImg", "AdImg", reader),
            adInfo = adInfo ?: throw Util.missingProperty("adInfo", "AdInfo", reader),
            viewType = viewType ?: throw Util.missingProperty("viewType", "ViewType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AdID")
        longAdapter.toJson(writer, value_.adID)
        writer.name("AdImg")
        stringAdapter.toJson(writer, value_.adImg)
        writer.name("AdInfo")
        stringAdapter.toJson(writer, value_.adInfo)
        writer.name("ViewType")
        intAdapter.toJson(writer, value_.viewType)
        writer.endObject()
    }

    /**
     * The capacity 28 is the label's length: 21 characters of prefix, 6 for AdItem and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("AdItem").append(')') }
}
