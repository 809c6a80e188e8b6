/*
 * Converts ResGetTransactionDetail_TopUp to and from a JSON object. fromJson walks the object's
 * keys once, matches each one against the options table, reads the value with a per-type adapter
 * and holds it in a local variable. After the object closes, it builds the instance from the eight
 * constructor values and throws if a required one is absent. It then copies the inherited
 * transaction fields onto the new object in an apply block. toJson writes every property back
 * under the same key names, in the same order as the options table.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.constant.ApiTopUpType
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType

/**
 * Gets one adapter for each distinct value type from the Moshi instance once, at construction, and
 * reuses them on every call.
 */
class ResGetTransactionDetail_TopUpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetTransactionDetail_TopUp>() {

    /**
     * Each key's position here is the index that selectName returns, so each branch of the when in
     * fromJson must keep the same number. For example, "TopUpAmount" is index 3 and "RtnMsg" is
     * index 18. Matching is exact, so "TransactionType" and "apiTransactionType" are separate
     * keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TopUpType",
        "TopUpAccount",
        "TopUpChannel",
        "TopUpAmount",
        "IsCancelTopUp",
        "TopUpBarcode",
        "TopUpQRcode",
        "TopUpRemark",
        "PlusTradeNo",
        "TransactionType",
        "apiTransactionType",
        "TransactionTypeName",
        "TransactionStatus",
        "apiTransactionStatus",
        "TransactionDate",
        "BelveRenBalance",
        "TransactionErrorMessage",
        "RtnCode",
        "RtnMsg")

    private val apiTopUpTypeAdapter: JsonAdapter<ApiTopUpType> = moshi.adapter(ApiTopUpType::class.java, emptySet(),
        "TopUpType")

    /**
     * Shared by every optional string key: account, channel, barcode, QR code, remark and the
     * error message. A JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "TopUpAccount")

    /**
     * Shared by TopUpAmount, TransactionType, TransactionStatus and RtnCode. Each read is followed
     * by a null check that throws unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "TopUpAmount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "IsCancelTopUp")

    /**
     * Reads the required inherited strings PlusTradeNo, TransactionTypeName, TransactionDate and
     * RtnMsg. Non-null is enforced by the check after each read in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "PlusTradeNo")

    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> = moshi.adapter(ApiTransactionType::class.java, emptySet(),
        "apiTransactionType")

    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> = moshi.adapter(ApiTransactionStatus::class.java, emptySet(),
        "apiTransactionStatus")

    /**
     * Uses the boxed Integer type, so a JSON null for BelveRenBalance can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "BelveRenBalance")

    /**
     * Every local starts as null, so after the loop null means the key never appeared. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_TopUp {
        var topUpType: ApiTopUpType? = null
        var topUpAccount: String? = null
        var topUpChannel: String? = null
        var topUpAmount: Int? = null
        var isCancelTopUp: Boolean? = null
        var topUpBarcode: String? = null
        var topUpQrCode: String? = null
        var topUpRemark: String? = null
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var apiTransactionType: ApiTransactionType? = null
        var transactionTypeName: String? = null
        var transactionStatus: Int? = null
        var apiTransactionStatus: ApiTransactionStatus? = null
        var transactionDate: String? = null
        var belveRenBalance: Int? = null
        // The two nullable inherited fields need separate flags, because null alone cannot tell an
        // explicit JSON null from an absent key.
        var belveRenBalanceSet = false
        var transactionErrorMessage: String? = null
        var transactionErrorMessageSet = false
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {

                0 -> {
                    topUpType = apiTopUpTypeAdapter.fromJson(reader)
                    // A required key that is present with a null value fails at once. The same key
                    // missing altogether is caught only after the loop, by missingProperty.
                    topUpType = topUpType ?: throw Util.unexpectedNull("TopUpType",
                        "TopUpType",
                        reader)
                }
                1 -> {
                    topUpAccount = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    topUpChannel = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    topUpAmount = intAdapter.fromJson(reader)
                    topUpAmount = topUpAmount ?: throw Util.unexpectedNull("TopUpAmount",
                        "TopUpAmount",
                        reader)
                }
                4 -> {
                    isCancelTopUp = booleanAdapter.fromJson(reader)
                    isCancelTopUp = isCancelTopUp ?: throw Util.unexpectedNull("IsCancelTopUp",
                            "IsCancelTopUp",
                            reader)
                }
                5 -> {
                    topUpBarcode = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    topUpQrCode = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    topUpRemark = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    plusTradeNo = stringAdapter.fromJson(reader)
                    plusTradeNo = plusTradeNo ?: throw Util.unexpectedNull("PlusTradeNo",
                        "PlusTradeNo",
                        reader)
                }
                9 -> {
                    // TransactionType is read as a raw Int and apiTransactionType separately as an
                    // enum, and the two are never checked against each other.
                    transactionType = intAdapter.fromJson(reader)
                    transactionType = transactionType ?: throw Util.unexpectedNull("TransactionType",
                        "TransactionType",
                        reader)
                }
                10 -> {
                    apiTransactionType = apiTransactionTypeAdapter.fromJson(reader)
                    apiTransactionType = apiTransactionType ?: throw Util.unexpectedNull("apiTransactionType",
                        "apiTransactionType",
                        reader)
                }
                11 -> {
                    transactionTypeName = stringAdapter.fromJson(reader)
                    transactionTypeName = transactionTypeName ?: throw Util.unexpectedNull("TransactionTypeName",
                        "TransactionTypeName",
                        reader)
                }
                12 -> {
                    transactionStatus = intAdapter.fromJson(reader)
                    transactionStatus = transactionStatus ?: throw Util.unexpectedNull("TransactionStatus",
                        "TransactionStatus",
                        reader)
                }
                13 -> {
                    apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader)
                    apiTransactionStatus = apiTransactionStatus ?: throw Util.unexpectedNull("apiTransactionStatus",
                        "apiTransactionStatus",
                        reader)
                }
                14 -> {
                    transactionDate = stringAdapter.fromJson(reader)
                    transactionDate = transactionDate ?: throw Util.unexpectedNull("TransactionDate",
                        "TransactionDate",
                        reader)
                }
                15 -> {
                    belveRenBalance = nullableIntAdapter.fromJson(reader)
                    // Records that the key was present. With {"BelveRenBalance": null} the flag
                    // becomes true and the field is later set to null, while an absent key leaves
                    // the field as it is.
                    belveRenBalanceSet = true
                }
                16 -> {
                    transactionErrorMessage = nullableStringAdapter.fromJson(reader)
                    transactionErrorMessageSet = true
                }
                17 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    rtnCode = rtnCode ?: throw Util.unexpectedNull("RtnCode",
                        "RtnCode",
                        reader)
                }
                18-> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    rtnMsg = rtnMsg ?: throw Util.unexpectedNull("RtnMsg",
                        "RtnMsg",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array, so unknown keys of any shape
                    // are tolerated and the reader stays on the next key.
                    reader.skipValue()
                }
            }
        }
        // Required constructor values are checked only after endObject, so the whole object is
        // consumed before a missing-key error is raised.
        reader.endObject()
        // Only TopUpType, TopUpAmount and IsCancelTopUp are required here. A payload without
        // IsCancelTopUp throws even if every other key is present, while the nullable top-up
        // strings default to null.
        val result = ResGetTransactionDetail_TopUp(
            topUpType = topUpType ?: throw Util.missingProperty("TopUpType", "TopUpType", reader),
            topUpAccount = topUpAccount,
            topUpChannel = topUpChannel,
            topUpAmount = topUpAmount ?: throw Util.missingProperty("TopUpAmount", "TopUpAmount", reader),
            isCancelTopUp = isCancelTopUp ?: throw Util.missingProperty("IsCancelTopUp", "IsCancelTopUp", reader),
            topUpBarcode = topUpBarcode,
            topUpQRcode = topUpQrCode,
            topUpRemark = topUpRemark,
        ).apply {
            // Inherited fields are not constructor parameters, so they are assigned afterwards.
            // When a key was absent, the elvis keeps the value the new object already holds
            // instead of failing.
            this.plusTradeNo = plusTradeNo ?: this.plusTradeNo
            this.transactionType = transactionType ?: this.transactionType
            this.apiTransactionType = apiTransactionType ?: this.apiTransactionType
            this.transactionTypeName = transactionTypeName ?: this.transactionTypeName
            this.transactionStatus = transactionStatus ?: this.transactionStatus
            this.apiTransactionStatus = apiTransactionStatus ?: this.apiTransactionStatus
            this.transactionDate = transactionDate ?: this.transactionDate
            // Assigned only when the key appeared, so an explicit null clears the field and an
            // absent key keeps the existing value.
            if (belveRenBalanceSet) {
                this.belveRenBalance = belveRenBalance
            }
            if (transactionErrorMessageSet) {
                this.transactionErrorMessage = transactionErrorMessage
            }
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }

        return result
    }

    /**
     * Writes all nineteen keys that fromJson reads, in the order of the options table, so the
     * output uses the names fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_TopUp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TopUpType")
        apiTopUpTypeAdapter.toJson(writer, value_.topUpType)
        writer.name("TopUpAccount")
        nullableStringAdapter.toJson(writer, value_.topUpAccount)
        writer.name("TopUpChannel")
        nullableStringAdapter.toJson(writer, value_.topUpChannel)
        writer.name("TopUpAmount")
        intAdapter.toJson(writer, value_.topUpAmount)
        writer.name("IsCancelTopUp")
        booleanAdapter.toJson(writer, value_.isCancelTopUp)
        writer.name("TopUpBarcode")
        nullableStringAdapter.toJson(writer, value_.topUpBarcode)
        writer.name("TopUpQRcode")
        nullableStringAdapter.toJson(writer, value_.topUpQRcode)
        writer.name("TopUpRemark")
        nullableStringAdapter.toJson(writer, value_.topUpRemark)
        writer.name("PlusTradeNo")
        // Inherited non-null fields go through the non-null adapters. BelveRenBalance and
        // TransactionErrorMessage go through nullable adapters because they may hold null.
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
     * The capacity 51 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 29 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_TopUp").append(')') }
}
