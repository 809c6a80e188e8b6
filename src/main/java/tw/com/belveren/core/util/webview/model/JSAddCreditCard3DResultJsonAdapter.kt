/*
 * Moshi reads and writes JSAddCreditCard3DResult through this hand-rolled adapter. Reading
 * collects each known key into a nullable local and skips unknown keys. After the object closes it
 * requires six of the seven fields, then calls the constructor. Writing emits all seven keys in a
 * fixed order, and BankCode is written even when it is null.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JSAddCreditCard3DResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JSAddCreditCard3DResult>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 6 must stay in
     * this order. Any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "islevelidupdate",
        "message",
        "CardID",
        "BankShortName",
        "Card4No",
        "BankCode"
    )
    /**
     * One Int adapter serves both status and islevelidupdate. The name passed here only labels
     * errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "status"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")
    /**
     * BankCode is the only field read through a nullable adapter, so an explicit JSON null is
     * accepted for it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "BankCode")

    /**
     * A key that appears twice keeps its last value, because required fields are checked only
     * after the loop.
     */
    override fun fromJson(reader: JsonReader): JSAddCreditCard3DResult {
        var status: Int? = null
        var islevelidupdate: Int? = null
        var message: String? = null
        var CardID: String? = null
        var BankShortName: String? = null
        var Card4No: String? = null
        var BankCode: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        // An explicit JSON null for a required field fails at once with
                        // unexpectedNull, naming the field. A missing key fails only later, with
                        // missingProperty.
                        throw Util.unexpectedNull(
                            "status",
                            "status", reader
                        )
                    }
                }
                1 -> {
                    islevelidupdate = intAdapter.fromJson(reader)
                    if (islevelidupdate == null) {
                        throw Util.unexpectedNull(
                            "islevelidupdate",
                            "islevelidupdate",
                            reader,
                        )
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                3 -> {
                    CardID = stringAdapter.fromJson(reader)
                    if (CardID == null) {
                        throw Util.unexpectedNull("CardID", "CardID", reader)
                    }
                }
                4 -> {
                    BankShortName = stringAdapter.fromJson(reader)
                    if (BankShortName == null) {
                        throw Util.unexpectedNull(
                            "BankShortName",
                            "BankShortName", reader
                        )
                    }
                }
                5 -> {
                    Card4No = stringAdapter.fromJson(reader)
                    if (Card4No == null) {
                        throw Util.unexpectedNull("Card4No", "Card4No", reader)
                    }
                }
                6 -> {
                    // BankCode is never checked after the loop, so both an absent key and a JSON
                    // null leave it null in the result.
                    BankCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unknown name and its whole value, nested objects included, are consumed
                    // so that reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run in field order, so an object missing both status and message reports
        // only status.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (islevelidupdate == null) {
            throw Util.missingProperty("islevelidupdate", "islevelidupdate", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (CardID == null) {
            throw Util.missingProperty("CardID", "CardID", reader)
        }
        if (BankShortName == null) {
            throw Util.missingProperty("BankShortName", "BankShortName", reader)
        }
        if (Card4No == null) {
            throw Util.missingProperty("Card4No", "Card4No", reader)
        }

        return JSAddCreditCard3DResult(
            status,
            islevelidupdate,
            message,
            CardID,
            BankShortName,
            Card4No,
            BankCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: JSAddCreditCard3DResult?) {
        if (value_ == null) {
            // Null is rejected outright. Wrapping the adapter with nullSafe writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("islevelidupdate")
        intAdapter.toJson(writer, value_.islevelidupdate)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("CardID")
        stringAdapter.toJson(writer, value_.CardID)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.BankShortName)
        writer.name("Card4No")
        stringAdapter.toJson(writer, value_.Card4No)
        writer.name("BankCode")
        nullableStringAdapter.toJson(writer, value_.BankCode)
        writer.endObject()
    }

    override fun toString(): String {
        // Gives the adapter a readable name in logs and errors.
        return "GeneratedJsonAdapter(${JSAddCreditCard3DResult::class.java.simpleName})"
    }
}
