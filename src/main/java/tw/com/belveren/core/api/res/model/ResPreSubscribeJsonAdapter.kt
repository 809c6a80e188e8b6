/*
 * Converts between the JSON object of a pre-subscribe response and ResPreSubscribe with Moshi, in
 * both directions. fromJson reads keys by their position in a fixed name table, collects each
 * value into a local and checks the required ones. It then builds the object through the plain
 * constructor, or through a reflected defaults constructor when TermsType is absent, and assigns
 * the list, info and return fields as properties afterwards. toJson writes all nineteen keys back
 * in one fixed order. The delegate adapters and the cached constructor are created once per
 * adapter instance and shared by every call.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up delegate adapters while the fields initialise; it is
 * not kept as a property.
 */
class ResPreSubscribeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResPreSubscribe>() {

    /**
     * The order here fixes the index that selectName returns, and the when branches in fromJson
     * depend on it. For example, "TermsType" is index 12, so inserting a name earlier would shift
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "StoreID", "MerchantName", "SID", "SubscriptionCommodity",
        "SubscriptionCommodityDesc", "PaymentCycle", "PaymentCycleDesc",
        "OrderAmount", "OrderAmountDesc", "MonthExpendLimit", "CanUseBonus",
        "PlatformLogo", "TermsType", "AcctLinkList", "CreditCardList",
        "DefaultPayInfo", "BelveRenInfo", "RtnCode", "RtnMsg"
    )

    /**
     * One adapter serves every required String key; the name passed is only the label for this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "StoreID")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "PaymentCycleDesc")
    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can come back as a Kotlin
     * null for OrderAmount and MonthExpendLimit.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OrderAmount")
    /**
     * Primitive int lookup, shared by TermsType and RtnCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "TermsType")
    /**
     * The parameterized ArrayList type makes each element decode through the AcctLinkList adapter
     * that Moshi resolves.
     */
    private val nullableArrayListOfAcctLinkListAdapter: JsonAdapter<ArrayList<AcctLinkList>?> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, AcctLinkList::class.java),
            emptySet(), "AcctLinkList"
        )
    private val nullableArrayListOfCreditCardListAdapter: JsonAdapter<ArrayList<CreditCardList>?> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, CreditCardList::class.java),
            emptySet(), "CreditCardList"
        )
    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> = moshi.adapter(DefaultPayInfo::class.java, emptySet(), "DefaultPayInfo")
    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter(BelveRenInfo::class.java, emptySet(), "BelveRenInfo")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later decodes without
     * TermsType skip getDeclaredConstructor.
     */
    @Volatile private var constructorRef: Constructor<ResPreSubscribe>? = null

    override fun fromJson(reader: JsonReader): ResPreSubscribe {
        // Every value starts as null, so after the loop null means the key never appeared or was
        // null. The required checks after the loop rely on this.
        var storeID: String? = null
        var merchantName: String? = null
        var sid: String? = null
        var subscriptionCommodity: String? = null
        var subscriptionCommodityDesc: String? = null
        var paymentCycle: String? = null
        var paymentCycleDesc: String? = null
        var orderAmount: Int? = null
        var orderAmountDesc: String? = null
        var monthExpendLimit: Int? = null
        var canUseBonus: String? = null
        var platformLogo: String? = null
        // Zero is a placeholder. When TermsType is absent, bit 12 stays set in mask0 and the
        // defaults constructor ignores this argument.
        var termsType = 0
        var acctLinkList: ArrayList<AcctLinkList>? = null
        var creditCardList: ArrayList<CreditCardList>? = null
        var defaultPayInfo: DefaultPayInfo? = null
        var belveRenInfo: BelveRenInfo? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // All bits start set (-1 is 0xFFFFFFFF), and each set bit marks a constructor parameter
        // that should take its default. Only bit 12, termsType's position, is ever cleared.
        var mask0 = -1

        // These flags tell a missing key from a key that is present with null. Only present keys
        // overwrite the property after construction, so missing keys keep the object's own initial
        // value.
        var hasAcctLinkList = 0
        var hasCreditCardList = 0
        var hasDefaultPayInfo = 0
        var hasBelveRenInfo = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is skipped together with its value. If a key appears
            // twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    storeID = stringAdapter.fromJson(reader)
                    // A required key that is present with a null value fails here with the
                    // reader's path. A key that is absent fails later, through missingProperty.
                    if (storeID == null) throw unexpectedNull("StoreID", "StoreID", reader)
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    if (merchantName == null) throw unexpectedNull("MerchantName", "MerchantName", reader)
                }
                2 -> {
                    sid = stringAdapter.fromJson(reader)
                    if (sid == null) throw unexpectedNull("SID", "SID", reader)
                }
                3 -> {
                    subscriptionCommodity = stringAdapter.fromJson(reader)
                    if (subscriptionCommodity == null) throw unexpectedNull("SubscriptionCommodity", "SubscriptionCommodity", reader)
                }
                4 -> {
                    subscriptionCommodityDesc = stringAdapter.fromJson(reader)
                    if (subscriptionCommodityDesc == null) throw unexpectedNull("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader)
                }
                5 -> {
                    paymentCycle = stringAdapter.fromJson(reader)
                    if (paymentCycle == null) throw unexpectedNull("PaymentCycle", "PaymentCycle", reader)
                }
                // Nullable keys accept null and stay null when absent, so these parameters receive
                // null either way.
                6 -> { paymentCycleDesc = nullableStringAdapter.fromJson(reader) }
                7 -> { orderAmount = nullableIntAdapter.fromJson(reader) }
                8 -> { orderAmountDesc = nullableStringAdapter.fromJson(reader) }
                9 -> { monthExpendLimit = nullableIntAdapter.fromJson(reader) }
                10 -> {
                    canUseBonus = stringAdapter.fromJson(reader)
                    if (canUseBonus == null) throw unexpectedNull("CanUseBonus", "CanUseBonus", reader)
                }
                11 -> {
                    platformLogo = stringAdapter.fromJson(reader)
                    if (platformLogo == null) throw unexpectedNull("PlatformLogo", "PlatformLogo", reader)
                }
                12 -> {
                    termsType = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("TermsType", "TermsType", reader)
                    // Worked example: -1 and 0xFFFFEFFF gives 0xFFFFEFFF, which clears bit 12
                    // (0x1000) and lets the check before construction match.
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                // The flag is set even when the decoded value is null, so an explicit null clears
                // the property instead of being ignored.
                13 -> { acctLinkList = nullableArrayListOfAcctLinkListAdapter.fromJson(reader); hasAcctLinkList = 1 }
                14 -> { creditCardList = nullableArrayListOfCreditCardListAdapter.fromJson(reader); hasCreditCardList = 1 }
                15 -> { defaultPayInfo = nullableDefaultPayInfoAdapter.fromJson(reader); hasDefaultPayInfo = 1 }
                16 -> { belveRenInfo = nullableBelveRenInfoAdapter.fromJson(reader); hasBelveRenInfo = 1 }
                17 -> {
                    // Kept in a nullable local so that an absent RtnCode can be told apart from a
                    // present one when the property is assigned below.
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) throw unexpectedNull("RtnCode", "RtnCode", reader)
                }
                18 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) throw unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject()

        val result: ResPreSubscribe
        // Equality holds only when TermsType was read, since no other bit is ever cleared. The
        // plain constructor then receives all thirteen values and no reflection runs.
        if (mask0 == 0xFFFFEFFF.toInt()) {
            // Each required value that was never seen throws missingProperty naming its key, so
            // construction stops at the first missing one in parameter order.
            result = ResPreSubscribe(
                storeID ?: throw missingProperty("StoreID", "StoreID", reader),
                merchantName ?: throw missingProperty("MerchantName", "MerchantName", reader),
                sid ?: throw missingProperty("SID", "SID", reader),
                subscriptionCommodity ?: throw missingProperty("SubscriptionCommodity", "SubscriptionCommodity", reader),
                subscriptionCommodityDesc ?: throw missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader),
                paymentCycle ?: throw missingProperty("PaymentCycle", "PaymentCycle", reader),
                paymentCycleDesc,
                orderAmount,
                orderAmountDesc,
                monthExpendLimit,
                canUseBonus ?: throw missingProperty("CanUseBonus", "CanUseBonus", reader),
                platformLogo ?: throw missingProperty("PlatformLogo", "PlatformLogo", reader),
                termsType
            )
        } else {
            // TermsType was absent: use the synthetic constructor that fills in defaults from the mask
            val ctor = constructorRef ?: ResPreSubscribe::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // mask0 still has bit 12 set, which tells the constructor to use termsType's default.
            // The trailing null fills the marker parameter that Kotlin's defaults constructor
            // takes.
            result = ctor.newInstance(
                storeID ?: throw missingProperty("StoreID", "StoreID", reader),
                merchantName ?: throw missingProperty("MerchantName", "MerchantName", reader),
                sid ?: throw missingProperty("SID", "SID", reader),
                subscriptionCommodity ?: throw missingProperty("SubscriptionCommodity", "SubscriptionCommodity", reader),
                subscriptionCommodityDesc ?: throw missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader),
                paymentCycle ?: throw missingProperty("PaymentCycle", "PaymentCycle", reader),
                paymentCycleDesc, orderAmount, orderAmountDesc, monthExpendLimit,
                canUseBonus ?: throw missingProperty("CanUseBonus", "CanUseBonus", reader),
                platformLogo ?: throw missingProperty("PlatformLogo", "PlatformLogo", reader),
                termsType, mask0, null
            )
        }

        // These fields are assigned after construction because they are not constructor
        // parameters. Without the flag check, an absent key would overwrite the initial value with
        // null.
        if (hasAcctLinkList != 0) result.acctLinkList = acctLinkList
        if (hasCreditCardList != 0) result.credtiCardList = creditCardList
        if (hasDefaultPayInfo != 0) result.defaultPayInfo = defaultPayInfo
        if (hasBelveRenInfo != 0) result.belveRenInfo = belveRenInfo
        // When RtnCode was absent, the property keeps whatever value the object was built with.
        // RtnMsg below follows the same rule.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg

        return result
    }

    /**
     * Output always contains every key in the order shown here, whatever order the input used.
     * Nullable properties go through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ResPreSubscribe?) {
        // A null top-level value is refused instead of being written as null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names must match the options table exactly so that the written JSON reads back
        // through fromJson.
        writer.beginObject()
        writer.name("StoreID")
        stringAdapter.toJson(writer, value_.storeID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("SID")
        stringAdapter.toJson(writer, value_.SID)
        writer.name("SubscriptionCommodity")
        stringAdapter.toJson(writer, value_.subscriptionCommodity)
        writer.name("SubscriptionCommodityDesc")
        stringAdapter.toJson(writer, value_.subscriptionCommodityDesc)
        writer.name("PaymentCycle")
        stringAdapter.toJson(writer, value_.paymentCycle)
        writer.name("PaymentCycleDesc")
        nullableStringAdapter.toJson(writer, value_.paymentCycleDesc)
        writer.name("OrderAmount")
        nullableIntAdapter.toJson(writer, value_.orderAmount)
        writer.name("OrderAmountDesc")
        nullableStringAdapter.toJson(writer, value_.orderAmountDesc)
        writer.name("MonthExpendLimit")
        nullableIntAdapter.toJson(writer, value_.monthExpendLimit)
        writer.name("CanUseBonus")
        stringAdapter.toJson(writer, value_.canUseBonus)
        writer.name("PlatformLogo")
        stringAdapter.toJson(writer, value_.platformLogo)
        writer.name("TermsType")
        // TermsType is always written, so JSON produced here takes the plain constructor path when
        // it is decoded again.
        intAdapter.toJson(writer, value_.termsType)
        writer.name("AcctLinkList")
        nullableArrayListOfAcctLinkListAdapter.toJson(writer, value_.acctLinkList)
        writer.name("CreditCardList")
        nullableArrayListOfCreditCardListAdapter.toJson(writer, value_.credtiCardList)
        writer.name("DefaultPayInfo")
        nullableDefaultPayInfoAdapter.toJson(writer, value_.defaultPayInfo)
        writer.name("BelveRenInfo")
        nullableBelveRenInfoAdapter.toJson(writer, value_.belveRenInfo)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of "GeneratedJsonAdapter(ResPreSubscribe)": 21
     * characters for the prefix, 15 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ResPreSubscribe").append(')') }
}
