/*
 * Reads and writes BindAclBankImpl as a JSON object with ten capitalised keys. fromJson collects
 * each key into a local variable, checking for nulls per field, and calls the constructor only
 * after the object ends. toJson writes every property in a fixed order. There is one delegate
 * adapter per distinct type and nullability, and fields of the same kind share it: the four
 * required strings use stringAdapter, and IsDelete and IsMaintain both use nullableBooleanAdapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindAclBankImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BindAclBankImpl>() {

    /**
     * The position of each name is the branch number in fromJson, from AccountID at 0 to
     * IsMaintain at 9, so this list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AccountID",
        "BankType",
        "BankCode",
        "BankName",
        "BankShortName",
        "BankShortNameEN",
        "AccountLast5No",
        "IsDelete",
        "HandlingCharge",
        "IsMaintain"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "accID"
    )

    /**
     * javaObjectType requests the boxed Integer type, so a JSON null decodes to null instead of
     * failing the way the primitive intAdapter does.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "BankType"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "BankCode"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "BankShortNameEN"
    )

    /**
     * Shared by IsDelete and IsMaintain, and both may be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "IsDelete"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "HandlingCharge"
    )

    /**
     * Every local starts as null, so after the loop a null means the key never appeared, or
     * appeared with null where that is allowed.
     */
    override fun fromJson(reader: JsonReader): BindAclBankImpl {
        var accID: Long? = null
        var bankType: Int? = null
        var bankCode: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        var bankShortNameEN: String? = null
        var accountLast5No: String? = null
        var isDelete: Boolean? = null
        var handlingCharge: Int? = null
        var isMaintain: Boolean? = null

        reader.beginObject()
        // If a key appears twice, each match overwrites the local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val response = longAdapter.fromJson(reader)
                    // Required fields fail as soon as an explicit null is read. The error names
                    // the Kotlin property and the JSON key, which differ only for accID and
                    // AccountID.
                    accID = response ?: throw Util.unexpectedNull("accID", "AccountID", reader)
                }
                // The nullable fields accept an explicit null without error.
                1 -> bankType = nullableIntAdapter.fromJson(reader)

                2 -> {
                    val response = stringAdapter.fromJson(reader)
                    bankCode = response ?: throw Util.unexpectedNull("BankCode", "BankCode", reader)
                }
                3 -> {
                    val response = stringAdapter.fromJson(reader)
                    bankName = response ?: throw Util.unexpectedNull("BankName", "BankName", reader)
                }
                4 -> {
                    val response = stringAdapter.fromJson(reader)
                    bankShortName = response ?: throw Util.unexpectedNull("BankShortName", "BankShortName", reader)
                }
                5 -> bankShortNameEN = nullableStringAdapter.fromJson(reader)
                6 -> {
                    val response = stringAdapter.fromJson(reader)
                    accountLast5No = response ?: throw Util.unexpectedNull("AccountLast5No", "AccountLast5No", reader)
                }
                7 -> isDelete = nullableBooleanAdapter.fromJson(reader)
                8 -> {
                    val response = intAdapter.fromJson(reader)
                    handlingCharge = response ?: throw Util.unexpectedNull("HandlingCharge", "HandlingCharge", reader)
                }
                9 -> isMaintain = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed in full, name then value, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields that never appeared fail here with a missing-property error, while the
        // nullable ones stay null. For example, an object without HandlingCharge throws even if
        // all other keys are valid.
        return BindAclBankImpl(
            accID = accID ?: throw Util.missingProperty("accID", "AccountID", reader),
            bankType = bankType,
            bankCode = bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
            bankName = bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
            bankShortName = bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName", reader),
            bankShortNameEN = bankShortNameEN,
            accountLast5No = accountLast5No ?: throw Util.missingProperty("AccountLast5No", "AccountLast5No", reader),
            isDelete = isDelete,
            handlingCharge = handlingCharge ?: throw Util.missingProperty("HandlingCharge", "HandlingCharge", reader),
            isMaintain = isMaintain
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindAclBankImpl?) {
        if (value_ == null) {
            // Null is refused rather than written, so writing a nullable value needs nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go through their nullable adapters, so a null is passed on to the
        // writer instead of raising an error.
        writer.beginObject()
        writer.name("AccountID")
        longAdapter.toJson(writer, value_.accID)
        writer.name("BankType")
        nullableIntAdapter.toJson(writer, value_.bankType)
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.bankShortName)
        writer.name("BankShortNameEN")
        nullableStringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("AccountLast5No")
        stringAdapter.toJson(writer, value_.accountLast5No)
        writer.name("IsDelete")
        nullableBooleanAdapter.toJson(writer, value_.isDelete)
        writer.name("HandlingCharge")
        intAdapter.toJson(writer, value_.handlingCharge)
        writer.name("IsMaintain")
        nullableBooleanAdapter.toJson(writer, value_.isMaintain)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of "GeneratedJsonAdapter(BindAclBankImpl)".
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BindAclBankImpl").append(')') }
}
