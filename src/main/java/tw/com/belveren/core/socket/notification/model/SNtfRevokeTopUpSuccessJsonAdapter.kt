package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SNtfRevokeTopUpSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SNtfRevokeTopUpSuccess>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MerchantID",
        "MerchantName", "StoreID", "StoreName", "OrderNumber", "TranAmount", "TotalCoins",
        "AvailableTopUp", "TopUpLimit", "CreateDate", "TradeDetailUrl", "TopUpType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "MerchantID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "MerchantName")

    /**
     * Built the same way as stringAdapter. The difference is that fromJson keeps a null result
     * from this one instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "StoreID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "TranAmount")

    override fun fromJson(reader: JsonReader): SNtfRevokeTopUpSuccess {
        reader.beginObject()
        // Locals start null so a field never seen can be told apart from one that was read. A
        // repeated key overwrites, so the last value wins.
        var MerchantID: Long? = null
        var TranAmount: Int? = null
        var TotalCoins: Int? = null
        var AvailableTopUp: Int? = null
        var MerchantName: String? = null
        var StoreID: String? = null
        var StoreName: String? = null
        var OrderNumber: String? = null
        var TopUpLimit: Int? = null
        var CreateDate: String? = null
        var TradeDetailUrl: String? = null
        var TopUpType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails here with the field name and path,
                    // rather than falling back to a default.
                    MerchantID = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MerchantID", "MerchantID", reader)
                }
                1 -> {
                    MerchantName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MerchantName", "MerchantName", reader)
                }
                2 -> {
                    StoreID = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    StoreName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    OrderNumber = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    TranAmount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TranAmount", "TranAmount", reader)
                }
                6 -> {
                    TotalCoins = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TotalCoins", "TotalCoins", reader)
                }
                7 -> {
                    AvailableTopUp = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("AvailableTopUp", "AvailableTopUp", reader)
                }
                8 -> {
                    TopUpLimit = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TopUpLimit", "TopUpLimit", reader)
                }
                9 -> {
                    CreateDate = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    TradeDetailUrl = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    TopUpType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TopUpType", "TopUpType", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well keeps the reader aligned on the next name. Extra
                    // fields sent by the server are ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object is consumed, so a missing one is
        // reported once the reader is past the object.
        reader.endObject()
        // Example: {"MerchantID":1,"MerchantName":"A"} fails here on TranAmount, the first absent
        // required argument. StoreID and the other nullable fields simply stay null.
        return SNtfRevokeTopUpSuccess(
            MerchantID = MerchantID ?: throw Util.missingProperty("MerchantID", "MerchantID",
                reader),
            MerchantName = MerchantName ?: throw Util.missingProperty("MerchantName", "MerchantName",
                reader),
            StoreID = StoreID,
            StoreName = StoreName,
            OrderNumber = OrderNumber,
            TranAmount = TranAmount ?: throw Util.missingProperty("TranAmount", "TranAmount",
                reader),
            TotalCoins = TotalCoins ?: throw Util.missingProperty("TotalCoins", "TotalCoins",
                reader),
            AvailableTopUp = AvailableTopUp ?: throw Util.missingProperty("AvailableTopUp",
                "AvailableTopUp", reader),
            TopUpLimit = TopUpLimit ?: throw Util.missingProperty("TopUpLimit", "TopUpLimit",
                reader),
            CreateDate = CreateDate,
            TradeDetailUrl = TradeDetailUrl,
            TopUpType = TopUpType ?: throw Util.missingProperty("TopUpType", "TopUpType",
                reader)
        )
    }

    /**
     * Writes every property in a fixed order. Whether null nullable fields appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SNtfRevokeTopUpSuccess?) {
        if (value == null) {
            // A null value is never written as JSON null here. Callers needing that must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MerchantID")
        longAdapter.toJson(writer, value.MerchantID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value.MerchantName)
        writer.name("StoreID")
        nullableStringAdapter.toJson(writer, value.StoreID)
        writer.name("StoreName")
        nullableStringAdapter.toJson(writer, value.StoreName)
        writer.name("OrderNumber")
        nullableStringAdapter.toJson(writer, value.OrderNumber)
        writer.name("TranAmount")
        intAdapter.toJson(writer, value.TranAmount)
        writer.name("TotalCoins")
        intAdapter.toJson(writer, value.TotalCoins)
        writer.name("AvailableTopUp")
        intAdapter.toJson(writer, value.AvailableTopUp)
        writer.name("TopUpLimit")
        intAdapter.toJson(writer, value.TopUpLimit)
        writer.name("CreateDate")
        nullableStringAdapter.toJson(writer, value.CreateDate)
        writer.name("TradeDetailUrl")
        nullableStringAdapter.toJson(writer, value.TradeDetailUrl)
        writer.name("TopUpType")
        intAdapter.toJson(writer, value.TopUpType)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SNtfRevokeTopUpSuccess").append(')') }
}
