/*
 * Converts between ResReAuthIDNO and a JSON object with the keys RtnCode and RtnMsg. fromJson
 * reads the object key by key and skips unknown keys. For a repeated key, the last value wins. It
 * then builds a default ResReAuthIDNO and overwrites only the fields that appeared, so an absent
 * key keeps the instance's own value. toJson always writes both keys, in the same order. Both
 * value adapters are looked up once from the Moshi instance at construction and reused on every
 * call.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResReAuthIDNOJsonAdapter(moshi: Moshi) : JsonAdapter<ResReAuthIDNO>() {
    /**
     * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ResReAuthIDNO").append(')') }

    /**
     * selectName returns the position of a key in this list, so the numbered when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of( "RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResReAuthIDNO {
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnCode",
                        "RtnCode",
                        reader
                    )
                }
                1 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnMsg",
                        "RtnMsg",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val resReAuthIDNO = ResReAuthIDNO().apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }

        return resReAuthIDNO
    }

    override fun toJson(writer: JsonWriter, value_: ResReAuthIDNO?) {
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
