/*
 * Converts ResOnlineOrder to and from JSON with Moshi, using the capitalized keys listed in
 * options. fromJson walks the object once and dispatches each key, by its index in that list, to
 * one of seven child adapters that are shared by fields of the same type. It then checks that
 * every required key was seen, calls the constructor, and finally copies RtnCode and RtnMsg into
 * the inherited fields. toJson writes all twenty keys in the same order. The options list, the
 * when branches, the constructor argument order and the toJson sequence must be kept in step when
 * a field is added or moved.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResOnlineOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResOnlineOrder>() {
    /**
     * Position is the key's id: selectName returns 0 for PayTypeInfo through 19 for RtnMsg,
     * matching the when branches in fromJson, so inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PayTypeInfo", "MerchantName",
        "BonusID", "FeedBackBonus", "IsEscrow", "TransferTime", "RealAmount", "TradeAmount",
        "DiscountAmt", "StoreConfirmUrl", "RealBonus", "CommonUsePara", "BankBonusID",
        "BankRealBonus", "BankDiscountAmt", "TotalDiscountAmt", "BonusSwitch", "BankBonusSwitch",
        "RtnCode", "RtnMsg")

    /**
     * One instance serves every required String field: PayTypeInfo, MerchantName, TransferTime and
     * RtnMsg.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "PayTypeInfo")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "BonusID")

    /**
     * Serves FeedBackBonus and the other optional Int fields: DiscountAmt, RealBonus, and the bank
     * and switch fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "FeedBackBonus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")

    /**
     * Serves the required Int fields RealAmount, TradeAmount and RtnCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RealAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "StoreConfirmUrl")

    private val nullableCommonUseParaAdapter: JsonAdapter<CommonUsePara?> =
        moshi.adapter(CommonUsePara::class.java, emptySet(), "CommonUsePara")
  
    /**
     * Every local starts null, so after the loop null means the key was absent or was sent as
     * null. For required keys the loop already rejects an explicit null, so only absence is left
     * to check.
     */
    override fun fromJson(reader: JsonReader): ResOnlineOrder {
        var payTypeInfo: String? = null
        var merchantName: String? = null
        var bonusID: Long? = null
        var feedBackBonus: Int? = null
        var isEscrow: Boolean? = null
        var transferTime: String? = null
        var realAmount: Int? = null
        var tradeAmount: Int? = null
        var discountAmt: Int? = null
        var storeConfirmUrl: String? = null
        var realBonus: Int? = null
        var commonUsePara: CommonUsePara? = null
        var bankBonusID: Long? = null
        var bankRealBonus: Int? = null
        var bankDiscountAmt: Int? = null
        var totalDiscountAmt: Int? = null
        var bonusSwitch: Int? = null
        var bankBonusSwitch: Int? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order and may repeat; a repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    payTypeInfo = stringAdapter.fromJson(reader)
                    // A required String field fails as soon as an explicit JSON null is read, and
                    // the error names the key.
                    if (payTypeInfo == null) {
                        throw Util.unexpectedNull("PayTypeInfo", "PayTypeInfo", reader)
                    }
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
                    }
                }
                // Optional fields take JSON null as is, so a null value and a missing key both
                // leave the property null.
                2 -> bonusID = nullableLongAdapter.fromJson(reader)
                3 -> feedBackBonus = nullableIntAdapter.fromJson(reader)
                4 -> isEscrow = nullableBooleanAdapter.fromJson(reader)
                5 -> {
                    transferTime = stringAdapter.fromJson(reader)
                    if (transferTime == null) {
                        throw Util.unexpectedNull("TransferTime", "TransferTime", reader)
                    }
                }
                6 -> {
                    realAmount = intAdapter.fromJson(reader)
                    if (realAmount == null) {
                        throw Util.unexpectedNull("RealAmount", "RealAmount", reader)
                    }
                }
                7 -> {
                    tradeAmount = intAdapter.fromJson(reader)
                    if (tradeAmount == null) {
                        throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)
                    }
                }
                8 -> discountAmt = nullableIntAdapter.fromJson(reader)
                9 -> storeConfirmUrl = nullableStringAdapter.fromJson(reader)
                10 -> realBonus = nullableIntAdapter.fromJson(reader)
                11 -> commonUsePara = nullableCommonUseParaAdapter.fromJson(reader)
                12 -> bankBonusID = nullableLongAdapter.fromJson(reader)
                13 -> bankRealBonus = nullableIntAdapter.fromJson(reader)
                14 -> bankDiscountAmt = nullableIntAdapter.fromJson(reader)
                15 -> totalDiscountAmt = nullableIntAdapter.fromJson(reader)
                16 -> bonusSwitch = nullableIntAdapter.fromJson(reader)
                17 -> bankBonusSwitch = nullableIntAdapter.fromJson(reader)
                18 -> {
                    RtnCode = intAdapter.fromJson(reader)
                    if (RtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                19 -> {
                    RtnMsg = stringAdapter.fromJson(reader)
                    if (RtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // selectName left the unmatched name unread, so both the name and its value
                    // are consumed to keep the reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional in constructor order. Any required key never seen throws
        // missingProperty here; for example, a body with every key except TradeAmount parses fully
        // and then fails at this call.
        return ResOnlineOrder(payTypeInfo ?: throw Util.missingProperty("PayTypeInfo",
            "PayTypeInfo", reader), merchantName ?:
        throw Util.missingProperty("MerchantName", "MerchantName", reader), bonusID,
            feedBackBonus, isEscrow, transferTime ?: throw Util.missingProperty("TransferTime",
            "TransferTime", reader), realAmount ?: throw Util.missingProperty("RealAmount",
            "RealAmount", reader), tradeAmount ?:
            throw Util.missingProperty("TradeAmount", "TradeAmount", reader), discountAmt,
            storeConfirmUrl, realBonus, commonUsePara,
            bankBonusID, bankRealBonus, bankDiscountAmt,
            totalDiscountAmt, bonusSwitch, bankBonusSwitch).apply {
            // RtnCode and RtnMsg belong to BaseResponse rather than the constructor. They are
            // assigned afterwards and keep the inherited value when absent.
            rtnCode = RtnCode ?: this.rtnCode
            rtnMsg = RtnMsg ?: this.rtnMsg
        }
    }

    /**
     * Writes keys in options order. Whether null optional values show up in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResOnlineOrder?) {
        writer.beginObject()
        writer.name("PayTypeInfo")
        // A null value_ throws NullPointerException here, and the later reads rely on the smart
        // cast from this !!.
        stringAdapter.toJson(writer, value_!!.payTypeInfo)
        writer.name("MerchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("BonusID")
        nullableLongAdapter.toJson(writer, value_.bonusID)
        writer.name("FeedBackBonus")
        nullableIntAdapter.toJson(writer, value_.feedBackBonus)
        writer.name("IsEscrow")
        nullableBooleanAdapter.toJson(writer, value_.isEscrow)
        writer.name("TransferTime")
        stringAdapter.toJson(writer, value_.transferTime)
        writer.name("RealAmount")
        intAdapter.toJson(writer, value_.realAmount)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("DiscountAmt")
        nullableIntAdapter.toJson(writer, value_.discountAmt)
        writer.name("StoreConfirmUrl")
        nullableStringAdapter.toJson(writer, value_.storeConfirmUrl)
        writer.name("RealBonus")
        nullableIntAdapter.toJson(writer, value_.realBonus)
        writer.name("CommonUsePara")
        nullableCommonUseParaAdapter.toJson(writer, value_.commonUsePara)
        writer.name("BankBonusID")
        nullableLongAdapter.toJson(writer, value_.bankBonusID)
        writer.name("BankRealBonus")
        nullableIntAdapter.toJson(writer, value_.bankRealBonus)
        writer.name("BankDiscountAmt")
        nullableIntAdapter.toJson(writer, value_.bankDiscountAmt)
        writer.name("TotalDiscountAmt")
        nullableIntAdapter.toJson(writer, value_.totalDiscountAmt)
        writer.name("BonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bonusSwitch)
        writer.name("BankBonusSwitch")
        nullableIntAdapter.toJson(writer, value_.bankBonusSwitch)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.rtnMsg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResOnlineOrder)"
}
