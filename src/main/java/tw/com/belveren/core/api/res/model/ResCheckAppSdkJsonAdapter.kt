/*
 * Reads and writes ResCheckAppSdk as a JSON object with seven capitalized keys through Moshi.
 * fromJson matches each key against a fixed options table and collects the values into locals. It
 * then builds the object from the five nullable fields and assigns RtnCode and RtnMsg afterwards.
 * toJson writes the same seven keys in the same order. The sub-adapters are created once in the
 * constructor and reused for every call.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResCheckAppSdkJsonAdapter(moshi: Moshi) : JsonAdapter<ResCheckAppSdk>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ResultType", "ZeroResultType", "UpdateUrl", "LastXMLTime", "ZeroLastXMLTime",
            "RtnCode", "RtnMsg")
    /**
     * One nullable Int adapter serves both ResultType and ZeroResultType, just as the nullable
     * Long adapter below serves both time fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ResultType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
        "UpdateUrl")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(),
        "LastXMLTime")
    /**
     * RtnCode and RtnMsg use non-null adapters, so a JSON null for either is treated as an error
     * rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResCheckAppSdk {
        reader.beginObject()
        var resultType: Int? = null
        var zeroResultType: Int? = null
        var updateUrl: String? = null
        var lastXMLTime: Long? = null
        var zeroLastXMLTime: Long? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resultType = nullableIntAdapter.fromJson(reader)
                1 -> zeroResultType = nullableIntAdapter.fromJson(reader)
                2 -> updateUrl = nullableStringAdapter.fromJson(reader)
                3 -> lastXMLTime = nullableLongAdapter.fromJson(reader)
                4 -> zeroLastXMLTime = nullableLongAdapter.fromJson(reader)
                // An explicit null for RtnCode or RtnMsg throws an unexpected-null error. A
                // missing key is allowed and falls back to the object's own value after
                // construction.
                5 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnCode",
                    "RtnCode",
                    reader)
                6 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnMsg",
                    "RtnMsg",
                    reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, so an extra nested
                    // object or array is skipped without disturbing the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResCheckAppSdk(
            resultType,
            zeroResultType,
            updateUrl,
            lastXMLTime,
            zeroLastXMLTime
        ).also {
            // RtnCode and RtnMsg are not constructor arguments, so they are set after
            // construction. When the key was absent, the value the object already holds is kept.
            it.RtnCode = rtnCode ?: it.RtnCode
            it.RtnMsg = rtnMsg ?: it.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResCheckAppSdk?) {
        // A null value is refused here; writing null output requires wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ResultType")
        nullableIntAdapter.toJson(writer, value_.resultType)
        writer.name("ZeroResultType")
        nullableIntAdapter.toJson(writer, value_.zeroResultType)
        writer.name("UpdateUrl")
        nullableStringAdapter.toJson(writer, value_.updateUrl)
        writer.name("LastXMLTime")
        nullableLongAdapter.toJson(writer, value_.lastXMLTime)
        writer.name("ZeroLastXMLTime")
        nullableLongAdapter.toJson(writer, value_.zeroLastXMLTime)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ResCheckAppSdk").append(')') }
}
