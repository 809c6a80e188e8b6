/*
 * Converts JSON objects carrying ServerPublicKey, KeyID, RtnCode and RtnMsg into
 * ResExchangePucCert and back. fromJson matches keys by their options index, rejects explicit
 * nulls and requires both key fields. Only then does it overlay RtnCode and RtnMsg onto the built
 * object, and only when they were sent. toJson writes the four keys in option order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResExchangePucCertJsonAdapter(moshi: Moshi) : JsonAdapter<ResExchangePucCert>() {
    /**
     * Matching is exact and case-sensitive, so the JSON key KeyID maps to the property keyID; any
     * other name takes the -1 branch and is skipped together with its value.
     */
    private val options = JsonReader.Options.of(
        "ServerPublicKey",
        "KeyID",
        "RtnCode",
        "RtnMsg",
    )

    /**
     * This one adapter is shared by all three String fields, since none of them accepts null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ServerPublicKey")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResExchangePucCert {
        reader.beginObject()
        var serverPublicKey: String? = null
        var keyId: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> serverPublicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ServerPublicKey", "ServerPublicKey", reader)
                1 -> keyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("KeyID", "KeyID", reader)
                2 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                3 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both missingProperty checks run after endObject, so the whole object is consumed before
        // a missing ServerPublicKey or KeyID is reported.
        return ResExchangePucCert(
            serverPublicKey ?: throw Util.missingProperty("ServerPublicKey", "ServerPublicKey", reader),
            keyId ?: throw Util.missingProperty("KeyID", "KeyID", reader),
        ).apply {
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResExchangePucCert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ServerPublicKey")
        stringAdapter.toJson(writer, value_.serverPublicKey)
        writer.name("KeyID")
        stringAdapter.toJson(writer, value_.keyID)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * A capacity of 40 is 21 prefix characters, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ResExchangePucCert").append(')') }
}
