/*
 * Converts between JSON objects and SNtfTopUpCancel values using Moshi's streaming reader and
 * writer. fromJson reads each known key into a local and builds the object only after the closing
 * brace, when all three keys must have been present. toJson writes the three keys in the same
 * order.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SNtfTopUpCancelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SNtfTopUpCancel>() {
    /**
     * The when branches in fromJson rely on each key's index in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MerchantID",
        "MerchantName", "TopUpType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "MerchantID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "MerchantName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "TopUpType")

    override fun fromJson(reader: JsonReader): SNtfTopUpCancel {
        reader.beginObject()
        var merchantID: Long? = null
        var merchantName: String? = null
        var topUpType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null in any of the three fields throws unexpectedNull immediately.
                    merchantID = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MerchantID", "MerchantID", reader)
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MerchantName", "MerchantName", reader)
                }
                2 -> {
                    topUpType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TopUpType", "TopUpType", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and its whole value lets extra keys, even nested ones,
                    // pass.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"MerchantName":"A","TopUpType":1}, merchantID is still null here, so
        // missingProperty reports MerchantID.
        return SNtfTopUpCancel(
            merchantID = merchantID ?: throw Util.missingProperty("MerchantID", "MerchantID",
                reader),
            merchantName = merchantName ?: throw Util.missingProperty("MerchantName",
                "MerchantName", reader),
            topUpType = topUpType ?: throw Util.missingProperty("TopUpType", "TopUpType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SNtfTopUpCancel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MerchantID")
        longAdapter.toJson(writer, value.merchantID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("TopUpType")
        intAdapter.toJson(writer, value.topUpType)
        writer.endObject()
    }

    /**
     * A capacity of 37 fits exactly: 21 for the prefix, 15 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SNtfTopUpCancel").append(')') }
}
