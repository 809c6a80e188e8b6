/*
 * Converts between a JSON object and ResGetTransactionTypeList through Moshi's streaming reader
 * and writer. Per-type adapters are fetched once from Moshi at construction and are used for both
 * reading and writing. fromJson matches each key against a fixed option list and requires the list
 * to be present. It then copies any status fields it read onto the new object. toJson writes the
 * same three keys in option order and refuses a null value.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.TransactionTypeItem

/**
 * Moshi adapter that builds ResGetTransactionTypeList from JSON and writes it back.
 */
class ResGetTransactionTypeListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTransactionTypeList>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering one without the other reads values into the wrong
     * field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("TransactionTypeList", "RtnCode", "RtnMsg")

    /**
     * ArrayList's element type is erased at runtime, so a parameterized type is built to get an
     * adapter that decodes each entry as a TransactionTypeItem.
     */
    private val arrayListOfTransactionTypeItemAdapter: JsonAdapter<ArrayList<TransactionTypeItem>> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, TransactionTypeItem::class.java),
            emptySet(), "TransactionTypeList"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetTransactionTypeList? {
        reader.beginObject()
        var transactionTypeList: ArrayList<TransactionTypeItem>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            val name = reader.selectName(options)
            // A key outside the options yields -1, and both its name and its whole value are
            // skipped, so unknown fields, even nested objects, are ignored.
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (name) {
                // An explicit JSON null for the list is rejected here, while a missing key is
                // caught after the loop; a repeated key overwrites the earlier value.
                0 -> transactionTypeList = arrayListOfTransactionTypeItemAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "TransactionTypeList",
                    "TransactionTypeList",
                    reader
                )
                1 -> rtnCode =
                    intAdapter?.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnCode",
                        "RtnCode",
                        reader
                    )
                2 -> rtnMsg = stringAdapter?.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnMsg",
                    "RtnMsg",
                    reader
                )
            }
        }
        reader.endObject()
        // Only the list is required; an absent RtnCode or RtnMsg leaves the value the constructed
        // instance already holds.
        if (transactionTypeList == null) {
            throw Util.missingProperty(
                "TransactionTypeList",
                "TransactionTypeList",
                reader
            )
        }

        val instance = ResGetTransactionTypeList(
            transactionTypeList
        )
        instance.RtnCode = rtnCode ?: instance.RtnCode
        instance.RtnMsg = rtnMsg ?: instance.RtnMsg
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: ResGetTransactionTypeList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TransactionTypeList")
        arrayListOfTransactionTypeItemAdapter.toJson(writer, value_.transactionTypeList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length: 21 prefix characters, 25 for the class name and one for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionTypeList").append(')') }

}
