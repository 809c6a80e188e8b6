/*
 * Converts JSON objects with capitalized keys to and from SubscriptionResult for Moshi. fromJson
 * matches each key against the options table and reads its value with a delegate adapter kept in a
 * field. Values stay in local variables until the object closes; only then does it check that the
 * seven required fields arrived and build the result. toJson writes all sixteen keys back in one
 * fixed order using the same delegates. The options order and the numbered branches in fromJson
 * must stay in step, because selectName returns a position in that table.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

class SubscriptionResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionResult>() {
    /**
     * The position of each name is the index selectName returns, so StoreID is 0 and CancelDT is
     * 15. Inserting a name shifts every later index and the matching when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("StoreID",
        "MerchantName", "Status", "SubscriptionDT", "SubscriptionID",
        "SubscriptionCommodity", "SubscriptionCommodityDesc", "PaymentCycle",
        "PaymentCycleDesc", "OrderAmount", "OrderAmountDesc",
        "MonthExpendLimit", "BuyerPaymentType", "UseBonus", "PlatformLogo", "CancelDT")
    /**
     * Shared by all six required string fields. A JSON null read through it reaches the explicit
     * null checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "StoreID")
    private val nullableSubscriptionStatusAdapter:
            JsonAdapter<SubscriptionStatus?> =
        moshi.adapter(SubscriptionStatus::class.java, emptySet(), "Status")
    private val nullableEnumPaymentCycleAdapter: JsonAdapter<EnumPaymentCycle?> = moshi.adapter(EnumPaymentCycle::class.java,
        emptySet(), "PaymentCycle")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "PaymentCycleDesc")
    /**
     * Uses the boxed Integer type, so a JSON null can come back as a Kotlin null for both
     * OrderAmount and MonthExpendLimit.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OrderAmount")
    /**
     * Declared non-null because UseBonus is required; a null result is rejected in fromJson.
     */
    private val enumCanUseBonusAdapter: JsonAdapter<EnumCanUseBonus> =
        moshi.adapter(EnumCanUseBonus::class.java, emptySet(), "UseBonus")



    /**
     * Every local starts as null so that a missing key can be detected after the loop. A key that
     * appears twice simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SubscriptionResult {
        var storeID: String? = null
        var merchantName: String? = null
        var status: SubscriptionStatus? = null
        var subscriptionDT: String? = null
        var subscriptionID: String? = null
        var subscriptionCommodity: String? = null
        var subscriptionCommodityDesc: String? = null
        var paymentCycle: EnumPaymentCycle? = null
        var paymentCycleDesc: String? = null
        var orderAmount: Int? = null
        var orderAmountDesc: String? = null
        var monthExpendLimit: Int? = null
        var buyerPaymentType: String? = null
        var useBonus: EnumCanUseBonus? = null
        var platformLogo: String? = null
        var cancelDT: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their value, so extra keys in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    storeID = stringAdapter.fromJson(reader)
                    // An explicit null for a required key fails at once with a JsonDataException
                    // naming the key, before the rest of the object is read.
                    if (storeID == null) {
                        throw Util.unexpectedNull("StoreID", "StoreID", reader)
                    }
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                    }
                }
                // Optional fields keep whatever the delegate returns, null included, so they need
                // no check.
                2 -> status = nullableSubscriptionStatusAdapter.fromJson(reader)
                3 -> {
                    subscriptionDT = stringAdapter.fromJson(reader)
                    if (subscriptionDT == null) {
                        throw Util.unexpectedNull("SubscriptionDT", "SubscriptionDT", reader)
                    }
                }
                4 -> {
                    subscriptionID = stringAdapter.fromJson(reader)
                    if (subscriptionID == null) {
                        throw Util.unexpectedNull("SubscriptionID", "SubscriptionID", reader)
                    }
                }
                5 -> {
                    subscriptionCommodity = stringAdapter.fromJson(reader)
                    if (subscriptionCommodity == null) {
                        throw Util.unexpectedNull("SubscriptionCommodity", "SubscriptionCommodity",
                            reader)
                    }
                }
                6 -> {
                    subscriptionCommodityDesc =
                        stringAdapter.fromJson(reader)
                    if (subscriptionCommodityDesc == null) {
                        throw Util.unexpectedNull(
                            "SubscriptionCommodityDesc", "SubscriptionCommodityDesc",
                            reader)
                    }
                }
                7 -> paymentCycle = nullableEnumPaymentCycleAdapter.fromJson(reader)
                8 -> paymentCycleDesc = nullableStringAdapter.fromJson(reader)
                9 -> orderAmount = nullableIntAdapter.fromJson(reader)
                10 -> orderAmountDesc =
                    nullableStringAdapter.fromJson(reader)
                11 -> monthExpendLimit = nullableIntAdapter.fromJson(reader)
                12 -> buyerPaymentType = nullableStringAdapter.fromJson(reader)
                13 -> {
                    useBonus = enumCanUseBonusAdapter.fromJson(reader)
                    if (useBonus == null) {
                        throw Util.unexpectedNull("UseBonus", "UseBonus", reader)
                    }
                }
                14 -> platformLogo = nullableStringAdapter.fromJson(reader)
                15 -> cancelDT = nullableStringAdapter.fromJson(reader)
            }
        }
        // Required keys are checked only after the whole object is consumed. A key that never
        // appeared is still null here and raises missingProperty; an object without
        // SubscriptionID, for example, fails at that check.
        reader.endObject()
        if (storeID == null) {
            throw Util.missingProperty("StoreID", "StoreID", reader)
        }
        if (merchantName == null) {
            throw Util.missingProperty("MerchantName", "MerchantName", reader)
        }
        if (subscriptionDT == null) {
            throw Util.missingProperty("SubscriptionDT", "SubscriptionDT", reader)
        }
        if (subscriptionID == null) {
            throw Util.missingProperty("SubscriptionID", "SubscriptionID", reader)
        }
        if (subscriptionCommodity == null) {
            throw Util.missingProperty("SubscriptionCommodity", "SubscriptionCommodity", reader)
        }
        if (subscriptionCommodityDesc == null) {
            throw Util.missingProperty("SubscriptionCommodityDesc",
                "SubscriptionCommodityDesc", reader)
        }
        if (useBonus == null) {
            throw Util.missingProperty("UseBonus", "UseBonus", reader)
        }
        // The checks above smart-cast each required local to non-null. Optional keys that were
        // absent are passed as null, cancelDT included.
        return SubscriptionResult(storeID, merchantName, status,
            subscriptionDT, subscriptionID, subscriptionCommodity, subscriptionCommodityDesc,
            paymentCycle, paymentCycleDesc, orderAmount, orderAmountDesc, monthExpendLimit,
            buyerPaymentType, useBonus, platformLogo, cancelDT)
    }



    /**
     * Writes every key in the same fixed order whatever the values are. Whether a null optional
     * value is actually emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StoreID")
        stringAdapter.toJson(writer, value_.storeID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("Status")
        nullableSubscriptionStatusAdapter.toJson(writer, value_.status)
        writer.name("SubscriptionDT")
        stringAdapter.toJson(writer, value_.subscriptionDT)
        writer.name("SubscriptionID")
        stringAdapter.toJson(writer, value_.subscriptionID)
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
        writer.name("MonthExpendLimit")
        nullableIntAdapter.toJson(writer, value_.monthExpendLimit)
        writer.name("BuyerPaymentType")
        nullableStringAdapter.toJson(writer, value_.buyerPaymentType)
        writer.name("UseBonus")
        enumCanUseBonusAdapter.toJson(writer, value_.useBonus)
        writer.name("PlatformLogo")
        nullableStringAdapter.toJson(writer, value_.platformLogo)
        writer.name("CancelDT")
        nullableStringAdapter.toJson(writer, value_.cancelDT)
        writer.endObject()
    }

    /**
     * Identifies the adapter in text output. The 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SubscriptionResult").append(')') }

}
