/*
 * Converts between JSON objects and ResGetTransactionDetail_Salary for Moshi, covering the seven
 * constructor properties and the eleven properties set from ResGetTransactionDetail_Base. fromJson
 * matches each key against a fixed option list and holds the values in locals. It then builds the
 * object through either the plain or the synthetic defaults constructor, chosen by a bitmask, and
 * copies the base fields in afterwards. toJson writes the same eighteen keys in a fixed order. The
 * only state that changes between calls is the cached reflective constructor; the member adapters
 * are resolved once, when the adapter is built.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.constant.ApiTransactionType
import java.lang.reflect.Constructor

/**
 * One instance can serve many calls, because all fields are set at construction and only
 * constructorRef changes later.
 */
class ResGetTransactionDetail_SalaryJsonAdapter(moshi: Moshi) :
  JsonAdapter<ResGetTransactionDetail_Salary>() {
  /**
   * Each key's position is the number selectName returns and the when branch that handles it, so 0
   * is TransferInAccount and 17 is RtnMsg. Inserting or reordering keys here means renumbering
   * every branch. Matching is case-sensitive, so apiTransactionType and TransactionType are
   * distinct keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "TransferInAccount", "TransferInAccountName",
      "AgencyPaymentUBN", "AgencyPaymentAmount", "AgencyPaymentRemark", "AgencyPaymentAccount",
      "AgencyPaymentOrgName", "PlusTradeNo", "TransactionType", "apiTransactionType",
      "TransactionTypeName", "TransactionStatus", "apiTransactionStatus", "TransactionDate",
      "BelveRenBalance", "TransactionErrorMessage", "RtnCode", "RtnMsg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "TransferInAccount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "AgencyPaymentUBN")

  /**
   * Looked up with the primitive int type and shared by the four non-null integer keys; the ?:
   * throw at each use turns any null result into an error naming the key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "AgencyPaymentAmount")

  private val apiTransactionTypeAdapter: JsonAdapter<ApiTransactionType> =
      moshi.adapter(ApiTransactionType::class.java, emptySet(), "apiTransactionType")

  private val apiTransactionStatusAdapter: JsonAdapter<ApiTransactionStatus> =
      moshi.adapter(ApiTransactionStatus::class.java, emptySet(), "apiTransactionStatus")

  /**
   * The boxed Integer lookup, used for BelveRenBalance alone because it is the only integer field
   * that may hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "BelveRenBalance")

  @Volatile
  private var constructorRef: Constructor<ResGetTransactionDetail_Salary>? = null

  /**
   * The 52 passed to buildString is only the builder's initial capacity, not a limit on the
   * result.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResGetTransactionDetail_Salary").append(')') }

  /**
   * Keys may arrive in any order, and unknown keys are skipped. A missing TransferInAccount or
   * TransferInAccountName, or a JSON null for any non-null key, throws with the key name and the
   * reader path.
   */
  override fun fromJson(reader: JsonReader): ResGetTransactionDetail_Salary {
    var transferInAccount: String? = null
    var transferInAccountName: String? = null
    var agencyPaymentUBN: String? = null
    // Starts at 0 rather than null, so the synthetic constructor's primitive int parameter has a
    // value even when the key is absent. That value is then ignored because bit 3 of mask0 is
    // still set.
    var agencyPaymentAmount: Int? = 0
    var agencyPaymentRemark: String? = null
    var agencyPaymentAccount: String? = null
    var agencyPaymentOrgName: String? = null
    var plusTradeNo: String? = null
    var transactionType: Int? = null
    var apiTransactionType: ApiTransactionType? = null
    var transactionTypeName: String? = null
    var transactionStatus: Int? = null
    var apiTransactionStatus: ApiTransactionStatus? = null
    var transactionDate: String? = null
    var belveRenBalance: Int? = null
    // Separate flags are needed because null is a legal read value for these two fields, so the
    // local alone cannot tell an absent key from an explicit null.
    var belveRenBalanceSet = false
    var transactionErrorMessage: String? = null
    var transactionErrorMessageSet = false
    var rtnCode: Int? = null
    var rtnMsg: String? = null
    // A set bit i means constructor parameter i still needs its default. Only parameter 3,
    // agencyPaymentAmount, has a default, so -1 (all bits set) becomes -1 and inv(8) = -9 once
    // that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unrecognised key, which falls
      // to the else branch.
      when (reader.selectName(this.options)) {
        0 -> transferInAccount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "TransferInAccount", "TransferInAccount", reader)

        1 -> transferInAccountName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "TransferInAccountName", "TransferInAccountName", reader)

        // An explicit null is kept as read, and an absent key also leaves null, so the two cases
        // look the same after construction.
        2 -> agencyPaymentUBN = this.nullableStringAdapter.fromJson(reader)
        3 -> { agencyPaymentAmount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "AgencyPaymentAmount", "AgencyPaymentAmount", reader)
        // Clear the bit of the defaulted parameter, since a value was read
        mask0 = mask0 and 8.inv() }
        4 -> agencyPaymentRemark = this.nullableStringAdapter.fromJson(reader)
        5 -> agencyPaymentAccount = this.nullableStringAdapter.fromJson(reader)
        6 -> agencyPaymentOrgName = this.nullableStringAdapter.fromJson(reader)
        7 -> plusTradeNo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "PlusTradeNo", "PlusTradeNo", reader)

        8 -> transactionType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "TransactionType", "TransactionType", reader)

        9 -> {
          apiTransactionType = this.apiTransactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "apiTransactionType", "apiTransactionType", reader)
        }
        10 -> transactionTypeName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "TransactionTypeName", "TransactionTypeName", reader)

        11 -> transactionStatus = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "TransactionStatus", "TransactionStatus", reader)

        12 -> {
          apiTransactionStatus = this.apiTransactionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "apiTransactionStatus", "apiTransactionStatus", reader)
        }
        13 -> transactionDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "TransactionDate", "TransactionDate", reader)

        14 -> run {
          belveRenBalance = this.nullableIntAdapter.fromJson(reader)
          belveRenBalanceSet = true
        }
        15 -> run {
          transactionErrorMessage = this.nullableStringAdapter.fromJson(reader)
          transactionErrorMessageSet = true
        }
        16 -> rtnCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
        "RtnCode", reader)

        17 -> rtnMsg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
        "RtnMsg", reader)

        else -> reader.apply {
          // When there is no match, selectName leaves the name unread, so both the name and its
          // value are consumed here to keep the reader on the next key.
          skipName()
          skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -9 means AgencyPaymentAmount was read, so every constructor argument is known and
    // the ordinary constructor runs without reflection. For example,
    // {"TransferInAccount":"a","TransferInAccountName":"b","AgencyPaymentAmount":500} takes this
    // path with amount 500.
    return if (mask0 == -9) {
      // All parameters with defaults are set, invoke the constructor directly
      val result = ResGetTransactionDetail_Salary(
          transferInAccount = transferInAccount ?: throw Util.missingProperty(
          "TransferInAccount", "TransferInAccount", reader),
          transferInAccountName = transferInAccountName ?: throw Util.missingProperty(
          "TransferInAccountName", "TransferInAccountName", reader),
          agencyPaymentUBN = agencyPaymentUBN,
          agencyPaymentAmount = agencyPaymentAmount as Int,
          agencyPaymentRemark = agencyPaymentRemark,
          agencyPaymentAccount = agencyPaymentAccount,
          agencyPaymentOrgName = agencyPaymentOrgName)
      // Base fields are set after construction. With ?: an absent key keeps whatever the base
      // class initialises, while explicit nulls were already rejected during the read.
      result.plusTradeNo = plusTradeNo ?: result.plusTradeNo
      result.transactionType = transactionType ?: result.transactionType
      result.apiTransactionType = apiTransactionType ?: result.apiTransactionType
      result.transactionTypeName = transactionTypeName ?: result.transactionTypeName
      result.transactionStatus = transactionStatus ?: result.transactionStatus
      result.apiTransactionStatus = apiTransactionStatus ?: result.apiTransactionStatus
      result.transactionDate = transactionDate ?: result.transactionDate
      // Here presence decides, not nullness, so a JSON null clears BelveRenBalance.
      if (belveRenBalanceSet) {
        result.belveRenBalance = belveRenBalance
      }
      if (transactionErrorMessageSet) {
        result.transactionErrorMessage = transactionErrorMessage
      }
      result.RtnCode = rtnCode ?: result.RtnCode
      result.RtnMsg = rtnMsg ?: result.RtnMsg
      result
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<ResGetTransactionDetail_Salary> = this.constructorRef ?: (ResGetTransactionDetail_Salary::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // Reached when AgencyPaymentAmount was absent, so mask0 stays -1 and the constructor
      // substitutes the default 0. The arguments must match the types given to
      // getDeclaredConstructor: seven properties, the int mask and a trailing null for the marker
      // slot. Adding a property to the data class means changing both.
      localConstructor.newInstance(
      transferInAccount ?: throw Util.missingProperty("TransferInAccount", "TransferInAccount", reader),
      transferInAccountName ?: throw Util.missingProperty("TransferInAccountName", "TransferInAccountName", reader),
      agencyPaymentUBN, agencyPaymentAmount, agencyPaymentRemark, agencyPaymentAccount, agencyPaymentOrgName, mask0, null
      ).apply {
        // Repeats the base-field copy of the direct path, so the two branches must change together
        // when a base field is added or altered.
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
        if (transactionErrorMessageSet) {
          this.transactionErrorMessage = transactionErrorMessage
        }
        this.RtnCode = rtnCode ?: this.RtnCode
        this.RtnMsg = rtnMsg ?: this.RtnMsg
      }
    }
  }

  /**
   * Writes all eighteen keys in the fixed order below, under the same names fromJson matches.
   * Nullable fields are passed on as nulls, and Moshi's JsonWriter drops such name and null pairs
   * unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: ResGetTransactionDetail_Salary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TransferInAccount")
    stringAdapter.toJson(writer, value_.transferInAccount)
    writer.name("TransferInAccountName")
    stringAdapter.toJson(writer, value_.transferInAccountName)
    writer.name("AgencyPaymentUBN")
    nullableStringAdapter.toJson(writer, value_.agencyPaymentUBN)
    writer.name("AgencyPaymentAmount")
    intAdapter.toJson(writer, value_.agencyPaymentAmount)
    writer.name("AgencyPaymentRemark")
    nullableStringAdapter.toJson(writer, value_.agencyPaymentRemark)
    writer.name("AgencyPaymentAccount")
    nullableStringAdapter.toJson(writer, value_.agencyPaymentAccount)
    writer.name("AgencyPaymentOrgName")
    nullableStringAdapter.toJson(writer, value_.agencyPaymentOrgName)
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
    // If this key is dropped as null and the output is read back, belveRenBalanceSet stays false,
    // so the base default is kept rather than null.
    nullableIntAdapter.toJson(writer, value_.belveRenBalance)
    writer.name("TransactionErrorMessage")
    nullableStringAdapter.toJson(writer, value_.transactionErrorMessage)
    writer.name("RtnCode")
    // RtnCode and RtnMsg are written from the capitalised base properties through the non-null
    // adapters, matching branches 16 and 17 of fromJson.
    intAdapter.toJson(writer, value_.RtnCode)
    writer.name("RtnMsg")
    stringAdapter.toJson(writer, value_.RtnMsg)
    writer.endObject()
  }
}
