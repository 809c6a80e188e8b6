package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusDetail>() {
    /**
     * selectName returns a position in this list, from 0 for BonusRecordID to 11 for Bonus. The
     * branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BonusRecordID",
            "PlusTradeNo", "PaymentDate", "ActivityName", "MerchantName", "BranchName", "Remark",
            "AccountType", "AccountTypeName", "BonusID", "BonusName", "Bonus")
    /**
     * These adapters are not nullable. A JSON null for a required field is checked right after
     * reading and rejected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "BonusRecordID")
    /**
     * This adapter is shared by the five optional string fields, which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "PlusTradeNo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "AccountType")

    override fun fromJson(reader: JsonReader): BonusDetail {
        // The locals are nullable even for required fields, so a key that never appeared can be
        // told apart at the end and reported as missing.
        var BonusRecordID: Long? = null
        var PlusTradeNo: String? = null
        var PaymentDate: String? = null
        var ActivityName: String? = null
        var MerchantName: String? = null
        var BranchName: String? = null
        var Remark: String? = null
        var AccountType: String? = null
        var AccountTypeName: String? = null
        var BonusID: Long? = null
        var BonusName: String? = null
        var Bonus: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    BonusRecordID = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required field throws here and names the field,
                    // before the rest of the object is read.
                    if (BonusRecordID == null) {
                        throw Util.unexpectedNull("BonusRecordID", "BonusRecordID", reader)
                    }
                }
                1 -> {
                    PlusTradeNo = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    PaymentDate = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    ActivityName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    MerchantName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    BranchName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    Remark = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    AccountType = stringAdapter.fromJson(reader)
                    if (AccountType == null) {
                        throw Util.unexpectedNull("AccountType", "AccountType", reader)
                    }
                }
                8 -> {
                    AccountTypeName = stringAdapter.fromJson(reader)
                    if (AccountTypeName == null) {
                        throw Util.unexpectedNull("AccountTypeName", "AccountTypeName", reader)
                    }
                }
                9 -> {
                    BonusID = longAdapter.fromJson(reader)
                    if (BonusID == null) {
                        throw Util.unexpectedNull("BonusID", "BonusID", reader)
                    }
                }
                10 -> {
                    BonusName = stringAdapter.fromJson(reader)
                    if (BonusName == null) {
                        throw Util.unexpectedNull("BonusName", "BonusName", reader)
                    }
                }
                11 -> {
                    Bonus = longAdapter.fromJson(reader)
                    if (Bonus == null) {
                        throw Util.unexpectedNull("Bonus", "Bonus", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that was never seen throws missingProperty. Optional strings pass
        // through as null. If a key appears twice, the last value wins.
        return BonusDetail(
                BonusRecordID = BonusRecordID ?: throw Util.missingProperty("BonusRecordID",
                        "BonusRecordID", reader),
                PlusTradeNo = PlusTradeNo,
                PaymentDate = PaymentDate,
                ActivityName = ActivityName,
                MerchantName = MerchantName,
                BranchName = BranchName,
                Remark = Remark,
                AccountType = AccountType ?: throw Util.missingProperty("AccountType",
                        "AccountType", reader),
                AccountTypeName = AccountTypeName ?: throw Util.missingProperty("AccountTypeName",
                        "AccountTypeName", reader),
                BonusID = BonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                BonusName = BonusName ?: throw Util.missingProperty("BonusName", "BonusName",
                        reader),
                Bonus = Bonus ?: throw Util.missingProperty("Bonus", "Bonus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BonusRecordID")
        longAdapter.toJson(writer, value_.BonusRecordID)
        writer.name("PlusTradeNo")
        nullableStringAdapter.toJson(writer, value_.PlusTradeNo)
        writer.name("PaymentDate")
        nullableStringAdapter.toJson(writer, value_.PaymentDate)
        writer.name("ActivityName")
        nullableStringAdapter.toJson(writer, value_.ActivityName)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.MerchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.BranchName)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.Remark)
        writer.name("AccountType")
        stringAdapter.toJson(writer, value_.AccountType)
        writer.name("AccountTypeName")
        stringAdapter.toJson(writer, value_.AccountTypeName)
        writer.name("BonusID")
        longAdapter.toJson(writer, value_.BonusID)
        writer.name("BonusName")
        stringAdapter.toJson(writer, value_.BonusName)
        writer.name("Bonus")
        longAdapter.toJson(writer, value_.Bonus)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("BonusDetail").append(')') }
}
