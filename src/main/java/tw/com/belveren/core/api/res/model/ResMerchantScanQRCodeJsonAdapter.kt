/*
 * Converts ResMerchantScanQRCode objects to and from JSON objects with capitalized key names,
 * using one Moshi adapter per value type. Decoding reads keys in any order and matches each
 * against a fixed name table. It holds the values in locals while a bit mask records which of nine
 * defaultable keys were seen. Five keys must be present and non-null, or decoding fails. Once the
 * object is closed, the mask decides between a direct constructor call and a cached reflective
 * constructor that fills in defaults, and RtnCode and RtnMsg are then set on the built object.
 * Encoding writes all 25 keys in table order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.item.Exchange
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.util.CurrencyType

class ResMerchantScanQRCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResMerchantScanQRCode>() {
  /**
   * The position of each name is the index selectName returns, so it is both the branch number in
   * fromJson and, for keys with defaults, the mask bit. Reordering or inserting a name shifts
   * both: "FeedBackBonus" is index 8 and clears bit 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PlusTradeNo",
      "MerchantName", "BranchName", "PayTypeInfo", "RealAmount", "RealCurrency", "TransferTime",
      "BonusID", "FeedBackBonus", "IsEscrow", "BonusSwitch", "DiscountCurrency", "DiscountAmt",
      "TradeCurrency", "TradeAmount", "RealBonus", "MerchantTradeNo", "ExchangeInfo",
      "StoreFinalPage", "Group", "BankBonusID", "BankBonusSwitch", "BankRealBonus", "RtnCode",
      "RtnMsg")

  /**
   * Serves keys that may be null. The non-null stringAdapter below serves keys whose null is
   * rejected right after reading. The last argument names the property in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "MerchantName")

  /**
   * Built from Int::class.java, the primitive int type, so it backs the required numbers. Its
   * fromJson result is still nullable and is checked by each caller.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "RealAmount")

  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(), "RealCurrency")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "BonusID")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "FeedBackBonus")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsEscrow")

  private val nullableListOfNullableExchangeAdapter: JsonAdapter<List<Exchange>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Exchange::class.java), emptySet(),
          "ExchangeInfo")

  private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
      moshi.adapter(GroupType::class.java, emptySet(), "Group")

  @Volatile
  private var constructorRef: Constructor<ResMerchantScanQRCode>? = null

  /**
   * A key absent from the input leaves its local null. For the nine defaultable keys, absence is
   * marked in mask0 instead, so the class default applies. A repeated key overwrites the value
   * read earlier.
   */
  override fun fromJson(reader: JsonReader): ResMerchantScanQRCode {
    var plusTradeNo: String? = null
    var merchantName: String? = null
    var branchName: String? = null
    var payTypeInfo: String? = null
    var realAmount: Int? = null
    var realCurrency: CurrencyType? = null
    var transferTime: String? = null
    var bonusId: Long? = null
    var feedBackBonus: Int? = null
    var isEscrow: Boolean? = null
    var bonusSwitch: Int? = null
    var discountCurrency: CurrencyType? = null
    var discountAmt: Int? = null
    var tradeCurrency: CurrencyType? = null
    var tradeAmount: Int? = null
    var realBonus: Int? = null
    var merchantTradeNo: String? = null
    var exchangeInfo: List<Exchange>? = null
    var storeFinalPage: String? = null
    var group: GroupType? = null
    var bankBonusId: Long? = null
    var bankBonusSwitch: Int? = null
    var bankRealBonus: Int? = null
    var rtnCode: Int? = null
    var rtnMsg: String? = null
    // Starts with all 32 bits set. Each defaultable key that is found clears its own bit, so a bit
    // still set tells the synthetic constructor to use that parameter's default. Keys without a
    // bit, such as BonusID or IsEscrow, are passed as null when absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matching name in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        0 -> {
          plusTradeNo = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null for a required key fails here with unexpectedNull. An absent required key
          // is caught only after the loop, with missingProperty.
          merchantName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
        }
        2 -> {
          branchName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          payTypeInfo = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("PayTypeInfo", "PayTypeInfo", reader)
        }
        4 -> {
          realAmount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("RealAmount", "RealAmount", reader)
        }
        5 -> {
          realCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
        }
        6 -> {
          transferTime = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("TransferTime", "TransferTime", reader)
        }
        7 -> {
          bonusId = nullableLongAdapter.fromJson(reader)
        }
        8 -> {
          feedBackBonus = nullableIntAdapter.fromJson(reader)
          // Bit 8 is 0x100 and its inverse is 0xfffffeff, so reading FeedBackBonus turns -1 into
          // 0xfffffeff. The bit is cleared even when the value read is null, so an explicit null
          // replaces the default.
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isEscrow = nullableBooleanAdapter.fromJson(reader)
        }
        10 -> {
          bonusSwitch = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          discountCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
        }
        12 -> {
          discountAmt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          tradeCurrency = nullableCurrencyTypeAdapter.fromJson(reader)
        }
        14 -> {
          tradeAmount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)
        }
        15 -> {
          realBonus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          merchantTradeNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          exchangeInfo = nullableListOfNullableExchangeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          storeFinalPage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          group = nullableGroupTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          bankBonusId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          // BankBonusSwitch and BankRealBonus clear no bit, so, like BonusID, they are passed as
          // null when absent.
          bankBonusSwitch = nullableIntAdapter.fromJson(reader)
        }
        22 -> {
          bankRealBonus = nullableIntAdapter.fromJson(reader)
        }
        23 -> {
          // RtnCode and RtnMsg are not constructor arguments. They are held here and assigned
          // after the object is built.
          rtnCode = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
        }
        24 -> {
          rtnMsg = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe06aff is -1 with bits 8, 10, 12 and 15 to 20 cleared, meaning all nine defaultable keys
    // were present. If the input lacks only Group, bit 19 stays set and the mask is 0xffe86aff, so
    // the reflective branch runs and Group gets its default.
    if (mask0 == 0xffe06aff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ResMerchantScanQRCode(
          plusTradeNo = plusTradeNo,
          merchantName = merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName",
              reader),
          branchName = branchName,
          payTypeInfo = payTypeInfo ?: throw Util.missingProperty("PayTypeInfo", "PayTypeInfo",
              reader),
          realAmount = realAmount ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
          realCurrency = realCurrency,
          transferTime = transferTime ?: throw Util.missingProperty("TransferTime", "TransferTime",
              reader),
          bonusID = bonusId,
          feedBackBonus = feedBackBonus,
          isEscrow = isEscrow,
          bonusSwitch = bonusSwitch,
          discountCurrency = discountCurrency,
          discountAmt = discountAmt,
          tradeCurrency = tradeCurrency,
          tradeAmount = tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount",
              reader),
          realBonus = realBonus,
          merchantTradeNo = merchantTradeNo,
          exchangeInfo = exchangeInfo,
          storeFinalPage = storeFinalPage,
          group = group,
          bankBonusID = bankBonusId,
          bankBonusSwitch = bankBonusSwitch,
          bankRealBonus = bankRealBonus
      ).apply {
        // When the key was absent, the value the new object already holds is kept rather than
        // overwritten with null.
        this.RtnCode = rtnCode ?: this.RtnCode
        this.RtnMsg = rtnMsg ?: this.RtnMsg
      }
    } else {
      // Reflective access
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ResMerchantScanQRCode> = this.constructorRef
          ?: ResMerchantScanQRCode::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, CurrencyType::class.java, String::class.java,
          Long::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, CurrencyType::class.java, Int::class.javaObjectType,
          CurrencyType::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
          String::class.java, List::class.java, String::class.java, GroupType::class.java,
          Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask and a null marker. The
      // type list above must match that order exactly, with javaPrimitiveType for RealAmount,
      // TradeAmount and the mask, or the lookup fails. Missing required keys throw here, before
      // any object is created.
      return localConstructor.newInstance(
              plusTradeNo,
              merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName", reader),
              branchName,
              payTypeInfo ?: throw Util.missingProperty("PayTypeInfo", "PayTypeInfo", reader),
              realAmount ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
              realCurrency,
              transferTime ?: throw Util.missingProperty("TransferTime", "TransferTime", reader),
              bonusId,
              feedBackBonus,
              isEscrow,
              bonusSwitch,
              discountCurrency,
              discountAmt,
              tradeCurrency,
              tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
              realBonus,
              merchantTradeNo,
              exchangeInfo,
              storeFinalPage,
              group,
              bankBonusId,
              bankBonusSwitch,
              bankRealBonus,
              mask0,
              /* DefaultConstructorMarker */ null
          ).apply {
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
          }
    }
  }

  /**
   * Writes keys in the same order as options. RtnCode and RtnMsg are read from the object and
   * written with the non-null adapters.
   */
  override fun toJson(writer: JsonWriter, value: ResMerchantScanQRCode?) {
    if (value == null) {
      // A null value cannot be written as an object. Callers that need null output wrap this
      // adapter with nullSafe(), as the message says.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PlusTradeNo")
    nullableStringAdapter.toJson(writer, value.plusTradeNo)
    writer.name("MerchantName")
    stringAdapter.toJson(writer, value.merchantName)
    writer.name("BranchName")
    nullableStringAdapter.toJson(writer, value.branchName)
    writer.name("PayTypeInfo")
    stringAdapter.toJson(writer, value.payTypeInfo)
    writer.name("RealAmount")
    intAdapter.toJson(writer, value.realAmount)
    writer.name("RealCurrency")
    nullableCurrencyTypeAdapter.toJson(writer, value.realCurrency)
    writer.name("TransferTime")
    stringAdapter.toJson(writer, value.transferTime)
    writer.name("BonusID")
    nullableLongAdapter.toJson(writer, value.bonusID)
    writer.name("FeedBackBonus")
    nullableIntAdapter.toJson(writer, value.feedBackBonus)
    writer.name("IsEscrow")
    nullableBooleanAdapter.toJson(writer, value.isEscrow)
    writer.name("BonusSwitch")
    nullableIntAdapter.toJson(writer, value.bonusSwitch)
    writer.name("DiscountCurrency")
    nullableCurrencyTypeAdapter.toJson(writer, value.discountCurrency)
    writer.name("DiscountAmt")
    nullableIntAdapter.toJson(writer, value.discountAmt)
    writer.name("TradeCurrency")
    nullableCurrencyTypeAdapter.toJson(writer, value.tradeCurrency)
    writer.name("TradeAmount")
    intAdapter.toJson(writer, value.tradeAmount)
    writer.name("RealBonus")
    nullableIntAdapter.toJson(writer, value.realBonus)
    writer.name("MerchantTradeNo")
    nullableStringAdapter.toJson(writer, value.merchantTradeNo)
    writer.name("ExchangeInfo")
    nullableListOfNullableExchangeAdapter.toJson(writer, value.exchangeInfo)
    writer.name("StoreFinalPage")
    nullableStringAdapter.toJson(writer, value.storeFinalPage)
    writer.name("Group")
    nullableGroupTypeAdapter.toJson(writer, value.group)
    writer.name("BankBonusID")
    nullableLongAdapter.toJson(writer, value.bankBonusID)
    writer.name("BankBonusSwitch")
    nullableIntAdapter.toJson(writer, value.bankBonusSwitch)
    writer.name("BankRealBonus")
    nullableIntAdapter.toJson(writer, value.bankRealBonus)
    writer.name("RtnCode")
    intAdapter.toJson(writer, value.RtnCode)
    writer.name("RtnMsg")
    stringAdapter.toJson(writer, value.RtnMsg)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the result: 21 for the prefix, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResMerchantScanQRCode").append(')') }
}
