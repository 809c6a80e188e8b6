/*
 * Converts ResSecurityPwdCheck to and from a JSON object holding only RtnCode and RtnMsg. The
 * model takes no constructor arguments, so fromJson creates it after reading and then sets
 * whichever of the two values arrived. toJson always writes both keys, in the same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResSecurityPwdCheckJsonAdapter(moshi: Moshi) : JsonAdapter<ResSecurityPwdCheck>() {

    /**
     * RtnCode is index 0 and RtnMsg index 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResSecurityPwdCheck {
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null value throws, but a missing key just leaves the
                // slot null.
                0 -> rtnCode= intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                1 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an input of {} the object is returned with its existing code and message, since both
        // slots stayed null.
        return ResSecurityPwdCheck().apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    /**
     * A null model throws; use nullSafe() when a JSON null should be written.
     */
    override fun toJson(writer: JsonWriter, value_: ResSecurityPwdCheck?) {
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

    /**
     * 41 equals 21 + 19 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResSecurityPwdCheck").append(')') }
}
