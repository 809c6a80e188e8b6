/*
 * Converts ReqGetSubscriptionList requests to and from JSON objects whose keys are capitalized,
 * such as PaymentCycle and SessionID. fromJson reads keys in any order into local variables. It
 * then builds the object from PaymentCycle alone and copies the other keys onto it, so a key
 * missing from the input leaves that property as construction set it. toJson writes all eleven
 * keys in a fixed order. The four delegate adapters are taken once from the given Moshi instance
 * and serve both directions.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetSubscriptionListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqGetSubscriptionList>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson: PaymentCycle is 0 and SessionID is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PaymentCycle",
      "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp",
      "Language", "SessionID")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "PaymentCycle")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

  /**
   * OS uses the boxed Int type so that an explicit JSON null can be read, while IsSimulator goes
   * through the primitive adapter above and may not be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "SessionID")

  override fun fromJson(reader: JsonReader): ReqGetSubscriptionList {
    reader.beginObject()
    var paymentCycle: String? = null
    var UUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var OS: Int? = null
    // A null local cannot tell an absent key from an explicit JSON null, so this flag records that
    // OS appeared at all; isSessionIDSet does the same for SessionID.
    var isOSSet: Boolean = false
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var isSessionIDSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          // An explicit null for a non-null field fails with unexpectedNull, which names the key
          // and the reader's path; every stringAdapter and intAdapter branch follows this rule.
          paymentCycle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PaymentCycle",
              "PaymentCycle", reader)
        }
      1 -> {
          UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
              reader)
        }
      2 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
              "AppName", reader)
        }
      3 -> {
          isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
              "IsSimulator", reader)
        }
      4 -> {
          OS = nullableIntAdapter.fromJson(reader)
          isOSSet = true
        }
      5 -> {
          oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
              "OSVersion", reader)
        }
      6 -> {
          deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
              "DeviceInfo", reader)
        }
      7 -> {
          vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
              reader)
        }
      8 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
              "Timestamp", reader)
        }
      9 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
              "Language", reader)
        }
      10 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          isSessionIDSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the PaymentCycle key never appeared, missingProperty is thrown here, after the whole
    // object has already been consumed.
    val result = ReqGetSubscriptionList(
        paymentCycle = paymentCycle ?: throw Util.missingProperty("PaymentCycle", "PaymentCycle",
            reader)
    ).apply {
        // A null local means the key was absent, so the property keeps its value from
        // construction; for example, input without UUID leaves this.UUID unchanged.
        this.UUID = UUID ?: this.UUID
        this.appName = appName ?: this.appName
        this.isSimulator = isSimulator ?: this.isSimulator
        // OS is assigned whenever its key was present, so an explicit null overwrites any existing
        // value.
        if (isOSSet)
          this.OS = OS
        this.oSVersion = oSVersion ?: this.oSVersion
        this.deviceInfo = deviceInfo ?: this.deviceInfo
        this.vers = vers ?: this.vers
        this.timestamp = timestamp ?: this.timestamp
        this.language = language ?: this.language
        if (isSessionIDSet)
          this.sessionID = sessionID
      }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ReqGetSubscriptionList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PaymentCycle")
    stringAdapter.toJson(writer, value_.paymentCycle)
    writer.name("UUID")
    stringAdapter.toJson(writer, value_.UUID)
    writer.name("AppName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("IsSimulator")
    intAdapter.toJson(writer, value_.isSimulator)
    writer.name("OS")
    // OS and SessionID may be null, and Moshi's JsonWriter drops a null-valued name unless
    // serializeNulls is on, so these keys can be missing from the output.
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
   * The capacity 44 is the exact length of the result: 21 characters of prefix, 22 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReqGetSubscriptionList").append(')') }
}
