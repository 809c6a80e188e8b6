/*
 * Converts ReqSetCreditCardAlias to and from a JSON object with Moshi. Keys are matched by index
 * against options, and values collect in local variables. Alias and CardID are required
 * constructor arguments, checked after the object closes. The other ten keys are assigned onto the
 * built object. toJson writes all twelve keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSetCreditCardAliasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqSetCreditCardAlias>() {
  /**
   * Each index is a when branch number in fromJson: Alias is 0, CardID is 1, and the remaining
   * keys run from UUID at 2 to SessionID at 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Alias", "CardID", "UUID",
      "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
      "SessionID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Alias")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "IsSimulator")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "SessionID")

  override fun fromJson(reader: JsonReader): ReqSetCreditCardAlias? {
    // os and sessionID may legitimately be null, so separate flags record whether their keys
    // appeared at all.
    var os: Int? = null
    var isOSSet = false
    var sessionID: String? = null
    var isSessionIDSet = false

    reader.beginObject()
    var alias: String? = null
    var cardID: String? = null
    var uUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var osVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for Alias throws unexpectedNull immediately rather than waiting for the
          // missing-property check; a repeated key simply replaces the earlier value.
          alias = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Alias", "Alias", reader)
        }
        1 -> {
          cardID = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("CardID", "CardID", reader)
        }
        2 -> {
          uUID = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }
        3 -> {
          appName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("AppName", "AppName", reader)
        }
        4 -> {
          isSimulator = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
        }
        5 -> {
          // A null OS is a valid value, and setting the flag lets it overwrite the constructed
          // value later.
          os = nullableIntAdapter.fromJson(reader)
          isOSSet = true
        }
        6 -> {
          osVersion = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
        }
        7 -> {
          deviceInfo = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
        }
        8 -> {
          vers = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Vers", "Vers", reader)
        }
        9 -> {
          timestamp = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
        }
        10 -> {
          language = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Language", "Language", reader)
        }
        11 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          isSessionIDSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys have both name and value consumed, so parsing continues cleanly with the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is checked after endObject: an object without Alias throws missingProperty for Alias
    // before CardID is looked at.
    return ReqSetCreditCardAlias(
        alias = alias ?: throw Util.missingProperty("Alias", "Alias", reader),
        cardID = cardID ?: throw Util.missingProperty("CardID", "CardID", reader)
    ).apply { 
      // An absent key keeps the value the object already holds, and a present one replaces it.
      this.UUID = uUID ?: this.UUID
      this.appName = appName ?: this.appName
      this.isSimulator = isSimulator ?: this.isSimulator
      if (isOSSet) {
        this.OS = os
      }
      this.oSVersion = osVersion ?: this.oSVersion
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.vers = vers ?: this.vers
      this.timestamp = timestamp ?: this.timestamp
      this.language = language ?: this.language
      // SessionID is replaced only if its key was seen, so {"SessionID":null} clears it while
      // omitting the key keeps it.
      if (isSessionIDSet) {
        this.sessionID = sessionID
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReqSetCreditCardAlias?) {
    // Null is rejected here; nullSafe() is needed to write a JSON null for the whole object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are written on every call, with OS and SessionID emitted as JSON null when
    // they are null.
    writer.beginObject()
    writer.name("Alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("CardID")
    stringAdapter.toJson(writer, value_.cardID)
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
   * 43 is the exact length of the result: 21 for the prefix, 21 for ReqSetCreditCardAlias and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReqSetCreditCardAlias").append(')') }
}
