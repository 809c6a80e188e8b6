/*
 * Converts TransactionRecord to and from JSON objects keyed by PascalCase names such as
 * PlusTradeNo and TransactionAmount. fromJson walks the object once and matches each key against
 * the options table. It stores each value in a nullable local and builds the record only after
 * endObject, so keys may arrive in any order. Five fields are required and TransactionName is
 * optional. toJson writes all six constructor properties in a fixed order; body properties such as
 * apiTransactionType and amountString are not written.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionRecord>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on it; reordering this list alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PlusTradeNo", "TransactionType",
            "TransactionTypeName", "TransactionDate", "TransactionName", "TransactionAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "PlusTradeNo")

    /**
     * Shared by TransactionType and TransactionAmount; a JSON null for either becomes an error
     * below rather than being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "TransactionType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "TransactionName")

    override fun fromJson(reader: JsonReader): TransactionRecord {
        // A local that is still null after the loop means its key never appeared, which the
        // constructor call below turns into a missingProperty error.
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var transactionTypeName: String? = null
        var transactionDate: String? = null
        var transactionName: String? = null
        var transactionAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "PlusTradeNo", "PlusTradeNo", reader)
                1 -> transactionType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("TransactionType",
                        "TransactionType", reader)
                2 -> transactionTypeName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("TransactionTypeName",
                        "TransactionTypeName", reader)
                3 -> transactionDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("TransactionDate",
                        "TransactionDate", reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // transactionName null.
                4 -> transactionName = nullableStringAdapter.fromJson(reader)
                5 -> transactionAmount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("TransactionAmount",
                        "TransactionAmount", reader)
                -1 -> {
                    // Unknown keys are dropped along with their values, and a repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor-argument order, so an object holding only
        // PlusTradeNo fails on TransactionType.
        return TransactionRecord(
                plusTradeNo = plusTradeNo ?: throw Util.missingProperty("PlusTradeNo",
                        "PlusTradeNo", reader),
                transactionType = transactionType ?: throw Util.missingProperty("TransactionType",
                        "TransactionType", reader),
                transactionTypeName = transactionTypeName ?:
                throw Util.missingProperty("TransactionTypeName",
                        "TransactionTypeName", reader),
                transactionDate = transactionDate ?: throw Util.missingProperty("TransactionDate",
                        "TransactionDate", reader),
                transactionName = transactionName,
                transactionAmount = transactionAmount ?:
                throw Util.missingProperty("TransactionAmount",
                        "TransactionAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("TransactionType")
        intAdapter.toJson(writer, value_.transactionType)
        writer.name("TransactionTypeName")
        stringAdapter.toJson(writer, value_.transactionTypeName)
        writer.name("TransactionDate")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("TransactionName")
        // Whether a null TransactionName appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.transactionName)
        writer.name("TransactionAmount")
        intAdapter.toJson(writer, value_.transactionAmount)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the built text: 21 characters of prefix, 17 for the class name and
     * one for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TransactionRecord").append(')') }
}
