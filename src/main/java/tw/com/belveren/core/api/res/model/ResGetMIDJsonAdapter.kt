/*
 * Reads and writes ResGetMID as a JSON object with the keys Token, RtnCode and RtnMsg, using one
 * string adapter and one int adapter from Moshi. fromJson requires Token, rejects an explicit null
 * for any of the three keys, and skips unknown keys. It sets RtnCode and RtnMsg after constructing
 * the object. toJson writes the three keys back in that order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetMIDJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetMID>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Token", "RtnCode", "RtnMsg"
    )

    /**
     * Serves both Token and RtnMsg; a JSON null for either fails immediately in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "Token"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "RtnCode"
    )

    override fun fromJson(reader: JsonReader): ResGetMID {
        var token: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("Token", "Token", reader)
                    }
                }
                1 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                2 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only Token is required; a missing RtnCode or RtnMsg is not an error.
        if (token == null) {
            throw Util.missingProperty("Token", "Token", reader)
        }

        // Only token goes to the constructor, and RtnCode and RtnMsg fall back to the object's own
        // values when their keys were absent, so JSON holding only Token leaves both as
        // construction set them.
        return ResGetMID(token).apply {
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetMID?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 31 is the exact result length: 21 prefix characters, 9 for ResGetMID and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ResGetMID").append(')') }
}
