/*
 * Converts between JSON objects and ResGetTransactionDetail_TransferIn in both directions.
 * fromJson reads the object's keys in one pass, matches each against the options table, and
 * decodes its value into a local variable using one of the adapters built in the constructor.
 * After the object closes, it builds the data class from the five required transfer values and the
 * remark, then copies the inherited transaction fields onto it, but only for keys that appeared.
 * toJson writes every property back under the same key names, in table order. The adapters are
 * created once per instance and reused on every call.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType

class ResGetTransactionDetail_TransferInJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetTransactionDetail_TransferIn>() {
    /**
     * Each name's position here is the case number used in fromJson's when, so inserting or
     * reordering a name means renumbering those branches. Matching is exact and case-sensitive, so
     * apiTransactionType and TransactionType are separate keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TransferOutAccount", "TransferOutAccountName", "TransferInAccount", "TransferInAccountName", "TransferAmount", "TransferRemark", "PlusTradeNo", "TransactionType", "apiTransactionType", "TransactionTypeName", "TransactionStatus", "apiTransactionStatus", "TransactionDate", "BelveRenBalance", "TransactionErrorMessage", "RtnCode", "RtnMsg")

    /**
     * Shared by every String key that may not be null: the four account fields, PlusTradeNo,
     * TransactionTypeName, TransactionDate and RtnMsg.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "TransferOutAccount")

    /**
     * Primitive Int adapter shared by TransferAmount, TransactionType, TransactionStatus and
     * RtnCode; a JSON null under any of these keys ends parsing with an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "TransferAmount")

    /**
     * Typed String? so that TransferRemark and TransactionErrorMessage can decode a JSON null
     * without failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "TransferRemark")

    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> = moshi.adapter(ApiTransactionType::class.java, emptySet(), "apiTransactionType")

    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> = moshi.adapter(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

    /**
     * javaObjectType requests the boxed Integer adapter, so BelveRenBalance can decode null, which
     * the primitive intAdapter would reject.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "BelveRenBalance")

    /**
     * Every local starts as null and is overwritten whenever its key matches, so when a key
     * repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_TransferIn {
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
        // These _set flags tell an absent key apart from an explicit null. For example,
        // {"BelveRenBalance":null} sets the flag and later stores null, while an object without
        // that key leaves the flag false and the property untouched.
        var BelveRenBalance_set = false
        var transactionErrorMessage: String? = null
        var TransactionErrorMessage_set = false
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name (-1) is skipped together with its value, so extra fields in
                    // the response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key that is present but null fails right here, naming the JSON
                    // key, before any object is built.
                    transferOutAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferOutAccount", "TransferOutAccount", reader)
                }
                1 -> {
                    transferOutAccountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferOutAccountName", "TransferOutAccountName", reader)
                }
                2 -> {
                    transferInAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferInAccount", "TransferInAccount", reader)
                }
                3 -> {
                    transferInAccountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferInAccountName", "TransferInAccountName", reader)
                }
                4 -> {
                    transferAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferAmount", "TransferAmount", reader)
                }
                5 -> {
                    // The remark is the only constructor value allowed to be null, and it needs no
                    // flag because it is also null when the key is absent.
                    transferRemark = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                }
                7 -> {
                    transactionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
                }
                8 -> {
                    apiTransactionType = apiTransactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTransactionType", "apiTransactionType", reader)
                }
                9 -> {
                    transactionTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
                }
                10 -> {
                    transactionStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionStatus", "TransactionStatus", reader)
                }
                11 -> {
                    apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus", reader)
                }
                12 -> {
                    transactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                }
                13 -> {
                    // The flag is set even when the decoded value is null, so that null can be
                    // assigned later in the apply block.
                    belveRenBalance = nullableIntAdapter.fromJson(reader)
                    BelveRenBalance_set = true
                }
                14 -> {
                    transactionErrorMessage = nullableStringAdapter.fromJson(reader)
                    TransactionErrorMessage_set = true
                }
                15 -> {
                    RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                16 -> {
                    RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()
        // Any required constructor value that never appeared throws missingProperty. For example,
        // an object lacking TransferAmount fails even when every other key is present, whereas a
        // missing TransferRemark simply leaves the remark null.
        return ResGetTransactionDetail_TransferIn(
                transferOutAccount = transferOutAccount ?: throw Util.missingProperty("TransferOutAccount", "TransferOutAccount", reader),
                transferOutAccountName = transferOutAccountName ?: throw Util.missingProperty("TransferOutAccountName", "TransferOutAccountName", reader),
                transferInAccount = transferInAccount ?: throw Util.missingProperty("TransferInAccount", "TransferInAccount", reader),
                transferInAccountName = transferInAccountName ?: throw Util.missingProperty("TransferInAccountName", "TransferInAccountName", reader),
                transferAmount = transferAmount ?: throw Util.missingProperty("TransferAmount", "TransferAmount", reader),
                transferRemark = transferRemark
        ).apply {
            // Inherited properties are assigned after construction. Here ?: keeps whatever value
            // the object already holds when the key was absent, so a missing PlusTradeNo leaves
            // that existing value in place rather than writing null.
            this.plusTradeNo = plusTradeNo ?: this.plusTradeNo
            this.transactionType = transactionType ?: this.transactionType
            this.apiTransactionType = apiTransactionType ?: this.apiTransactionType
            this.transactionTypeName = transactionTypeName ?: this.transactionTypeName
            this.transactionStatus = transactionStatus ?: this.transactionStatus
            this.apiTransactionStatus = apiTransactionStatus ?: this.apiTransactionStatus
            this.transactionDate = transactionDate ?: this.transactionDate
            // Unlike the ?: lines above, this branch assigns even a null, but only when the key
            // was present in the JSON.
            if (BelveRenBalance_set) {
                this.belveRenBalance = belveRenBalance
            }
            if (TransactionErrorMessage_set) {
                this.transactionErrorMessage = transactionErrorMessage
            }
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    /**
     * Writes all seventeen keys in the same order as options. The names must stay identical to
     * those in options so that output read back by fromJson lands in the same properties.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_TransferIn?) {
        if (value_ == null) {
            // This adapter refuses a null object outright; wrapping it in nullSafe() makes it
            // write a JSON null instead.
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
        // When this value or the error message below is null, whether the name/null pair appears
        // in the output depends on the writer's serializeNulls setting.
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
     * The 56 only pre-sizes the builder; the returned text is
     * GeneratedJsonAdapter(ResGetTransactionDetail_TransferIn).
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_TransferIn").append(')') }
}
