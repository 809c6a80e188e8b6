/*
 * Converts ResGetFISCQRCode to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed name table and keeps the last value seen for each key. It then builds the object
 * from the two required fields and copies in RtnCode and RtnMsg if they appeared. toJson writes
 * all four keys back in a fixed order, and both directions share the string and int adapters
 * fetched once from the Moshi instance.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetFISCQRCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetFISCQRCode>() {
    /**
     * The order of these keys sets the indices that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FISCQRCode", "ExpireTime",
        "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "FISCQRCode")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResGetFISCQRCode {
        reader.beginObject()
        var fISCQRCode: String? = null
        var expireTime: String? = null
        var rtnCode:Int? = null
        var rtnMsg:String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any known key throws instead of being stored, and
                    // a repeated key overwrites the earlier value.
                    fISCQRCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "FISCQRCode", "FISCQRCode", reader
                    )
                }
                1 -> {
                    expireTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ExpireTime", "ExpireTime", reader
                    )
                }
                2 -> {
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnCode", "RtnCode", reader
                    )
                }
                3 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnMsg", "RtnMsg", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"FISCQRCode":"a","ExpireTime":"b","X":1} yields ("a","b") with X skipped, but
        // if ExpireTime is left out a missing-property error is thrown here.
        return ResGetFISCQRCode(
            fISCQRCode ?: throw Util.missingProperty("FISCQRCode", "FISCQRCode", reader),
            expireTime ?: throw Util.missingProperty("ExpireTime", "ExpireTime", reader)
        ).also {
            // When RtnCode or RtnMsg was absent, the value the new object already holds is kept.
            it.rtnCode = rtnCode ?: it.rtnCode
            it.rtnMsg = rtnMsg ?: it.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetFISCQRCode?) {
        // Nulls are refused here, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FISCQRCode")
        stringAdapter.toJson(writer, value_.fISCQRCode)
        writer.name("ExpireTime")
        stringAdapter.toJson(writer, value_.expireTime)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 38 is the length of the built text: 21 characters of prefix, 16 of type name and
     * one bracket.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResGetFISCQRCode").append(')') }
}
