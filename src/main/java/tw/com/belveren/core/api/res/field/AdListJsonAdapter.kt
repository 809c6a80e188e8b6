/*
 * Reads and writes AdList as a JSON object with four required keys: AdID, AdImg, AdInfo and
 * ViewType. fromJson gathers values by options index and constructs AdList after the object
 * closes. toJson reads the values back through the getters in the same order.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AdListJsonAdapter(moshi: Moshi) : JsonAdapter<AdList>() {
    /**
     * Index order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AdID", "AdImg", "AdInfo", "ViewType")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "AdID")
    /**
     * Reused for both AdImg and AdInfo.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "AdImg")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ViewType")

    /**
     * Never returns null, since it either builds an AdList or throws. A key given as JSON null
     * fails at once with unexpectedNull, and a key that never appears fails with missingProperty
     * after endObject. Duplicate keys keep the last value.
     */
    override fun fromJson(reader: JsonReader): AdList? {
        var adId: Long? = null
        var adImg: String? = null
        var adInfo: String? = null
        var viewType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdID", "AdID", reader)
                1 -> adImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdImg", "AdImg", reader)
                2 -> adInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdInfo", "AdInfo", reader)
                3 -> viewType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ViewType", "ViewType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, name then value, so extra fields in a response do
                    // not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdList(
            adId ?: throw Util.missingProperty("AdID", "AdID", reader),
            adImg ?: throw Util.missingProperty("AdImg", "AdImg", reader),
            adInfo ?: throw Util.missingProperty("AdInfo", "AdInfo", reader),
            viewType ?: throw Util.missingProperty("ViewType", "ViewType", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, and wrapping the adapter with nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value: AdList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AdID")
        longAdapter.toJson(writer, value.getAdID())
        writer.name("AdImg")
        stringAdapter.toJson(writer, value.getAdImg())
        writer.name("AdInfo")
        stringAdapter.toJson(writer, value.getAdInfo())
        writer.name("ViewType")
        intAdapter.toJson(writer, value.getViewType())
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 is exactly the length of GeneratedJsonAdapter(AdList).
        return StringBuilder(28).apply {
            append("GeneratedJsonAdapter(").append("AdList").append(')')
        }.toString()
    }

}
