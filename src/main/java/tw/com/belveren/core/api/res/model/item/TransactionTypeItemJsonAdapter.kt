/*
 * Reads and writes TransactionTypeItem as a JSON object with the keys TransactionType and
 * TransactionTypeName, both required and non-null. fromJson collects the two values in any order
 * and skips other keys. It constructs the item only after the whole object is read. toJson always
 * writes both keys, type first.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionTypeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionTypeItem>() {
    /**
     * Indexes 0 and 1 here match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TransactionType",
            "TransactionTypeName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "TransactionType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "TransactionTypeName")

    override fun fromJson(reader: JsonReader): TransactionTypeItem {
        var transactionType: Int? = null
        var transactionTypeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, while an absent key
                // fails later with missingProperty.
                0 -> transactionType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("TransactionType",
                        "TransactionType", reader)
                1 -> transactionTypeName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("TransactionTypeName",
                        "TransactionTypeName", reader)
                -1 -> {
                    // Unmatched keys are consumed along with their values, so parsing continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionTypeItem(
                transactionType = transactionType ?: throw Util.missingProperty("TransactionType",
                        "TransactionType", reader),
                transactionTypeName = transactionTypeName ?:
                throw Util.missingProperty("TransactionTypeName",
                        "TransactionTypeName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionTypeItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TransactionType")
        intAdapter.toJson(writer, value_.transactionType)
        writer.name("TransactionTypeName")
        stringAdapter.toJson(writer, value_.transactionTypeName)
        writer.endObject()
    }

    /**
     * 41 equals the length of the built text: 21 for the prefix, 19 for the class name and one for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("TransactionTypeItem").append(')') }
}
