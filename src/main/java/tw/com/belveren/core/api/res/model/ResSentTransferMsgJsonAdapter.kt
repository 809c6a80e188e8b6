/*
 * Converts ResSentTransferMsg to and from JSON objects with capitalized keys. fromJson gathers
 * each known key into a nullable local and skips unknown keys. It then builds the object and
 * copies the return code and message onto it afterwards, because those two are not constructor
 * parameters. The per-type adapters are fetched once from the Moshi instance when the adapter is
 * built, and each is reused for every field of its type. toJson writes all eight keys in a fixed
 * order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResSentTransferMsgJsonAdapter(moshi: Moshi) : JsonAdapter<ResSentTransferMsg>() {

    /**
     * selectName returns a key's index in this list, so the when branches below depend on this
     * order; a new key needs a branch at its position.
     */
    private val options = JsonReader.Options.of("TransferAmount", "FriendCName", "IsFriend", "AccountCash", "TransferTime", "ChargeFee", "RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "TransferAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "FriendCName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "IsFriend")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "ChargeFee")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "RtnMsg")

    /**
     * Trace: {"TransferAmount":100,"IsFriend":true,"AccountCash":500} gives a null name, time and
     * fee and leaves the return code and message as the constructor set them; leaving out
     * AccountCash throws a missing-property error.
     */
    override fun fromJson(reader: JsonReader): ResSentTransferMsg? {
        var transferAmount: Int? = null
        var friendCName: String? = null
        var isFriend: Boolean? = null
        var accountCash: Int? = null
        var transferTime: String? = null
        var chargeFee: Double? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with an unexpected-null
                // error, before anything is constructed.
                0 -> transferAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferAmount", "TransferAmount", reader)
                1 -> friendCName = nullableStringAdapter.fromJson(reader)
                2 -> isFriend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsFriend", "IsFriend", reader)
                3 -> accountCash = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccountCash", "AccountCash", reader)
                4 -> transferTime = nullableStringAdapter.fromJson(reader)
                5 -> chargeFee = nullableDoubleAdapter.fromJson(reader)
                6 -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                7 -> RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = ResSentTransferMsg(
            transferAmount ?: throw Util.missingProperty("TransferAmount", "TransferAmount", reader),
            friendCName,
            isFriend ?: throw Util.missingProperty("IsFriend", "IsFriend", reader),
            accountCash ?: throw Util.missingProperty("AccountCash", "AccountCash", reader),
            transferTime,
            chargeFee
        )

        // A key absent from the input falls back to the value already on the object, so a missing
        // RtnCode or RtnMsg is not an error.
        result.rtnCode = RtnCode ?: result.rtnCode
        result.rtnMsg = RtnMsg ?: result.rtnMsg

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResSentTransferMsg?) {
        // Null is rejected rather than written; callers that need null output wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TransferAmount")
        intAdapter.toJson(writer, value_.transferAmount)
        writer.name("FriendCName")
        nullableStringAdapter.toJson(writer, value_.friendCName)
        writer.name("IsFriend")
        booleanAdapter.toJson(writer, value_.isFriend)
        writer.name("AccountCash")
        intAdapter.toJson(writer, value_.accountCash)
        writer.name("TransferTime")
        nullableStringAdapter.toJson(writer, value_.transferTime)
        writer.name("ChargeFee")
        nullableDoubleAdapter.toJson(writer, value_.chargeFee)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ResSentTransferMsg").append(')') }
}
