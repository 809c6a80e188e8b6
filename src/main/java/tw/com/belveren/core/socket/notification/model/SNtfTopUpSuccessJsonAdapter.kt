/*
 * Converts between JSON objects with twelve capitalized keys and SNtfTopUpSuccess instances.
 * fromJson reads the object once, matches each key against the options table and stores its value
 * in a local slot. It builds the instance only after the closing brace, so key order in the JSON
 * does not matter. toJson writes the same twelve keys back in table order. The four value adapters
 * are obtained once from the supplied Moshi at construction, and each is shared by every field of
 * its type.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SNtfTopUpSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfTopUpSuccess>() {

    /**
     * The position of each name here is the index matched by fromJson's when branches, so
     * inserting or reordering a name means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MerchantID", "MerchantName", "StoreID", "StoreName", "OrderNumber", "TranAmount", "TotalCoins", "AvailableTopUp", "TopUpLimit", "CreateDate", "TradeDetailUrl", "TopUpType")

    /**
     * The last argument is only the field name Moshi uses in error messages; MerchantID is the
     * sole Long field.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "MerchantID")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "MerchantName")

    /**
     * This asks for the same String type as stringAdapter; the difference lies in fromJson, where
     * StoreID, StoreName and OrderNumber accept a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "StoreID")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "TranAmount")

    override fun fromJson(reader: JsonReader): SNtfTopUpSuccess {
        // Every slot starts null, so after the loop a null required slot can only mean its key
        // never appeared.
        var merchantID: Long? = null
        var merchantName: String? = null
        var storeID: String? = null
        var storeName: String? = null
        var orderNumber: String? = null
        var tranAmount: Int? = null
        var totalCoins: Int? = null
        var availableTopUp: Int? = null
        var topUpLimit: Int? = null
        var createDate: String? = null
        var tradeDetailUrl: String? = null
        var topUpType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option's index, or -1 for a key not in the table; a
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here, with the reader's path, instead of
                // waiting for the missing-key check below.
                0 -> merchantID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MerchantID", "MerchantID", reader)
                1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                2 -> storeID = nullableStringAdapter.fromJson(reader)
                3 -> storeName = nullableStringAdapter.fromJson(reader)
                4 -> orderNumber = nullableStringAdapter.fromJson(reader)
                5 -> tranAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TranAmount", "TranAmount", reader)
                6 -> totalCoins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TotalCoins", "TotalCoins", reader)
                7 -> availableTopUp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AvailableTopUp", "AvailableTopUp", reader)
                8 -> topUpLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TopUpLimit", "TopUpLimit", reader)
                9 -> createDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CreateDate", "CreateDate", reader)
                10 -> tradeDetailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TradeDetailUrl", "TradeDetailUrl", reader)
                11 -> topUpType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TopUpType", "TopUpType", reader)
                -1 -> {
                    // Both the name and the whole value of an unknown key are consumed, so an
                    // extra "Remark":{...} is skipped and reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required slot still null was absent. For example, a message lacking "TotalCoins"
        // throws missingProperty for TotalCoins, while a missing "StoreID" just yields storeID =
        // null.
        return SNtfTopUpSuccess(merchantID ?: throw Util.missingProperty("MerchantID", "MerchantID", reader), merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader), storeID, storeName, orderNumber, tranAmount ?: throw Util.missingProperty("TranAmount", "TranAmount", reader), totalCoins ?: throw Util.missingProperty("TotalCoins", "TotalCoins", reader), availableTopUp ?: throw Util.missingProperty("AvailableTopUp", "AvailableTopUp", reader), topUpLimit ?: throw Util.missingProperty("TopUpLimit", "TopUpLimit", reader), createDate ?: throw Util.missingProperty("CreateDate", "CreateDate", reader), tradeDetailUrl ?: throw Util.missingProperty("TradeDetailUrl", "TradeDetailUrl", reader), topUpType ?: throw Util.missingProperty("TopUpType", "TopUpType", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SNtfTopUpSuccess?) {
        // The adapter itself refuses null; wrapping it with nullSafe() makes a null value come out
        // as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MerchantID")
        longAdapter.toJson(writer, value_.merchantID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("StoreID")
        // A null StoreID is passed through, and whether its key then appears in the output depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.storeID)
        writer.name("StoreName")
        nullableStringAdapter.toJson(writer, value_.storeName)
        writer.name("OrderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("TranAmount")
        intAdapter.toJson(writer, value_.tranAmount)
        writer.name("TotalCoins")
        intAdapter.toJson(writer, value_.totalCoins)
        writer.name("AvailableTopUp")
        intAdapter.toJson(writer, value_.availableTopUp)
        writer.name("TopUpLimit")
        intAdapter.toJson(writer, value_.topUpLimit)
        writer.name("CreateDate")
        stringAdapter.toJson(writer, value_.createDate)
        writer.name("TradeDetailUrl")
        stringAdapter.toJson(writer, value_.tradeDetailUrl)
        writer.name("TopUpType")
        intAdapter.toJson(writer, value_.topUpType)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact result length: 21 prefix characters, 16 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SNtfTopUpSuccess").append(')') }
}
