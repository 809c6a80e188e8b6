/*
 * Maps ResGetAppNotifyCounts to and from a JSON object with the keys Counts, RtnCode and RtnMsg.
 * fromJson collects the keys in any order and fails unless Counts arrives as a non-null number.
 * toJson writes the three keys in the same order as the options. One Int adapter serves both
 * Counts and RtnCode.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetAppNotifyCountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetAppNotifyCounts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Counts", "RtnCode",
        "RtnMsg")

    /**
     * This one adapter decodes both Counts and RtnCode, since both are plain Int values.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "Counts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")!!

    override fun fromJson(reader: JsonReader): ResGetAppNotifyCounts {
        var counts: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for Counts throws, because the property is a non-null Int.
                0 -> counts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Counts",
                    "Counts", reader)
                1 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                    "RtnCode", reader)
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                    "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, so extra response fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing Counts key throws missingProperty; a missing RtnCode or RtnMsg only leaves the
        // value set at construction.
        return ResGetAppNotifyCounts(
            counts = counts ?: throw Util.missingProperty("Counts", "Counts", reader)
        ).apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    /**
     * Passing null throws, and writing always emits all three keys.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetAppNotifyCounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Counts")
        intAdapter.toJson(writer, value_.counts)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 21 characters of prefix, 21 of class name and 1 closing parenthesis give the capacity of 43.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetAppNotifyCounts").append(')') }
}
