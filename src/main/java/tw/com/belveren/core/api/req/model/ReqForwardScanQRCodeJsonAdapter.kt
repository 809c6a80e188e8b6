/*
 * Converts ReqForwardScanQRCode to and from JSON with Moshi, mapping capitalized keys such as
 * BarCode and TradeAmount onto the model's properties. fromJson reads keys in any order into
 * locals. It builds the object from the eight constructor values, then assigns the remaining
 * request fields onto the new instance. When Group is absent, a bitmask and a reflectively found
 * default-argument constructor, cached in constructorRef, let the constructor supply Group's
 * default. toJson writes all nineteen keys in one fixed order, using child adapters created once
 * per type and shared across fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import tw.com.belveren.core.api.res.model.FiscProductInfoModel
import tw.com.belveren.core.payment.GroupType

class ReqForwardScanQRCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqForwardScanQRCode>() {
  /**
   * selectName returns a key's index in this list, or -1 for any other name, so this order must
   * match the when branches in fromJson: index 7 is Group, 8 is FiscProductInfo and 18 is
   * SessionID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BarCode", "PayID",
      "BonusSwitch", "BonusID", "PayToken", "TradeAmount", "DiscountAmt", "Group",
      "FiscProductInfo", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
      "Vers", "Timestamp", "Language", "SessionID")

  /**
   * Shared by every non-null String field; the name passed is just the first field that uses it.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "BarCode")

  /**
   * Primitive Int adapter for BonusSwitch, TradeAmount, DiscountAmt and IsSimulator; callers turn
   * a null result into unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "BonusSwitch")

  /**
   * Boxed Long type, so a JSON null for BonusID can be read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "BonusID")

  private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
      moshi.adapter(GroupType::class.java, emptySet(), "Group")

  private val nullableFiscProductInfoModelAdapter: JsonAdapter<FiscProductInfoModel?> =
      moshi.adapter(FiscProductInfoModel::class.java, emptySet(), "FiscProductInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "SessionID")

  @Volatile
  private var constructorRef: Constructor<ReqForwardScanQRCode>? = null

  /**
   * Required keys given as null fail at once with unexpectedNull. Required constructor keys that
   * are absent fail with missingProperty only after the whole object has been consumed. A repeated
   * key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ReqForwardScanQRCode {
    reader.beginObject()
    var barCode: String? = null
    var payID: String? = null
    var bonusSwitch: Int? = null
    var bonusID: Long? = null
    var payToken: String? = null
    var tradeAmount: Int? = null
    var discountAmt: Int? = null
    var group: GroupType? = null
    // Bit 7 is cleared once Group is read; while set, the constructor applies Group's default.
    var mask0 = -1
    var fiscProductInfo: FiscProductInfoModel? = null
    // These Set flags tell an absent key from an explicit null for nullable post-construction
    // fields: a present key replaces the instance's value even when that value is null.
    var FiscProductInfoSet: Boolean = false
    var UUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var OS: Int? = null
    var OSSet: Boolean = false
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var SessionIDSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode", "BarCode",
              reader)
        }
        1 -> {
          payID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayID", "PayID",
              reader)
        }
        2 -> {
          bonusSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusSwitch",
              "BonusSwitch", reader)
        }
        3 -> {
          // No Set flag here: an absent BonusID and an explicit null both reach the constructor as
          // null.
          bonusID = nullableLongAdapter.fromJson(reader)
        }
        4 -> {
          payToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayToken",
              "PayToken", reader)
        }
        5 -> {
          tradeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TradeAmount",
              "TradeAmount", reader)
        }
        6 -> {
          discountAmt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DiscountAmt",
              "DiscountAmt", reader)
        }
        7 -> {
          group = nullableGroupTypeAdapter.fromJson(reader)
          // For example, -1 and -129 gives -129, the value the check after the loop looks for.
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          fiscProductInfo = nullableFiscProductInfoModelAdapter.fromJson(reader)
          FiscProductInfoSet = true
        }
        9 -> {
          UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }
        10 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
        }
        11 -> {
          isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
              "IsSimulator", reader)
        }
        12 -> {
          OS = nullableIntAdapter.fromJson(reader)
          OSSet = true
        }
        13 -> {
          oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
              "OSVersion", reader)
        }
        14 -> {
          deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
              "DeviceInfo", reader)
        }
        15 -> {
          vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
        }
        16 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
              "Timestamp", reader)
        }
        17 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
              "Language", reader)
        }
        18 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          SessionIDSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would land on it instead of
          // on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: ReqForwardScanQRCode
    // Only Group's bit is tracked, so mask0 is either -1 (Group absent) or -129 (Group read). -129
    // means every argument is known and the plain constructor runs; -1 takes the reflective path,
    // so Kotlin applies Group's default.
    if (mask0 == (1 shl 7).inv()) {
      result = ReqForwardScanQRCode(
          barCode = barCode ?: throw Util.missingProperty("BarCode", "BarCode", reader),
          payID = payID ?: throw Util.missingProperty("PayID", "PayID", reader),
          bonusSwitch = bonusSwitch ?: throw Util.missingProperty("BonusSwitch", "BonusSwitch",
              reader),
          bonusID = bonusID,
          payToken = payToken ?: throw Util.missingProperty("PayToken", "PayToken", reader),
          tradeAmount = tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount",
              reader),
          discountAmt = discountAmt ?: throw Util.missingProperty("DiscountAmt", "DiscountAmt",
              reader),
          group = group
      )
    } else {
      // Looks up the synthetic constructor that takes the eight properties plus an Int mask and a
      // marker, and stores it so later reads skip the lookup.
      val localConstructor: Constructor<ReqForwardScanQRCode> = this.constructorRef
          ?: ReqForwardScanQRCode::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Long::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              GroupType::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults; the null
      // group is ignored because bit 7 is set, and the trailing null fills the marker slot.
      result = localConstructor.newInstance(
          barCode ?: throw Util.missingProperty("BarCode", "BarCode", reader),
          payID ?: throw Util.missingProperty("PayID", "PayID", reader),
          bonusSwitch ?: throw Util.missingProperty("BonusSwitch", "BonusSwitch", reader),
          bonusID,
          payToken ?: throw Util.missingProperty("PayToken", "PayToken", reader),
          tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
          discountAmt ?: throw Util.missingProperty("DiscountAmt", "DiscountAmt", reader),
          group,
          mask0,
          null
      )
    }
    // These fields are not constructor parameters, so they are assigned on the built instance.
    return result.apply {
      if (FiscProductInfoSet) {
        this.fiscProductInfo = fiscProductInfo
      }
      // For non-null fields, an absent key leaves the instance's initial value in place; a present
      // key was already checked to be non-null in the loop.
      this.UUID = UUID ?: this.UUID
      this.appName = appName ?: this.appName
      this.isSimulator = isSimulator ?: this.isSimulator
      // OSSet is true for a present key even when its value is null, so an explicit null
      // overwrites the initial value.
      if (OSSet) {
        this.OS = OS
      }
      this.oSVersion = oSVersion ?: this.oSVersion
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.vers = vers ?: this.vers
      this.timestamp = timestamp ?: this.timestamp
      this.language = language ?: this.language
      if (SessionIDSet) {
        this.sessionID = sessionID
      }
    }
  }

  /**
   * Writes every key in this fixed order regardless of how the object was read. For nullable
   * fields holding null, whether the key appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ReqForwardScanQRCode?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BarCode")
    stringAdapter.toJson(writer, value.barCode)
    writer.name("PayID")
    stringAdapter.toJson(writer, value.payID)
    writer.name("BonusSwitch")
    intAdapter.toJson(writer, value.bonusSwitch)
    writer.name("BonusID")
    nullableLongAdapter.toJson(writer, value.bonusID)
    writer.name("PayToken")
    stringAdapter.toJson(writer, value.payToken)
    writer.name("TradeAmount")
    intAdapter.toJson(writer, value.tradeAmount)
    writer.name("DiscountAmt")
    intAdapter.toJson(writer, value.discountAmt)
    writer.name("Group")
    nullableGroupTypeAdapter.toJson(writer, value.group)
    writer.name("FiscProductInfo")
    nullableFiscProductInfoModelAdapter.toJson(writer, value.fiscProductInfo)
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

  override fun toString(): String = "GeneratedJsonAdapter(ReqForwardScanQRCode)"
}
