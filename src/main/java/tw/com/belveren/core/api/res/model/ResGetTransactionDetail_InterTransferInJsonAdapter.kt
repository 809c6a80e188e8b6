/*
 * Converts ResGetTransactionDetail_InterTransferIn to and from JSON with Moshi. fromJson matches
 * each key against a fixed options table and decodes its value with one of the per-type adapters,
 * which are built once in the constructor and reused on every call. Each value is held in a local
 * until the object ends. It then checks the required fields, builds the object from the nine
 * constructor values and copies the rest onto inherited properties. toJson writes all twenty keys
 * back in the same order as the table.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType

class ResGetTransactionDetail_InterTransferInJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetTransactionDetail_InterTransferIn>() {
    /**
     * The position of a name in this list is what selectName returns, and it must match the branch
     * numbers in fromJson. For example, "ChargeFee" is index 8 and lands in branch 8. Adding or
     * reordering names means renumbering those branches. Matching is case-exact, so
     * "TransactionType" and "apiTransactionType" are separate keys.
     */
    private val options = JsonReader.Options.of("TransferOutBankCode", "TransferOutAccount",
            "TransferOutAccountName", "TransferInBankCode", "TransferInAccount", "TransferInAccountName",
            "TransferAmount", "TransferRemark", "ChargeFee", "PlusTradeNo",
            "TransactionType", "apiTransactionType", "TransactionTypeName",
            "TransactionStatus", "apiTransactionStatus", "TransactionDate",
            "BelveRenBalance", "TransactionErrorMessage", "RtnCode", "RtnMsg"
    )

    /**
     * Both string adapters come from the same String lookup. Which fields are required and which
     * are optional is decided only by the ?: throw checks in fromJson, not by the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "TransferOutBankCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "TransferOutAccount")
    /**
     * Looked up for primitive int. nullableIntAdapter and nullableDoubleAdapter use
     * javaObjectType, the boxed class, for values that may be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "TransferAmount")
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "ChargeFee")
    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> = moshi.adapter(ApiTransactionType::class.java, emptySet(), "apiTransactionType")
    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> = moshi.adapter(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "BelveRenBalance")

    /**
     * Expects the reader to be positioned at a JSON object. It either returns a fully built object
     * or throws; this code never returns null.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_InterTransferIn? {
        reader.beginObject()

        // Every value starts as a null local, so a key missing from the JSON can be told apart
        // from one that was read.
        var belveRenBalance: Int? = null
        var transferAmount: Int? = null
        var transferOutBankCode: String? = null
        var transferOutAccount: String? = null
        var transferOutAccountName: String? = null
        var transferInBankCode: String? = null
        var transferInAccount: String? = null
        var transferInAccountName: String? = null
        var transactionErrorMessage: String? = null
        var transferRemark: String? = null
        var chargeFee: Double? = null
        var transactionType: Int? = null
        var apiTransactionType: ApiTransactionType? = null
        var transactionTypeName: String? = null
        var transactionStatus: Int? = null
        var apiTransactionStatus: ApiTransactionStatus? = null
        var transactionDate: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // These flags are needed because null is a legal value for these two keys. They record
        // that the key appeared, so an explicit null still overwrites the inherited value, while
        // an absent key leaves it alone.
        var belveRenBalance_isSet = false
        var transactionErrorMessage_isSet = false

        var plusTradeNo: String? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key simply reassigns its local, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Optional: both a JSON null and a missing key leave this null.
                0 -> transferOutBankCode = nullableStringAdapter.fromJson(reader)

                // Required: an explicit JSON null throws here at once, while a missing key is only
                // caught after endObject.
                1 -> transferOutAccount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransferOutAccount", "TransferOutAccount", reader)
                2 -> transferOutAccountName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransferOutAccountName", "TransferOutAccountName", reader)
                3 -> transferInBankCode = nullableStringAdapter.fromJson(reader)

                4 -> transferInAccount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransferInAccount", "TransferInAccount", reader)
                5 -> transferInAccountName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransferInAccountName", "TransferInAccountName", reader)
                6 -> transferAmount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransferAmount", "TransferAmount", reader)
                7 -> transferRemark = nullableStringAdapter.fromJson(reader)

                8 -> chargeFee = nullableDoubleAdapter.fromJson(reader)

                // Inherited values must be non-null when present, but they may be absent; the
                // apply block then keeps the object's own value.
                9 -> plusTradeNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                10 -> transactionType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
                11 -> apiTransactionType = apiTransactionTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apiTransactionType", "apiTransactionType", reader)
                12 -> transactionTypeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
                13 -> transactionStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransactionStatus", "TransactionStatus", reader)
                14 -> apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus", reader)
                15 -> transactionDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                // For example, {"BelveRenBalance": null} stores null and sets the flag, so the
                // built object gets null. Without the key, the flag stays false.
                16 -> {
                    belveRenBalance = nullableIntAdapter.fromJson(reader)
                    belveRenBalance_isSet = true
                }
                17 -> {
                    transactionErrorMessage = nullableStringAdapter.fromJson(reader)
                    transactionErrorMessage_isSet = true
                }
                18 -> rtnCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                19 -> rtnMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
            }
        }
        // Missing required keys are reported only after the whole object has been read.
        reader.endObject()
        // Each check covers a non-null constructor parameter and smart-casts it for the
        // constructor call. transferOutBankCode, transferInBankCode, transferRemark and chargeFee
        // may be absent and are passed as null.
        transferOutAccount ?: throw Util.missingProperty("TransferOutAccount", "TransferOutAccount", reader)
        transferOutAccountName ?: throw Util.missingProperty("TransferOutAccountName", "TransferOutAccountName", reader)
        transferInAccount ?: throw Util.missingProperty("TransferInAccount", "TransferInAccount", reader)
        transferInAccountName ?: throw Util.missingProperty("TransferInAccountName", "TransferInAccountName", reader)
        transferAmount ?: throw Util.missingProperty("TransferAmount", "TransferAmount", reader)
        // The constructor takes only the nine transfer values. Everything else is assigned to
        // inherited properties in apply, after construction.
        return ResGetTransactionDetail_InterTransferIn(transferOutBankCode, transferOutAccount, transferOutAccountName, transferInBankCode,
                transferInAccount, transferInAccountName, transferAmount, transferRemark, chargeFee).apply {
            // A local can only be null here if its key was absent, because a present null would
            // have thrown in its branch. So ?: keeps the value the new object already holds.
            this.plusTradeNo = plusTradeNo ?: this.plusTradeNo
            this.transactionType = transactionType ?: this.transactionType
            this.apiTransactionType = apiTransactionType ?: this.apiTransactionType
            this.transactionTypeName = transactionTypeName ?: this.transactionTypeName
            this.transactionStatus = transactionStatus ?: this.transactionStatus
            this.apiTransactionStatus = apiTransactionStatus ?: this.apiTransactionStatus
            this.transactionDate = transactionDate ?: this.transactionDate
            // Unlike the assignments above, these two can write null, but only when the key was
            // present in the JSON.
            if (belveRenBalance_isSet) {
                this.belveRenBalance = belveRenBalance
            }
            if (transactionErrorMessage_isSet) {
                this.transactionErrorMessage = transactionErrorMessage
            }
            // Same absent-keeps-existing rule as the other inherited values.
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    /**
     * A null value is rejected rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_InterTransferIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the options order, optional ones included. Whether null values
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("TransferOutBankCode")
        nullableStringAdapter.toJson(writer, value_.transferOutBankCode)
        writer.name("TransferOutAccount")
        stringAdapter.toJson(writer, value_.transferOutAccount)
        writer.name("TransferOutAccountName")
        stringAdapter.toJson(writer, value_.transferOutAccountName)
        writer.name("TransferInBankCode")
        nullableStringAdapter.toJson(writer, value_.transferInBankCode)
        writer.name("TransferInAccount")
        stringAdapter.toJson(writer, value_.transferInAccount)
        writer.name("TransferInAccountName")
        stringAdapter.toJson(writer, value_.transferInAccountName)
        writer.name("TransferAmount")
        intAdapter.toJson(writer, value_.transferAmount)
        writer.name("TransferRemark")
        nullableStringAdapter.toJson(writer, value_.transferRemark)
        writer.name("ChargeFee")
        nullableDoubleAdapter.toJson(writer, value_.chargeFee)
        writer.name("PlusTradeNo")
        // The inherited values are written after the nine transfer fields, following the key order
        // of the options table.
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
        // Nullable inherited values go through the nullable adapters, so an unset balance or error
        // message is written as null.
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
     * 61 is the exact length of the result: 21 characters for the prefix and opening parenthesis,
     * 39 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_InterTransferIn").append(')') }
}
