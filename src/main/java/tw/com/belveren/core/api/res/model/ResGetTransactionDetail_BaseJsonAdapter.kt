/*
 * Converts between JSON objects and ResGetTransactionDetail_Base in both directions. fromJson
 * matches each key against a fixed options table, hands the value to the adapter for that field's
 * type, and keeps it in a local. Only after the object closes does it build a model with the
 * no-argument constructor and copy in the keys that arrived. toJson walks the same eleven keys in
 * the same order. The child adapters are fetched once from the Moshi instance at construction and
 * shared by both directions, with stringAdapter and intAdapter each serving several keys.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType

/** Moshi adapter for [ResGetTransactionDetail_Base]. */
class ResGetTransactionDetail_BaseJsonAdapter( moshi: Moshi)
    : JsonAdapter<ResGetTransactionDetail_Base>() {

    /**
     * The position of each name is the number selectName returns, so the when branches in fromJson
     * depend on this order, and inserting a name shifts every later index. Matching is exact,
     * which is why TransactionType and apiTransactionType are separate keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PlusTradeNo", "TransactionType",
            "apiTransactionType", "TransactionTypeName", "TransactionStatus", "apiTransactionStatus",
            "TransactionDate", "BelveRenBalance", "TransactionErrorMessage", "RtnCode", "RtnMsg")

    /**
     * Reused for PlusTradeNo, TransactionTypeName, TransactionDate and RtnMsg, though the lookup
     * names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")

    /**
     * Looks up the primitive int type and serves TransactionType, TransactionStatus and RtnCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "TransactionType")

    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> = moshi.adapter(
            ApiTransactionType::class.java, emptySet(), "apiTransactionType")

    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> = moshi.adapter(
            ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

    /**
     * Uses the boxed Integer type so that a JSON null can come back as null for BelveRenBalance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "BelveRenBalance")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "TransactionErrorMessage")

    override fun toString(): String = "GeneratedJsonAdapter(ResGetTransactionDetail_Base)"

    /**
     * Reads one JSON object. Any key not in options is skipped along with its value, and a
     * repeated key overwrites the earlier value because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_Base? {
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var apiTransactionType: ApiTransactionType? = null
        var transactionTypeName: String? = null
        var transactionStatus: Int? = null
        var apiTransactionStatus: ApiTransactionStatus? = null
        var transactionDate: String? = null
        var belveRenBalance: Int? = null
        // Presence is tracked separately because after the loop a null local cannot tell a missing
        // key from an explicit null.
        var isBelveRenBalanceSet = false
        var transactionErrorMessage: String? = null
        var isTransactionErrorMessageSet = false
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole, nested objects and arrays included, so the
                    // reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    plusTradeNo = stringAdapter.fromJson(reader)
                    // A JSON null for a required field aborts the whole parse with an exception
                    // naming the key, so no partial model is returned.
                    if (plusTradeNo == null) {
                        throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                    }
                }
                1 -> {
                    transactionType = intAdapter.fromJson(reader)
                    if (transactionType == null) {
                        throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
                    }
                }
                2 -> {
                    apiTransactionType = apiTransactionTypeAdapter.fromJson(reader)
                    if (apiTransactionType == null) {
                        throw Util.unexpectedNull("apiTransactionType", "apiTransactionType", reader)
                    }
                }
                3 -> {
                    transactionTypeName = stringAdapter.fromJson(reader)
                    if (transactionTypeName == null) {
                        throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
                    }
                }
                4 -> {
                    transactionStatus = intAdapter.fromJson(reader)
                    if (transactionStatus == null) {
                        throw Util.unexpectedNull("TransactionStatus", "TransactionStatus", reader)
                    }
                }
                5 -> {
                    apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader)
                    if (apiTransactionStatus == null) {
                        throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus", reader)
                    }
                }
                6 -> {
                    transactionDate = stringAdapter.fromJson(reader)
                    if (transactionDate == null) {
                        throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                    }
                }
                7 -> {
                    // No null check here: BelveRenBalance and TransactionErrorMessage accept
                    // explicit null.
                    belveRenBalance = nullableIntAdapter.fromJson(reader)
                    isBelveRenBalanceSet = true
                }
                8 -> {
                    transactionErrorMessage = nullableStringAdapter.fromJson(reader)
                    isTransactionErrorMessageSet = true
                }
                9 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                10 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
            }
        }
        // Must pair with beginObject; it consumes the closing brace so a caller reading an
        // enclosing document can continue.
        reader.endObject()

        // Fields absent from the JSON keep the model's defaults
        val result = ResGetTransactionDetail_Base()
        // With no PlusTradeNo key the local stays null and the elvis keeps the constructor's
        // value, while "PlusTradeNo": "A1" replaces it with "A1".
        result.plusTradeNo = plusTradeNo ?: result.plusTradeNo
        result.transactionType = transactionType ?: result.transactionType
        result.apiTransactionType = apiTransactionType ?: result.apiTransactionType
        result.transactionTypeName = transactionTypeName ?: result.transactionTypeName
        result.transactionStatus = transactionStatus ?: result.transactionStatus
        result.apiTransactionStatus = apiTransactionStatus ?: result.apiTransactionStatus
        result.transactionDate = transactionDate ?: result.transactionDate
        // The model's value is overwritten only when the key appeared. For example,
        // "BelveRenBalance": null sets null, and a missing key keeps the default.
        if (isBelveRenBalanceSet) {
            result.belveRenBalance = belveRenBalance
        }
        if (isTransactionErrorMessageSet) {
            result.transactionErrorMessage = transactionErrorMessage
        }
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg
        // An empty object {} leaves every local null and both flags false, so the returned model
        // holds only the constructor's values.
        return result
    }

    /**
     * Writes every key on each call, in the same order as options, so output read back by fromJson
     * fills all eleven fields. Whether the two nullable fields appear as null or are dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_Base?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("TransactionType")
        intAdapter.toJson(writer, value_.transactionType)
        writer.name("apiTransactionType")
        apiTransactionTypeAdapter.toJson(writer, value_.apiTransactionType)
        writer.name("TransactionTypeName")
        stringAdapter.toJson(writer, value_.transactionTypeName)
        writer.name("TransactionStatus")
        intAdapter.toJson(writer, value_.transactionStatus)
        writer.name("apiTransactionStatus")
        apiTransactionStatusAdapter.toJson(writer, value_.apiTransactionStatus)
        writer.name("TransactionDate")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("BelveRenBalance")
        nullableIntAdapter.toJson(writer, value_.belveRenBalance)
        writer.name("TransactionErrorMessage")
        nullableStringAdapter.toJson(writer, value_.transactionErrorMessage)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.rtnMsg)
        writer.endObject()
    }
}
