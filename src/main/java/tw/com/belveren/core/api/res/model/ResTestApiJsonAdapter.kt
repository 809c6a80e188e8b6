/*
 * Reads and writes ResTestApi as a JSON object with the keys Timestamp, RtnCode and RtnMsg.
 * Reading gathers values in locals, ignores unknown keys and requires Timestamp. It then lays any
 * return code and message found over the constructed object. One String adapter serves both
 * Timestamp and RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResTestApiJsonAdapter(moshi: Moshi) : JsonAdapter<ResTestApi>() {
    private val options = JsonReader.Options.of("Timestamp", "RtnCode", "RtnMsg")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "Timestamp")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResTestApi {
        var timestamp: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; for -1 both
            // the name and the value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                1 -> rtnCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                // RtnMsg goes through the non-null String adapter, so an explicit null fails here,
                // while leaving the key out is allowed.
                2 -> rtnMsg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
            }
        }
        reader.endObject()

        val result = ResTestApi(
            timestamp ?: throw Util.missingProperty("Timestamp", "Timestamp", reader),
        )
        // Only keys present in the input overwrite the inherited fields; for example
        // {"Timestamp":"t"} keeps the values the constructor left for both.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResTestApi?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()


        writer.name("Timestamp")
        stringAdapter.toJson(writer, value.timestamp)

        writer.name("RtnCode")
        intAdapter.toJson(writer, value.rtnCode)

        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.rtnMsg)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResTestApi)"
    }
}
