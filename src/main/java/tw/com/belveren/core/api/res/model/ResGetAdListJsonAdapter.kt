/*
 * Converts between the ad-list JSON object and ResGetAdList. fromJson collects AdList, RtnCode and
 * RtnMsg into locals, builds the object from AdList and then sets the two inherited fields. toJson
 * writes all three keys back under the same names.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.field.AdItem

class ResGetAdListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetAdList>() {
    /**
     * Branch numbers in fromJson are these positions: 0 is AdList, 1 is RtnCode, 2 is RtnMsg.
     */
    private val options = JsonReader.Options.of("AdList", "RtnCode", "RtnMsg")

    /**
     * Types.newParameterizedType describes List<AdItem>, so Moshi supplies a list adapter that
     * reads each element with the adapter for AdItem.
     */
    private val listOfAdItemAdapter: JsonAdapter<List<AdItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdItem::class.java), emptySet(), "AdList"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetAdList {
        var adList: List<AdItem>? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // AdList must be present and not null, but an empty array is accepted and yields
                // an empty list.
                0 -> adList = listOfAdItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdList", "AdList", reader)
                1 -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                2 -> RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing AdList fails only here, after the whole object has been read; the return
        // fields are applied afterwards because they are not constructor parameters.
        return ResGetAdList(adList = adList ?: throw Util.missingProperty("AdList", "AdList", reader)).apply {
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    /**
     * Null input throws; the adapter must be wrapped with nullSafe() to write a nullable value.
     */
    override fun toJson(writer: JsonWriter, value: ResGetAdList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("AdList")
        listOfAdItemAdapter.toJson(writer, value.adList)

        writer.name("RtnCode")
        intAdapter.toJson(writer, value.RtnCode)

        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.RtnMsg)

        writer.endObject()
    }

    /**
     * The 34-character result fits the starting capacity of 40.
     */
    override fun toString() = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("ResGetAdList")
        append(')')
    }
}
