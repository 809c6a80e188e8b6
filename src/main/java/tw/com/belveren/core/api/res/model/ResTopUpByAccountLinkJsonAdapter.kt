/*
 * Converts between JSON objects and ResTopUpByAccountLink with Moshi. fromJson walks the object's
 * keys once. It matches each key against the fixed options list and routes its value through one
 * of four shared delegate adapters into a local variable. After the object closes, it checks the
 * required values, builds the model, then copies RtnCode and RtnMsg onto it. toJson writes the
 * same fourteen keys back in options order. AccountID and BankShortNameEN are the only keys that
 * accept a JSON null, while RtnCode and RtnMsg may be absent but not null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ResTopUpByAccountLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResTopUpByAccountLink>() {
    /**
     * Each key's position here is the number selectName returns in fromJson, so 0 is PlusTradeNo
     * and 13 is RtnMsg; reordering this list means renumbering every branch of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PlusTradeNo", "BankCode", "AccountID",
        "LINKAccount", "BankName", "BankShortName", "BankShortNameEN", "Amount", "TotalCoins", "AvailableTopUp",
        "TopUpLimit", "TopUpDate", "RtnCode", "RtnMsg")

    /**
     * The key passed here is PlusTradeNo, yet this one adapter is reused for all seven non-null
     * string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")

    /**
     * The boxed Long type lets a JSON null come back as a Kotlin null for AccountID instead of
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "AccountID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "BankShortNameEN")

    /**
     * This primitive int adapter serves Amount, TotalCoins, AvailableTopUp, TopUpLimit and
     * RtnCode, and each of those branches rejects a null result.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "Amount")

    /**
     * The capacity of 43 is the exact length: 21 characters of prefix, 21 of the model name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResTopUpByAccountLink").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResTopUpByAccountLink {
        reader.beginObject()
        // Each key gets a nullable local, so a key not seen yet stays distinguishable from one
        // already read until the object is closed.
        var plusTradeNo: String? = null
        var bankCode: String? = null
        var accountID: Long? = null
        var linkAccount: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        var bankShortNameEN: String? = null
        var amount: Int? = null
        var totalCoins: Int? = null
        var availableTopUp: Int? = null
        var topUpLimit: Int? = null
        var topUpDate: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // Keys may arrive in any order, and a repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo",
                    "PlusTradeNo", reader)
                1 -> bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankCode",
                    "BankCode", reader)
                // A JSON null is accepted here and leaves accountID null, exactly as if the key
                // were missing.
                2 -> accountID = nullableLongAdapter.fromJson(reader)
                3 -> linkAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LINKAccount",
                    "LINKAccount", reader)
                4 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankName",
                    "BankName", reader)
                5 -> bankShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankShortName",
                    "BankShortName", reader)
                6 -> bankShortNameEN = nullableStringAdapter.fromJson(reader)
                7 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Amount", "Amount", reader)
                8 -> totalCoins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TotalCoins",
                    "TotalCoins", reader)
                9 -> availableTopUp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AvailableTopUp",
                    "AvailableTopUp", reader)
                10 -> topUpLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TopUpLimit",
                    "TopUpLimit", reader)
                11 -> topUpDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TopUpDate",
                    "TopUpDate", reader)
                12 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                    "RtnCode", reader)
                13 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                    "RtnMsg", reader)
                -1 -> {
                    // An unknown key is skipped, first its name and then its value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right, so for an empty object {} the first failure
        // reported is the missing PlusTradeNo.
        return ResTopUpByAccountLink(
            plusTradeNo ?: throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader),
            bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
            accountID,
            linkAccount ?: throw Util.missingProperty("LINKAccount", "LINKAccount", reader),
            bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
            bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName", reader),
            bankShortNameEN,
            amount ?: throw Util.missingProperty("Amount", "Amount", reader),
            totalCoins ?: throw Util.missingProperty("TotalCoins", "TotalCoins", reader),
            availableTopUp ?: throw Util.missingProperty("AvailableTopUp", "AvailableTopUp", reader),
            topUpLimit ?: throw Util.missingProperty("TopUpLimit", "TopUpLimit", reader),
            topUpDate ?: throw Util.missingProperty("TopUpDate", "TopUpDate", reader)
        ).also {
            // RtnCode and RtnMsg are not constructor parameters, so they are set afterwards; when
            // absent, they keep whatever the new object already holds.
            it.rtnCode = rtnCode ?: it.rtnCode
            it.rtnMsg = rtnMsg ?: it.rtnMsg
        }
    }

    /**
     * Writes all fourteen keys in options order, handing the nullable AccountID and
     * BankShortNameEN to their nullable adapters; a null model is refused rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: ResTopUpByAccountLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("AccountID")
        nullableLongAdapter.toJson(writer, value_.accountID)
        writer.name("LINKAccount")
        stringAdapter.toJson(writer, value_.lINKAccount)
        writer.name("BankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.bankShortName)
        writer.name("BankShortNameEN")
        nullableStringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("Amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("TotalCoins")
        intAdapter.toJson(writer, value_.totalCoins)
        writer.name("AvailableTopUp")
        intAdapter.toJson(writer, value_.availableTopUp)
        writer.name("TopUpLimit")
        intAdapter.toJson(writer, value_.topUpLimit)
        writer.name("TopUpDate")
        stringAdapter.toJson(writer, value_.topUpDate)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
