/*
 * Converts between JSON objects and ResChangeMemberPaymentInfo using Moshi's streaming reader and
 * writer. fromJson reads each key through a child adapter chosen by its options index and keeps
 * the values in locals until the object ends. It then builds the model from the nine constructor
 * values and assigns the remaining six properties. Four of those six are nullable and use flags,
 * so an explicit JSON null is still applied, while RtnCode and RtnMsg reject null and are applied
 * only when present. toJson writes all fifteen keys in options order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList
import tw.com.belveren.core.api.res.model.item.Exchange

/**
 * Reads ResChangeMemberPaymentInfo. MerchantName, TradeAmount and BonusTypeList are required. The
 * other constructor fields accept null or absence. BelveRenInfo, AcctLinkList, CreditCardList,
 * DefaultPayInfo, RtnCode and RtnMsg are set on the object after construction.
 */
class ResChangeMemberPaymentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResChangeMemberPaymentInfo>() {

    /**
     * selectName returns the position in this list, and the when branches below use it as their
     * key. For example, 9 is BelveRenInfo and 13 is RtnCode. Keep the list and the branches in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MerchantName", "BranchName", "MerchantImg",
            "MerchantBelveRen", "TradeAmount", "TradeCurrency", "BonusTypeList", "ExchangeInfo", "IsEscrow",
            "BelveRenInfo", "AcctLinkList", "CreditCardList", "DefaultPayInfo", "RtnCode", "RtnMsg")

    /**
     * Non-null String adapter, shared by the required MerchantName and by RtnMsg; both of those
     * branches throw if the JSON holds null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "MerchantName")

    /**
     * Shared by BranchName, MerchantImg, MerchantBelveRen and TradeCurrency, all of which may be
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "BranchName")

    /**
     * Primitive int adapter shared by TradeAmount and RtnCode; the nullable Int locals in fromJson
     * only record whether a value was seen.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "TradeAmount")

    /**
     * newParameterizedType builds the ArrayList<BonusTypeList> type so Moshi can resolve an
     * adapter for it; the list itself must be non-null, and either null or absence fails.
     */
    private val arrayListOfBonusTypeListAdapter: JsonAdapter<ArrayList<BonusTypeList>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, BonusTypeList::class.java),
                    emptySet(), "BonusTypeList")

    /**
     * Same list shape for ExchangeInfo, but typed nullable, so a JSON null is stored rather than
     * rejected.
     */
    private val nullableArrayListOfExchangeAdapter: JsonAdapter<ArrayList<Exchange>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Exchange::class.java),
                    emptySet(), "ExchangeInfo")

    /**
     * javaObjectType requests the boxed Boolean, which can carry the null that IsEscrow allows;
     * the int adapter above uses the primitive type instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "IsEscrow")

    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter(BelveRenInfo::class.java,
            emptySet(), "BelveRenInfo")

    private val nullableArrayListOfAcctLinkListAdapter: JsonAdapter<ArrayList<AcctLinkList>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, AcctLinkList::class.java),
                    emptySet(), "AcctLinkList")

    /**
     * The name passed here is credtiCardList, the model property it fills, while the JSON key read
     * and written is CreditCardList.
     */
    private val nullableArrayListOfCreditCardListAdapter: JsonAdapter<ArrayList<CreditCardList>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, CreditCardList::class.java),
                    emptySet(), "credtiCardList")

    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> = moshi.adapter(DefaultPayInfo::class.java,
            emptySet(), "DefaultPayInfo")

    /**
     * 48 is the exact result length: 21 for "GeneratedJsonAdapter(", 26 for the type name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ResChangeMemberPaymentInfo").append(')') }

    /**
     * Values land in locals and are checked only after endObject, because keys arrive in any
     * order; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ResChangeMemberPaymentInfo {
        reader.beginObject()
        var merchantName: String? = null
        var branchName: String? = null
        var merchantImg: String? = null
        var merchantBelveRen: String? = null
        var tradeAmount: Int? = null
        var tradeCurrency: String? = null
        var bonusTypeList: ArrayList<BonusTypeList>? = null
        var exchangeInfo: ArrayList<Exchange>? = null
        var isEscrow: Boolean? = null
        // The *Set flags record which optional properties appeared in the JSON
        var belveRenInfoSet = 0
        var belveRenInfo: BelveRenInfo? = null
        var acctLinkListSet = 0
        var acctLinkList: ArrayList<AcctLinkList>? = null
        var creditCardListSet = 0
        var creditCardList: ArrayList<CreditCardList>? = null
        var defaultPayInfoSet = 0
        var defaultPayInfo: DefaultPayInfo? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; unknown keys never cause an error.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    merchantName = this.stringAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull("MerchantName",
                                "MerchantName", reader)
                    }
                    continue
                }
                1 -> {
                    // Nullable keys accept a JSON null without complaint, and an absent key just
                    // leaves the local null, so both cases reach the constructor as null.
                    branchName = this.nullableStringAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    merchantImg = this.nullableStringAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    merchantBelveRen = this.nullableStringAdapter.fromJson(reader)
                    continue
                }
                4 -> {
                    tradeAmount = this.intAdapter.fromJson(reader)
                    if (tradeAmount == null) {
                        throw Util.unexpectedNull("TradeAmount",
                                "TradeAmount", reader)
                    }
                    continue
                }
                5 -> {
                    tradeCurrency = this.nullableStringAdapter.fromJson(reader)
                    continue
                }
                6 -> {
                    // A list is required here: a JSON null fails at once, and a missing key fails
                    // after the loop.
                    bonusTypeList = this.arrayListOfBonusTypeListAdapter.fromJson(reader)
                    if (bonusTypeList == null) {
                        throw Util.unexpectedNull("BonusTypeList",
                                "BonusTypeList", reader)
                    }
                    continue
                }
                7 -> {
                    exchangeInfo = this.nullableArrayListOfExchangeAdapter.fromJson(reader)
                    continue
                }
                8 -> {
                    isEscrow = this.nullableBooleanAdapter.fromJson(reader)
                    continue
                }
                9 -> {
                    belveRenInfo = this.nullableBelveRenInfoAdapter.fromJson(reader)
                    // The flag is raised even when the value read is null, so that null is later
                    // applied to the model.
                    belveRenInfoSet = 1
                    continue
                }
                10 -> {
                    acctLinkList = this.nullableArrayListOfAcctLinkListAdapter.fromJson(reader)
                    acctLinkListSet = 1
                    continue
                }
                11 -> {
                    creditCardList = this.nullableArrayListOfCreditCardListAdapter.fromJson(reader)
                    creditCardListSet = 1
                    continue
                }
                12 -> {
                    defaultPayInfo = this.nullableDefaultPayInfoAdapter.fromJson(reader)
                    defaultPayInfoSet = 1
                    continue
                }
                13 -> {
                    // RtnCode needs no flag: a null throws here, so a null local can only mean the
                    // key was absent.
                    rtnCode = this.intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode",
                                "RtnCode", reader)
                    }
                    continue
                }
                14 -> {
                    rtnMsg = this.stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg",
                                "RtnMsg", reader)
                    }
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        // Required keys are checked in the order MerchantName, TradeAmount, BonusTypeList, and the
        // first one missing is the one named in the error.
        if (merchantName == null) {
            throw Util.missingProperty("MerchantName",
                    "MerchantName", reader)
        } else if (tradeAmount == null) {
            throw Util.missingProperty("TradeAmount",
                    "TradeAmount", reader)
        } else {
            // Holds the checked TradeAmount as a non-null Int for the constructor call.
            val intValue = tradeAmount

            if (bonusTypeList == null) {
                throw Util.missingProperty("BonusTypeList",
                        "BonusTypeList", reader)
            }
            else {
                val resChangeMemberPaymentInfoNew = ResChangeMemberPaymentInfo(merchantName,
                        branchName, merchantImg, merchantBelveRen, intValue, tradeCurrency, bonusTypeList,
                        exchangeInfo,
                        isEscrow)

                // For example, {"BelveRenInfo":null} sets belveRenInfo to null, while an object
                // without that key leaves the value the new instance already had.
                if (belveRenInfoSet != 0) {
                    resChangeMemberPaymentInfoNew.belveRenInfo = belveRenInfo
                }
                if (acctLinkListSet != 0) {
                    resChangeMemberPaymentInfoNew.acctLinkList = acctLinkList
                }
                if (creditCardListSet != 0) {
                    resChangeMemberPaymentInfoNew.credtiCardList = creditCardList
                }
                if (defaultPayInfoSet != 0) {
                    resChangeMemberPaymentInfoNew.defaultPayInfo = defaultPayInfo
                }
                // The elvis operator keeps the instance's existing RtnCode and RtnMsg when those
                // keys were absent.
                resChangeMemberPaymentInfoNew.rtnCode = rtnCode ?: resChangeMemberPaymentInfoNew.rtnCode
                resChangeMemberPaymentInfoNew.rtnMsg = rtnMsg ?: resChangeMemberPaymentInfoNew.rtnMsg
                return resChangeMemberPaymentInfoNew
            }
        }
    }

    /**
     * Writes the fifteen keys in options order; whether null properties appear as null or are
     * dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResChangeMemberPaymentInfo?) {
        // Throws for a null value; writing null needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("MerchantImg")
        nullableStringAdapter.toJson(writer, value_.merchantImg)
        writer.name("MerchantBelveRen")
        nullableStringAdapter.toJson(writer, value_.merchantBelveRen)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("TradeCurrency")
        nullableStringAdapter.toJson(writer, value_.tradeCurrency)
        writer.name("BonusTypeList")
        arrayListOfBonusTypeListAdapter.toJson(writer, value_.bonusTypeList)
        writer.name("ExchangeInfo")
        nullableArrayListOfExchangeAdapter.toJson(writer, value_.exchangeInfo)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("BelveRenInfo")
        nullableBelveRenInfoAdapter.toJson(writer, value_.belveRenInfo)
        writer.name("AcctLinkList")
        nullableArrayListOfAcctLinkListAdapter.toJson(writer, value_.acctLinkList)
        writer.name("CreditCardList")
        // The credtiCardList property is written under the CreditCardList key, the name that index
        // 11 reads.
        nullableArrayListOfCreditCardListAdapter.toJson(writer, value_.credtiCardList)
        writer.name("DefaultPayInfo")
        nullableDefaultPayInfoAdapter.toJson(writer, value_.defaultPayInfo)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
