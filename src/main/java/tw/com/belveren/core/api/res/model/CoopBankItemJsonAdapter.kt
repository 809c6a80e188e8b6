/*
 * Reads and writes CoopBankItem as a JSON object with five required keys. fromJson looks up each
 * key's index in options, reads the value through the shared string or int adapter and skips any
 * unknown keys. A required key holding null throws right away, and an absent key throws only after
 * the object closes. toJson writes the same five keys in the same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoopBankItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoopBankItem>() {

    /**
     * These indices, 0 through 4, must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BankCode", "BankName",
        "BankShortName", "IsDisable", "DisableDesc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "BankCode")

    /**
     * This is the primitive int adapter, so IsDisable must be a JSON number; a null read through
     * it triggers unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "IsDisable")

    override fun fromJson(reader: JsonReader): CoopBankItem {
        var bankCode: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        // A value still null after the loop can only mean the key was absent.
        var isDisable: Int?  = null
        var disableDesc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed before the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankCode", "BankCode", reader)
                1 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankName", "BankName", reader)
                2 -> bankShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankShortName", "BankShortName", reader)
                3 -> isDisable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsDisable", "IsDisable", reader)
                4 -> disableDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DisableDesc", "DisableDesc", reader)
            }
        }
        reader.endObject()
        // Absent keys are checked in constructor order, and only the first one is reported.
        return CoopBankItem(
            bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
            bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
            bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName",
                reader),
            isDisable ?: throw Util.missingProperty("IsDisable", "IsDisable", reader),
            disableDesc ?: throw Util.missingProperty("DisableDesc", "DisableDesc", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoopBankItem?) {
        // A null root value throws; wrapping this adapter with nullSafe lets null be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.bankShortName)
        writer.name("IsDisable")
        intAdapter.toJson(writer, value_.isDisable)
        writer.name("DisableDesc")
        stringAdapter.toJson(writer, value_.disableDesc)
        writer.endObject()
    }

    /**
     * The capacity of 34 is 21 for "GeneratedJsonAdapter(", 12 for "CoopBankItem" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("CoopBankItem").append(')') }
}
