/*
 * Converts ResGetTransactionDetail_TransferOut to and from JSON objects with Moshi. fromJson reads
 * the object in one pass and maps each recognised key through options to a local variable. It then
 * builds the instance from five constructor values and copies the rest onto its mutable
 * properties. toJson writes every property back under the same seventeen keys in a fixed order.
 * Per-type delegate adapters are resolved once from the Moshi instance at construction and shared
 * by both directions.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType

class ResGetTransactionDetail_TransferOutJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResGetTransactionDetail_TransferOut>() {
    /**
     * Key order defines the indices that selectName returns in fromJson, so 0 is
     * TransferOutAccount and 16 is RtnMsg; inserting or reordering a name shifts the meaning of
     * every branch in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TransferOutAccount",
            "TransferOutAccountName", "TransferInAccount", "TransferInAccountName", "TransferAmount",
            "TransferRemark", "PlusTradeNo", "TransactionType", "apiTransactionType", "TransactionTypeName",
            "TransactionStatus", "apiTransactionStatus", "TransactionDate", "BelveRenBalance",
            "TransactionErrorMessage", "RtnCode", "RtnMsg")

    /**
     * One String adapter serves every non-null String property; the trailing name only labels the
     * lookup and is not tied to that one property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "TransferOutAccount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "TransferAmount")

    /**
     * Resolved from the same type as stringAdapter; only its Kotlin type differs, so the
     * properties read through it keep a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "TransferRemark")

    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> =
            moshi.adapter(ApiTransactionType::class.java, emptySet(), "apiTransactionType")

    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> =
            moshi.adapter(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

    /**
     * Uses the boxed Integer type so a JSON null reads as null, unlike intAdapter, which is used
     * only where null is rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "BelveRenBalance")

    /**
     * Missing or null values for the required constructor parameters fail with a Moshi exception,
     * while the other properties fall back to whatever the constructed object already holds. A key
     * seen twice keeps its last value because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_TransferOut {
        var transferOutAccount: String? = null
        var transferOutAccountName: String? = null
        var transferInAccount: String? = null
        var transferInAccountName: String? = null
        var transferAmount: Int? = null
        var transferRemark: String? = null
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var apiTransactionType: ApiTransactionType? = null
        var transactionTypeName: String? = null
        var transactionStatus: Int? = null
        var apiTransactionStatus: ApiTransactionStatus? = null
        var transactionDate: String? = null
        var belveRenBalance: Int? = null
        var transactionErrorMessage: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // These flags separate an absent key from an explicit JSON null for the two nullable
        // non-constructor properties; the value alone cannot tell them apart, since both cases
        // leave it null.
        var belveRenBalance_set = false
        var transactionErrorMessage_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once through unexpectedNull, which names the
                    // property and the reader's current path.
                    transferOutAccount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransferOutAccount", "TransferOutAccount", reader)
                }
                1 -> {
                    transferOutAccountName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransferOutAccountName",
                                    "TransferOutAccountName", reader)
                }
                2 -> {
                    transferInAccount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransferInAccount", "TransferInAccount",
                                    reader)
                }
                3 -> {
                    transferInAccountName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransferInAccountName",
                                    "TransferInAccountName", reader)
                }
                4 -> {
                    transferAmount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransferAmount", "TransferAmount", reader)
                }
                5 -> {
                    // TransferRemark is the only constructor parameter that may be null or absent;
                    // in both cases it reaches the constructor as null.
                    transferRemark = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    plusTradeNo = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                }
                7 -> {
                    transactionType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
                }
                8 -> {
                    apiTransactionType = apiTransactionTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("apiTransactionType", "apiTransactionType",
                                    reader)
                }
                9 -> {
                    transactionTypeName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName",
                                    reader)
                }
                10 -> {
                    transactionStatus = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransactionStatus", "TransactionStatus",
                                    reader)
                }
                11 -> {
                    apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus",
                                    reader)
                }
                12 -> {
                    transactionDate = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                }
                13 -> {
                    belveRenBalance = nullableIntAdapter.fromJson(reader)
                    belveRenBalance_set = true
                }
                14 -> {
                    transactionErrorMessage = nullableStringAdapter.fromJson(reader)
                    transactionErrorMessage_set = true
                }
                15 -> {
                    rtnCode = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                16 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown keys and their values are consumed and ignored, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only these five values are required: each absent one throws missingProperty, so JSON
        // without TransferAmount fails here even if every other key is present.
        val result = ResGetTransactionDetail_TransferOut(
            transferOutAccount = transferOutAccount ?: throw
                    Util.missingProperty("TransferOutAccount", "TransferOutAccount", reader),
            transferOutAccountName = transferOutAccountName ?: throw
                    Util.missingProperty("TransferOutAccountName", "TransferOutAccountName", reader),
            transferInAccount = transferInAccount ?: throw
                    Util.missingProperty("TransferInAccount", "TransferInAccount", reader),
            transferInAccountName = transferInAccountName ?: throw
                    Util.missingProperty("TransferInAccountName", "TransferInAccountName", reader),
            transferAmount = transferAmount ?: throw
                    Util.missingProperty("TransferAmount", "TransferAmount", reader),
            transferRemark = transferRemark)
        // A key that was not seen leaves the property as constructed; for example, with no RtnCode
        // key, rtnCode stays null and result.RtnCode keeps its current value.
        result.plusTradeNo = plusTradeNo ?: result.plusTradeNo
        result.transactionType = transactionType ?: result.transactionType
        result.apiTransactionType = apiTransactionType ?: result.apiTransactionType
        result.transactionTypeName = transactionTypeName ?: result.transactionTypeName
        result.transactionStatus = transactionStatus ?: result.transactionStatus
        result.apiTransactionStatus = apiTransactionStatus ?: result.apiTransactionStatus
        result.transactionDate = transactionDate ?: result.transactionDate
        // Nullable properties are only overwritten when present in the JSON
        if (belveRenBalance_set) {
            // For example, {"BelveRenBalance":null} sets the flag and writes null, while omitting
            // the key leaves the balance as constructed.
            result.belveRenBalance = belveRenBalance
        }
        if (transactionErrorMessage_set) {
            result.transactionErrorMessage = transactionErrorMessage
        }
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    /**
     * Writes all seventeen keys on every call, in the same order as options, including nullable
     * ones; a null value_ is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_TransferOut?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TransferOutAccount")
        stringAdapter.toJson(writer, value_.transferOutAccount)
        writer.name("TransferOutAccountName")
        stringAdapter.toJson(writer, value_.transferOutAccountName)
        writer.name("TransferInAccount")
        stringAdapter.toJson(writer, value_.transferInAccount)
        writer.name("TransferInAccountName")
        stringAdapter.toJson(writer, value_.transferInAccountName)
        writer.name("TransferAmount")
        intAdapter.toJson(writer, value_.transferAmount)
        writer.name("TransferRemark")
        // Whether a null here appears as a JSON null or is dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.transferRemark)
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
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity of 57 is only a buffer size hint for the label text.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_TransferOut").append(')') }
}
