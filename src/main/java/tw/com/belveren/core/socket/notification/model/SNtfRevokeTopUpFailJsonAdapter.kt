/*
 * Converts SNtfRevokeTopUpFail to and from a JSON object with a single RtnMsg key, delegating the
 * string to Moshi's String adapter.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SNtfRevokeTopUpFailJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfRevokeTopUpFail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("RtnMsg")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): SNtfRevokeTopUpFail {
        return parse(reader)
    }

    /**
     * A null object is refused. A null RtnMsg goes through the writer's nullValue, so whether the
     * key appears depends on serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value_: SNtfRevokeTopUpFail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RtnMsg")
        nullableStringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SNtfRevokeTopUpFail").append(')') }

    /**
     * Never fails over RtnMsg: an absent key and a JSON null both give a null message. Other keys
     * are skipped along with their values, and a repeated RtnMsg keeps its last value.
     */
    private fun parse(reader: JsonReader): SNtfRevokeTopUpFail {
        reader.beginObject()
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rtnMsg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SNtfRevokeTopUpFail(
            RtnMsg = rtnMsg
        )
    }
}
