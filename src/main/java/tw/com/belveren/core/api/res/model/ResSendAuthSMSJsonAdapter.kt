/*
 * Converts ResSendAuthSMS to and from a JSON object with keys AuthCode, RtnCode and RtnMsg.
 * AuthCode uses a nullable string adapter, so unlike the other two keys it accepts a JSON null,
 * and a missing value does not stop parsing. The model is constructed from authCode after the
 * object is read, and then the code and message are set on it. toJson writes all three keys in a
 * fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResSendAuthSMSJsonAdapter(moshi: Moshi) : JsonAdapter<ResSendAuthSMS>() {

    private val options: JsonReader.Options = JsonReader.Options.of("AuthCode", "RtnCode", "RtnMsg")

    /**
     * Typed String? so a JSON null yields null instead of the unexpected-null error the
     * stringAdapter path raises.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "AuthCode"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResSendAuthSMS {
        var authCode: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: {"AuthCode":null} and an absent AuthCode both leave authCode
                // null.
                0 -> authCode = nullableStringAdapter.fromJson(reader)
                1 -> rtnCode= intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent RtnCode or RtnMsg keys keep the values the new object already has.
        return ResSendAuthSMS(authCode).apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResSendAuthSMS?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AuthCode")
        // A null authCode is written as a JSON null, so the AuthCode key is always emitted.
        nullableStringAdapter.toJson(writer, value_.authCode)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 36 is 21 + 14 + 1, the lengths of the appended strings.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ResSendAuthSMS").append(')') }
}
