/*
 * Converts the online-order JSON object to a ResGetOnlineOrderInfo and back, using PascalCase
 * keys. Reading matches each key through options to a branch that decodes it with a per-type
 * delegate into a local. After the object ends, required values are checked, the object is built
 * from the seven constructor values, and the base-class fields are assigned afterward. The
 * delegates are created once from the given Moshi and reused by both directions.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ResGetOnlineOrderInfoJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<ResGetOnlineOrderInfo>() {

    /**
     * Each name's position is the index selectName returns, and the branches 0 to 12 in fromJson
     * rely on that order; keys must match the JSON exactly, case included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PayToken", "MerchantName", "MerchantImg", "MerchantBelveRen",
        "TradeAmount", "BonusTypeList", "IsEscrow", "BelveRenInfo",
        "AcctLinkList", "CreditCardList","DefaultPayInfo","RtnCode", "RtnMsg"
    )

    /**
     * Shared by PayToken, MerchantName and RtnMsg; fromJson turns a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "PayToken")

    /**
     * This adapter has the same type as stringAdapter. MerchantImg and MerchantBelveRen accept null
     * only because their branches store the result without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "MerchantImg")

    /**
     * Shared by TradeAmount and RtnCode for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "TradeAmount")

    /**
     * Declared nullable, so fromJson, not this delegate, decides that a null BonusTypeList is an
     * error.
     */
    private val arrayListOfBonusTypeListAdapter = moshi.adapter<ArrayList<BonusTypeList>?>(
        Types.newParameterizedType(
            ArrayList::class.java, BonusTypeList::class.java
        ), emptySet(), "BonusTypeList"
    )

    /**
     * The boxed Boolean type lets a JSON null give null, which isEscrow can hold.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")

    /**
     * This and the next three delegates feed base-class properties that fromJson sets only when
     * their key appears.
     */
    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo> =
        moshi.adapter(BelveRenInfo::class.java, emptySet(), "BelveRenInfo")

    private val nullableArrayListOfAcctLinkListAdapter = moshi.adapter<ArrayList<AcctLinkList>?>(
        Types.newParameterizedType(
            ArrayList::class.java, AcctLinkList::class.java
        ), emptySet(), "AcctLinkList"
    )

    private val nullableArrayListOfCreditCardListAdapter = moshi.adapter<ArrayList<CreditCardList>?>(
        Types.newParameterizedType(
            ArrayList::class.java, CreditCardList::class.java
        ), emptySet(), "credtiCardList"
    )

    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo> =
            moshi.adapter(DefaultPayInfo::class.java, emptySet(), "DefaultPayInfo")

    /**
     * Keys may come in any order and each branch overwrites its local, so a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): ResGetOnlineOrderInfo {
        var payToken: String? = null
        var merchantName: String? = null
        var merchantImg: String? = null
        var merchantBelveRen: String? = null
        var tradeAmount: Int? = null
        var bonusTypeList: ArrayList<BonusTypeList>? = null
        var isEscrow: Boolean? = null
        var belveRenInfo: BelveRenInfo? = null
        var aconctLinkList: ArrayList<AcctLinkList>? = null
        var credtiCardList: ArrayList<CreditCardList>? = null
        var packzPayInfo: DefaultPayInfo? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // These flags tell an absent key from one present with null: a present null still
        // overwrites the base-class value, while an absent key leaves whatever the object already
        // holds.
        var belveRenInfoSet = false
        var acctLinkListSet = false
        var credtiCardListSet = false
        var defaultPayInfoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "PayToken", "PayToken", reader
                )
                1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "MerchantName", "MerchantName", reader
                )
                // A JSON null is stored as is, so these two end up null either when the key is
                // absent or when its value is null.
                2 -> merchantImg = nullableStringAdapter.fromJson(reader)
                3 -> merchantBelveRen = nullableStringAdapter.fromJson(reader)
                4 -> tradeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "TradeAmount", "TradeAmount", reader
                )
                5 -> bonusTypeList = arrayListOfBonusTypeListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "BonusTypeList", "BonusTypeList", reader
                )
                6 -> isEscrow = nullableBooleanAdapter.fromJson(reader)
                7 -> {
                    belveRenInfo = nullableBelveRenInfoAdapter.fromJson(reader)
                    belveRenInfoSet = true
                }
                8 -> {
                    aconctLinkList = nullableArrayListOfAcctLinkListAdapter.fromJson(reader)
                    acctLinkListSet = true
                }
                9 -> {
                    credtiCardList = nullableArrayListOfCreditCardListAdapter.fromJson(reader)
                    credtiCardListSet = true
                }
                10 -> {
                    packzPayInfo = nullableDefaultPayInfoAdapter.fromJson(reader)
                    defaultPayInfoSet = true
                }
                11 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnCode", "RtnCode", reader
                )
                12 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnMsg", "RtnMsg", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the unmatched name, so the name and
                    // then its value are skipped; otherwise the value would sit where the next
                    // name is expected.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Checked only after the whole object is read; a present null already threw in the loop,
        // so only an absent key reaches missingProperty. Example: JSON without TradeAmount throws
        // here, while "TradeAmount": null threw earlier.
        payToken = payToken
            ?: throw Util.missingProperty("PayToken", "PayToken", reader)
        merchantName = merchantName
            ?: throw Util.missingProperty("MerchantName", "MerchantName", reader)
        tradeAmount = tradeAmount
            ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader)
        bonusTypeList = bonusTypeList
            ?: throw Util.missingProperty("BonusTypeList", "BonusTypeList", reader)
        // The constructor covers only the seven own properties; the base-class ones are assigned
        // next.
        val result = ResGetOnlineOrderInfo(
            payToken,
            merchantName,
            merchantImg,
            merchantBelveRen,
            tradeAmount,
            bonusTypeList,
            isEscrow
        )

        if (belveRenInfoSet) { result.belveRenInfo = belveRenInfo }
        if (acctLinkListSet) { result.acctLinkList = aconctLinkList }
        if (credtiCardListSet) { result.credtiCardList = credtiCardList }
        if (defaultPayInfoSet) { result.defaultPayInfo = packzPayInfo }

        // rtnCode or rtnMsg is null only when its key was absent, so the object's existing value
        // is kept.
        return result.apply {
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }
    }

    /**
     * Writes all thirteen keys in a fixed order through the same delegates used for reading;
     * whether a null value keeps its key depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetOnlineOrderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PayToken")
        stringAdapter.toJson(writer, value_.payToken)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("MerchantImg")
        nullableStringAdapter.toJson(writer, value_.merchantImg)
        writer.name("MerchantBelveRen")
        nullableStringAdapter.toJson(writer, value_.merchantBelveRen)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("BonusTypeList")
        arrayListOfBonusTypeListAdapter.toJson(writer, value_.bonusTypeList)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("BelveRenInfo")
        nullableBelveRenInfoAdapter.toJson(writer, value_.belveRenInfo)
        writer.name("AcctLinkList")
        nullableArrayListOfAcctLinkListAdapter.toJson(writer, value_.acctLinkList)
        writer.name("CreditCardList")
        nullableArrayListOfCreditCardListAdapter.toJson(writer, value_.credtiCardList)
        writer.name("DefaultPayInfo")
        nullableDefaultPayInfoAdapter.toJson(writer, value_.defaultPayInfo)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetOnlineOrderInfo").append(')') }
}
