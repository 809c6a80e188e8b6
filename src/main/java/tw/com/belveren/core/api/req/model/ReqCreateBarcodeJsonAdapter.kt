/*
 * Converts between JSON objects and ReqCreateBarcode for Moshi, using the capitalised key names in
 * options. fromJson reads each key into a local and fails on an explicit null for a non-nullable
 * key. It then builds the object, using the primary constructor only when all four defaulted
 * parameters were read and the reflective default-arguments constructor with a bitmask otherwise.
 * Keys outside the constructor, UUID through SessionID, are copied onto the built object
 * afterwards. toJson writes all nineteen keys back in the same order as options.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.payment.GroupType

/**
 * 建立付款條碼
 */
class ReqCreateBarcodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateBarcode>() {
  /**
   * Caches the default-arguments constructor after its first lookup so reflection runs once per
   * adapter; two threads racing on the first lookup each look it up and store an equal
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReqCreateBarcode>? = null

  /**
   * selectName returns the index of the matched name in this list, so this order fixes the numbers
   * of the when branches in fromJson; reordering one without the other reads values into the wrong
   * variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "PaymentType",
      "PayID",
      "BonusID",
      "BonusSwitch",
      "CarrierNum",
      "DiscountAmt",
      "Group",
      "BankBonusID",
      "BankBonusSwitch",
      "UUID",
      "AppName",
      "IsSimulator",
      "OS",
      "OSVersion",
      "DeviceInfo",
      "Vers",
      "Timestamp",
      "Language",
      "SessionID")
  /**
   * Each delegate adapter is shared by every key of its type; the last argument only names a
   * property for Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "PaymentType")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "PayID")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "BonusID")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "CarrierNum")
  private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> = moshi.adapter<GroupType?>(GroupType::class.java, emptySet(), "Group")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "OS")
  override fun fromJson(reader: JsonReader): ReqCreateBarcode {
    var paymentType: Int? = null
    var payID: String? = null
    var bonusID: Long? = null
    var bonusSwitch: Int? = null
    var carrierNum: String? = null
    // Starts at 0 for the same reason as BankBonusSwitch below.
    var discountAmt: Int? = 0
    var bankGroup: GroupType? = null
    var BankBonusID: Long? = null
    // In the defaults path a parameter whose bit is still set gets its declared default, yet
    // newInstance still needs a non-null Int for that primitive int slot, so the placeholder 0
    // keeps unboxing from failing when the key is absent.
    var BankBonusSwitch: Int? = 0
    var UUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var OS: Int? = null
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var OS_set = false
    var SessionID_set = false
    // Bits of parameters with default values are cleared once they are read;
    // the mask is handed to the synthetic default-arguments constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats is read again and its later value wins.
      when (reader.selectName(options)) {
        0 -> {
          paymentType = intAdapter.fromJson(reader)
          // An explicit null is reported here as an unexpected null, which is a different error
          // from missingProperty for a key that never appears.
          if (paymentType == null) {
            throw Util.unexpectedNull("PaymentType", "PaymentType", reader)
          }
        }
        1 -> {
          payID = stringAdapter.fromJson(reader)
          if (payID == null) {
            throw Util.unexpectedNull("PayID", "PayID", reader)
          }
        }
        2 -> bonusID = nullableLongAdapter.fromJson(reader)

        3 -> {
          bonusSwitch = intAdapter.fromJson(reader)
          if (bonusSwitch == null) {
            throw Util.unexpectedNull("BonusSwitch", "BonusSwitch", reader)
          }
        }
        4 -> carrierNum = nullableStringAdapter.fromJson(reader)

        5 -> {
          discountAmt = intAdapter.fromJson(reader)
          if (discountAmt == null) {
            throw Util.unexpectedNull("DiscountAmt", "DiscountAmt", reader)
          }
          // Bits 5, 6, 7 and 8 mark DiscountAmt, Group, BankBonusID and BankBonusSwitch, the only
          // parameters with defaults. Cleared only after the null check, as for BankBonusSwitch.
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          bankGroup = nullableGroupTypeAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null for Group
          // replaces the default instead of falling back to it.
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          BankBonusID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          BankBonusSwitch = intAdapter.fromJson(reader)
          if (BankBonusSwitch == null) {
            throw Util.unexpectedNull("bankBonusSwitch", "BankBonusSwitch", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          UUID = stringAdapter.fromJson(reader)
          if (UUID == null) {
            throw Util.unexpectedNull("UUID", "UUID", reader)
          }
        }
        10 -> {
          appName = stringAdapter.fromJson(reader)
          if (appName == null) {
            throw Util.unexpectedNull("AppName", "AppName", reader)
          }
        }
        11 -> {
          isSimulator = intAdapter.fromJson(reader)
          if (isSimulator == null) {
            throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
          }
        }
        12 -> {
          OS = nullableIntAdapter.fromJson(reader)
          // OS_set separates an absent OS from an explicit null, because null is a legal value and
          // cannot itself mark absence.
          OS_set = true
        }
        13 -> {
          oSVersion = stringAdapter.fromJson(reader)
          if (oSVersion == null) {
            throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
          }
        }
        14 -> {
          deviceInfo = stringAdapter.fromJson(reader)
          if (deviceInfo == null) {
            throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
          }
        }
        15 -> {
          vers = stringAdapter.fromJson(reader)
          if (vers == null) {
            throw Util.unexpectedNull("Vers", "Vers", reader)
          }
        }
        16 -> {
          timestamp = stringAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
          }
        }
        17 -> {
          language = stringAdapter.fromJson(reader)
          if (language == null) {
            throw Util.unexpectedNull("Language", "Language", reader)
          }
        }
        18 -> {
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
    // Required keys that never appeared are reported by missingProperty while the arguments are
    // evaluated in parameter order, so PaymentType is reported before PayID when both are absent.
    val result: ReqCreateBarcode
    // 0xfffffe1f is -1 with 0x20, 0x40, 0x80 and 0x100 (0x1e0 in total) cleared. For example, if
    // only Group is present the mask is 0xffffffbf, which takes the defaults path.
    if (mask0 == 0xfffffe1f.toInt()) {
      // Every parameter with a default value was present, so the primary constructor is enough.
      result = ReqCreateBarcode(
        paymentType = paymentType ?: throw Util.missingProperty("PaymentType", "PaymentType", reader),
        payID = payID ?: throw Util.missingProperty("PayID", "PayID", reader),
        bonusID = bonusID,
        bonusSwitch = bonusSwitch ?: throw Util.missingProperty("BonusSwitch", "BonusSwitch", reader),
        carrierNum = carrierNum,
        discountAmt = discountAmt!!,
        group = bankGroup,
        bankBonusID = BankBonusID,
        bankBonusSwitch = BankBonusSwitch!!
      )
    } else {
      // The parameter types follow ReqCreateBarcode's nine constructor parameters, with primitive
      // int for non-null Int, then the int mask and the marker type of Kotlin's default-arguments
      // constructor; the lookup throws NoSuchMethodException if the constructor's parameters
      // change without this list.
      val localConstructor: Constructor<ReqCreateBarcode> = this.constructorRef
          ?: ReqCreateBarcode::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            GroupType::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Bits still set make the constructor ignore the passed value and use the default, and the
      // trailing null fills the marker slot. With only Group absent, mask 0xffffffbf keeps bit
      // 0x40, so group takes its default.
      result = localConstructor.newInstance(
        paymentType ?: throw Util.missingProperty("PaymentType", "PaymentType", reader),
        payID ?: throw Util.missingProperty("PayID", "PayID", reader),
        bonusID,
        bonusSwitch ?: throw Util.missingProperty("BonusSwitch", "BonusSwitch", reader),
        carrierNum,
        discountAmt,
        bankGroup,
        BankBonusID,
        BankBonusSwitch,
        mask0,
        null
      )
    }
    // For keys read through stringAdapter or intAdapter, `?:` keeps the value the object already
    // holds when the key was absent. OS and SessionID follow their _set flags instead, so a
    // present null overwrites.
    return result.apply {
      this.UUID = UUID ?: this.UUID
      this.appName = appName ?: this.appName
      this.isSimulator = isSimulator ?: this.isSimulator
      if (OS_set) {
        this.OS = OS
      }
      this.oSVersion = oSVersion ?: this.oSVersion
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.vers = vers ?: this.vers
      this.timestamp = timestamp ?: this.timestamp
      this.language = language ?: this.language
      if (SessionID_set) {
        this.sessionID = sessionID
      }
    }
  }

  /**
   * A null value throws instead of writing JSON null, and nullable values need the nullSafe
   * wrapper named in the message. Whether null-valued keys appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReqCreateBarcode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PaymentType")
    intAdapter.toJson(writer, value_.paymentType)
    writer.name("PayID")
    stringAdapter.toJson(writer, value_.payID)
    writer.name("BonusID")
    nullableLongAdapter.toJson(writer, value_.bonusID)
    writer.name("BonusSwitch")
    intAdapter.toJson(writer, value_.bonusSwitch)
    writer.name("CarrierNum")
    nullableStringAdapter.toJson(writer, value_.carrierNum)
    writer.name("DiscountAmt")
    intAdapter.toJson(writer, value_.discountAmt)
    writer.name("Group")
    nullableGroupTypeAdapter.toJson(writer, value_.group)
    writer.name("BankBonusID")
    nullableLongAdapter.toJson(writer, value_.bankBonusID)
    writer.name("BankBonusSwitch")
    intAdapter.toJson(writer, value_.bankBonusSwitch)
    writer.name("UUID")
    stringAdapter.toJson(writer, value_.UUID)
    writer.name("AppName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("IsSimulator")
    intAdapter.toJson(writer, value_.isSimulator)
    writer.name("OS")
    nullableIntAdapter.toJson(writer, value_.OS)
    writer.name("OSVersion")
    stringAdapter.toJson(writer, value_.oSVersion)
    writer.name("DeviceInfo")
    stringAdapter.toJson(writer, value_.deviceInfo)
    writer.name("Vers")
    stringAdapter.toJson(writer, value_.vers)
    writer.name("Timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("Language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("SessionID")
    nullableStringAdapter.toJson(writer, value_.sessionID)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 16 for
   * ReqCreateBarcode and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReqCreateBarcode").append(')') }
}
