package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SNtfTopUpSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfTopUpSuccess>() {

    /**
     * The position of each name sets the index matched in fromJson, so reordering or inserting a
     * name here shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MerchantID", "MerchantName", "StoreID", "StoreName", "OrderNumber", "TranAmount", "TotalCoins", "AvailableTopUp", "TopUpLimit", "CreateDate", "TradeDetailUrl", "TopUpType")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "MerchantID")

    /**
     * Each adapter is shared by every field of its type; the name passed here is just the first
     * field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "MerchantName")

    /**
     * StoreID, StoreName and OrderNumber are the only fields allowed to be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "StoreID")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "TranAmount")

    override fun fromJson(reader: JsonReader): SNtfTopUpSuccess {
        // A local that is still null after the loop means the key never appeared, so required
        // fields are checked only once the object is closed.
        var MerchantID: Long? = null
        var MerchantName: String? = null
        var StoreID: String? = null
        var StoreName: String? = null
        var OrderNumber: String? = null
        var TranAmount: Int? = null
        var TotalCoins: Int? = null
        var AvailableTopUp: Int? = null
        var TopUpLimit: Int? = null
        var CreateDate: String? = null
        var TradeDetailUrl: String? = null
        var TopUpType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, which
                // is a different error from missingProperty for an absent key. A repeated key
                // keeps its last value.
                0 -> MerchantID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MerchantID", "MerchantID", reader)
                1 -> MerchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                2 -> StoreID = nullableStringAdapter.fromJson(reader)
                3 -> StoreName = nullableStringAdapter.fromJson(reader)
                4 -> OrderNumber = nullableStringAdapter.fromJson(reader)
                5 -> TranAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TranAmount", "TranAmount", reader)
                6 -> TotalCoins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TotalCoins", "TotalCoins", reader)
                7 -> AvailableTopUp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AvailableTopUp", "AvailableTopUp", reader)
                8 -> TopUpLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TopUpLimit", "TopUpLimit", reader)
                9 -> CreateDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CreateDate", "CreateDate", reader)
                10 -> TradeDetailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TradeDetailUrl", "TradeDetailUrl", reader)
                11 -> TopUpType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TopUpType", "TopUpType", reader)
                -1 -> {
                    // The name must be consumed before its value, so the reader stays lined up on
                    // the next key and unknown server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any required field is absent, this throws only after the whole object has been read.
        return SNtfTopUpSuccess(MerchantID ?: throw Util.missingProperty("MerchantID", "MerchantID", reader), MerchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader), StoreID, StoreName, OrderNumber, TranAmount ?: throw Util.missingProperty("TranAmount", "TranAmount", reader), TotalCoins ?: throw Util.missingProperty("TotalCoins", "TotalCoins", reader), AvailableTopUp ?: throw Util.missingProperty("AvailableTopUp", "AvailableTopUp", reader), TopUpLimit ?: throw Util.missingProperty("TopUpLimit", "TopUpLimit", reader), CreateDate ?: throw Util.missingProperty("CreateDate", "CreateDate", reader), TradeDetailUrl ?: throw Util.missingProperty("TradeDetailUrl", "TradeDetailUrl", reader), TopUpType ?: throw Util.missingProperty("TopUpType", "TopUpType", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SNtfTopUpSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MerchantID")
        longAdapter.toJson(writer, value_.MerchantID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.MerchantName)
        writer.name("StoreID")
        nullableStringAdapter.toJson(writer, value_.StoreID)
        writer.name("StoreName")
        nullableStringAdapter.toJson(writer, value_.StoreName)
        writer.name("OrderNumber")
        nullableStringAdapter.toJson(writer, value_.OrderNumber)
        writer.name("TranAmount")
        intAdapter.toJson(writer, value_.TranAmount)
        writer.name("TotalCoins")
        intAdapter.toJson(writer, value_.TotalCoins)
        writer.name("AvailableTopUp")
        intAdapter.toJson(writer, value_.AvailableTopUp)
        writer.name("TopUpLimit")
        intAdapter.toJson(writer, value_.TopUpLimit)
        writer.name("CreateDate")
        stringAdapter.toJson(writer, value_.CreateDate)
        writer.name("TradeDetailUrl")
        stringAdapter.toJson(writer, value_.TradeDetailUrl)
        writer.name("TopUpType")
        intAdapter.toJson(writer, value_.TopUpType)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SNtfTopUpSuccess").append(')') }
}
