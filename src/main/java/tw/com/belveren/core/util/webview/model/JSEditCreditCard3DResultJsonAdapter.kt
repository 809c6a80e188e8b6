/*
 * Converts JSEditCreditCard3DResult to and from a JSON object with the keys status, message,
 * CardID, BankShortName and Card4No through Moshi. fromJson walks the object once and matches each
 * key against options by index. It passes each value to intAdapter or to the shared stringAdapter,
 * and builds the result only after endObject. All five keys are required and non-null, and toJson
 * writes them back in the same fixed order.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class JSEditCreditCard3DResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<JSEditCreditCard3DResult>() {
    /**
     * The index of each name here is the number that the when in fromJson switches on, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "CardID",
        "BankShortName", "Card4No")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JSEditCreditCard3DResult? {
        reader.beginObject()

        var status: Int? = null
        var message: String? = null
        var cardID: String? = null
        var bankShortName: String? = null
        var card4No: String? = null
        // If a key appears twice in the input, it is read again and the later value replaces the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of these keys fails at once with a JsonDataException,
                    // before the missing-key check at the end is reached.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                        reader)
                }
                2 -> {
                    cardID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CardID", "CardID", reader)
                }
                3 -> {
                    bankShortName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("BankShortName", "BankShortName", reader)
                }
                4 -> {
                    card4No = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Card4No", "Card4No", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed, and the first absent key in argument
        // order throws; with both status and CardID absent, the error names status.
        return JSEditCreditCard3DResult(
            status ?: throw Util.missingProperty("status", "status", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            cardID ?: throw Util.missingProperty("CardID", "CardID", reader),
            bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName", reader),
            card4No ?: throw Util.missingProperty("Card4No", "Card4No", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: JSEditCreditCard3DResult?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("CardID")
        stringAdapter.toJson(writer, value_.CardID)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.BankShortName)
        writer.name("Card4No")
        stringAdapter.toJson(writer, value_.Card4No)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 46 is the exact length of the result: 21 characters for the prefix, 24
        // for the class name and 1 for the parenthesis.
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("JSEditCreditCard3DResult").append(')')
            .toString()
    }
}
