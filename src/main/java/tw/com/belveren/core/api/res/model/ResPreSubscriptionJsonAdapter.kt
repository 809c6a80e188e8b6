/*
 * Converts the pre-subscription response between JSON and ResPreSubscription for Moshi. fromJson
 * walks the object once and matches each key against options by index into a typed local. It then
 * builds the result through its constructor and afterwards assigns the list, info and return
 * fields as properties, so the class's own defaults survive for keys that never appeared. toJson
 * writes the same keys back in a fixed order through the same member adapters. Each per-field
 * adapter is resolved once from the Moshi instance when this adapter is built, then reused for
 * every read and write.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

class ResPreSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ResPreSubscription>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson are keyed by those indexes. Inserting or reordering a name must be matched there;
     * for example CreditCardList is index 15 and RtnMsg is 18.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "StoreID",
        "MerchantName",
        "SID",
        "SubscriptionCommodity",
        "SubscriptionCommodityDesc",
        "PaymentCycle",
        "PaymentCycleDesc",
        "OrderAmount",
        "OrderAmountDesc",
        "MonthExpendLimit",
        "CanUseBonus",
        "PlatformLogo",
        "TermsType",
        "BelveRenInfo",
        "AcctLinkList",
        "CreditCardList",
        "DefaultPayInfo",
        "RtnCode",
        "RtnMsg"
    )
    /**
     * Shared by every string field that must not be null, including RtnMsg; fromJson checks its
     * results for null by hand rather than relying on the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "StoreID"
    )
    /**
     * Declared nullable and read without a null check, so a JSON null PaymentCycle becomes a null
     * constructor argument.
     */
    private val paymentCycleAdapter: JsonAdapter<EnumPaymentCycle?> = moshi.adapter(
        EnumPaymentCycle::class.java, emptySet(), "PaymentCycle"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "PaymentCycleDesc"
    )
    /**
     * Uses the boxed Integer type so a JSON null can be read as null for OrderAmount and
     * MonthExpendLimit, unlike intAdapter below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "OrderAmount"
    )
    private val enumBonusAdapter: JsonAdapter<EnumCanUseBonus?> = moshi.adapter(
        EnumCanUseBonus::class.java,
        emptySet(),
        "CanUseBonus"
    )
    /**
     * Shared by TermsType and RtnCode; fromJson rejects a null from it in both places.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "TermsType"
    )
    private val belveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter(
        BelveRenInfo::class.java,
        emptySet(),
        "BelveRenInfo"
    )
    /**
     * Types.newParameterizedType gives Moshi the element type, so each entry is decoded as
     * AcctLinkList rather than as an untyped map.
     */
    private val acctLinkListAdapter: JsonAdapter<ArrayList<AcctLinkList>?> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            AcctLinkList::class.java
        ),
        emptySet(),
        "AcctLinkList"
    )
    /**
     * Same element-typed list lookup as above, for the CreditCardList key; the decoded list is
     * stored in the credtiCardList property.
     */
    private val creditListAdapter: JsonAdapter<ArrayList<CreditCardList>?> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            CreditCardList::class.java
        ),
        emptySet(),
        "credtiCardList"
    )
    private val defaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> = moshi.adapter(
        DefaultPayInfo::class.java,
        emptySet(),
        "DefaultPayInfo"
    )

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. An explicit null
     * for a required field fails at once, while an absent required field fails only when the
     * result is constructed.
     */
    override fun fromJson(reader: JsonReader): ResPreSubscription {
        var storeId: String? = null
        var merchantName: String? = null
        var sid: String? = null
        var subscriptionCommodity: String? = null
        var subscriptionCommodityDesc: String? = null
        var paymentCycle: EnumPaymentCycle? = null
        var paymentCycleDesc: String? = null
        var orderAmount: Int? = null
        var orderAmountDesc: String? = null
        var monthExpendLimit: Int? = null
        var canUseBonus: EnumCanUseBonus? = null
        var platformLogo: String? = null
        var termsType: Int = 0
        var belveRenInfo: BelveRenInfo? = null
        var acctLinkList: ArrayList<AcctLinkList>? = null
        var creditCardList: ArrayList<CreditCardList>? = null
        var defaultPayInfo: DefaultPayInfo? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // These flags record that a key was present, even with a null value. The later property
        // assignments use them to tell absence (keep the class default) from an explicit null
        // (overwrite with null).
        var isBelveRenInfoSet = false
        var isacctLinkListSet = false
        var iscredtiCardListSet = false
        var isdefaultPayInfoSet = false
        var istermsTypeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes the whole value after it, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    storeId = stringAdapter.fromJson(reader)
                    // A JSON null here throws the JsonDataException built by Util.unexpectedNull,
                    // which names the field and the reader's path.
                    if (storeId == null) throw Util.unexpectedNull("StoreID", "StoreID", reader)
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    if (merchantName == null) throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                }
                2 -> {
                    sid = stringAdapter.fromJson(reader)
                    if (sid == null) throw Util.unexpectedNull("SID", "SID", reader)
                }
                3 -> {
                    subscriptionCommodity = stringAdapter.fromJson(reader)
                    if (subscriptionCommodity == null) throw Util.unexpectedNull("SubscriptionCommodity", "SubscriptionCommodity", reader)
                }
                4 -> {
                    subscriptionCommodityDesc = stringAdapter.fromJson(reader)
                    if (subscriptionCommodityDesc == null) throw Util.unexpectedNull("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader)
                }
                5 -> {
                    // No null check is made because this field is optional in the result.
                    paymentCycle = paymentCycleAdapter.fromJson(reader)
                }
                6 -> paymentCycleDesc = nullableStringAdapter.fromJson(reader)
                7 -> orderAmount = nullableIntAdapter.fromJson(reader)
                8 -> orderAmountDesc = nullableStringAdapter.fromJson(reader)
                9 -> monthExpendLimit = nullableIntAdapter.fromJson(reader)
                10 -> canUseBonus = enumBonusAdapter.fromJson(reader)
                11 -> {
                    platformLogo = stringAdapter.fromJson(reader)
                    if (platformLogo == null) throw Util.unexpectedNull("PlatformLogo", "PlatformLogo", reader)
                }
                12 -> {
                    // TermsType is a primitive Int, so null is rejected here, and whether the key
                    // was present is tracked separately by istermsTypeSet.
                    termsType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("TermsType", "TermsType", reader)
                    istermsTypeSet = true
                }
                13 -> {
                    belveRenInfo = belveRenInfoAdapter.fromJson(reader)
                    isBelveRenInfoSet = true
                }
                14 -> {
                    acctLinkList = acctLinkListAdapter.fromJson(reader)
                    isacctLinkListSet = true
                }
                15 -> {
                    creditCardList = creditListAdapter.fromJson(reader)
                    iscredtiCardListSet = true
                }
                16 -> {
                    defaultPayInfo = defaultPayInfoAdapter.fromJson(reader)
                    isdefaultPayInfoSet = true
                }
                // RtnCode and RtnMsg reject null while reading, so after the loop a null local can
                // only mean the key was absent.
                17 -> rtnCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                18 -> rtnMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
            }
        }
        reader.endObject()

        // There are two constructor calls because a Kotlin default argument is used only by
        // omitting it; the local termsType, initially 0, is never passed when the key is missing.
        // Example: an object with "TermsType": 3 takes the first branch with 3, while the same
        // object without TermsType takes the second.
        val result = if (istermsTypeSet) {
            // The required checks run in argument order, so when several required keys are missing
            // the error names the first of them, StoreID before SID.
            ResPreSubscription(
                storeId ?: throw Util.missingProperty("StoreID", "StoreID", reader),
                merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
                sid ?: throw Util.missingProperty("SID", "SID", reader),
                subscriptionCommodity ?: throw Util.missingProperty("SubscriptionCommodity", "SubscriptionCommodity", reader),
                subscriptionCommodityDesc ?: throw Util.missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader),
                paymentCycle,
                paymentCycleDesc,
                orderAmount,
                orderAmountDesc,
                monthExpendLimit,
                canUseBonus,
                platformLogo ?: throw Util.missingProperty("PlatformLogo", "PlatformLogo", reader),
                termsType
            )
        } else {
            // TermsType absent: the constructor's default value applies
            ResPreSubscription(
                storeId ?: throw Util.missingProperty("StoreID", "StoreID", reader),
                merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
                sid ?: throw Util.missingProperty("SID", "SID", reader),
                subscriptionCommodity ?: throw Util.missingProperty("SubscriptionCommodity", "SubscriptionCommodity", reader),
                subscriptionCommodityDesc ?: throw Util.missingProperty("SubscriptionCommodityDesc", "SubscriptionCommodityDesc", reader),
                paymentCycle,
                paymentCycleDesc,
                orderAmount,
                orderAmountDesc,
                monthExpendLimit,
                canUseBonus,
                platformLogo ?: throw Util.missingProperty("PlatformLogo", "PlatformLogo", reader)
            )
        }

        // These properties are not constructor parameters and are assigned after construction;
        // when a flag is false, the value the class set is left as it is.
        if (isBelveRenInfoSet) result.belveRenInfo = belveRenInfo
        if (isacctLinkListSet) result.acctLinkList = acctLinkList
        if (iscredtiCardListSet) result.credtiCardList = creditCardList
        if (isdefaultPayInfoSet) result.defaultPayInfo = defaultPayInfo
        // The Elvis falls back to the value the result already holds, so input without RtnCode
        // leaves result.RtnCode unchanged.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResPreSubscription?) {
        // Null is refused instead of written; callers that may pass null must use nullSafe() on
        // this adapter.
        value ?: throw NullPointerException("Value was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written in the same order as options, including the nullable ones; the
        // writer's serializeNulls setting decides whether a null value and its name appear in the
        // output.
        writer.beginObject()
        writer.name("StoreID")
        stringAdapter.toJson(writer, value.storeID)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("SID")
        stringAdapter.toJson(writer, value.SID)
        writer.name("SubscriptionCommodity")
        stringAdapter.toJson(writer, value.subscriptionCommodity)
        writer.name("SubscriptionCommodityDesc")
        stringAdapter.toJson(writer, value.subscriptionCommodityDesc)
        writer.name("PaymentCycle")
        paymentCycleAdapter.toJson(writer, value.paymentCycle)
        writer.name("PaymentCycleDesc")
        nullableStringAdapter.toJson(writer, value.paymentCycleDesc)
        writer.name("OrderAmount")
        nullableIntAdapter.toJson(writer, value.orderAmount)
        writer.name("OrderAmountDesc")
        nullableStringAdapter.toJson(writer, value.orderAmountDesc)
        writer.name("MonthExpendLimit")
        nullableIntAdapter.toJson(writer, value.monthExpendLimit)
        writer.name("CanUseBonus")
        enumBonusAdapter.toJson(writer, value.canUseBonus)
        writer.name("PlatformLogo")
        stringAdapter.toJson(writer, value.platformLogo)
        writer.name("TermsType")
        intAdapter.toJson(writer, value.termsType)
        writer.name("BelveRenInfo")
        belveRenInfoAdapter.toJson(writer, value.belveRenInfo)
        writer.name("AcctLinkList")
        acctLinkListAdapter.toJson(writer, value.acctLinkList)
        writer.name("CreditCardList")
        creditListAdapter.toJson(writer, value.credtiCardList)
        writer.name("DefaultPayInfo")
        defaultPayInfoAdapter.toJson(writer, value.defaultPayInfo)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.RtnMsg)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ResPreSubscription)"
    }
}
