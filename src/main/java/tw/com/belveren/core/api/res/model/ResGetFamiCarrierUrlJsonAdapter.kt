/*
 * Converts ResGetFamiCarrierUrl to and from JSON with Moshi, with FamiCarrierUrl as the only
 * required key and RtnCode and RtnMsg as optional keys. fromJson collects values key by key,
 * builds the object, and then fills in the response code and message. toJson always writes all
 * three keys.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetFamiCarrierUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetFamiCarrierUrl>() {
    /**
     * The indices 0 to 2 that selectName returns follow this order and drive the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FamiCarrierUrl",
        "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "FamiCarrierUrl")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResGetFamiCarrierUrl {
        reader.beginObject()
        var famiCarrierUrl: String? = null
        var rtnCode: Int? = null
        var rtnMsg:String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but null throws, and unknown keys fall to the -1
                    // branch, where they are skipped along with their values.
                    famiCarrierUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "FamiCarrierUrl", "FamiCarrierUrl", reader)
                }
                1 -> {
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnCode", "RtnCode", reader)
                }
                2 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with only RtnCode, such as {"RtnCode":1}, fails here because FamiCarrierUrl was
        // never read.
        return ResGetFamiCarrierUrl(
            famiCarrierUrl = famiCarrierUrl ?: throw Util.missingProperty("FamiCarrierUrl",
                "FamiCarrierUrl", reader)
        ).also {
            // Absent fields keep whatever the constructed object already holds rather than
            // becoming null.
            it.rtnCode = rtnCode ?: it.rtnCode
            it.rtnMsg = rtnMsg ?: it.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetFamiCarrierUrl?) {
        // Nulls are refused, so callers that want null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FamiCarrierUrl")
        stringAdapter.toJson(writer, value_.famiCarrierUrl)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the 21-character prefix, the 20-character type name and the closing
     * bracket.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResGetFamiCarrierUrl").append(')') }
}
