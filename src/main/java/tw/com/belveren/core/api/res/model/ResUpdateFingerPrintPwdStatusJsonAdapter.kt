/*
 * Reads and writes ResUpdateFingerPrintPwdStatus as a JSON object through Moshi. fromJson gathers
 * FingerPrintPwd, RtnCode and RtnMsg into locals while skipping unknown keys. It needs
 * FingerPrintPwd to build the model, then applies any return code and message that were present.
 * toJson emits the same three keys in options order, delegating strings and ints to two shared
 * adapters.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ResUpdateFingerPrintPwdStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResUpdateFingerPrintPwdStatus>() {
    /**
     * Positions 0, 1 and 2 are the numbers selectName yields in the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FingerPrintPwd",
        "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "FingerPrintPwd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "RtnCode")

    /**
     * The capacity of 51 is a 21-character prefix, a 29-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ResUpdateFingerPrintPwdStatus").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResUpdateFingerPrintPwdStatus {
        reader.beginObject()
        var fingerPrintPwd: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws at once instead of being
                // treated as absent.
                0 -> fingerPrintPwd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FingerPrintPwd",
                    "FingerPrintPwd", reader)
                1 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                    "RtnCode", reader)
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                    "RtnMsg", reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only FingerPrintPwd is required; a missing key throws even if the return fields were
        // read.
        return ResUpdateFingerPrintPwdStatus(
            fingerPrintPwd = fingerPrintPwd ?: throw Util.missingProperty("FingerPrintPwd", "FingerPrintPwd",
                reader)
        ).also {
            // These fields are set after construction because they are not constructor parameters;
            // when absent, they keep their current values.
            it.rtnCode = rtnCode ?: it.rtnCode
            it.rtnMsg = rtnMsg ?: it.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResUpdateFingerPrintPwdStatus?) {
        // A null model is refused; callers needing null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FingerPrintPwd")
        stringAdapter.toJson(writer, value_.fingerPrintPwd)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
