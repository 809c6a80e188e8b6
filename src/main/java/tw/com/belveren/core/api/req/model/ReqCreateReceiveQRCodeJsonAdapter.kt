/*
 * Converts between JSON objects and ReqCreateReceiveQRCode for Moshi. fromJson reads each known
 * key into a local and fails on an explicit null for a non-nullable key. It requires QRCodeType
 * and Amount, constructs the object from those two, and then copies the remaining keys onto its
 * properties. With no defaulted constructor parameters there is no bitmask and no reflective
 * constructor. toJson writes all twelve keys in the order of options.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 建立收款 QR code
 */
class ReqCreateReceiveQRCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateReceiveQRCode>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must stay aligned
   * with the when branches 0 to 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "QRCodeType",
      "Amount",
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
   * The last argument only names a property in Moshi's error messages; each adapter is reused for
   * every key of its type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "QRCodeType")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(), "UUID")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      setOf(), "OS")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      setOf(), "SessionID")
  override fun fromJson(reader: JsonReader): ReqCreateReceiveQRCode {
    var qrCodeType: Int? = null
    var amount: Int? = null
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
    // These flags separate an absent OS or SessionID from an explicit null, since both nullable
    // types can legally hold null.
    var OS_set = false
    var SessionID_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value wins; a name not in options gives -1 and
      // is skipped with its value.
      when (reader.selectName(options)) {
        0 -> {
          qrCodeType = intAdapter.fromJson(reader)
          // An explicit null is reported here as an unexpected null, whereas a key that never
          // appears is caught by the checks after endObject.
          if (qrCodeType == null) {
            throw Util.unexpectedNull("QRCodeType", "QRCodeType", reader)
          }
        }
        1 -> {
          amount = intAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("Amount", "Amount", reader)
          }
        }
        2 -> {
          UUID = stringAdapter.fromJson(reader)
          if (UUID == null) {
            throw Util.unexpectedNull("UUID", "UUID", reader)
          }
        }
        3 -> {
          appName = stringAdapter.fromJson(reader)
          if (appName == null) {
            throw Util.unexpectedNull("AppName", "AppName", reader)
          }
        }
        4 -> {
          isSimulator = intAdapter.fromJson(reader)
          if (isSimulator == null) {
            throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
          }
        }
        5 -> {
          OS = nullableIntAdapter.fromJson(reader)
          OS_set = true
        }
        6 -> {
          oSVersion = stringAdapter.fromJson(reader)
          if (oSVersion == null) {
            throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
          }
        }
        7 -> {
          deviceInfo = stringAdapter.fromJson(reader)
          if (deviceInfo == null) {
            throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
          }
        }
        8 -> {
          vers = stringAdapter.fromJson(reader)
          if (vers == null) {
            throw Util.unexpectedNull("Vers", "Vers", reader)
          }
        }
        9 -> {
          timestamp = stringAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
          }
        }
        10 -> {
          language = stringAdapter.fromJson(reader)
          if (language == null) {
            throw Util.unexpectedNull("Language", "Language", reader)
          }
        }
        11 -> {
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
    // The required keys are checked only after endObject, because a key may appear anywhere in the
    // object. QRCodeType is tested first, so it is the one reported when both are absent.
    if (qrCodeType == null) {
      throw Util.missingProperty("QRCodeType", "QRCodeType", reader)
    }
    if (amount == null) {
      throw Util.missingProperty("Amount", "Amount", reader)
    }

    // For keys read through stringAdapter or intAdapter, `?:` keeps the object's existing value
    // when the key was absent. OS and SessionID take the read value whenever their flag is set,
    // including null.
    return ReqCreateReceiveQRCode(qrCodeType, amount).apply {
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
      if(SessionID_set){
        this.sessionID = sessionID
      }
    }
  }

  /**
   * A null value throws instead of writing JSON null, and callers that need null use nullSafe.
   * Whether null OS or SessionID keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReqCreateReceiveQRCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("QRCodeType")
    intAdapter.toJson(writer, value_.qrCodeType)
    writer.name("Amount")
    intAdapter.toJson(writer, value_.amount)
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
   * 44 is the exact result length: 21 characters for GeneratedJsonAdapter(, 22 for
   * ReqCreateReceiveQRCode and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReqCreateReceiveQRCode").append(')') }
}
