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
   * Each name's index in this list is the number matched in fromJson, so reordering it means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PlusTradeNo", "BarCode", "DiscountAmt",
      "BankDiscountAmt", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
      "Vers", "Timestamp", "Language", "SessionID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "PlusTradeNo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "discountAmt")

  /**
   * The boxed Integer type lets this adapter read and write null, unlike intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "bankDiscountAmt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "SessionID")

  override fun fromJson(reader: JsonReader): ReqMerchantScanQRCode {
    reader.beginObject()
    var PlusTradeNo: String? = null
    var BarCode: String? = null
    var discountAmt: Int? = null
    var bankDiscountAmt: Int? = null
    var UUID: String? = null
    var AppName: String? = null
    var IsSimulator: Int? = null
    var OS: Int? = null
    // OS_set tells an explicit null apart from an absent key. Only an explicit null overwrites the
    // default OS on the result.
    var OS_set = false
    var OSVersion: String? = null
    var DeviceInfo: String? = null
    var Vers: String? = null
    var Timestamp: String? = null
    var Language: String? = null
    var SessionID: String? = null
    var SessionID_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> PlusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo",
            "PlusTradeNo", reader)

        1 -> BarCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode",
            "BarCode", reader)

        2 -> discountAmt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmt",
            "DiscountAmt", reader)

        // A null value and a missing key both leave bankDiscountAmt null, so neither one fails.
        3 -> bankDiscountAmt = nullableIntAdapter.fromJson(reader)
        4 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
            reader)

        5 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
            "AppName", reader)

        6 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
            "IsSimulator", reader)

        7 -> {
          OS = nullableIntAdapter.fromJson(reader)
          OS_set = true
        }
        8 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
            "OSVersion", reader)

        9 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
            "DeviceInfo", reader)

        10 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
            reader)

        11 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
            "Timestamp", reader)

        12 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
            "Language", reader)

        13 -> {
          SessionID = nullableStringAdapter.fromJson(reader)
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
    // Required keys are checked only after the whole object is read. If one is missing,
    // missingProperty is thrown even when other fields parsed.
    if (PlusTradeNo == null) {
      throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader)
    }
    if (BarCode == null) {
      throw Util.missingProperty("BarCode", "BarCode", reader)
    }
    if (discountAmt == null) {
      throw Util.missingProperty("discountAmt", "DiscountAmt", reader)
    }
    val result = ReqMerchantScanQRCode(
        PlusTradeNo = PlusTradeNo,
        BarCode = BarCode,
        discountAmt = discountAmt,
        bankDiscountAmt = bankDiscountAmt
    )
    // These inherited fields reject a JSON null above. So a null here means the key was absent,
    // and the value BaseRequest set in construction stays.
    result.UUID = UUID ?: result.UUID
    result.AppName = AppName ?: result.AppName
    result.IsSimulator = IsSimulator ?: result.IsSimulator
    // OS and SessionID may be set to null on purpose. They use the _set flags rather than ?: so
    // that an explicit null still takes effect.
    result.OS = if (OS_set) OS else result.OS
    result.OSVersion = OSVersion ?: result.OSVersion
    result.DeviceInfo = DeviceInfo ?: result.DeviceInfo
    result.Vers = Vers ?: result.Vers
    result.Timestamp = Timestamp ?: result.Timestamp
    result.Language = Language ?: result.Language
    result.SessionID = if (SessionID_set) SessionID else result.SessionID
    return result
  }

  override fun toJson(writer: JsonWriter, value: ReqMerchantScanQRCode?) {
    if (value == null) {
      // A null value is only allowed through a nullSafe() wrapper around this adapter.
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
    // Unless the writer serializes nulls, a null here drops the BankDiscountAmt key instead of
    // writing null.
    nullableIntAdapter.toJson(writer, value.bankDiscountAmt)
    writer.name("UUID")
    stringAdapter.toJson(writer, value.UUID)
    writer.name("AppName")
    stringAdapter.toJson(writer, value.AppName)
    writer.name("IsSimulator")
    intAdapter.toJson(writer, value.IsSimulator)
    writer.name("OS")
    nullableIntAdapter.toJson(writer, value.OS)
    writer.name("OSVersion")
    stringAdapter.toJson(writer, value.OSVersion)
    writer.name("DeviceInfo")
    stringAdapter.toJson(writer, value.DeviceInfo)
    writer.name("Vers")
    stringAdapter.toJson(writer, value.Vers)
    writer.name("Timestamp")
    stringAdapter.toJson(writer, value.Timestamp)
    writer.name("Language")
    stringAdapter.toJson(writer, value.Language)
    writer.name("SessionID")
    nullableStringAdapter.toJson(writer, value.SessionID)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReqMerchantScanQRCode").append(')') }
}
