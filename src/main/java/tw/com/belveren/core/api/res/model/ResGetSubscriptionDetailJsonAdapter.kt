/*
 * Converts ResGetSubscriptionDetail to and from a JSON object whose keys are capitalised names
 * such as StoreID and RtnCode. fromJson matches each key against a fixed option table and hands
 * its value to one of several per-type Moshi adapters built once in the constructor, collecting
 * results in local variables. It then builds the object through the primary constructor, or
 * through a default-argument constructor looked up by reflection and cached in constructorRef when
 * IsPayToolInvalid is absent. RtnCode and RtnMsg are not constructor arguments, so they are
 * assigned after construction, and toJson writes all twenty keys back in one fixed order.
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

internal class ResGetSubscriptionDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetSubscriptionDetail>() {
    /**
     * Caches the reflective default-argument constructor so the lookup is done on first need
     * rather than on every parse; volatile so a value cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetSubscriptionDetail>? = null

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering or inserting a name means renumbering every branch of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("StoreID", "MerchantName",
        "Status", "SubscriptionDT", "SubscriptionID", "SubscriptionCommodity",
        "SubscriptionCommodityDesc", "PaymentCycle", "PaymentCycleDesc",
        "OrderAmount", "OrderAmountDesc", "MonthExpendLimit", "BuyerPaymentType",
        "UseBonus", "PlatformLogo", "CancelDT", "StoreTerminateUrl",
        "IsPayToolInvalid", "RtnCode", "RtnMsg")

    /**
     * Shared by every required string key; the callers turn a JSON null from it into an error, so
     * these properties can never end up null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "StoreID")

    /**
     * Nullable adapters like this one leave the local null both when the key is absent and when
     * its value is JSON null, and neither case is an error.
     */
    private val nullableSubscriptionStatusAdapter:
            JsonAdapter<SubscriptionStatus?> = moshi.adapter(SubscriptionStatus::class.java,
        emptySet(), "Status")

    private val nullableEnumPaymentCycleAdapter: JsonAdapter<EnumPaymentCycle?> =
        moshi.adapter(EnumPaymentCycle::class.java, emptySet(), "PaymentCycle")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "PaymentCycleDesc")

    /**
     * Uses the boxed Integer type so a null amount can be represented, unlike intAdapter below,
     * which uses the primitive type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OrderAmount")

    private val nullableEnumCanUseBonusAdapter: JsonAdapter<EnumCanUseBonus?> =
        moshi.adapter(EnumCanUseBonus::class.java, emptySet(), "UseBonus")

    /**
     * Non-null Boolean for IsPayToolInvalid; a JSON null here is rejected rather than defaulted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "IsPayToolInvalid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "RtnCode")

    /**
     * The capacity of 46 equals the length of the label built here: 21 characters, plus 24 for the
     * class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ResGetSubscriptionDetail").append(')') }

    /**
     * Accepts keys in any order and skips unknown ones; if a key repeats, the last value wins
     * because each branch simply overwrites its local.
     */
    public override fun fromJson(reader: JsonReader): ResGetSubscriptionDetail {
        var storeId: String? = null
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
        var storeTerminateUrl: String? = null
        // False is only a placeholder; if the key never appears, the value actually used comes
        // from the constructor's declared default, selected through the mask.
        var isPayToolInvalid: Boolean = false
        // Held apart from the constructor arguments and applied to the built object afterwards.
        var resultCode: Int? = null
        var message: String? = null
        // All bits set means that every defaultable argument uses its default; only bit 17, the
        // position of isPayToolInvalid among the eighteen constructor arguments, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a name not in options; otherwise it returns that name's index.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its whole value, including nested objects or arrays, are
                    // consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present-but-null StoreID fails immediately with unexpectedNull; an absent
                    // one fails later with missingProperty when the object is built.
                    storeId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("StoreID", "StoreID", reader)
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("MerchantName", "MerchantName", reader)
                }
                2 -> {
                    status = nullableSubscriptionStatusAdapter.fromJson(reader)
                }
                3 -> {
                    subscriptionDT = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("SubscriptionDT", "SubscriptionDT", reader)
                }
                4 -> {
                    subscriptionID = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("SubscriptionID", "SubscriptionID", reader)
                }
                5 -> {
                    subscriptionCommodity = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("SubscriptionCommodity", "SubscriptionCommodity", reader)
                }
                6 -> {
                    subscriptionCommodityDesc = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader)
                }
                7 -> {
                    paymentCycle = nullableEnumPaymentCycleAdapter.fromJson(reader)
                }
                8 -> {
                    paymentCycleDesc = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    orderAmount = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    orderAmountDesc = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    monthExpendLimit = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    buyerPaymentType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("BuyerPaymentType", "BuyerPaymentType", reader)
                }
                13 -> {
                    useBonus = nullableEnumCanUseBonusAdapter.fromJson(reader)
                }
                14 -> {
                    platformLogo = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("PlatformLogo", "PlatformLogo", reader)
                }
                15 -> {
                    cancelDT = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    storeTerminateUrl = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    isPayToolInvalid = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("IsPayToolInvalid", "IsPayToolInvalid", reader)
                    // Clears bit 17 (0x00020000) to record that the value was supplied, so -1
                    // becomes 0xfffdffff.
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    // Unlike the other non-null keys, a missing RtnCode is not an error; the local
                    // simply stays null and the object keeps its own value.
                    resultCode = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                19 -> {
                    message = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()
        var constructorResult: ResGetSubscriptionDetail

        // Example: when IsPayToolInvalid is present, the mask is 0xfffdffff and the primary
        // constructor is called directly; when it is absent, the mask stays -1 and the else branch
        // lets the default apply.
        if (mask == 0xfffdffff.toInt()) {
            // Each required value still null here was never present in the JSON, so
            // missingProperty is thrown naming it.
            constructorResult = ResGetSubscriptionDetail(storeId ?: throw
                    Util.missingProperty("StoreID", "StoreID", reader), merchantName ?: throw
                    Util.missingProperty("MerchantName", "MerchantName", reader), status,
                subscriptionDT ?: throw Util.missingProperty("SubscriptionDT", "SubscriptionDT",
                    reader), subscriptionID ?: throw Util.missingProperty("SubscriptionID",
                    "SubscriptionID", reader), subscriptionCommodity ?: throw
                Util.missingProperty("SubscriptionCommodity", "SubscriptionCommodity",
                    reader), subscriptionCommodityDesc ?: throw
                Util.missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc",
                    reader), paymentCycle, paymentCycleDesc, orderAmount, orderAmountDesc,
                monthExpendLimit, buyerPaymentType ?: throw Util.missingProperty("BuyerPaymentType",
                    "BuyerPaymentType", reader), useBonus, platformLogo ?: throw
                Util.missingProperty("PlatformLogo", "PlatformLogo", reader), cancelDT,
                storeTerminateUrl, isPayToolInvalid)
        } else {
            // Synthetic constructor that applies the default for fields missing from the mask
            @Suppress("UNCHECKED_CAST",
                "RETURN_TYPE_MISMATCH_ON_OVERRIDE") val localConstructor: Constructor<ResGetSubscriptionDetail> = this.constructorRef ?: ResGetSubscriptionDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                SubscriptionStatus::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, EnumPaymentCycle::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, EnumCanUseBonus::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // The two trailing arguments are the bit mask, which chooses the defaulted parameters,
            // and the null marker slot that the default-argument constructor signature requires.
            constructorResult = localConstructor.newInstance(storeId ?: throw
                    Util.missingProperty("StoreID", "StoreID", reader), merchantName ?: throw
                    Util.missingProperty("MerchantName", "MerchantName", reader), status,
                subscriptionDT ?: throw Util.missingProperty("SubscriptionDT", "SubscriptionDT",
                    reader), subscriptionID ?: throw Util.missingProperty("SubscriptionID",
                    "SubscriptionID", reader), subscriptionCommodity ?: throw
                Util.missingProperty("SubscriptionCommodity", "SubscriptionCommodity",
                    reader), subscriptionCommodityDesc ?: throw
                Util.missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc",
                    reader), paymentCycle, paymentCycleDesc, orderAmount, orderAmountDesc,
                monthExpendLimit, buyerPaymentType ?: throw Util.missingProperty("BuyerPaymentType",
                    "BuyerPaymentType", reader), useBonus, platformLogo ?: throw
                Util.missingProperty("PlatformLogo", "PlatformLogo", reader), cancelDT,
                storeTerminateUrl, isPayToolInvalid, mask, null)
        }
        // The elvis keeps whatever value the object already holds when the key was absent, instead
        // of overwriting it with null.
        constructorResult.rtnCode = resultCode ?: constructorResult.rtnCode
        constructorResult.rtnMsg = message ?: constructorResult.rtnMsg
        return constructorResult
    }

    /**
     * Rejects a null value with an exception; callers that need null output must use nullSafe, as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetSubscriptionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including those whose value is null, and in the same order as the
        // options table.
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
        stringAdapter.toJson(writer, value_.buyerPaymentType)
        writer.name("UseBonus")
        nullableEnumCanUseBonusAdapter.toJson(writer, value_.useBonus)
        writer.name("PlatformLogo")
        stringAdapter.toJson(writer, value_.platformLogo)
        writer.name("CancelDT")
        nullableStringAdapter.toJson(writer, value_.cancelDT)
        writer.name("StoreTerminateUrl")
        nullableStringAdapter.toJson(writer, value_.storeTerminateUrl)
        writer.name("IsPayToolInvalid")
        booleanAdapter.toJson(writer, value_.isPayToolInvalid)
        writer.name("RtnCode")
        // RtnCode and RtnMsg are written through their non-null adapters after the
        // constructor-backed properties.
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }}
