/*
 * Maps JSON objects with ProPic, RtnCode and RtnMsg to ResEditMemberProPic and back. Decoding
 * collects each key into a nullable local and requires ProPic. It copies RtnCode and RtnMsg onto
 * the inherited properties only if they appeared. Encoding always emits all three keys.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResEditMemberProPicJsonAdapter(moshi: Moshi) : JsonAdapter<ResEditMemberProPic>() {
    private val options = JsonReader.Options.of(
        "ProPic",
        "RtnCode",
        "RtnMsg",
    )

    /**
     * One non-null String adapter serves both ProPic and RtnMsg.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ProPic")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResEditMemberProPic {
        reader.beginObject()
        var proPic: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws here, before the missing-key check
                // further down.
                0 -> proPic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ProPic", "ProPic", reader)
                1 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing ProPic is an error, unlike a missing RtnCode or RtnMsg, which keep the
        // object's existing values; for example, {"ProPic":"a"} leaves RtnCode unchanged.
        return ResEditMemberProPic(
            proPic ?: throw Util.missingProperty("ProPic", "ProPic", reader),
        ).apply {
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }
    }

    /**
     * A null value throws, so callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResEditMemberProPic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ProPic")
        stringAdapter.toJson(writer, value_.proPic)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * A capacity of 41 covers the 21-character prefix, the 19-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResEditMemberProPic").append(')') }
}
