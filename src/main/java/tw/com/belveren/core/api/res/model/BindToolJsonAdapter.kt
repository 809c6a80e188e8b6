/*
 * Reads and writes BindTool as a JSON object with the keys BankCode, BankName, BankShortNameEN and
 * BindType. BankCode, BankName and BindType are required, and each of them fails both on a JSON
 * null and on a missing key. BankShortNameEN alone may be null or absent. Unknown keys are
 * skipped.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindToolJsonAdapter(moshi: Moshi) : JsonAdapter<BindTool>() {

    /**
     * Index positions 0 to 3 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BankCode", "BankName", "BankShortNameEN", "BindType"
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
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "BindType"
    )

    override fun fromJson(reader: JsonReader): BindTool {
        reader.beginObject()
        var bankCode: String? = null
        var bankName: String? = null
        var bankShortNameEN: String? = null
        var bindType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null BankCode throws here. A missing BankCode is caught only after the loop.
                0 -> bankCode = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("BankCode", "BankCode", reader))

                1 -> bankName = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("BankName", "BankName", reader))

                // Absent or null both leave bankShortNameEN null.
                2 -> bankShortNameEN = nullableStringAdapter.fromJson(reader)
                // A JSON null BindType throws here instead of being stored. A missing key falls
                // through to missingProperty below.
                3 -> bindType = (intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("BindType", "BindType", reader))
            }
        }
        reader.endObject()
        // For example, {"BankCode":"012","BankName":"X"} fails here on BindType, because its local
        // is still null.
        return BindTool(
            bankCode = (bankCode
                ?: throw Util.missingProperty("BankCode", "BankCode", reader)),
            bankName = (bankName
                ?: throw Util.missingProperty("BankName", "BankName", reader)),
            bankShortNameEN = bankShortNameEN,
            bindType = (bindType
                ?: throw Util.missingProperty("BindType", "BindType", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindTool?) {
        // A null value throws, so nullable uses must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortNameEN")
        nullableStringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("BindType")
        intAdapter.toJson(writer, value_.bindType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BindTool)"
}
