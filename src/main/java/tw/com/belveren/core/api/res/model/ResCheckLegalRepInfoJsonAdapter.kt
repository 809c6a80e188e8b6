/*
 * Reads and writes ResCheckLegalRepInfo with Moshi; the object carries only the inherited RtnCode
 * and RtnMsg. fromJson fills two locals and skips unknown keys. It then builds the object with the
 * no-argument constructor and applies whichever values were present. No reflective constructor is
 * needed because there are no constructor parameters to default.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResCheckLegalRepInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResCheckLegalRepInfo>() {
    private val options = JsonReader.Options.of("RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResCheckLegalRepInfo {
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is RtnCode and 1 is RtnMsg, following the options order. Any other key
            // yields -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    // An explicit null is rejected for either field, but an absent key is allowed.
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                1 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
            }
        }
        reader.endObject()
        val result = ResCheckLegalRepInfo()
        // When a key was absent, the elvis keeps the value the new object already holds.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    /**
     * Both keys are always written. A null value throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResCheckLegalRepInfo?) {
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

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResCheckLegalRepInfo").append(')') }
}
