/*
 * Converts between JSON objects and SubscriptionItem by hand, mapping eleven PascalCase keys to
 * the item's camelCase properties. fromJson reads the keys in any order into local variables,
 * choosing a branch by each key's position in options, and then builds the item. toJson writes the
 * same eleven keys in the order listed in options. Only SubscriptionCommodity and
 * SubscriptionCommodityDesc are required: they must be present and non-null. Every other field may
 * be absent or null and then stays null. The per-type adapters are fetched from Moshi once, at
 * construction, and both directions share them.
 */
package tw.com.belveren.core.api.req.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.SubscriptionStatus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

/**
 * JsonAdapter for SubscriptionItem.
 * 使用手動實作來解析 JSON，而非依賴 Moshi 的反射機制。
 */
class SubscriptionItemJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionItem>(){
    // 定義 JSON 欄位的選項
    private val options = JsonReader.Options.of(
        "StoreID",
        "MerchantName",
        "Status",
        "SubscriptionID",
        "SubscriptionCommodity",
        "SubscriptionCommodityDesc",
        "PaymentCycle",
        "PaymentCycleDesc",
        "OrderAmount",
        "OrderAmountDesc",
        "PlatformLogo",
    )

    // 定義欄位的型別轉換器
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "StoreID")
    private val nullableSubscriptionStatusAdapter = moshi.adapter<SubscriptionStatus>(SubscriptionStatus::class.java, emptySet(), "Status")
    /**
     * This adapter is requested the same way as nullableStringAdapter. The two required fields get
     * their requiredness from the null checks in fromJson, not from the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "SubscriptionCommodity")
    private val nullableEnumPaymentCycleAdapter = moshi.adapter<EnumPaymentCycle>(EnumPaymentCycle::class.java, emptySet(), "PaymentCycle")
    /**
     * javaObjectType asks for the boxed Integer adapter, so OrderAmount can hold null rather than
     * a primitive int.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "OrderAmount")


    override fun fromJson(reader: JsonReader): SubscriptionItem {
        // 開始解析 JSON 物件
        reader.beginObject()
        // Every local starts as null, so a key missing from the JSON leaves its property null.
        // Only the two required properties are checked after the loop.
        var storeID: String? = null
        var merchantName: String? = null
        var status: SubscriptionStatus? = null
        var subscriptionID: String? = null
        var subscriptionCommodity: String? = null
        var subscriptionCommodityDesc: String? = null
        var paymentCycle: EnumPaymentCycle? = null
        var paymentCycleDesc: String? = null
        var orderAmount: Int? = null
        var orderAmountDesc: String? = null
        var platformLogo: String? = null



        // 逐一檢查每個欄位
        while (reader.hasNext()) {
            // selectName gives the key's index in options, for example 6 for PaymentCycle. For an
            // unknown key it gives -1 without consuming the name, hence skipName and then
            // skipValue. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // 跳過未知的欄位
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> storeID = nullableStringAdapter.fromJson(reader)
                1 -> merchantName = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableSubscriptionStatusAdapter.fromJson(reader)
                3 -> subscriptionID = nullableStringAdapter.fromJson(reader)
                // A SubscriptionCommodity that is present but null fails here at once with
                // unexpectedNull. One that is absent is caught only after endObject, by
                // missingProperty, so the two errors tell a null value apart from a missing key.
                4 -> subscriptionCommodity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("SubscriptionCommodity", "SubscriptionCommodity", reader)
                5 -> subscriptionCommodityDesc = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader)
                6 -> paymentCycle = nullableEnumPaymentCycleAdapter.fromJson(reader)
                7 -> paymentCycleDesc = nullableStringAdapter.fromJson(reader)
                8 -> orderAmount = nullableIntAdapter.fromJson(reader)
                9 -> orderAmountDesc = nullableStringAdapter.fromJson(reader)
                10 -> platformLogo = nullableStringAdapter.fromJson(reader)
            }
        }

        // 結束解析
        reader.endObject()

        // 驗證必要欄位
        return SubscriptionItem(
            storeID = storeID,
            merchantName = merchantName,
            status = status,
            subscriptionID = subscriptionID,
            subscriptionCommodity = subscriptionCommodity ?: throw Util.missingProperty("SubscriptionCommodity", "SubscriptionCommodity", reader),
            subscriptionCommodityDesc = subscriptionCommodityDesc ?: throw Util.missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader),
            paymentCycle = paymentCycle,
            paymentCycleDesc = paymentCycleDesc,
            orderAmount = orderAmount,
            orderAmountDesc = orderAmountDesc,
            platformLogo = platformLogo,
        )
    }

    /**
     * Writes all eleven names even when a value is null; whether those null entries appear in the
     * output depends on the writer's serializeNulls setting. A null item itself is refused with a
     * NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StoreID")
        nullableStringAdapter.toJson(writer, value_.storeID)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("Status")
        nullableSubscriptionStatusAdapter.toJson(writer, value_.status)
        writer.name("SubscriptionID")
        nullableStringAdapter.toJson(writer, value_.subscriptionID)
        writer.name("SubscriptionCommodity")
        stringAdapter.toJson(writer, value_.subscriptionCommodity)
        writer.name("SubscriptionCommodityDesc")
        stringAdapter.toJson(writer, value_.subscriptionCommodityDesc)
        writer.name("PaymentCycle")
        nullableEnumPaymentCycleAdapter.toJson(writer, value_.paymentCycle)
        writer.name("PaymentCycleDesc")
        nullableStringAdapter.toJson(writer, value_.paymentCycleDesc)
        writer.name("OrderAmount")
        nullableIntAdapter.toJson(writer, value_.orderAmount)
        writer.name("OrderAmountDesc")
        nullableStringAdapter.toJson(writer, value_.orderAmountDesc)
        writer.name("PlatformLogo")
        nullableStringAdapter.toJson(writer, value_.platformLogo)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of "GeneratedJsonAdapter(SubscriptionItem)": 21 + 16 +
     * 1.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SubscriptionItem").append(')') }
}
