/*
 * Reads and writes ResAuthIDNO as a two-key JSON object, with RtnCode as an Int and RtnMsg as a
 * String. Decoding makes a single pass over the object's keys into nullable locals. It builds the
 * result only after endObject, so no instance exists until the whole object has been consumed.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for ResAuthIDNO.
 */
class ResAuthIDNOJsonAdapter(moshi: Moshi) : JsonAdapter<ResAuthIDNO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    /**
     * Reads JSON data and converts it into a ResAuthIDNO object.
     */
    override fun fromJson(reader: JsonReader): ResAuthIDNO? {
        reader.beginObject()
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws a JsonDataException naming
                // RtnCode rather than falling back to a default.
                0    -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                1    -> RtnMsg =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                else -> {
                    // Calling skipName before skipValue discards the unmatched key and then its
                    // whole value, including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResAuthIDNO().apply {
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    /**
     * Writes a ResAuthIDNO object as JSON.
     */
    override fun toJson(writer: JsonWriter, value_: ResAuthIDNO?) {
        // Null input is refused here; callers that need null output wrap this adapter with
        // nullSafe().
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
     * 33 matches the final length: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ResAuthIDNO").append(')') }
}
