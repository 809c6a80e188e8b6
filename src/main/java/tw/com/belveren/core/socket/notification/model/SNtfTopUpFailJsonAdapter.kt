/*
 * Converts SNtfTopUpFail to and from a JSON object whose keys are MerchantID, MerchantName,
 * TopUpType and RtnMsg. When reading, each key is matched against a fixed option list and its
 * value is handed to a typed adapter obtained from the Moshi instance. The object is built only
 * after the whole JSON object has been consumed. Writing emits the same four keys in that order.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SNtfTopUpFailJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfTopUpFail>() {
    /**
     * Positions in this list are the indices selectName returns, so the order must match branches
     * 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MerchantID", 
        "MerchantName", "TopUpType", "RtnMsg")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "MerchantID")

    /**
     * Shared by both MerchantName and RtnMsg.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "MerchantName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "TopUpType")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SNtfTopUpFail").append(')') }

    override fun fromJson(reader: JsonReader): SNtfTopUpFail {
        var merchantId: Long? = null
        var merchantName: String? = null
        var topUpType: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins, since each branch simply reassigns its
            // local.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws here, before the rest of
                    // the object is read.
                    merchantId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MerchantID",
                        "MerchantID", reader
                    )
                }
                1 -> {
                    merchantName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "MerchantName",
                        "MerchantName", reader)
                }
                2 -> {
                    topUpType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "TopUpType",
                        "TopUpType", reader)
                }
                3 -> {
                    rtnMsg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "RtnMsg", "RtnMsg", 
                            reader)
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared; the first absent one in
        // argument order throws, so {"MerchantID":5} fails on MerchantName.
        return SNtfTopUpFail(
                merchantId ?: throw Util.missingProperty("MerchantID", "MerchantID", reader), 
                merchantName ?: throw Util.missingProperty("MerchantName", 
                        "MerchantName", reader),
                topUpType ?: throw Util.missingProperty("TopUpType", "TopUpType", reader),
                rtnMsg ?: throw Util.missingProperty("RtnMsg", "RtnMsg", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SNtfTopUpFail?) {
        // A null value throws instead of producing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MerchantID")
        longAdapter.toJson(writer, value_.merchantID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("TopUpType")
        intAdapter.toJson(writer, value_.topUpType)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
