/*
 * Converts one bank-account JSON object with nine keys to and from the BindAclBank interface
 * through Moshi. On read, fromJson matches each key to its index in options, hands the value to a
 * typed delegate adapter and keeps the result in a local variable. Once the object closes, it
 * checks that the six required values are present and builds a private BindAclBankItem. On write,
 * toJson emits all nine keys in a fixed order from the interface's properties. bankShortNameEN is
 * never read or written.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindAclBankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BindAclBank>() {

    /**
     * The position of each name here is the index that selectName returns, so 0 is AccountID and 8
     * is IsMaintain; if this list is reordered, the when branches in fromJson must be changed to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AccountID",
        "BankType", "BankCode", "BankName", "BankShortName", "AccountLast5No",
        "IsDelete", "HandlingCharge", "IsMaintain")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "AccountID")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null passes through as Kotlin null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "BankType")

    /**
     * One String adapter is shared by all four string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "BankCode")

    /**
     * This adapter is shared by IsDelete and IsMaintain, and both may be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsDelete")

    /**
     * Int::class.java is the primitive type, so a null read here is caught by the unexpectedNull
     * check in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "HandlingCharge")

    override fun fromJson(reader: JsonReader): BindAclBank {
        // Every local starts as null, so a null left after the loop means the key never appeared;
        // an explicit null on a required key has already thrown inside the loop.
        var accountId: Long? = null
        var bankType: Int? = null
        var bankCode: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        var accountLast5No: String? = null
        var isDelete: Boolean? = null
        var handlingCharge: Int?  = null
        var isMaintain: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value must both be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccountID", "AccountID", reader)
                // bankType, isDelete and isMaintain end up null both when the value is null and
                // when the key is absent.
                1 -> bankType = nullableIntAdapter.fromJson(reader)
                2 -> bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankCode", "BankCode", reader)
                3 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankName", "BankName", reader)
                4 -> bankShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankShortName", "BankShortName", reader)
                5 -> accountLast5No = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccountLast5No", "AccountLast5No", reader)
                6 ->  isDelete = nullableBooleanAdapter.fromJson(reader)
                7 ->  handlingCharge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("HandlingCharge", "HandlingCharge", reader)
                8 ->  isMaintain = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so only the first one is reported; for
        // example, an object holding only AccountID 5 fails on BankCode.
        return BindAclBankItem(
            accountId ?: throw Util.missingProperty("AccountID", "AccountID", reader),
            bankType,
            bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
            bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
            bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName", reader),
            accountLast5No ?: throw Util.missingProperty("AccountLast5No", "AccountLast5No", reader),
            isDelete,
            handlingCharge ?: throw Util.missingProperty("HandlingCharge", "HandlingCharge", reader),
            isMaintain
        )
    }

    /**
     * A null root value throws here rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BindAclBank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AccountID")
        // The Kotlin property accID is written under the key AccountID, the same key fromJson
        // reads.
        longAdapter.toJson(writer, value_.accID)
        writer.name("BankType")
        nullableIntAdapter.toJson(writer, value_.bankType)
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.bankShortName)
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
     * The capacity of 33 is exactly 21 for "GeneratedJsonAdapter(", 11 for "BindAclBank" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("BindAclBank").append(')') }
}

/** BindAclBank is an interface; a bank account read from JSON is held in this. */
private class BindAclBankItem(
    override val accID: Long,
    override val bankType: Int?,
    override val bankCode: String,
    override val bankName: String,
    override val bankShortName: String,
    override val accountLast5No: String,
    override val isDelete: Boolean?,
    override val handlingCharge: Int,
    override val isMaintain: Boolean?,
) : BindAclBank {
    /**
     * This is always null, because no JSON key feeds it.
     */
    override val bankShortNameEN: String? = null
}
