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
     * Each name's position in this list is the index matched in fromJson's when branches.
     * Inserting or reordering a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TransferOutAccount", "TransferOutAccountName", "TransferInAccount", "TransferInAccountName", "TransferAmount", "TransferRemark", "PlusTradeNo", "TransactionType", "apiTransactionType", "TransactionTypeName", "TransactionStatus", "apiTransactionStatus", "TransactionDate", "BelveRenBalance", "TransactionErrorMessage", "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "TransferOutAccount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "TransferAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "TransferRemark")

    private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> = moshi.adapter(ApiTransactionType::class.java, emptySet(), "apiTransactionType")

    private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> = moshi.adapter(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

    /**
     * javaObjectType gives the boxed Integer adapter, so a JSON null reads as null instead of
     * failing the way a primitive Int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "BelveRenBalance")

    override fun fromJson(reader: JsonReader): ResGetTransactionDetail_TransferIn {
        var TransferOutAccount: String? = null
        var TransferOutAccountName: String? = null
        var TransferInAccount: String? = null
        var TransferInAccountName: String? = null
        var TransferAmount: Int? = null
        var TransferRemark: String? = null
        var PlusTradeNo: String? = null
        var TransactionType: Int? = null
        var apiTransactionType: ApiTransactionType? = null
        var TransactionTypeName: String? = null
        var TransactionStatus: Int? = null
        var apiTransactionStatus: ApiTransactionStatus? = null
        var TransactionDate: String? = null
        var BelveRenBalance: Int? = null
        // The _set flags separate an absent key from an explicit null. A sent null overwrites the
        // base-class value, while an absent key leaves it untouched.
        var BelveRenBalance_set = false
        var TransactionErrorMessage: String? = null
        var TransactionErrorMessage_set = false
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null on any non-null field throws at once, naming the field and the
                    // reader path.
                    TransferOutAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferOutAccount", "TransferOutAccount", reader)
                }
                1 -> {
                    TransferOutAccountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferOutAccountName", "TransferOutAccountName", reader)
                }
                2 -> {
                    TransferInAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferInAccount", "TransferInAccount", reader)
                }
                3 -> {
                    TransferInAccountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferInAccountName", "TransferInAccountName", reader)
                }
                4 -> {
                    TransferAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransferAmount", "TransferAmount", reader)
                }
                5 -> {
                    // TransferRemark takes null freely and stays null when absent. It has no _set
                    // flag because it is a constructor argument with no default to preserve.
                    TransferRemark = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    PlusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
                }
                7 -> {
                    TransactionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
                }
                8 -> {
                    apiTransactionType = apiTransactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTransactionType", "apiTransactionType", reader)
                }
                9 -> {
                    TransactionTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
                }
                10 -> {
                    TransactionStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionStatus", "TransactionStatus", reader)
                }
                11 -> {
                    apiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus", reader)
                }
                12 -> {
                    TransactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
                }
                13 -> {
                    BelveRenBalance = nullableIntAdapter.fromJson(reader)
                    BelveRenBalance_set = true
                }
                14 -> {
                    TransactionErrorMessage = nullableStringAdapter.fromJson(reader)
                    TransactionErrorMessage_set = true
                }
                15 -> {
                    // RtnCode uses the plain Int adapter like TransferAmount, so a null here
                    // throws rather than defaulting.
                    RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                16 -> {
                    RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()
        // Only the constructor fields are checked for presence here. The base-class fields may be
        // missing without error.
        return ResGetTransactionDetail_TransferIn(
                TransferOutAccount = TransferOutAccount ?: throw Util.missingProperty("TransferOutAccount", "TransferOutAccount", reader),
                TransferOutAccountName = TransferOutAccountName ?: throw Util.missingProperty("TransferOutAccountName", "TransferOutAccountName", reader),
                TransferInAccount = TransferInAccount ?: throw Util.missingProperty("TransferInAccount", "TransferInAccount", reader),
                TransferInAccountName = TransferInAccountName ?: throw Util.missingProperty("TransferInAccountName", "TransferInAccountName", reader),
                TransferAmount = TransferAmount ?: throw Util.missingProperty("TransferAmount", "TransferAmount", reader),
                TransferRemark = TransferRemark
        ).apply {
            // Nulls were already rejected during reading, so the elvis fallback only triggers when
            // the key was absent, keeping the base-class initial value.
            this.PlusTradeNo = PlusTradeNo ?: this.PlusTradeNo
            this.TransactionType = TransactionType ?: this.TransactionType
            this.apiTransactionType = apiTransactionType ?: this.apiTransactionType
            this.TransactionTypeName = TransactionTypeName ?: this.TransactionTypeName
            this.TransactionStatus = TransactionStatus ?: this.TransactionStatus
            this.apiTransactionStatus = apiTransactionStatus ?: this.apiTransactionStatus
            this.TransactionDate = TransactionDate ?: this.TransactionDate
            // The flag, not the value, decides the assignment, so an explicit null still replaces
            // whatever the base class held.
            if (BelveRenBalance_set) {
                this.BelveRenBalance = BelveRenBalance
            }
            if (TransactionErrorMessage_set) {
                this.TransactionErrorMessage = TransactionErrorMessage
            }
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_TransferIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TransferOutAccount")
        stringAdapter.toJson(writer, value_.TransferOutAccount)
        writer.name("TransferOutAccountName")
        stringAdapter.toJson(writer, value_.TransferOutAccountName)
        writer.name("TransferInAccount")
        stringAdapter.toJson(writer, value_.TransferInAccount)
        writer.name("TransferInAccountName")
        stringAdapter.toJson(writer, value_.TransferInAccountName)
        writer.name("TransferAmount")
        intAdapter.toJson(writer, value_.TransferAmount)
        writer.name("TransferRemark")
        nullableStringAdapter.toJson(writer, value_.TransferRemark)
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.PlusTradeNo)
        writer.name("TransactionType")
        intAdapter.toJson(writer, value_.TransactionType)
        writer.name("apiTransactionType")
        apiTransactionTypeAdapter.toJson(writer, value_.apiTransactionType)
        writer.name("TransactionTypeName")
        stringAdapter.toJson(writer, value_.TransactionTypeName)
        writer.name("TransactionStatus")
        intAdapter.toJson(writer, value_.TransactionStatus)
        writer.name("apiTransactionStatus")
        apiTransactionStatusAdapter.toJson(writer, value_.apiTransactionStatus)
        writer.name("TransactionDate")
        stringAdapter.toJson(writer, value_.TransactionDate)
        writer.name("BelveRenBalance")
        nullableIntAdapter.toJson(writer, value_.BelveRenBalance)
        writer.name("TransactionErrorMessage")
        nullableStringAdapter.toJson(writer, value_.TransactionErrorMessage)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_TransferIn").append(')') }
}
