/*
 * Converts JSON objects with the keys RtnCode and RtnMsg to and from BaseResponse through Moshi,
 * using delegate adapters fetched once from the Moshi instance at construction. fromJson reads the
 * keys in any order and builds the result only after the whole object is read. toJson writes both
 * keys back in a fixed order. A key left out of the input keeps the BaseResponse default, while a
 * key that is present with a JSON null value fails.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseResponse>() {

    /**
     * The index of each name here is the number matched in fromJson's when, 0 for RtnCode and 1
     * for RtnMsg, so reordering this list swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "RtnCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "RtnMsg"
    )

    override fun fromJson(reader: JsonReader): BaseResponse {
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; that branch skips both the name
            // and its value, so extra server fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    val response = intAdapter.fromJson(reader)
                    // An explicit null is rejected here with an error naming the key and the
                    // reader path, rather than being treated like an absent key.
                    rtnCode = response ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                1 -> {
                    val response = stringAdapter.fromJson(reader)
                    rtnMsg = response ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BaseResponse().apply {
            // Falling back to the freshly built object's own value means a missing key keeps the
            // default; for example {"RtnMsg":"ok"} yields the default code and the message "ok".
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponse?) {
        // Null is refused rather than written, so callers that need to write null must wrap this
        // adapter with nullSafe().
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
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(BaseResponse)".
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BaseResponse").append(')') }
}
