/*
 * Converts the forward-scan info response between JSON objects and ResGetForwardScanInfo using
 * Moshi. fromJson walks the object key by key. It matches each name against a fixed option table
 * and decodes the value through a per-type adapter into a local, then builds the result once the
 * object is closed. Four keys are required, a JSON null in a non-null slot aborts with an error,
 * and unknown keys are skipped. toJson writes all twenty keys back in the order the option table
 * lists them, using the adapters built once from the supplied Moshi.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.res.model.item.Exchange

class ResGetForwardScanInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetForwardScanInfo>() {
    /**
     * Indexes 0 to 19 are what selectName returns and what the when in fromJson branches on, so
     * inserting or reordering a name here shifts every later branch; toJson writes keys in this
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PayToken", "MerchantName", "BranchName", "MerchantImg", "MerchantBelveRen",
        "BarCodeType", "TradeAmount", "TradeCurrency", "MaxTradeAmount", "BonusTypeList",
        "ExchangeInfo", "IsEscrow", "FiscProductInfo", "TransactionType", "BelveRenInfo",
        "AcctLinkList", "CreditCardList", "DefaultPayInfo", "RtnCode", "RtnMsg"
    )
    /**
     * Shared by PayToken and RtnMsg; callers treat a null result from it as an error rather than
     * storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "PayToken"
    )
    /**
     * Shared by every optional string key (MerchantName, BranchName, MerchantImg,
     * MerchantBelveRen, TradeCurrency), so a JSON null simply becomes null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "MerchantName"
    )
    /**
     * Primitive int adapter reused for BarCodeType, TradeAmount and RtnCode, none of which accept
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "BarCodeType"
    )
    /**
     * Boxed Int adapter shared by MaxTradeAmount and TransactionType, so both keys accept null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "MaxTradeAmount"
    )
    private val arrayListOfBonusTypeListAdapter: JsonAdapter<ArrayList<BonusTypeList>> = moshi.adapter<ArrayList<BonusTypeList>>(
        Types.newParameterizedType(ArrayList::class.java, BonusTypeList::class.java), emptySet(), "BonusTypeList"
    )
    private val nullableArrayListOfExchangeAdapter: JsonAdapter<ArrayList<Exchange>?> = moshi.adapter<ArrayList<Exchange>?>(
        Types.newParameterizedType(ArrayList::class.java, Exchange::class.java), emptySet(), "ExchangeInfo"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "IsEscrow"
    )
    private val nullableFiscProductInfoModelAdapter: JsonAdapter<FiscProductInfoModel?> = moshi.adapter<FiscProductInfoModel?>(
        FiscProductInfoModel::class.java, emptySet(), "FiscProductInfo"
    )
    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter<BelveRenInfo?>(
        BelveRenInfo::class.java, emptySet(), "BelveRenInfo"
    )
    private val nullableArrayListOfAcctLinkListAdapter: JsonAdapter<ArrayList<AcctLinkList>?> = moshi.adapter<ArrayList<AcctLinkList>?>(
        Types.newParameterizedType(ArrayList::class.java, AcctLinkList::class.java), emptySet(), "AcctLinkList"
    )
    private val nullableArrayListOfCreditCardListAdapter: JsonAdapter<ArrayList<CreditCardList>?> = moshi.adapter<ArrayList<CreditCardList>?>(
        Types.newParameterizedType(ArrayList::class.java, CreditCardList::class.java), emptySet(), "credtiCardList"
    )
    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> = moshi.adapter<DefaultPayInfo?>(
        DefaultPayInfo::class.java, emptySet(), "DefaultPayInfo"
    )

    /**
     * Reads one JSON object, so the reader must sit at its opening brace. If a key repeats, the
     * later value wins because each branch just reassigns its local. Example:
     * {"PayToken":"t","BarCodeType":1,"TradeAmount":500,"BonusTypeList":[]} yields a result with
     * those four set, the other constructor values null, and the fields assigned after
     * construction left as the result already holds them.
     */
    override fun fromJson(reader: JsonReader): ResGetForwardScanInfo {
        reader.beginObject()
        // Every slot starts null so that, after the loop, a null in a required slot means its key
        // never appeared.
        var payToken: String? = null
        var merchantName: String? = null
        var branchName: String? = null
        var merchantImg: String? = null
        var merchantBelveRen: String? = null
        var barCodeType: Int? = null
        var tradeAmount: Int? = null
        var tradeCurrency: String? = null
        var maxTradeAmount: Int? = null
        var bonusTypeList: ArrayList<BonusTypeList>? = null
        var exchangeInfo: ArrayList<Exchange>? = null
        var isEscrow: Boolean? = null
        var fiscProductInfo: FiscProductInfoModel? = null
        var transactionType: Int? = null
        var belveRenInfo: BelveRenInfo? = null
        // Each isSet flag tells an absent key apart from one sent as explicit null. With
        // "AcctLinkList":null the flag turns true and null replaces the result's value. A missing
        // key leaves that value untouched.
        var isSetBelveRenInfo = false
        var acctLinkList: ArrayList<AcctLinkList>? = null
        var isSetAcctList = false
        var credtiCardList: ArrayList<CreditCardList>? = null
        var isSetCrditList = false
        var defaultPayInfo : DefaultPayInfo? = null
        var isSetDefaultPayInfo = false
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // On a match selectName has already consumed the name, so each branch reads only
                // the value.
                0 -> payToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayToken", "PayToken", reader)
                1 -> merchantName = nullableStringAdapter.fromJson(reader)
                2 -> branchName = nullableStringAdapter.fromJson(reader)
                3 -> merchantImg = nullableStringAdapter.fromJson(reader)
                4 -> merchantBelveRen = nullableStringAdapter.fromJson(reader)
                // A null or non-numeric value ends parsing with an error here, so it never reaches
                // the result.
                5 -> barCodeType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("BarCodeType", "BarCodeType", reader)
                6 -> tradeAmount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)
                7 -> tradeCurrency = nullableStringAdapter.fromJson(reader)
                8 -> maxTradeAmount = nullableIntAdapter.fromJson(reader)
                9 -> bonusTypeList =arrayListOfBonusTypeListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("BonusTypeList", "BonusTypeList", reader)
                10 -> exchangeInfo = nullableArrayListOfExchangeAdapter.fromJson(reader)
                11 -> isEscrow = nullableBooleanAdapter.fromJson(reader)
                12 -> fiscProductInfo = nullableFiscProductInfoModelAdapter.fromJson(reader)
                13 -> transactionType = nullableIntAdapter.fromJson(reader)
                14 -> {
                    belveRenInfo = nullableBelveRenInfoAdapter.fromJson(reader)
                    isSetBelveRenInfo = true
                }
                15 -> {
                    acctLinkList = nullableArrayListOfAcctLinkListAdapter.fromJson(reader)
                    isSetAcctList = true
                }
                16 -> {
                    credtiCardList = nullableArrayListOfCreditCardListAdapter.fromJson(reader)
                    isSetCrditList = true
                }
                17 -> {
                    defaultPayInfo = nullableDefaultPayInfoAdapter.fromJson(reader)
                    isSetDefaultPayInfo = true
                }
                // RtnCode and RtnMsg reject an explicit null but may be absent entirely; the
                // fallback for absence happens after construction.
                18 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                19 -> rtnMsg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value. Without both calls the next loop pass would misread the value as a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Once the object is closed, any required slot still null means the key never came, and
        // Util.missingProperty reports it by name along with the reader's path.
        reader.endObject()

        // The constructor takes only the first fourteen fields, in option order. Everything from
        // BelveRenInfo onward is assigned on the result afterwards.
        val result = ResGetForwardScanInfo(
            payToken ?: throw Util.missingProperty("PayToken", "PayToken", reader),
            merchantName,
            branchName,
            merchantImg,
            merchantBelveRen,
            barCodeType ?: throw Util.missingProperty("BarCodeType", "BarCodeType", reader),
            tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
            tradeCurrency,
            maxTradeAmount,
            bonusTypeList ?: throw Util.missingProperty("BonusTypeList", "BonusTypeList", reader),
            exchangeInfo,
            isEscrow,
            fiscProductInfo,
            transactionType
        )
        // 以下欄位僅在 JSON 中出現時才覆寫，否則保留預設值
        if (isSetBelveRenInfo){
            // Because this runs only when the flag is set, an explicit null clears belveRenInfo,
            // unlike the elvis fallback used for RtnCode below.
            result.belveRenInfo = belveRenInfo
        }
        if (isSetAcctList){
            result.acctLinkList = acctLinkList
        }
        if (isSetCrditList){
            result.credtiCardList = credtiCardList
        }
        if (isSetDefaultPayInfo){
            result.defaultPayInfo = defaultPayInfo
        }
        // Absence keeps the value the result already has; an explicit null cannot reach this point
        // because the loop rejected it.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    /**
     * Writes every key, including optional ones whose value is null. A null value_ itself is
     * refused, so nullable use requires wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResGetForwardScanInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PayToken")
        stringAdapter.toJson(writer, value_.payToken)
        writer.name("MerchantName")
        // Nullable slots hand null to the writer, and whether such a key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("MerchantImg")
        nullableStringAdapter.toJson(writer, value_.merchantImg)
        writer.name("MerchantBelveRen")
        nullableStringAdapter.toJson(writer, value_.merchantBelveRen)
        writer.name("BarCodeType")
        intAdapter.toJson(writer, value_.barCodeType)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("TradeCurrency")
        nullableStringAdapter.toJson(writer, value_.tradeCurrency)
        writer.name("MaxTradeAmount")
        nullableIntAdapter.toJson(writer, value_.maxTradeAmount)
        writer.name("BonusTypeList")
        arrayListOfBonusTypeListAdapter.toJson(writer, value_.bonusTypeList)
        writer.name("ExchangeInfo")
        nullableArrayListOfExchangeAdapter.toJson(writer, value_.exchangeInfo)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("FiscProductInfo")
        nullableFiscProductInfoModelAdapter.toJson(writer, value_.fiscProductInfo)
        writer.name("TransactionType")
        nullableIntAdapter.toJson(writer, value_.transactionType)
        writer.name("BelveRenInfo")
        nullableBelveRenInfoAdapter.toJson(writer, value_.belveRenInfo)
        writer.name("AcctLinkList")
        nullableArrayListOfAcctLinkListAdapter.toJson(writer, value_.acctLinkList)
        writer.name("CreditCardList")
        nullableArrayListOfCreditCardListAdapter.toJson(writer, value_.credtiCardList)
        writer.name("DefaultPayInfo")
        nullableDefaultPayInfoAdapter.toJson(writer, value_.defaultPayInfo)
        writer.name("RtnCode")
        // RtnCode and RtnMsg are always written, even when fromJson kept the result's own values
        // because the keys were missing.
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetForwardScanInfo").append(')') }
}
