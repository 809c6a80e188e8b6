/*
 * Reads and writes LatestTransactionRecord as a JSON object through Moshi's streaming API. Three
 * shared delegate adapters handle the string, int and float values. fromJson gathers the six
 * properties into nullable locals and skips unknown keys. It builds the record only once the
 * object has closed and every property is present. toJson emits all six properties under the same
 * capitalized names.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatestTransactionRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestTransactionRecord>() {

    /**
     * The when in fromJson matches on indices into this list, so PlusTradeNo is 0 and
     * TransactionAmount is 5; reordering names without renumbering would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PlusTradeNo",
        "TransactionType",
        "TransactionTypeName",
        "TransactionDate",
        "TransactionName",
        "TransactionAmount"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "PlusTradeNo"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "TransactionType"
    )

    /**
     * TransactionAmount is read as a Float, so a JSON number is narrowed to single precision.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "TransactionAmount"
    )

    override fun fromJson(reader: JsonReader): LatestTransactionRecord {
        // Null here means the property has not been seen yet; a key repeated in the input keeps
        // its last value.
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var transactionTypeName: String? = null
        var transactionDate: String? = null
        var transactionName: String? = null
        var transactionAmount: Float? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every property here is required, so a JSON null for any of them throws at once
                // instead of leaving the local unset.
                0 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                1 -> transactionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
                2 -> transactionTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
                3 -> transactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                4 -> transactionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionName", "TransactionName", reader)
                5 -> transactionAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionAmount", "TransactionAmount", reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their full value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // After endObject, the first absent property in argument order raises the error; an object
        // holding only PlusTradeNo fails naming TransactionType.
        return LatestTransactionRecord(
            plusTradeNo ?: throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader),
            transactionType ?: throw Util.missingProperty("TransactionType", "TransactionType", reader),
            transactionTypeName ?: throw Util.missingProperty("TransactionTypeName", "TransactionTypeName", reader),
            transactionDate ?: throw Util.missingProperty("TransactionDate", "TransactionDate", reader),
            transactionName ?: throw Util.missingProperty("TransactionName", "TransactionName", reader),
            transactionAmount ?: throw Util.missingProperty("TransactionAmount", "TransactionAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatestTransactionRecord?) {
        // Null records are refused; wrap the adapter with nullSafe() to write JSON null instead.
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
        stringAdapter.toJson(writer, value_.transactionName)
        writer.name("TransactionAmount")
        floatAdapter.toJson(writer, value_.transactionAmount)
        writer.endObject()
    }

    /**
     * 45 is exactly the result length: 21 characters for the prefix, 23 for
     * LatestTransactionRecord and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("LatestTransactionRecord").append(')') }
}
