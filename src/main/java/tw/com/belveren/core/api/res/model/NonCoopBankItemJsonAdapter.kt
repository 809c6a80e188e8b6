/*
 * Reads and writes NonCoopBankItem as a JSON object with the keys BankCode, BankName and
 * BankShortName, all required non-null strings. fromJson loops over the keys, fills one local per
 * known key and skips the rest. It then passes the three values to the constructor by position.
 * toJson writes the same keys in the same order. One String adapter serves all three fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NonCoopBankItemJsonAdapter(moshi: Moshi) : JsonAdapter<NonCoopBankItem>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("BankCode",
                    "BankName",
                    "BankShortName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "BankCode")

    override fun fromJson(reader: JsonReader): NonCoopBankItem {
            var bankCode: String? = null
            var bankName: String? = null
            var bankShortName: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
            // selectName returns 0, 1 or 2 by position in options, or -1 for any other key. For -1
            // both the name and the value are skipped, so the reader stays aligned on the next
            // key.
            when (reader.selectName(this.options)) {
                // A JSON null for any bank field throws immediately rather than being stored.
                0 -> bankCode = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("BankCode",
                        "BankCode",
                        reader)
                1 -> bankName = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("BankName",
                        "BankName",
                        reader)
                2 -> bankShortName = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("BankShortName",
                        "BankShortName",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
            reader.endObject()
        // The arguments are positional, so their order must match the constructor's parameter
        // order. An absent key throws here; for example, {"BankCode":"1"} fails on BankName.
        return NonCoopBankItem(
            bankCode ?: throw Util.missingProperty("BankCode",
                    "BankCode", reader),
            bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
            bankShortName ?: throw Util.missingProperty("BankShortName",
                    "BankShortName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NonCoopBankItem?) {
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
        writer.endObject()
    }

    /**
     * 37 = 21 + 15 + 1, the length of the returned string.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("NonCoopBankItem").append(')') }
}
