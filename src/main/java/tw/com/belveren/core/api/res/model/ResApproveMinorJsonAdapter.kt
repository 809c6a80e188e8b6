/*
 * Maps ResApproveMinor to and from a JSON object keyed RtnCode and RtnMsg. fromJson matches each
 * key against a fixed options table, decodes values into nullable locals, then copies them onto a
 * fresh instance. toJson writes both keys back in that same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for ResApproveMinor.
 */
class ResApproveMinorJsonAdapter(moshi: Moshi) : JsonAdapter<ResApproveMinor>() {

    /**
     * selectName returns a key's position in this list, so the 0 and 1 branches below rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    /**
     * Reads JSON data and converts it into a ResApproveMinor object.
     */
    override fun fromJson(reader: JsonReader): ResApproveMinor? {
        reader.beginObject()
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0    -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                1    -> RtnMsg =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResApproveMinor().apply {
            // A key absent from the input leaves the field at the new instance's starting value.
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    /**
     * Writes a ResApproveMinor object as JSON.
     */
    override fun toJson(writer: JsonWriter, value_: ResApproveMinor?) {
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
     * 37 is the exact result length: 21 prefix characters, 15 for ResApproveMinor and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ResApproveMinor").append(')') }
}
