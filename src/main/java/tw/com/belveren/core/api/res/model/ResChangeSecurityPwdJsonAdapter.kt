/*
 * Converts between JSON and ResChangeSecurityPwd, whose only properties are RtnCode and RtnMsg.
 * fromJson reads either key when present, builds the object with its no-argument constructor and
 * overwrites a field only for a key that appeared. toJson writes both keys.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResChangeSecurityPwdJsonAdapter(moshi: Moshi) : JsonAdapter<ResChangeSecurityPwd>() {

    private val options: JsonReader.Options = JsonReader.Options.of("RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "RtnMsg")

    /**
     * 42 is the exact result length: 21 for "GeneratedJsonAdapter(", 20 for the type name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResChangeSecurityPwd").append(')') }

    override fun fromJson(reader: JsonReader): ResChangeSecurityPwd {
        reader.beginObject()
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            // The when is the last statement in the loop, so each branch returns to hasNext
            // without a continue; selectName only returns -1, 0 or 1 here, so no else branch is
            // needed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped name first, because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rtnCode = this.intAdapter.fromJson(reader)
                    // A JSON null is rejected here, but an absent key is not, which leaves the
                    // default in place below.
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode",
                                "RtnCode", reader)
                    }
                }
                1 -> {
                    rtnMsg = this.stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg",
                                "RtnMsg", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both keys are optional: given an empty object {}, the result keeps whatever RtnCode and
        // RtnMsg the constructor set.
        val resChangeSecurityPwdNew = ResChangeSecurityPwd()
        resChangeSecurityPwdNew.rtnCode = rtnCode ?: resChangeSecurityPwdNew.rtnCode
        resChangeSecurityPwdNew.rtnMsg = rtnMsg ?: resChangeSecurityPwdNew.rtnMsg
        return resChangeSecurityPwdNew
    }

    override fun toJson(writer: JsonWriter, value_: ResChangeSecurityPwd?) {
        // Null values throw; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
