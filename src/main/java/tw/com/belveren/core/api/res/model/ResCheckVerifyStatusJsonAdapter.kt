/*
 * Converts ResCheckVerifyStatus to and from a JSON object with capitalized keys. fromJson accepts
 * the fields in any key order, then requires the four integer statuses and builds the object
 * directly, because the constructor declares no defaults. Remark is the only field that may be
 * missing or null. The return code and message are set on the built object afterwards, and toJson
 * writes all seven keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResCheckVerifyStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResCheckVerifyStatus>() {
    /**
     * This order must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NextStep", "SecPwdStatus",
        "GraphicLockPwdStatus", "AuthIDStatus", "Remark", "RtnCode", "RtnMsg")

    /**
     * One Int adapter serves all five integer keys, RtnCode included.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "NextStep")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "Remark")

    /**
     * This adapter is non-null, so RtnMsg is the only string key that rejects JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResCheckVerifyStatus {
        reader.beginObject()
        var nextStep: Int? = null
        var secPwdStatus: Int? = null
        var graphicLockPwdStatus: Int? = null
        var authIDStatus: Int? = null
        var remark: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // For each required integer, a JSON null throws immediately, while a missing key
                // throws only after the whole object has been read.
                0 -> nextStep = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("NextStep", "NextStep", reader)
                1 -> secPwdStatus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("SecPwdStatus", "SecPwdStatus", reader)
                2 -> graphicLockPwdStatus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("GraphicLockPwdStatus", "GraphicLockPwdStatus", reader)

                3 -> authIDStatus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("AuthIDStatus", "AuthIDStatus", reader)

                // Remark may be null
                4 -> remark = nullableStringAdapter.fromJson(reader)
                5 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                    "RtnCode", reader)
                6 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                    "RtnMsg", reader)
            }
        }
        reader.endObject()
        // Remark is passed as read, so an absent key gives null, the same as an explicit null.
        val result = ResCheckVerifyStatus (
                nextStep ?: throw Util.missingProperty("NextStep", "NextStep", reader),
                secPwdStatus ?: throw Util.missingProperty("SecPwdStatus", "SecPwdStatus",
                        reader),
                graphicLockPwdStatus ?: throw Util.missingProperty("GraphicLockPwdStatus",
                        "GraphicLockPwdStatus", reader),
                authIDStatus ?: throw Util.missingProperty("AuthIDStatus", "AuthIDStatus",
                        reader), remark)
        // If RtnCode or RtnMsg is absent, the instance keeps its inherited value.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResCheckVerifyStatus?) {
        if (value_ == null) {
            // Writing a null response requires wrapping this adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NextStep")
        intAdapter.toJson(writer, value_.nextStep)
        writer.name("SecPwdStatus")
        intAdapter.toJson(writer, value_.secPwdStatus)
        writer.name("GraphicLockPwdStatus")
        intAdapter.toJson(writer, value_.graphicLockPwdStatus)
        writer.name("AuthIDStatus")
        intAdapter.toJson(writer, value_.authIDStatus)
        writer.name("Remark")
        // A null remark is written only when the writer's serializeNulls setting is on. Otherwise
        // the name and value are both dropped.
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResCheckVerifyStatus").append(')') }
}
