/*
 * Maps the six PascalCase JSON keys of a subscription info object to SubscriptInfoImpl and back.
 * fromJson collects values into nullable locals while scanning the keys in any order, then checks
 * the two commodity strings, which must be present and non-null. The other four keys accept
 * absence or null alike. toJson emits every key in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

class SubscriptInfoImplJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptInfoImpl>() {

    /**
     * Indices 0 to 5 follow the order of this list and must stay aligned with the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "SubscriptionCommodity", "SubscriptionCommodityDesc",
        "PaymentCycle", "PaymentCycleDesc", "OrderAmount", "OrderAmountDesc"
    )

    /**
     * This adapter is shared by both required commodity fields, while the optional description
     * strings use nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "SubscriptionCommodity")

    private val nullableEnumPaymentCycleAdapter: JsonAdapter<EnumPaymentCycle?> =
        moshi.adapter(EnumPaymentCycle::class.java, emptySet(), "PaymentCycle")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "PaymentCycleDesc")

    /**
     * javaObjectType requests the boxed Integer adapter, so OrderAmount can come out as null
     * instead of needing a primitive value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OrderAmount")

    override fun fromJson(reader: JsonReader): SubscriptInfoImpl {
        var subscriptionCommodity: String? = null
        var subscriptionCommodityDesc: String? = null
        var paymentCycle: EnumPaymentCycle? = null
        var paymentCycleDesc: String? = null
        var orderAmount: Int? = null
        var orderAmountDesc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails immediately through Util.unexpectedNull, which names
                    // the key and the reader's current path.
                    subscriptionCommodity = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "SubscriptionCommodity",
                            "SubscriptionCommodity",
                            reader
                        )
                }
                1 -> {
                    subscriptionCommodityDesc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "SubscriptionCommodityDesc",
                            "SubscriptionCommodityDesc",
                            reader
                        )
                }
                // For the four optional keys, an explicit null and a missing key end the same way,
                // as null on the built object, and a repeated key keeps its last value.
                2 -> paymentCycle = nullableEnumPaymentCycleAdapter.fromJson(reader)
                3 -> paymentCycleDesc = nullableStringAdapter.fromJson(reader)
                4 -> orderAmount = nullableIntAdapter.fromJson(reader)
                5 -> orderAmountDesc = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is skipped together with its whole value, whether that
                    // value is nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after endObject, so the reader is already
        // past the whole object when the exception is thrown; for example,
        // {"SubscriptionCommodity":"A"} fails for SubscriptionCommodityDesc.
        return SubscriptInfoImpl(
            subscriptionCommodity = subscriptionCommodity ?: throw Util.missingProperty(
                "SubscriptionCommodity",
                "SubscriptionCommodity",
                reader
            ),
            subscriptionCommodityDesc = subscriptionCommodityDesc ?: throw Util.missingProperty(
                "SubscriptionCommodityDesc",
                "SubscriptionCommodityDesc",
                reader
            ),
            paymentCycle = paymentCycle,
            paymentCycleDesc = paymentCycleDesc,
            orderAmount = orderAmount,
            orderAmountDesc = orderAmountDesc
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptInfoImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values are handed to the writer as nulls, and whether their keys then
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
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
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, and the capacity of 39 matches that label's
     * length.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SubscriptInfoImpl").append(')') }
}
