/*
 * Converts TwqrBillInfo.TwqrScanPayBill to and from a JSON object through Moshi. fromJson matches
 * each key against the options table by index and stores the value in a nullable local. It builds
 * the bill only after the whole object is read, so all six fields must be present and non-null.
 * toJson writes the same six keys in a fixed order. Both directions share one String adapter and
 * one Int adapter.
 */
package tw.com.belveren.core.scanner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwqrBillInfo_TwqrScanPayBillJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TwqrBillInfo.TwqrScanPayBill>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 to 5 in fromJson
     * depend on this order. Reordering the names means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("barcode", "itemName", "amount", "itemNo", "deadline", "chargeFee")

    /**
     * One String adapter serves barcode, itemName, itemNo and deadline. The "barcode" passed here
     * does not limit which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "barcode")

    /**
     * Shared by amount and chargeFee, so both must decode as JSON numbers that fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "amount")

    override fun fromJson(reader: JsonReader): TwqrBillInfo.TwqrScanPayBill {
        // Each local stays null until its key is read. That lets the end of fromJson tell a key
        // that never appeared apart from one that was read. If a key appears twice, the later
        // value overwrites the earlier.
        var barcode_: String? = null
        var itemName_: String? = null
        var amount_: Int? = null
        var itemNo_: String? = null
        var deadline_: String? = null
        var chargeFee_: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching option name, or -1 for a name that is not
            // in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with an explicit JSON null fails here with unexpectedNull, not
                    // later with missingProperty.
                    barcode_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode",
                            "barcode", reader)
                }

                1 -> itemName_ =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemName",
                        "itemName", reader)

                2 -> amount_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)

                3 -> itemNo_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemNo",
                    "itemNo", reader)

                4 -> deadline_ =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deadline",
                        "deadline", reader)

                5 -> chargeFee_ =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeFee",
                        "chargeFee", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the bill is built. Missing keys are reported in
        // argument order. For example, {"barcode":"A","amount":5} throws missingProperty for
        // itemName first.
        reader.endObject()
        return TwqrBillInfo.TwqrScanPayBill(barcode = barcode_
            ?: throw Util.missingProperty("barcode", "barcode", reader),
            itemName = itemName_ ?: throw Util.missingProperty("itemName", "itemName", reader),
            amount = amount_ ?: throw Util.missingProperty("amount", "amount", reader),
            itemNo = itemNo_ ?: throw Util.missingProperty("itemNo", "itemNo", reader),
            deadline = deadline_ ?: throw Util.missingProperty("deadline", "deadline", reader),
            chargeFee = chargeFee_ ?: throw Util.missingProperty("chargeFee", "chargeFee", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TwqrBillInfo.TwqrScanPayBill?) {
        // The bill itself can never be written as JSON null. Every field is non-null, so each of
        // the six keys is always written.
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
        writer.name("itemNo")
        stringAdapter.toJson(writer, value_.itemNo)
        writer.name("deadline")
        stringAdapter.toJson(writer, value_.deadline)
        writer.name("chargeFee")
        intAdapter.toJson(writer, value_.chargeFee)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable label when it is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TwqrBillInfo.TwqrScanPayBill)"

}
