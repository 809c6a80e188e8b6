/*
 * Converts ResConfirmSubscription to and from JSON objects whose keys are the capitalised names in
 * options. toJson writes every property in a fixed order through per-type adapters built once from
 * the given Moshi. fromJson collects values into locals and records in mask0 which defaulted
 * constructor parameters were present. It then builds the object with the plain constructor, or,
 * when any of those parameters is missing, with a cached reflective constructor that fills in
 * defaults. RtnCode and RtnMsg are set after construction, because neither is passed to a
 * constructor.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

class ResConfirmSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResConfirmSubscription>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the branch
     * numbers in fromJson; for example "SID" is index 9. Keys are matched exactly, so a key with
     * different casing counts as unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BuyerPaymentType",
            "MerchantName", "MonthExpendLimit", "OrderAmount", "OrderAmountDesc", "PaymentCycle",
            "PaymentCycleDesc", "PlatformLogo", "StoreID", "SID", "StoreResultUrl",
            "StoreResultUrlExternal", "SubscriptionCommodity", "SubscriptionCommodityDesc",
            "SubscriptionDT", "SubscriptionID", "UseBonus", "Status", "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "BuyerPaymentType")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type so that JSON null can be read and
     * written; intAdapter below uses the primitive type for RtnCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "MonthExpendLimit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "OrderAmountDesc")

    private val nullableEnumPaymentCycleAdapter: JsonAdapter<EnumPaymentCycle?> =
            moshi.adapter(EnumPaymentCycle::class.java, emptySet(), "PaymentCycle")

    private val enumCanUseBonusAdapter: JsonAdapter<EnumCanUseBonus> =
            moshi.adapter(EnumCanUseBonus::class.java, emptySet(), "UseBonus")

    private val nullableSubscriptionStatusAdapter: JsonAdapter<SubscriptionStatus?> =
            moshi.adapter(SubscriptionStatus::class.java, emptySet(), "Status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    @Volatile
    private var constructorRef: Constructor<ResConfirmSubscription>? = null

    /**
     * The capacity of 44 equals the length of the fixed text built here.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResConfirmSubscription").append(')') }

    override fun toJson(writer: JsonWriter, value_: ResConfirmSubscription?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property, nullable ones included, is written in one fixed order, with RtnCode and
        // RtnMsg last. A new property needs a name/value pair here as well as a key in options and
        // a branch in fromJson.
        writer.beginObject()
        writer.name("BuyerPaymentType")
        stringAdapter.toJson(writer, value_.buyerPaymentType)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("MonthExpendLimit")
        nullableIntAdapter.toJson(writer, value_.monthExpendLimit)
        writer.name("OrderAmount")
        nullableIntAdapter.toJson(writer, value_.orderAmount)
        writer.name("OrderAmountDesc")
        nullableStringAdapter.toJson(writer, value_.orderAmountDesc)
        writer.name("PaymentCycle")
        nullableEnumPaymentCycleAdapter.toJson(writer, value_.paymentCycle)
        writer.name("PaymentCycleDesc")
        nullableStringAdapter.toJson(writer, value_.paymentCycleDesc)
        writer.name("PlatformLogo")
        stringAdapter.toJson(writer, value_.platformLogo)
        writer.name("StoreID")
        stringAdapter.toJson(writer, value_.storeID)
        writer.name("SID")
        stringAdapter.toJson(writer, value_.SID)
        writer.name("StoreResultUrl")
        stringAdapter.toJson(writer, value_.storeResultUrl)
        writer.name("StoreResultUrlExternal")
        stringAdapter.toJson(writer, value_.storeResultUrlExternal)
        writer.name("SubscriptionCommodity")
        stringAdapter.toJson(writer, value_.subscriptionCommodity)
        writer.name("SubscriptionCommodityDesc")
        stringAdapter.toJson(writer, value_.subscriptionCommodityDesc)
        writer.name("SubscriptionDT")
        stringAdapter.toJson(writer, value_.subscriptionDT)
        writer.name("SubscriptionID")
        stringAdapter.toJson(writer, value_.subscriptionID)
        writer.name("UseBonus")
        enumCanUseBonusAdapter.toJson(writer, value_.useBonus)
        writer.name("Status")
        nullableSubscriptionStatusAdapter.toJson(writer, value_.status)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResConfirmSubscription {
        // Each value starts as null so that a missing key can be told apart from a present one; a
        // key seen twice keeps its last value.
        var buyerPaymentType: String? = null
        var merchantName: String? = null
        var monthExpendLimit: Int? = null
        var orderAmount: Int? = null
        var orderAmountDesc: String? = null
        var paymentCycle: EnumPaymentCycle? = null
        var paymentCycleDesc: String? = null
        var platformLogo: String? = null
        var storeID: String? = null
        var sid: String? = null
        var storeResultUrl: String? = null
        var storeResultUrlExternal: String? = null
        var subscriptionCommodity: String? = null
        var subscriptionCommodityDesc: String? = null
        var subscriptionDT: String? = null
        var subscriptionID: String? = null
        var useBonus: EnumCanUseBonus? = null
        var status: SubscriptionStatus? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // Starts with all 32 bits set. Bits 11, 16 and 17 stand for the constructor parameters
        // storeResultUrlExternal, useBonus and status, and each bit is cleared once its key has
        // been read, so the bits still set are the parameters whose default the constructor must
        // apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required string fails here at once with unexpectedNull,
                    // while a missing key fails only at construction with missingProperty.
                    buyerPaymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "BuyerPaymentType", "BuyerPaymentType", reader)
                }

                1 -> {
                    merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "MerchantName", "MerchantName", reader)
                }

                2 -> {
                    // Nullable fields without a default accept JSON null and end up null both when
                    // the value is null and when the key is absent.
                    monthExpendLimit = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    orderAmount = nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    orderAmountDesc = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    paymentCycle = nullableEnumPaymentCycleAdapter.fromJson(reader)
                }

                6 -> {
                    paymentCycleDesc = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    platformLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "PlatformLogo", "PlatformLogo", reader)
                }

                8 -> {
                    storeID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "StoreID", "StoreID", reader)
                }

                9 -> {
                    sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "SID", "SID", reader)
                }

                10 -> {
                    storeResultUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "StoreResultUrl", "StoreResultUrl", reader)
                }

                11 -> {
                    storeResultUrlExternal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "StoreResultUrlExternal", "StoreResultUrlExternal", reader)
                    // Clears bit 11 (0x800), and only after a non-null value, which is why the
                    // plain constructor path below can use !! on this field.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    subscriptionCommodity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "SubscriptionCommodity", "SubscriptionCommodity", reader)
                }

                13 -> {
                    subscriptionCommodityDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader)
                }

                14 -> {
                    subscriptionDT = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "SubscriptionDT", "SubscriptionDT", reader)
                }

                15 -> {
                    subscriptionID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "SubscriptionID", "SubscriptionID", reader)
                }

                16 -> {
                    useBonus = enumCanUseBonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "UseBonus", "UseBonus", reader)
                    // Clears bit 16 (0x10000), again only after a non-null value, so useBonus!!
                    // below cannot fail.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    status = nullableSubscriptionStatusAdapter.fromJson(reader)
                    // Clears bit 17 (0x20000) even when the value is JSON null, so an explicit
                    // null reaches the constructor as null, while an absent key lets the default
                    // apply.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "RtnCode", "RtnCode", reader)
                }

                19 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "RtnMsg", "RtnMsg", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After selectName returns -1 the unmatched name is still pending, so it is
                    // consumed first and then its value, of any shape, is skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffcf7ff is -1 with bits 11, 16 and 17 cleared, meaning all three defaulted parameters
        // were read. For example, a body without Status leaves bit 17 set, so mask0 is 0xfffef7ff
        // and the else branch runs.
        return if (mask0 == 0xfffcf7ff.toInt()) {
            ResConfirmSubscription(
                buyerPaymentType = buyerPaymentType ?: throw Util.missingProperty("BuyerPaymentType", "BuyerPaymentType", reader),
                merchantName = merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
                monthExpendLimit = monthExpendLimit,
                orderAmount = orderAmount,
                orderAmountDesc = orderAmountDesc,
                paymentCycle = paymentCycle,
                paymentCycleDesc = paymentCycleDesc,
                platformLogo = platformLogo ?: throw Util.missingProperty("PlatformLogo", "PlatformLogo", reader),
                storeID = storeID ?: throw Util.missingProperty("StoreID", "StoreID", reader),
                SID = sid ?: throw Util.missingProperty("SID", "SID", reader),
                storeResultUrl = storeResultUrl ?: throw Util.missingProperty("StoreResultUrl", "StoreResultUrl", reader),
                storeResultUrlExternal = storeResultUrlExternal!!,
                subscriptionCommodity = subscriptionCommodity ?: throw Util.missingProperty("SubscriptionCommodity", "SubscriptionCommodity", reader),
                subscriptionCommodityDesc = subscriptionCommodityDesc ?: throw Util.missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader),
                subscriptionDT = subscriptionDT ?: throw Util.missingProperty("SubscriptionDT", "SubscriptionDT", reader),
                subscriptionID = subscriptionID ?: throw Util.missingProperty("SubscriptionID", "SubscriptionID", reader),
                useBonus = useBonus!!,
                status = status
            )
        } else {
            // The constructor that takes all 18 parameters plus an int mask and a marker is the
            // Kotlin defaults constructor: for each set mask bit it ignores the value passed in
            // and uses that parameter's default. It is looked up once and cached in
            // constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ResConfirmSubscription::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, EnumPaymentCycle::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, EnumCanUseBonus::class.java,
                    SubscriptionStatus::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments go in declared order, and required ones are still checked for presence. A
            // missing defaulted field is passed as null and replaced by its default because its
            // mask bit is set; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                buyerPaymentType ?: throw Util.missingProperty("BuyerPaymentType", "BuyerPaymentType", reader),
                merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
                monthExpendLimit,
                orderAmount,
                orderAmountDesc,
                paymentCycle,
                paymentCycleDesc,
                platformLogo ?: throw Util.missingProperty("PlatformLogo", "PlatformLogo", reader),
                storeID ?: throw Util.missingProperty("StoreID", "StoreID", reader),
                sid ?: throw Util.missingProperty("SID", "SID", reader),
                storeResultUrl ?: throw Util.missingProperty("StoreResultUrl", "StoreResultUrl", reader),
                storeResultUrlExternal,
                subscriptionCommodity ?: throw Util.missingProperty("SubscriptionCommodity", "SubscriptionCommodity", reader),
                subscriptionCommodityDesc ?: throw Util.missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader),
                subscriptionDT ?: throw Util.missingProperty("SubscriptionDT", "SubscriptionDT", reader),
                subscriptionID ?: throw Util.missingProperty("SubscriptionID", "SubscriptionID", reader),
                useBonus,
                status,
                mask0,
                null
            )
        }.apply {
            // RtnCode and RtnMsg are not constructor parameters, so they are assigned here; when a
            // key was absent, the value the object already holds is kept.
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }
    }
}
