/*
 * Converts ResGetReverseScanPayPayFailed to and from a JSON object with the keys Group, RtnCode
 * and RtnMsg, handing each value to a Moshi adapter fetched once at construction. Reading collects
 * the fields into locals, builds the object from Group alone, then overwrites RtnCode and RtnMsg
 * only when they were present. Writing emits all three keys in a fixed order and rejects a null
 * object.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.payment.GroupType

@Suppress("unused")
class ResGetReverseScanPayPayFailedJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetReverseScanPayPayFailed>() {

    /**
     * selectName returns a name's position in this list, so the order must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Group", "RtnCode", "RtnMsg")

    private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
        moshi.adapter(GroupType::class.java, emptySet(), "Group")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetReverseScanPayPayFailed {
        var group: GroupType? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> group = nullableGroupTypeAdapter.fromJson(reader)
                // An explicit JSON null for RtnCode throws, while a missing key just leaves the
                // local null.
                1 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnCode", "RtnCode", reader
                )
                2 -> rtnMsg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unlisted names give -1, so unknown keys and their values are skipped rather
                    // than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = ResGetReverseScanPayPayFailed(group)
        // If the JSON had no RtnCode, the value the constructor set is kept instead.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetReverseScanPayPayFailed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Group")
        nullableGroupTypeAdapter.toJson(writer, value_.Group)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ResGetReverseScanPayPayFailed").append(')') }
}
