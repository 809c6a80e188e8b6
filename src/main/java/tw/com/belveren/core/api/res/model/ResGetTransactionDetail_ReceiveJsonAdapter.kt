/*
 * Converts JSON objects to and from ResGetTransactionDetail_Receive with Moshi, using one delegate
 * adapter per value type. Each delegate is built once in the constructor and shared by every
 * property of that type. fromJson matches each key against a fixed name table and reads the value
 * into a local variable. It then builds the result: twelve required keys go through the
 * constructor, and the other eleven are assigned in apply only when they appeared. toJson writes
 * all 23 keys in the same order as the name table, whether or not they were present in the JSON
 * that was read.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.constant.ApiEscrowStatus
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.item.DiscountBonus
import tw.com.belveren.core.api.res.model.item.RefundItem

class ResGetTransactionDetail_ReceiveJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetTransactionDetail_Receive>() {
  /**
   * selectName returns a name's position in this table, and fromJson's when branches 0 to 22
   * depend on that exact order. Inserting, removing or reordering a name without renumbering the
   * branches sends values to the wrong property. Keys are matched exactly, so "TransactionType"
   * and "apiTransactionType" are separate keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TradeAmount", "DiscountBonusList",
      "PaymentType", "PaymentTypeDesc", "PaymentHandlingFee", "ReceiveAmount", "EscrowStatus", "IsRefund",
      "AppropriationDate", "CustomerAccount", "CustomerName", "RefundList", "PlusTradeNo", "TransactionType",
      "apiTransactionType", "TransactionTypeName", "TransactionStatus", "apiTransactionStatus", "TransactionDate",
      "BelveRenBalance", "TransactionErrorMessage", "RtnCode", "RtnMsg")

  /**
   * Shared by TradeAmount, ReceiveAmount, TransactionType, TransactionStatus and RtnCode; the name
   * given here is only the first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "TradeAmount")

  /**
   * Built from a parameterized ArrayList<DiscountBonus> type so each element is read with Moshi's
   * adapter for DiscountBonus.
   */
  private val arrayListOfDiscountBonusAdapter: JsonAdapter<ArrayList<DiscountBonus>> =
      moshi.adapter<ArrayList<DiscountBonus>>(Types.newParameterizedType(ArrayList::class.java,
      DiscountBonus::class.java), emptySet(), "DiscountBonusList")

  private val apiPaymentTypeAdapter: JsonAdapter<ApiPaymentType> =
      moshi.adapter<ApiPaymentType>(ApiPaymentType::class.java, emptySet(), "PaymentType")

  /**
   * Shared by nine properties: PaymentTypeDesc, PaymentHandlingFee, AppropriationDate,
   * CustomerAccount, CustomerName, PlusTradeNo, TransactionTypeName, TransactionDate and RtnMsg.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "PaymentTypeDesc")

  private val apiEscrowStatusAdapter: JsonAdapter<ApiEscrowStatus> =
      moshi.adapter<ApiEscrowStatus>(ApiEscrowStatus::class.java, emptySet(), "EscrowStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "IsRefund")

  private val arrayListOfRefundItemAdapter: JsonAdapter<ArrayList<RefundItem>> =
      moshi.adapter<ArrayList<RefundItem>>(Types.newParameterizedType(ArrayList::class.java, RefundItem::class.java),
      emptySet(), "RefundList")

  /**
   * The enum adapters are fed from the lower-case "apiTransactionType" and "apiTransactionStatus"
   * keys, while the capitalised keys of similar name go through intAdapter.
   */
  private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> =
      moshi.adapter<ApiTransactionType>(ApiTransactionType::class.java, emptySet(), "apiTransactionType")

  private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> =
      moshi.adapter<ApiTransactionStatus>(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

  /**
   * Built on the boxed Integer type (javaObjectType) rather than the primitive type, so a JSON
   * null can be read and written as a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "BelveRenBalance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "TransactionErrorMessage")

  /**
   * Makes a single pass over one JSON object and then constructs the result. A required key that
   * is missing or null throws, and a key that is not in the name table is discarded.
   */
  override fun fromJson(reader: JsonReader): ResGetTransactionDetail_Receive {
    // A null local means the key has not been seen yet. Because explicit nulls are rejected for
    // these fields, null still means "absent" once the loop ends.
    var tradeAmount: Int? = null
    var discountBonusList: ArrayList<DiscountBonus>? = null
    var paymentType: ApiPaymentType? = null
    var paymentTypeDesc: String? = null
    var paymentHandlingFee: String? = null
    var receiveAmount: Int? = null
    var escrowStatus: ApiEscrowStatus? = null
    var isRefund: Boolean? = null
    var appropriationDate: String? = null
    var customerAccount: String? = null
    var customerName: String? = null
    var refundList: ArrayList<RefundItem>? = null
    var plusTradeNo: String? = null
    var transactionType: Int? = null
    var apiTransactionType: ApiTransactionType? = null
    var transactionTypeName: String? = null
    var transactionStatus: Int? = null
    var apiTransactionStatus: ApiTransactionStatus? = null
    var transactionDate: String? = null
    var belveRenBalance: Int? = null
    // These flags separate an absent key from an explicit null for the two nullable fields, which
    // a null local alone cannot do.
    var belveRenBalanceSet: Boolean = false
    var transactionErrorMessage: String? = null
    var transactionErrorMessageSet: Boolean = false
    var rtnCode: Int? = null
    var rtnMsg: String? = null
    // Throws if the next token is not an object, for example when the response body is a JSON
    // array.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // If a key appears twice, each branch simply reassigns, so the last value wins. For
        // example, "TradeAmount":5 followed by "TradeAmount":7 yields 7.
        0 -> tradeAmount =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)
        1 -> discountBonusList =
            arrayListOfDiscountBonusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("DiscountBonusList", "DiscountBonusList", reader)
        2 -> paymentType =
            apiPaymentTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("PaymentType", "PaymentType", reader)
        3 -> paymentTypeDesc =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("PaymentTypeDesc", "PaymentTypeDesc", reader)
        4 -> paymentHandlingFee =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("PaymentHandlingFee", "PaymentHandlingFee",
              reader)
        5 -> receiveAmount =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ReceiveAmount", "ReceiveAmount", reader)
        6 -> escrowStatus =
            apiEscrowStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("EscrowStatus", "EscrowStatus", reader)
        7 -> isRefund =
            booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("IsRefund", "IsRefund", reader)
        8 -> appropriationDate =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("AppropriationDate", "AppropriationDate",
              reader)
        9 -> customerAccount =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("CustomerAccount", "CustomerAccount", reader)
        10 -> customerName =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("CustomerName", "CustomerName", reader)
        11 -> refundList =
            arrayListOfRefundItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("RefundList", "RefundList", reader)
        12 -> plusTradeNo =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
        13 -> transactionType =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("TransactionType", "TransactionType",
              reader)
        14 -> apiTransactionType =
            apiTransactionTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("apiTransactionType", "apiTransactionType",
              reader)
        15 -> transactionTypeName =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName",
              reader)
        16 -> transactionStatus =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("TransactionStatus", "TransactionStatus",
              reader)
        17 -> apiTransactionStatus =
            apiTransactionStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus",
              reader)
        18 -> transactionDate =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
        // BelveRenBalance and TransactionErrorMessage are the only fields that accept an explicit
        // null. Every other field rejects it.
        19 -> {
          // For example, "BelveRenBalance":null leaves belveRenBalance null with the flag true, so
          // the property is later overwritten with null.
          belveRenBalance = nullableIntAdapter.fromJson(reader)
          belveRenBalanceSet = true
        }
        20 -> {
          transactionErrorMessage = nullableStringAdapter.fromJson(reader)
          transactionErrorMessageSet = true
        }
        21 -> rtnCode =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
        22 -> rtnMsg =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
        -1 -> {
          // selectName returns -1 without consuming the unmatched name, so the name is skipped
          // first and then its whole value, nested objects included, before the loop moves to the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Needed to consume the closing brace, so that a reader positioned inside an enclosing
    // document can carry on after this object.
    reader.endObject()
    // All twelve constructor arguments are required. They are checked in argument order, so JSON
    // lacking both CustomerName and RefundList fails with a missing-property error for
    // CustomerName alone.
    return ResGetTransactionDetail_Receive(
        tradeAmount = tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount",
            reader),
        discountBonusList = discountBonusList ?: throw
            Util.missingProperty("DiscountBonusList", "DiscountBonusList", reader),
        paymentType = paymentType ?: throw Util.missingProperty("PaymentType", "PaymentType",
            reader),
        paymentTypeDesc = paymentTypeDesc ?: throw
            Util.missingProperty("PaymentTypeDesc", "PaymentTypeDesc", reader),
        paymentHandlingFee = paymentHandlingFee ?: throw
            Util.missingProperty("PaymentHandlingFee", "PaymentHandlingFee", reader),
        receiveAmount = receiveAmount ?: throw
            Util.missingProperty("ReceiveAmount", "ReceiveAmount", reader),
        escrowStatus = escrowStatus ?: throw Util.missingProperty("EscrowStatus",
        "EscrowStatus", reader),
        isRefund = isRefund ?: throw Util.missingProperty("IsRefund", "IsRefund", reader),
        appropriationDate = appropriationDate ?: throw
            Util.missingProperty("AppropriationDate", "AppropriationDate", reader),
        customerAccount = customerAccount ?: throw
            Util.missingProperty("CustomerAccount", "CustomerAccount", reader),
        customerName = customerName ?: throw Util.missingProperty("CustomerName", "CustomerName",
            reader),
        refundList = refundList ?: throw Util.missingProperty("RefundList", "RefundList", reader)
    ).apply {
      // These eleven properties are optional. An absent key leaves whatever value the class gives
      // the property at construction; a present key overwrites it.
      this.plusTradeNo = plusTradeNo ?: this.plusTradeNo
      this.transactionType = transactionType ?: this.transactionType
      this.apiTransactionType = apiTransactionType ?: this.apiTransactionType
      this.transactionTypeName = transactionTypeName ?: this.transactionTypeName
      this.transactionStatus = transactionStatus ?: this.transactionStatus
      this.apiTransactionStatus = apiTransactionStatus ?: this.apiTransactionStatus
      this.transactionDate = transactionDate ?: this.transactionDate
      // Only a key that actually appeared, even with a null value, replaces the constructed value.
      // An absent BelveRenBalance keeps the constructed value.
      if (belveRenBalanceSet) this.belveRenBalance = belveRenBalance
      if (transactionErrorMessageSet) this.transactionErrorMessage = transactionErrorMessage
      // RtnCode and RtnMsg are capitalised here while every other property is camel-cased. The
      // JSON keys are the same in both cases.
      this.RtnCode = rtnCode ?: this.RtnCode
      this.RtnMsg = rtnMsg ?: this.RtnMsg
    }
  }

  /**
   * Only a non-null object is accepted; a nullable value needs the adapter wrapped with
   * nullSafe(). Properties are written one by one through the same delegates that read them.
   */
  override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_Receive?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted in name-table order. Output read back by fromJson restores every property,
    // including optional ones that were absent from the original input.
    writer.beginObject()
    writer.name("TradeAmount")
    intAdapter.toJson(writer, value_.tradeAmount)
    writer.name("DiscountBonusList")
    arrayListOfDiscountBonusAdapter.toJson(writer, value_.discountBonusList)
    writer.name("PaymentType")
    apiPaymentTypeAdapter.toJson(writer, value_.paymentType)
    writer.name("PaymentTypeDesc")
    stringAdapter.toJson(writer, value_.paymentTypeDesc)
    writer.name("PaymentHandlingFee")
    stringAdapter.toJson(writer, value_.paymentHandlingFee)
    writer.name("ReceiveAmount")
    intAdapter.toJson(writer, value_.receiveAmount)
    writer.name("EscrowStatus")
    apiEscrowStatusAdapter.toJson(writer, value_.escrowStatus)
    writer.name("IsRefund")
    booleanAdapter.toJson(writer, value_.isRefund)
    writer.name("AppropriationDate")
    stringAdapter.toJson(writer, value_.appropriationDate)
    writer.name("CustomerAccount")
    stringAdapter.toJson(writer, value_.customerAccount)
    writer.name("CustomerName")
    stringAdapter.toJson(writer, value_.customerName)
    writer.name("RefundList")
    arrayListOfRefundItemAdapter.toJson(writer, value_.refundList)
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
    // Only these two properties go through the nullable adapters, so a null here is written as a
    // JSON null instead of failing.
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
   * The 53 passed to buildString is only the builder's starting capacity and does not limit the
   * text.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_Receive").append(')') }
}
