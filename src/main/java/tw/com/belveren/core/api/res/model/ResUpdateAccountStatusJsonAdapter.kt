/*
 * Maps ResUpdateAccountStatus to and from a three-key JSON object using Moshi. fromJson collects
 * AppToken, RtnCode and RtnMsg into locals in whatever order they appear and skips any other key.
 * It then constructs the model from AppToken and copies the two return fields onto it. toJson
 * writes the keys back in options order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ResUpdateAccountStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResUpdateAccountStatus>() {
    /**
     * Indexes 0 to 2 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AppToken",
        "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "AppToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "RtnCode")

    /**
     * The capacity of 44 is a 21-character prefix, a 22-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResUpdateAccountStatus").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResUpdateAccountStatus {
        reader.beginObject()
        var appToken: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            // For {"RtnCode":0,"AppToken":"a","X":1} this yields 1, then 0, then -1 for X, which
            // is skipped.
            when (reader.selectName(options)) {
                0 -> appToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppToken",
                    "AppToken", reader)
                1 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                    "RtnCode", reader)
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                    "RtnMsg", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing AppToken throws here even when RtnCode and RtnMsg were read.
        return ResUpdateAccountStatus(
            appToken = appToken ?: throw Util.missingProperty("AppToken", "AppToken", reader)
        ).also {
            // Absent return fields leave the object's existing values untouched.
            it.rtnCode = rtnCode ?: it.rtnCode
            it.rtnMsg = rtnMsg ?: it.rtnMsg
        }
    }

    /**
     * A null model is refused; callers needing null output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ResUpdateAccountStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AppToken")
        stringAdapter.toJson(writer, value_.appToken)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
