/*
 * Maps the JSON keys BankAccount, RtnCode and RtnMsg onto ResCheckVerifyCode in both directions.
 * fromJson builds the object from the required bank account and then assigns the return code and
 * message on it. toJson writes all three keys in that same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResCheckVerifyCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResCheckVerifyCode>() {
    /**
     * The indices in this list must match the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BankAccount", "RtnCode",
        "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "BankAccount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResCheckVerifyCode {
        var bankAccount: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped together with their values instead of failing
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for BankAccount throws here, while a missing key throws at
                // construction below.
                0 -> bankAccount = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("BankAccount", "BankAccount", reader)
                1 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                    "RtnCode", reader)
                // RtnMsg shares the non-null string adapter, so a null message fails parsing.
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                    "RtnMsg", reader)
            }
        }
        reader.endObject()
        val result = ResCheckVerifyCode(bankAccount ?: throw Util.missingProperty("BankAccount",
            "BankAccount", reader))
        // Any field left absent keeps the value already held by the BaseResponse instance.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResCheckVerifyCode?) {
        if (value_ == null) {
            // To write null, wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankAccount")
        stringAdapter.toJson(writer, value_.bankAccount)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ResCheckVerifyCode").append(')') }
}
