/*
 * Converts TwqrAssessmentTax to and from a JSON object with Moshi. Writing emits all seven keys in
 * a fixed order. Reading matches each key to its position in options, delegates the value to a
 * per-type adapter, rejects an explicit null for non-null fields and skips unknown keys. After the
 * object closes, it throws if any required field never appeared, so an absent key and a null value
 * raise different errors.
 */
package tw.com.belveren.core.scanner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwqrBillInfo_TwqrAssessmentTaxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwqrBillInfo.TwqrAssessmentTax>() {

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("TwqrBillInfo.TwqrAssessmentTax").append(')') }

    /**
     * selectName returns positions in this list, and the when branches 0 to 6 in fromJson depend
     * on this order, so reordering keys here requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "barcode",
        "itemName",
        "amount",
        "itemType",
        "itemNo",
        "deadline",
        "taxMonth"
    )

    /**
     * One String adapter serves all five non-null string properties. Null handling for them is
     * done by the callers in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "barcode")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")
    /**
     * This separate adapter lets taxMonth read a JSON null without error, unlike stringAdapter's
     * callers, which throw on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "taxMonth")

    /**
     * A null value is rejected outright, so writing nullable instances needs the adapter wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TwqrBillInfo.TwqrAssessmentTax?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("itemName")
        stringAdapter.toJson(writer, value_.itemName)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("itemNo")
        stringAdapter.toJson(writer, value_.itemNo)
        writer.name("deadline")
        stringAdapter.toJson(writer, value_.deadline)
        writer.name("taxMonth")
        // taxMonth may be null here and is passed through unchanged to the nullable adapter.
        nullableStringAdapter.toJson(writer, value_.taxMonth)
        writer.endObject()
    }

    /**
     * Locals start as null to mean "not seen yet", so the checks after the loop can tell which
     * required keys were missing.
     */
    override fun fromJson(reader: JsonReader): TwqrBillInfo.TwqrAssessmentTax {
        // Required String fields – accumulate directly
        var barcode: String? = null
        var itemName: String? = null
        var itemType: String? = null
        var itemNo: String? = null
        var deadline: String? = null

        // Required int fields
        var amount: Int? = null

        // Optional field
        var taxMonth: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key reassigns its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here immediately via
                // unexpectedNull, naming the field, instead of surviving to the missing-field
                // checks.
                0 -> barcode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("barcode", "barcode", reader)
                1 -> itemName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemName", "itemName", reader)
                2 -> amount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                3 -> itemType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemType", "itemType", reader)
                4 -> itemNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemNo", "itemNo", reader)
                5 -> deadline = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deadline", "deadline", reader)
                6 -> taxMonth = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has its name and value skipped, so {"extra":1} is ignored and
                    // reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Validate required fields
        if (barcode == null)
            // These checks catch only absent keys. taxMonth is not checked, so an absent taxMonth
            // yields null.
            throw Util.missingProperty("barcode", "barcode", reader)
        if (itemName == null)
            throw Util.missingProperty("itemName", "itemName", reader)
        if (amount == null)
            throw Util.missingProperty("amount", "amount", reader)
        if (itemType == null)
            throw Util.missingProperty("itemType", "itemType", reader)
        if (itemNo == null)
            throw Util.missingProperty("itemNo", "itemNo", reader)
        if (deadline == null)
            throw Util.missingProperty("deadline", "deadline", reader)

        // After the null checks, Kotlin smart-casts each required local to its non-null type for
        // the constructor.
        return TwqrBillInfo.TwqrAssessmentTax(
            barcode = barcode,
            itemName = itemName,
            amount = amount,
            itemType = itemType,
            itemNo = itemNo,
            deadline = deadline,
            taxMonth = taxMonth
        )
    }
}
