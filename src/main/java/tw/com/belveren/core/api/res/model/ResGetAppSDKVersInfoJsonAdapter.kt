/*
 * Maps ResGetAppSDKVersInfo to and from a JSON object with the keys SHA_Content, RtnCode and
 * RtnMsg. Unlike the other fields, SHA_Content is optional: an absent key and a JSON null both
 * yield a null property. fromJson collects values in any order before building the object, and
 * toJson writes the keys in option order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetAppSDKVersInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetAppSDKVersInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("SHA_Content", "RtnCode",
        "RtnMsg")

    /**
     * This adapter accepts JSON null, which is why SHA_Content needs no null check when it is
     * read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SHA_Content")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")!!

    override fun fromJson(reader: JsonReader): ResGetAppSDKVersInfo {
        var sHAContent: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null is stored as is, and no error follows.
                0 -> sHAContent = nullableStringAdapter.fromJson(reader)
                1 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                    "RtnCode", reader)
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                    "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the options are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required here: if SHA_Content is missing, the constructor simply gets null.
        return ResGetAppSDKVersInfo(
            sHA_Content = sHAContent
        ).apply {
            // RtnCode and RtnMsg overwrite the constructed values only when they are present in
            // the JSON.
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    /**
     * A null SHA_Content is written as JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetAppSDKVersInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SHA_Content")
        nullableStringAdapter.toJson(writer, value_.sHA_Content)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 21 characters of prefix, 20 of class name and 1 parenthesis give 42.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResGetAppSDKVersInfo").append(')') }
}
