/*
 * Reads and writes ResAddPayFeeCommonUsed, whose only keys are RtnCode and RtnMsg. fromJson
 * collects the keys into locals, builds the object with its no-argument constructor, then assigns
 * each key that was read. Neither key is required, so {} yields an object holding its inherited
 * defaults.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResAddPayFeeCommonUsedJsonAdapter(moshi: Moshi) : JsonAdapter<ResAddPayFeeCommonUsed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResAddPayFeeCommonUsed {
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws here; only leaving the key out falls
                // back to the default.
                0 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                1 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Both the unknown name and its value must be skipped, or the reader would not
                    // be positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ResAddPayFeeCommonUsed()
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResAddPayFeeCommonUsed?) {
        if (value == null) {
            // Writing a null object is refused; nullSafe() is the wrapper for writing null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RtnCode")
        this.intAdapter.toJson(writer, value.rtnCode)
        writer.name("RtnMsg")
        this.stringAdapter.toJson(writer, value.rtnMsg)
        writer.endObject()
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(41)
        sb.append("GeneratedJsonAdapter").append("(").append("ResAddPayFeeCommonUsed").append(")")
        return sb.toString()
    }
}
