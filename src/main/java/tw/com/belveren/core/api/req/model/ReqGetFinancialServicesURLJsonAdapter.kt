/*
 * Converts ReqGetFinancialServicesURL to and from a JSON object with eleven named keys. It builds
 * one adapter per value kind once from the Moshi instance. fromJson reads the keys in any order
 * and builds the object from ItemID alone. It then copies each other key that was present onto the
 * new object's properties, so keys that were not sent keep the values the object already holds.
 * toJson writes all eleven keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER for [ReqGetFinancialServicesURL]. */
public class ReqGetFinancialServicesURLJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetFinancialServicesURL>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the numbered
   * branches in fromJson; inserting or moving a key shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ItemID", "UUID", "AppName",
      "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
      "SessionID")

  /**
   * This one adapter serves every non-null string key, not only ItemID.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ItemID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "IsSimulator")

  /**
   * The boxed Int type lets OS read a JSON null, while the IsSimulator branch treats a null from
   * intAdapter as an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "SessionID")

  override fun fromJson(reader: JsonReader): ReqGetFinancialServicesURL {
    var itemID: String? = null
    var UUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var OS: Int? = null
    // Null alone cannot tell "sent as null" from "not sent", so this flag records that the OS key
    // appeared.
    var hasOS = false
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var hasSessionID = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any required-string key throws instead of being stored, and a repeated
        // key overwrites the earlier value.
        0 -> itemID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ItemID", "ItemID",
            reader)
        1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
            reader)
        2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
            "AppName", reader)
        3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
            "IsSimulator", reader)
        // OS accepts null, and with hasOS set, an explicit null later replaces the property's
        // value, while a missing key leaves it untouched.
        4 -> {
          OS = nullableIntAdapter.fromJson(reader)
          hasOS = true
        }
        5 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
            "OSVersion", reader)
        6 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
            "DeviceInfo", reader)
        7 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
            reader)
        8 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
            "Timestamp", reader)
        9 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
            "Language", reader)
        10 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          hasSessionID = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only ItemID goes through the constructor, so without it parsing fails with a
    // missing-property error even when every other key is present.
    val result = ReqGetFinancialServicesURL(
        itemID = itemID ?: throw Util.missingProperty("ItemID", "ItemID", reader)
    )
    // For a key that was not seen, the elvis keeps the value set at construction, so absent keys
    // fall back to the class's defaults rather than becoming null.
    result.UUID = UUID ?: result.UUID
    result.appName = appName ?: result.appName
    result.isSimulator = isSimulator ?: result.isSimulator
    if (hasOS) {
      result.OS = OS
    }
    result.oSVersion = oSVersion ?: result.oSVersion
    result.deviceInfo = deviceInfo ?: result.deviceInfo
    result.vers = vers ?: result.vers
    result.timestamp = timestamp ?: result.timestamp
    result.language = language ?: result.language
    if (hasSessionID) {
      result.sessionID = sessionID
    }
    return result
  }

  /**
   * Every property is written, including a null OS or SessionID, so reading this output back sets
   * hasOS and hasSessionID.
   */
  override fun toJson(writer: JsonWriter, value_: ReqGetFinancialServicesURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ItemID")
    stringAdapter.toJson(writer, value_.itemID)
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
   * The capacity 48 is the exact result length: 21 characters for the prefix, 26 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReqGetFinancialServicesURL").append(')') }
}
