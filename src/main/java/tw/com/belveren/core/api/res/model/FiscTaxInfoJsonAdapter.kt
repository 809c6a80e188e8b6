/*
 * Converts FiscTaxInfo values to and from JSON objects using Moshi's streaming reader and writer.
 * Three delegate adapters are fetched once from the Moshi instance and shared by every property of
 * their type. fromJson gathers properties into nullable locals and skips unknown names. Only after
 * the object closes does it check that the six required properties arrived. toJson writes all
 * seven properties back under the same keys.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FiscTaxInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiscTaxInfo>() {

    /**
     * selectName returns an index into this list, so this order must match the numbered branches
     * in fromJson: TaxTypeID is 0 and TaxMonth is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TaxTypeID",
        "TaxType",
        "TaxTypeName",
        "TaxNoticeNo",
        "TaxAmount",
        "Deadline",
        "TaxMonth"
    )

    /**
     * The boxed Integer type is requested so that TaxTypeID, alone among the properties, can hold
     * a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "TaxTypeID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "TaxType"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "TaxAmount"
    )

    override fun fromJson(reader: JsonReader): FiscTaxInfo {
        var taxTypeID: Int? = null
        var taxType: String? = null
        var taxTypeName: String? = null
        var taxNoticeNo: String? = null
        var taxAmount: Int? = null
        var deadline: String? = null
        var taxMonth: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and an absent key both leave TaxTypeID null without raising an
                // error.
                0 -> taxTypeID = nullableIntAdapter.fromJson(reader)
                // For a required property, an explicit JSON null fails at once; otherwise a
                // repeated key overwrites the earlier value.
                1 -> taxType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TaxType", "TaxType", reader)
                2 -> taxTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TaxTypeName", "TaxTypeName", reader)
                3 -> taxNoticeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TaxNoticeNo", "TaxNoticeNo", reader)
                4 -> taxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TaxAmount", "TaxAmount", reader)
                5 -> deadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Deadline", "Deadline", reader)
                6 -> taxMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TaxMonth", "TaxMonth", reader)
                -1 -> {
                    // Names outside options give -1, and the name and its whole value, nested
                    // objects included, are dropped so reading continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Absence is checked in argument order, so an object lacking both TaxType and Deadline
        // reports TaxType.
        return FiscTaxInfo(
            taxTypeID,
            taxType ?: throw Util.missingProperty("TaxType", "TaxType", reader),
            taxTypeName ?: throw Util.missingProperty("TaxTypeName", "TaxTypeName", reader),
            taxNoticeNo ?: throw Util.missingProperty("TaxNoticeNo", "TaxNoticeNo", reader),
            taxAmount ?: throw Util.missingProperty("TaxAmount", "TaxAmount", reader),
            deadline ?: throw Util.missingProperty("Deadline", "Deadline", reader),
            taxMonth ?: throw Util.missingProperty("TaxMonth", "TaxMonth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FiscTaxInfo?) {
        // A null FiscTaxInfo is refused here; wrap the adapter with nullSafe() to emit JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TaxTypeID")
        nullableIntAdapter.toJson(writer, value_.taxTypeID)
        writer.name("TaxType")
        stringAdapter.toJson(writer, value_.taxType)
        writer.name("TaxTypeName")
        stringAdapter.toJson(writer, value_.taxTypeName)
        writer.name("TaxNoticeNo")
        stringAdapter.toJson(writer, value_.taxNoticeNo)
        writer.name("TaxAmount")
        intAdapter.toJson(writer, value_.taxAmount)
        writer.name("Deadline")
        stringAdapter.toJson(writer, value_.deadline)
        writer.name("TaxMonth")
        stringAdapter.toJson(writer, value_.taxMonth)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the result length: 21 characters for the prefix, 11 for FiscTaxInfo and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("FiscTaxInfo").append(')') }
}
