/*
 * Reads and writes ResGetTransactionDetail_Withdrawal as a JSON object with Moshi, mapping each
 * JSON key to one property. fromJson walks the object once. It dispatches each key by its index in
 * options to an adapter held in a field, and keeps every value in a local until the object ends.
 * Only then does it check the four required keys, build the object and copy the remaining values
 * onto its mutable properties, keeping a property's existing value when its key was absent. toJson
 * writes all nineteen keys back in the same fixed order, nulls included.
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
 * Moshi is used only at construction, to look up the per-type adapters once; the instance keeps no
 * state between calls, so one adapter serves repeated reads and writes.
 */
class ResGetTransactionDetail_WithdrawalJsonAdapter(moshi: Moshi):
  JsonAdapter<ResGetTransactionDetail_Withdrawal>() {

  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson; for example "PlusTradeNo" sits at index 8 and is handled by branch 8.
   * Matching is exact, so "TransactionType" and "apiTransactionType" are separate keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "WithdrawDate",
      "WithdrawRefundDate",
      "BelveRenAccount",
      "WithdrawBankCode",
      "WithdrawBankName",
      "WithdrawAccount",
      "WithdrawAmount",
      "WithdrawHandlingFee",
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

  /**
   * Serves the strings that may be null both when read and when written: WithdrawDate,
   * WithdrawRefundDate, the two bank fields and TransactionErrorMessage.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "WithdrawDate")

  /**
   * Serves the strings that must not be null; fromJson checks each result and throws if the JSON
   * value was null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "BelveRenAccount")

  /**
   * Looked up by the primitive Int class, for the number properties that must hold a non-null
   * value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "WithdrawAmount")

  private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> = moshi.adapter(
      ApiTransactionType::class.java, emptySet(), "apiTransactionType")

  private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> = moshi.adapter(
      ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

  /**
   * Looked up by the boxed Integer class, so that BelveRenBalance is the one number property that
   * can be read and written as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "BelveRenBalance")

  /**
   * Returns a fixed label naming the target type; the 56 only presizes the builder.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_Withdrawal").append(')') }

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader): ResGetTransactionDetail_Withdrawal {
    // Each local starts null, which after the loop means the key never appeared. BelveRenBalance
    // and TransactionErrorMessage can also legitimately read as null, so a null value cannot tell
    // an absent key from an explicit null. The two Set flags below record that the key was seen.
    var withdrawDate: String? = null
    var withdrawRefundDate: String? = null
    var belveRenAccount: String? = null
    var withdrawBankCode: String? = null
    var withdrawBankName: String? = null
    var withdrawAccount: String? = null
    var withdrawAmount: Int? = null
    var withdrawHandlingFee: Int? = null
    var plusTradeNo: String? = null
    var transactionType: Int? = null
    // These locals reuse the names of the imported ApiTransactionType and ApiTransactionStatus
    // types, which is why the shadowing warning is suppressed on fromJson.
    var ApiTransactionType: ApiTransactionType? = null
    var transactionTypeName: String? = null
    var transactionStatus: Int? = null
    var ApiTransactionStatus: ApiTransactionStatus? = null
    var transactionDate: String? = null
    var belveRenBalance: Int? = null
    var BelveRenBalanceSet = false
    var transactionErrorMessage: String? = null
    var TransactionErrorMessageSet = false
    var RtnCode: Int? = null
    var RtnMsg: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Known keys dispatch by their index and unknown ones yield -1. A repeated key is read
      // again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          withdrawDate = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          withdrawRefundDate = nullableStringAdapter.fromJson(reader)
        }
        // For a required string, an explicit JSON null fails right here with the key name and
        // reader path, before any check for missing keys.
        2 -> {
          belveRenAccount = stringAdapter.fromJson(reader)
          if (belveRenAccount == null) {
            throw Util.unexpectedNull("BelveRenAccount", "BelveRenAccount", reader)
          }
        }
        3 -> {
          withdrawBankCode = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          withdrawBankName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          withdrawAccount = stringAdapter.fromJson(reader)
          if (withdrawAccount == null) {
            throw Util.unexpectedNull("WithdrawAccount", "WithdrawAccount", reader)
          }
        }
        6 -> {
          withdrawAmount = intAdapter.fromJson(reader)
          if (withdrawAmount == null) {
            throw Util.unexpectedNull("WithdrawAmount", "WithdrawAmount", reader)
          }
        }
        7 -> {
          withdrawHandlingFee = intAdapter.fromJson(reader)
          if (withdrawHandlingFee == null) {
            throw Util.unexpectedNull("WithdrawHandlingFee", "WithdrawHandlingFee", reader)
          }
        }
        // PlusTradeNo and the keys after it, except BelveRenBalance and TransactionErrorMessage,
        // also reject an explicit null. They are not checked after the loop, however, so leaving
        // them out of the JSON is accepted.
        8 -> {
          plusTradeNo = stringAdapter.fromJson(reader)
          if (plusTradeNo == null) {
            throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)
          }
        }
        9 -> {
          transactionType = intAdapter.fromJson(reader)
          if (transactionType == null) {
            throw Util.unexpectedNull("TransactionType", "TransactionType", reader)
          }
        }
        10 -> {
          ApiTransactionType = apiTransactionTypeAdapter.fromJson(reader)
          if (ApiTransactionType == null) {
            throw Util.unexpectedNull("apiTransactionType", "apiTransactionType", reader)
          }
        }
        11 -> {
          transactionTypeName = stringAdapter.fromJson(reader)
          if (transactionTypeName == null) {
            throw Util.unexpectedNull("TransactionTypeName", "TransactionTypeName", reader)
          }
        }
        12 -> {
          transactionStatus = intAdapter.fromJson(reader)
          if (transactionStatus == null) {
            throw Util.unexpectedNull("TransactionStatus", "TransactionStatus", reader)
          }
        }
        13 -> {
          ApiTransactionStatus = apiTransactionStatusAdapter.fromJson(reader)
          if (ApiTransactionStatus == null) {
            throw Util.unexpectedNull("apiTransactionStatus", "apiTransactionStatus", reader)
          }
        }
        14 -> {
          transactionDate = stringAdapter.fromJson(reader)
          if (transactionDate == null) {
            throw Util.unexpectedNull("TransactionDate", "TransactionDate", reader)
          }
        }
        15 -> {
          belveRenBalance = nullableIntAdapter.fromJson(reader)
          BelveRenBalanceSet = true
        }
        16 -> {
          transactionErrorMessage = nullableStringAdapter.fromJson(reader)
          TransactionErrorMessageSet = true
        }
        17 -> {
          RtnCode = intAdapter.fromJson(reader)
          if (RtnCode == null) {
            throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
          }
        }
        18 -> {
          RtnMsg = stringAdapter.fromJson(reader)
          if (RtnMsg == null) {
            throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only these four keys must appear; a missing one throws missingProperty naming the key. The
    // nullable strings passed to the constructor stay null when their keys are absent.
    if (belveRenAccount == null) {
      throw Util.missingProperty("BelveRenAccount", "BelveRenAccount", reader)
    }
    if (withdrawAccount == null) {
      throw Util.missingProperty("WithdrawAccount", "WithdrawAccount", reader)
    }
    if (withdrawAmount == null) {
      throw Util.missingProperty("WithdrawAmount", "WithdrawAmount", reader)
    }
    if (withdrawHandlingFee == null) {
      throw Util.missingProperty("WithdrawHandlingFee", "WithdrawHandlingFee", reader)
    }
    // The object is built from the eight values passed to its constructor first. The remaining
    // values are then assigned to its mutable properties.
    val resGetTransactionDetail_Withdrawal = ResGetTransactionDetail_Withdrawal(withdrawDate = withdrawDate,
        withdrawRefundDate = withdrawRefundDate,
        belveRenAccount = belveRenAccount,
        withdrawBankCode = withdrawBankCode,
        withdrawBankName = withdrawBankName,
        withdrawAccount = withdrawAccount,
        withdrawAmount = withdrawAmount,
        withdrawHandlingFee = withdrawHandlingFee)
    // An absent key leaves the value the object held right after construction. For example, with
    // no "PlusTradeNo" key the local is null, so the elvis assigns plusTradeNo to itself.
    resGetTransactionDetail_Withdrawal.plusTradeNo = plusTradeNo
        ?: resGetTransactionDetail_Withdrawal.plusTradeNo
    resGetTransactionDetail_Withdrawal.transactionType = transactionType
        ?: resGetTransactionDetail_Withdrawal.transactionType
    resGetTransactionDetail_Withdrawal.apiTransactionType = ApiTransactionType
        ?: resGetTransactionDetail_Withdrawal.apiTransactionType
    resGetTransactionDetail_Withdrawal.transactionTypeName = transactionTypeName
        ?: resGetTransactionDetail_Withdrawal.transactionTypeName
    resGetTransactionDetail_Withdrawal.transactionStatus = transactionStatus
        ?: resGetTransactionDetail_Withdrawal.transactionStatus
    resGetTransactionDetail_Withdrawal.apiTransactionStatus = ApiTransactionStatus
        ?: resGetTransactionDetail_Withdrawal.apiTransactionStatus
    resGetTransactionDetail_Withdrawal.transactionDate = transactionDate
        ?: resGetTransactionDetail_Withdrawal.transactionDate
    // This is set even when the value read was null, for example when "BelveRenBalance": null
    // clears the property.
    if (BelveRenBalanceSet) {
      resGetTransactionDetail_Withdrawal.belveRenBalance = belveRenBalance
    }
    if (TransactionErrorMessageSet) {
      resGetTransactionDetail_Withdrawal.transactionErrorMessage = transactionErrorMessage
    }
    // RtnCode and RtnMsg follow the same keep-if-absent rule as the properties above.
    resGetTransactionDetail_Withdrawal.RtnCode = RtnCode ?: resGetTransactionDetail_Withdrawal.RtnCode
    resGetTransactionDetail_Withdrawal.RtnMsg = RtnMsg ?: resGetTransactionDetail_Withdrawal.RtnMsg
    return resGetTransactionDetail_Withdrawal
  }

  /**
   * Writes every property under its JSON key in the order of options, and the nullable adapters
   * write JSON null for null properties. A null value_ throws rather than writing JSON null, so
   * callers needing null output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_Withdrawal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("WithdrawDate")
    nullableStringAdapter.toJson(writer, value_.withdrawDate)
    writer.name("WithdrawRefundDate")
    nullableStringAdapter.toJson(writer, value_.withdrawRefundDate)
    writer.name("BelveRenAccount")
    stringAdapter.toJson(writer, value_.belveRenAccount)
    writer.name("WithdrawBankCode")
    nullableStringAdapter.toJson(writer, value_.withdrawBankCode)
    writer.name("WithdrawBankName")
    nullableStringAdapter.toJson(writer, value_.withdrawBankName)
    writer.name("WithdrawAccount")
    stringAdapter.toJson(writer, value_.withdrawAccount)
    writer.name("WithdrawAmount")
    intAdapter.toJson(writer, value_.withdrawAmount)
    writer.name("WithdrawHandlingFee")
    intAdapter.toJson(writer, value_.withdrawHandlingFee)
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
}
