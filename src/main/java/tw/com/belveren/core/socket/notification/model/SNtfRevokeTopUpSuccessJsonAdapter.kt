/*
 * Converts between JSON objects and SNtfRevokeTopUpSuccess values using Moshi's streaming reader
 * and writer. fromJson matches each key against options and reads its value through a type adapter
 * fetched once at construction. Each value is held in a local until the object closes, and only
 * then are the seven required properties checked. toJson writes all twelve keys back in the same
 * fixed order.
 */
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
     * selectName returns a key's position in this list, so the numbered branches in fromJson
     * depend on this order, and any key not listed comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MerchantID",
        "MerchantName", "StoreID", "StoreName", "OrderNumber", "TranAmount", "TotalCoins",
        "AvailableTopUp", "TopUpLimit", "CreateDate", "TradeDetailUrl", "TopUpType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "MerchantID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "MerchantName")

    /**
     * Same lookup as stringAdapter, but results go unchecked, so a JSON null or an absent key
     * leaves any of the five optional strings null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "StoreID")

    /**
     * One adapter per value type is shared by every field of that type, so this one serves all
     * five Int fields, not only TranAmount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "TranAmount")

    override fun fromJson(reader: JsonReader): SNtfRevokeTopUpSuccess {
        reader.beginObject()
        // Fields start as null so that a key never seen can be told apart after the loop, where
        // the required ones are checked.
        var merchantID: Long? = null
        var tranAmount: Int? = null
        var totalCoins: Int? = null
        var availableTopUp: Int? = null
        var merchantName: String? = null
        var storeID: String? = null
        var storeName: String? = null
        var orderNumber: String? = null
        var topUpLimit: Int? = null
        var createDate: String? = null
        var tradeDetailUrl: String? = null
        var topUpType: Int? = null
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // A null result for a required field throws unexpectedNull at once, naming the
                    // property and the JSON key, before the rest of the object is read.
                    merchantID = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MerchantID", "MerchantID", reader)
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MerchantName", "MerchantName", reader)
                }
                2 -> {
                    storeID = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    storeName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    tranAmount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TranAmount", "TranAmount", reader)
                }
                6 -> {
                    totalCoins = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TotalCoins", "TotalCoins", reader)
                }
                7 -> {
                    availableTopUp = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("AvailableTopUp", "AvailableTopUp", reader)
                }
                8 -> {
                    topUpLimit = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TopUpLimit", "TopUpLimit", reader)
                }
                9 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    tradeDetailUrl = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    topUpType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("TopUpType", "TopUpType", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is discarded, including any nested object or array, so extra
                    // keys are ignored.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so missing required keys surface only
        // after the whole object has been read.
        reader.endObject()
        // Example: for {"MerchantID":5,"Extra":1}, merchantID becomes 5 and Extra is skipped, but
        // merchantName is still null here, so missingProperty for MerchantName is thrown.
        return SNtfRevokeTopUpSuccess(
            merchantID = merchantID ?: throw Util.missingProperty("MerchantID", "MerchantID",
                reader),
            merchantName = merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName",
                reader),
            storeID = storeID,
            storeName = storeName,
            orderNumber = orderNumber,
            tranAmount = tranAmount ?: throw Util.missingProperty("TranAmount", "TranAmount",
                reader),
            totalCoins = totalCoins ?: throw Util.missingProperty("TotalCoins", "TotalCoins",
                reader),
            availableTopUp = availableTopUp ?: throw Util.missingProperty("AvailableTopUp",
                "AvailableTopUp", reader),
            topUpLimit = topUpLimit ?: throw Util.missingProperty("TopUpLimit", "TopUpLimit",
                reader),
            createDate = createDate,
            tradeDetailUrl = tradeDetailUrl,
            topUpType = topUpType ?: throw Util.missingProperty("TopUpType", "TopUpType",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SNtfRevokeTopUpSuccess?) {
        // A null value is refused rather than written as JSON null; the message points to the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, optional ones included, in the order of options.
        writer.beginObject()
        writer.name("MerchantID")
        longAdapter.toJson(writer, value.merchantID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("StoreID")
        nullableStringAdapter.toJson(writer, value.storeID)
        writer.name("StoreName")
        nullableStringAdapter.toJson(writer, value.storeName)
        writer.name("OrderNumber")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("TranAmount")
        intAdapter.toJson(writer, value.tranAmount)
        writer.name("TotalCoins")
        intAdapter.toJson(writer, value.totalCoins)
        writer.name("AvailableTopUp")
        intAdapter.toJson(writer, value.availableTopUp)
        writer.name("TopUpLimit")
        intAdapter.toJson(writer, value.topUpLimit)
        writer.name("CreateDate")
        nullableStringAdapter.toJson(writer, value.createDate)
        writer.name("TradeDetailUrl")
        nullableStringAdapter.toJson(writer, value.tradeDetailUrl)
        writer.name("TopUpType")
        intAdapter.toJson(writer, value.topUpType)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length of the result: 21 for the prefix, 22 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SNtfRevokeTopUpSuccess").append(')') }
}
