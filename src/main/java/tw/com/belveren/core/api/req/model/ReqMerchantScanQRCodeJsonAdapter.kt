/*
 * Converts ReqMerchantScanQRCode to and from JSON with Moshi. fromJson matches each key against
 * options and gathers the values into locals. It then checks the three required fields, builds the
 * object through its constructor and overlays any inherited BaseRequest fields that appeared in
 * the input. toJson writes all fourteen keys in a fixed order. The delegate adapters are looked up
 * once from the Moshi instance when this adapter is created, and each one serves several fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqMerchantScanQRCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqMerchantScanQRCode>() {
  /**
   * A name's position in this list is the branch number in fromJson's when. For example, "UUID"
   * maps to 4 only because it is the fifth entry, so inserting or reordering names shifts every
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PlusTradeNo", "BarCode", "DiscountAmt",
      "BankDiscountAmt", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
      "Vers", "Timestamp", "Language", "SessionID")

  /**
   * The last argument is only the field name Moshi uses when reporting a lookup problem. This one
   * adapter serves every non-null String field, not just PlusTradeNo.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "PlusTradeNo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "discountAmt")

  /**
   * javaObjectType selects the boxed Integer, so a JSON null can come back as null. It is used for
   * BankDiscountAmt and OS.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "bankDiscountAmt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "SessionID")

  /**
   * Each branch simply reassigns its local, so a key repeated in the input keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ReqMerchantScanQRCode {
    reader.beginObject()
    var plusTradeNo: String? = null
    var barCode: String? = null
    var discountAmt: Int? = null
    var bankDiscountAmt: Int? = null
    var UUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var OS: Int? = null
    // OS and SessionID may be null, so a flag records whether the key was present at all. This is
    // how an explicit null is told apart from an absent key.
    var OS_set = false
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var SessionID_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null in a non-null field throws right away, before the missing-property
        // checks after the loop run.
        0 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo",
            "PlusTradeNo", reader)

        1 -> barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode",
            "BarCode", reader)

        2 -> discountAmt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmt",
            "DiscountAmt", reader)

        // BankDiscountAmt has no presence flag. An absent key and an explicit null both leave it
        // null, which matches its constructor default.
        3 -> bankDiscountAmt = nullableIntAdapter.fromJson(reader)
        4 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
            reader)

        5 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
            "AppName", reader)

        6 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
            "IsSimulator", reader)

        // This is the flagged case. The flag is set even when the value read is null.
        7 -> {
          OS = nullableIntAdapter.fromJson(reader)
          OS_set = true
        }
        8 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
            "OSVersion", reader)

        9 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
            "DeviceInfo", reader)

        10 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
            reader)

        11 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
            "Timestamp", reader)

        12 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
            "Language", reader)

        13 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          SessionID_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the constructor parameters without defaults are required here. Missing inherited fields
    // do not throw.
    if (plusTradeNo == null) {
      throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader)
    }
    if (barCode == null) {
      throw Util.missingProperty("BarCode", "BarCode", reader)
    }
    if (discountAmt == null) {
      throw Util.missingProperty("discountAmt", "DiscountAmt", reader)
    }
    // Only the four constructor arguments go in here. The inherited fields are assigned after
    // construction.
    val result = ReqMerchantScanQRCode(
        plusTradeNo = plusTradeNo,
        barCode = barCode,
        discountAmt = discountAmt,
        bankDiscountAmt = bankDiscountAmt
    )
    // The Elvis operator keeps whatever BaseRequest initialised when the key was absent. For
    // example, with no "AppName" in the input, result.appName stays at its default.
    result.UUID = UUID ?: result.UUID
    result.appName = appName ?: result.appName
    result.isSimulator = isSimulator ?: result.isSimulator
    // Presence decides here, not nullness. {"OS": null} sets OS to null, while a missing "OS" key
    // keeps the default.
    result.OS = if (OS_set) OS else result.OS
    result.oSVersion = oSVersion ?: result.oSVersion
    result.deviceInfo = deviceInfo ?: result.deviceInfo
    result.vers = vers ?: result.vers
    result.timestamp = timestamp ?: result.timestamp
    result.language = language ?: result.language
    result.sessionID = if (SessionID_set) sessionID else result.sessionID
    return result
  }

  /**
   * A null top-level value is rejected rather than written. Callers that need nulls must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: ReqMerchantScanQRCode?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PlusTradeNo")
    stringAdapter.toJson(writer, value.PlusTradeNo)
    writer.name("BarCode")
    stringAdapter.toJson(writer, value.BarCode)
    writer.name("DiscountAmt")
    intAdapter.toJson(writer, value.discountAmt)
    writer.name("BankDiscountAmt")
    // The nullable delegate is used because bankDiscountAmt is declared Int?.
    nullableIntAdapter.toJson(writer, value.bankDiscountAmt)
    writer.name("UUID")
    stringAdapter.toJson(writer, value.UUID)
    writer.name("AppName")
    stringAdapter.toJson(writer, value.appName)
    writer.name("IsSimulator")
    intAdapter.toJson(writer, value.isSimulator)
    writer.name("OS")
    nullableIntAdapter.toJson(writer, value.OS)
    writer.name("OSVersion")
    stringAdapter.toJson(writer, value.oSVersion)
    writer.name("DeviceInfo")
    stringAdapter.toJson(writer, value.deviceInfo)
    writer.name("Vers")
    stringAdapter.toJson(writer, value.vers)
    writer.name("Timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("Language")
    stringAdapter.toJson(writer, value.language)
    writer.name("SessionID")
    nullableStringAdapter.toJson(writer, value.sessionID)
    writer.endObject()
  }

  /**
   * The capacity of 48 only presizes the builder for this short fixed label.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReqMerchantScanQRCode").append(')') }
}
