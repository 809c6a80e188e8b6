/*
 * Reads and writes ResGetTransferToken as a JSON object with six keys through Moshi. fromJson
 * requires no key at all: each of the four payload fields accepts both an absent key and an
 * explicit null, and either way the field is left null. RtnCode and RtnMsg may be absent but
 * reject an explicit null. The per-field adapters are fetched once at construction and reused in
 * both directions, and toJson emits all six keys in the same order as the option list.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.TransferRiskConfirmTip

class ResGetTransferTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTransferToken>() {

    /**
     * Index order here must match the when branches in fromJson, from 0 for TradeToken through 5
     * for RtnMsg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TradeToken",
        "ChargeFee",
        "TransferTime",
        "TransferRiskConfirmTip",
        "RtnCode",
        "RtnMsg"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "TradeToken")

    /**
     * javaObjectType asks for the boxed Double, so the adapter returns null for a JSON null
     * instead of failing as the primitive one would; TransferTime uses the same approach.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "ChargeFee")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "TransferTime")

    private val nullableTransferRiskConfirmTipAdapter: JsonAdapter<TransferRiskConfirmTip?> =
        moshi.adapter(TransferRiskConfirmTip::class.java, emptySet(), "TransferRiskConfirmTip")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetTransferToken? {
        reader.beginObject()
        var tradeToken: String? = null
        var chargeFee: Double? = null
        var transferTime: Long? = null
        var transferRiskConfirmTip: TransferRiskConfirmTip? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their full value; a repeated
            // known key overwrites the earlier read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // These four assignments take the adapter result as is, so a JSON null and a
                // missing key end up the same.
                0 -> tradeToken = nullableStringAdapter?.fromJson(reader)
                1 -> chargeFee = nullableDoubleAdapter?.fromJson(reader)
                2 -> transferTime = nullableLongAdapter?.fromJson(reader)
                3 -> transferRiskConfirmTip = nullableTransferRiskConfirmTipAdapter?.fromJson(reader)
                // An explicit null for RtnCode or RtnMsg throws the exception built by
                // Util.unexpectedNull, although either key may be left out entirely.
                4 -> rtnCode = intAdapter?.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                5 -> rtnMsg =
                    stringAdapter?.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnMsg",
                        "RtnMsg",
                        reader
                    )
            }
        }
        reader.endObject()

        val instance = ResGetTransferToken(
            tradeToken,
            chargeFee,
            transferTime,
            transferRiskConfirmTip
        )

        // A missing status key falls back to the value the new instance already holds rather than
        // writing null over it.
        instance.RtnCode = rtnCode ?: instance.RtnCode
        instance.RtnMsg = rtnMsg ?: instance.RtnMsg
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: ResGetTransferToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TradeToken")
        nullableStringAdapter.toJson(writer, value_.tradeToken)
        writer.name("ChargeFee")
        nullableDoubleAdapter.toJson(writer, value_.chargeFee)
        writer.name("TransferTime")
        nullableLongAdapter.toJson(writer, value_.transferTime)
        writer.name("TransferRiskConfirmTip")
        nullableTransferRiskConfirmTipAdapter.toJson(writer, value_.transferRiskConfirmTip)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 41 matches the result: 21 prefix characters, 19 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResGetTransferToken").append(')') }
}
