/*
 * Converts BonusDetail to and from a JSON object with twelve capitalized keys. fromJson collects
 * each key's value into a nullable local. It checks required values twice: an explicit JSON null
 * fails at once with unexpectedNull, and a key that never appears fails with missingProperty when
 * the object is built. PlusTradeNo, PaymentDate, ActivityName, MerchantName, BranchName and Remark
 * are optional and may stay null. toJson writes all twelve keys in the same order as options.
 */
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
     * Each name's position is the index that selectName returns and the when branch that handles
     * it, so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BonusRecordID",
            "PlusTradeNo", "PaymentDate", "ActivityName", "MerchantName", "BranchName", "Remark",
            "AccountType", "AccountTypeName", "BonusID", "BonusName", "Bonus")
    /**
     * This adapter is shared by BonusRecordID, BonusID and Bonus; the name argument is only the
     * name it is looked up under.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "BonusRecordID")
    /**
     * Serves the six optional text fields, turning a JSON null into a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "PlusTradeNo")
    /**
     * Serves AccountType, AccountTypeName and BonusName, which must be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "AccountType")

    override fun fromJson(reader: JsonReader): BonusDetail {
        // Every local starts as null, even for non-null fields, so that "key never seen" can be
        // detected after the loop.
        var bonusRecordID: Long? = null
        var plusTradeNo: String? = null
        var paymentDate: String? = null
        var activityName: String? = null
        var merchantName: String? = null
        var branchName: String? = null
        var remark: String? = null
        var accountType: String? = null
        var accountTypeName: String? = null
        var bonusID: Long? = null
        var bonusName: String? = null
        var bonus: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bonusRecordID = longAdapter.fromJson(reader)
                    // This rejects an explicit "BonusRecordID": null right away, before the rest
                    // of the object is read.
                    if (bonusRecordID == null) {
                        throw Util.unexpectedNull("BonusRecordID", "BonusRecordID", reader)
                    }
                }
                1 -> {
                    plusTradeNo = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    paymentDate = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    activityName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    branchName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // A null AccountType is an error, while a null PlusTradeNo above is accepted;
                    // this split mirrors which BonusDetail properties are nullable.
                    accountType = stringAdapter.fromJson(reader)
                    if (accountType == null) {
                        throw Util.unexpectedNull("AccountType", "AccountType", reader)
                    }
                }
                8 -> {
                    accountTypeName = stringAdapter.fromJson(reader)
                    if (accountTypeName == null) {
                        throw Util.unexpectedNull("AccountTypeName", "AccountTypeName", reader)
                    }
                }
                9 -> {
                    bonusID = longAdapter.fromJson(reader)
                    if (bonusID == null) {
                        throw Util.unexpectedNull("BonusID", "BonusID", reader)
                    }
                }
                10 -> {
                    bonusName = stringAdapter.fromJson(reader)
                    if (bonusName == null) {
                        throw Util.unexpectedNull("BonusName", "BonusName", reader)
                    }
                }
                11 -> {
                    bonus = longAdapter.fromJson(reader)
                    if (bonus == null) {
                        throw Util.unexpectedNull("Bonus", "Bonus", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped with their values, and a repeated known key simply
                    // overwrites the earlier read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key that never appeared throws missingProperty here. For example, an object
        // lacking only "Bonus" passes every other check and fails on the final argument.
        return BonusDetail(
                bonusRecordID = bonusRecordID ?: throw Util.missingProperty("BonusRecordID",
                        "BonusRecordID", reader),
                plusTradeNo = plusTradeNo,
                paymentDate = paymentDate,
                activityName = activityName,
                merchantName = merchantName,
                branchName = branchName,
                remark = remark,
                accountType = accountType ?: throw Util.missingProperty("AccountType",
                        "AccountType", reader),
                accountTypeName = accountTypeName ?: throw Util.missingProperty("AccountTypeName",
                        "AccountTypeName", reader),
                bonusID = bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                bonusName = bonusName ?: throw Util.missingProperty("BonusName", "BonusName",
                        reader),
                bonus = bonus ?: throw Util.missingProperty("Bonus", "Bonus", reader)
        )
    }

    /**
     * A null BonusDetail throws instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow null.
     */
    override fun toJson(writer: JsonWriter, value_: BonusDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BonusRecordID")
        longAdapter.toJson(writer, value_.bonusRecordID)
        writer.name("PlusTradeNo")
        nullableStringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("PaymentDate")
        nullableStringAdapter.toJson(writer, value_.paymentDate)
        writer.name("ActivityName")
        nullableStringAdapter.toJson(writer, value_.activityName)
        writer.name("MerchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("BranchName")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("AccountType")
        stringAdapter.toJson(writer, value_.accountType)
        writer.name("AccountTypeName")
        stringAdapter.toJson(writer, value_.accountTypeName)
        writer.name("BonusID")
        longAdapter.toJson(writer, value_.bonusID)
        writer.name("BonusName")
        stringAdapter.toJson(writer, value_.bonusName)
        writer.name("Bonus")
        longAdapter.toJson(writer, value_.bonus)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "BonusDetail" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("BonusDetail").append(')') }
}
