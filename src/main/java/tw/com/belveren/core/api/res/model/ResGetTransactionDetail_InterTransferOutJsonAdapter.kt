/*
 * Converts JSON objects to and from ResGetTransactionDetail_InterTransferOut with Moshi. The
 * constructor resolves one delegate adapter per value type once, and every read or write reuses
 * them. fromJson matches each key against a fixed name table and keeps the values in locals. It
 * then checks that the five required constructor fields arrived, builds the object and copies the
 * ResGetTransactionDetail_Base values it saw onto it. toJson writes all twenty keys in table
 * order, using the same names fromJson accepts, so a written object can be read back.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType

/**
 * Uses the Moshi instance only to resolve delegate adapters at construction; all fields are vals
 * and all parsing state lives in fromJson's locals, so one adapter instance serves successive
 * reads and writes.
 */
class ResGetTransactionDetail_InterTransferOutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTransactionDetail_InterTransferOut>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order: "TransferAmount" is index 6, "RtnMsg" index 19, and an unlisted key gives
     * -1. Inserting or reordering a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TransferOutBankCode",
            "TransferOutAccount", "TransferOutAccountName", "TransferInBankCode", "TransferInAccount",
            "TransferInAccountName", "TransferAmount", "TransferRemark", "ChargeFee", "PlusTradeNo",
            "TransactionType", "apiTransactionType", "TransactionTypeName", "TransactionStatus",
            "apiTransactionStatus", "TransactionDate", "BelveRenBalance",
            "TransactionErrorMessage", "RtnCode", "RtnMsg")

    /**
     * Shared by every key whose String value may be JSON null: both bank codes, TransferRemark and
     * TransactionErrorMessage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "TransferOutBankCode")

    /**
     * Shared by every String key that must not be null; in fromJson each read through it is
     * followed by a null check that throws with that key's name.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "TransferOutAccount")

    /**
     * Primitive Int adapter shared by TransferAmount, TransactionType, TransactionStatus and
     * RtnCode.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "TransferAmount")

    /**
     * javaObjectType selects the boxed Double, so a JSON null ChargeFee can be read and written as
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "ChargeFee")

    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> =
            moshi.adapter(ApiTransactionType::class.java, emptySet(), "apiTransactionType")

    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> =
            moshi.adapter(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

    /**
     * Boxed Int for the same reason: BelveRenBalance may arrive as an explicit JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "BelveRenBalance")

    /**
     * Every value starts as null in a local, so after the loop null means the key never appeared
     * or held a JSON null that a nullable adapter returned. Non-null keys fail inside the loop on
     * an explicit null; the five constructor fields are checked for absence after endObject.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_InterTransferOut {
        var amount: Int? = null
        var chargeFee: Double? = null
        var outAccount: String? = null
        var outAccountName: String? = null
        var transIn: String? = null
        var transInBank: String? = null
        var transInName: String? = null
        var transOutBank: String? = null
        var transferRemark: String? = null
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var apiTransactionType: ApiTransactionType? = null
        var transactionTypeName: String? = null
        var transactionStatus: Int? = null
        var apiTransactionStatus: ApiTransactionStatus? = null
        var transactionDate: String? = null
        var belveRenBalance: Int? = null
        // A null value alone cannot tell "BelveRenBalance": null, which clears the base field,
        // from a missing key, which leaves it untouched; this flag records which case occurred.
        var belveRenBalanceSet = false
        var errorMessage: String? = null
        // Same role as belveRenBalanceSet, for TransactionErrorMessage.
        var errorMessageSet = false
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        // Keys may arrive in any order and may repeat; a repeated key overwrites the earlier
        // local, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transOutBank = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    outAccount = stringAdapter.fromJson(reader)
                    // Util.unexpectedNull builds an exception naming the property, its JSON key
                    // and the reader's current path.
                    if (outAccount == null) {
                        throw Util.unexpectedNull("TransferOutAccount", "TransferOutAccount", reader)
                    }
                }
                2 -> {
                    outAccountName = stringAdapter.fromJson(reader)
                    if (outAccountName == null) {
                        throw Util.unexpectedNull("TransferOutAccountName", "TransferOutAccountName",
                            reader)
                    }
                }
                3 -> {
                    transInBank = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    transIn = stringAdapter.fromJson(reader)
                    if (transIn == null) {
                        throw Util.unexpectedNull("TransferInAccount", "TransferInAccount", reader)
                    }
                }
                5 -> {
                    transInName = stringAdapter.fromJson(reader)
                    if (transInName == null) {
                        throw Util.unexpectedNull("TransferInAccountName", "TransferInAccountName", reader)
                    }
                }
                6 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("TransferAmount", "TransferAmount", reader)
                    }
                }
                7 -> {
                    transferRemark = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    chargeFee = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    plusTradeNo = stringAdapter.fromJson(reader)
                    if (plusTradeNo == null) {
                        throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                    }
                }
                10 -> {
                    transactionType = intAdapter.fromJson(reader)
                    if (transactionType == null) {
                        throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
                    }
                }
                11 -> {
                    apiTransactionType = apiTransactionTypeAdapter.fromJson(reader)
                    if (apiTransactionType == null) {
                        throw Util.unexpectedNull("apiTransactionType", "apiTransactionType", reader)
                    }
                }
                12 -> {
                    transactionTypeName = stringAdapter.fromJson(reader)
                    if (transactionTypeName == null) {
                        throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
                    }
                }
                13 -> {
                    transactionStatus = intAdapter.fromJson(reader)
                    if (transactionStatus == null) {
                        throw Util.unexpectedNull("TransactionStatus", "TransactionStatus", reader)
                    }
                }
                14 -> {
                    apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader)
                    if (apiTransactionStatus == null) {
                        throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus", reader)
                    }
                }
                15 -> {
                    transactionDate = stringAdapter.fromJson(reader)
                    if (transactionDate == null) {
                        throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                    }
                }
                // Stored even when null; the flag, not the value, records that the key was
                // present.
                16 -> {
                    belveRenBalance = nullableIntAdapter.fromJson(reader)
                    belveRenBalanceSet = true
                }
                17 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    errorMessageSet = true
                }
                18 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                19 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed and dropped so extra fields do not break parsing;
                    // skipName must come before skipValue to leave the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks follow endObject, so an absent key is reported only after the
        // whole object has been consumed.
        reader.endObject()

        // Only the five non-null constructor parameters are checked here. Example: an object with
        // both account and account-name keys but no TransferAmount leaves amount null and throws
        // at the last check, while an absent PlusTradeNo or RtnCode raises nothing.
        if (outAccount == null) {
            throw Util.missingProperty("TransferOutAccount", "TransferOutAccount", reader)
        }
        if (outAccountName == null) {
            throw Util.missingProperty("TransferOutAccountName", "TransferOutAccountName", reader)
        }
        if (transIn == null) {
            throw Util.missingProperty("TransferInAccount", "TransferInAccount", reader)
        }
        if (transInName == null) {
            throw Util.missingProperty("TransferInAccountName", "TransferInAccountName", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("TransferAmount", "TransferAmount", reader)
        }

        // Nullable constructor parameters take null when their key was absent or null; an object
        // without ChargeFee yields chargeFee = null.
        var transactionDetail = ResGetTransactionDetail_InterTransferOut(
            transOutBank,
            outAccount,
            outAccountName,
            transInBank,
            transIn,
            transInName,
            amount,
            transferRemark,
            chargeFee
        )
        // Base fields keep their defaults unless present in the JSON; nullable ones only when the key was seen
        return transactionDetail.apply {
            // Inside apply the local plusTradeNo shadows the inherited property, so this. is
            // needed on the left; without it the line would only reassign the local and leave the
            // object unchanged.
            this.plusTradeNo = plusTradeNo ?: this.plusTradeNo
            this.transactionType = transactionType ?: this.transactionType
            this.apiTransactionType = apiTransactionType ?: this.apiTransactionType
            this.transactionTypeName = transactionTypeName ?: this.transactionTypeName
            this.transactionStatus = transactionStatus ?: this.transactionStatus
            this.apiTransactionStatus = apiTransactionStatus ?: this.apiTransactionStatus
            this.transactionDate = transactionDate ?: this.transactionDate
            if (belveRenBalanceSet) {
                this.belveRenBalance = belveRenBalance
            }
            if (errorMessageSet) {
                transactionErrorMessage = errorMessage
            }
            // RtnCode and RtnMsg differ in case from the locals rtnCode and rtnMsg, so no
            // shadowing occurs and this. is not needed.
            RtnCode = rtnCode ?: RtnCode
            RtnMsg = rtnMsg ?: RtnMsg
        }
    }

    /**
     * Writes keys in the same order as the options table; nullable properties are passed to their
     * adapters even when null, leaving the writer's own null handling to decide what appears.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_InterTransferOut?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // From here on the values come from ResGetTransactionDetail_Base, so an object built by
        // fromJson writes whatever the base held for any key its input lacked.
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
        // Written through the boxed adapter, matching how fromJson reads it, so a null balance
        // survives a round trip.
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
     * 62 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 40 for the
     * class name and 1 for the closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_InterTransferOut").append(')') }
}
