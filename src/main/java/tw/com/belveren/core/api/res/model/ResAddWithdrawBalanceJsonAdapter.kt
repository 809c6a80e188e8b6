/*
 * Maps ResAddWithdrawBalance to and from a JSON object with Moshi, over sixteen keys. fromJson
 * reads every key into a nullable local, failing at once on JSON null for any Int or Boolean key
 * and for RtnMsg. After the object closes, it requires Status, HandlingCharge, TotalAmount,
 * Amount, BelveRenCash and DisaplayPage before calling the constructor. The eight bank and date
 * strings may be null or missing. RtnCode and RtnMsg are applied to the built object afterwards,
 * and toJson writes all sixteen keys back in the same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResAddWithdrawBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<ResAddWithdrawBalance>() {
    /**
     * selectName returns a key's index in this list, which the numbered branches below rely on.
     * Keys, including the spelling DisaplayPage, must match the JSON exactly: an unmatched key is
     * skipped, and a required one is then reported missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Status",
        "BankCode",
        "BankAccount",
        "AccountLast5No",
        "BankName",
        "BankShortName",
        "BankShortNameEN",
        "CreateDate",
        "TransferDate",
        "HandlingCharge",
        "TotalAmount",
        "Amount",
        "BelveRenCash",
        "DisaplayPage",
        "RtnCode",
        "RtnMsg"
    )

    /**
     * One Int adapter serves Status, the four amounts and RtnCode; the third argument names only
     * the first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "Status")

    /**
     * Values from this adapter are stored without a null check, so all eight string keys accept
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "BankCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "DisaplayPage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResAddWithdrawBalance {
        var status: Int? = null
        var bankCode: String? = null
        var bankAccount: String? = null
        var accountLast5No: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        var bankShortNameEN: String? = null
        var createDate: String? = null
        var transferDate: String? = null
        var handlingCharge: Int? = null
        var totalAmount: Int? = null
        var amount: Int? = null
        var belveRenCash: Int? = null
        var disaplayPage: Boolean? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key sent as JSON null fails here, in the middle of the object; for
                // example, Status set to null throws unexpectedNull for Status before later keys
                // are read.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Status", "Status", reader)
                1 -> bankCode = nullableStringAdapter.fromJson(reader)
                2 -> bankAccount = nullableStringAdapter.fromJson(reader)
                3 -> accountLast5No = nullableStringAdapter.fromJson(reader)
                4 -> bankName = nullableStringAdapter.fromJson(reader)
                5 -> bankShortName = nullableStringAdapter.fromJson(reader)
                6 -> bankShortNameEN = nullableStringAdapter.fromJson(reader)
                7 -> createDate = nullableStringAdapter.fromJson(reader)
                8 -> transferDate = nullableStringAdapter.fromJson(reader)
                9 -> handlingCharge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("HandlingCharge", "HandlingCharge", reader)
                10 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TotalAmount", "TotalAmount", reader)
                11 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Amount", "Amount", reader)
                12 -> belveRenCash = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BelveRenCash", "BelveRenCash", reader)
                13 -> disaplayPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DisaplayPage", "DisaplayPage", reader)
                14 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                15 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so the loop resumes cleanly on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in this order and the first missing one is reported: an object
        // with only Status and Amount fails on HandlingCharge.
        val result: ResAddWithdrawBalance = if (status == null) {
            throw Util.missingProperty("Status", "Status", reader)
        } else if (handlingCharge == null) {
            throw Util.missingProperty("HandlingCharge", "HandlingCharge", reader)
        } else if (totalAmount == null) {
            throw Util.missingProperty("TotalAmount", "TotalAmount", reader)
        } else if (amount == null) {
            throw Util.missingProperty("Amount", "Amount", reader)
        } else if (belveRenCash == null) {
            throw Util.missingProperty("BelveRenCash", "BelveRenCash", reader)
        } else if (disaplayPage == null) {
            throw Util.missingProperty("DisaplayPage", "DisaplayPage", reader)
        } else {
            // Arguments are positional and the four Int amounts sit next to each other, so
            // reordering them here or in the class would still compile but silently swap values.
            ResAddWithdrawBalance(status, bankCode, bankAccount, accountLast5No, bankName, bankShortName, bankShortNameEN, createDate, transferDate, handlingCharge, totalAmount, amount, belveRenCash, disaplayPage)
        }
        // Without RtnCode or RtnMsg in the JSON, the object keeps the values it was constructed
        // with.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResAddWithdrawBalance?) {
        if (value == null) {
            // Null input is refused; wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Status")
        this.intAdapter.toJson(writer, value.status)
        writer.name("BankCode")
        this.nullableStringAdapter.toJson(writer, value.bankCode)
        writer.name("BankAccount")
        this.nullableStringAdapter.toJson(writer, value.bankAccount)
        writer.name("AccountLast5No")
        this.nullableStringAdapter.toJson(writer, value.accountLast5No)
        writer.name("BankName")
        this.nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("BankShortName")
        this.nullableStringAdapter.toJson(writer, value.bankShortName)
        writer.name("BankShortNameEN")
        this.nullableStringAdapter.toJson(writer, value.bankShortNameEN)
        writer.name("CreateDate")
        this.nullableStringAdapter.toJson(writer, value.createDate)
        writer.name("TransferDate")
        this.nullableStringAdapter.toJson(writer, value.transferDate)
        writer.name("HandlingCharge")
        this.intAdapter.toJson(writer, value.handlingCharge)
        writer.name("TotalAmount")
        this.intAdapter.toJson(writer, value.totalAmount)
        writer.name("Amount")
        this.intAdapter.toJson(writer, value.amount)
        writer.name("BelveRenCash")
        this.intAdapter.toJson(writer, value.belveRenCash)
        writer.name("DisaplayPage")
        this.booleanAdapter.toJson(writer, value.disaplayPage)
        writer.name("RtnCode")
        this.intAdapter.toJson(writer, value.rtnCode)
        writer.name("RtnMsg")
        this.stringAdapter.toJson(writer, value.rtnMsg)
        writer.endObject()
    }

    /**
     * Produces a label like GeneratedJsonAdapter(ResAddWithdrawBalance); the builder capacity is
     * only a starting size.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(45)
        sb.append("GeneratedJsonAdapter").append("(").append("ResAddWithdrawBalance").append(")")
        return sb.toString()
    }
}
