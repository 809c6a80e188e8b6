/*
 * Converts ReqMicroFinancialServices to and from JSON with Moshi. fromJson reads keys into locals
 * and requires only ItemID. It builds the data class from that one value and then copies over any
 * inherited BaseRequest fields found in the input. toJson writes ItemID followed by the ten
 * inherited keys in a fixed order, using the shared delegate adapters created at construction.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqMicroFinancialServicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqMicroFinancialServices>() {
  /**
   * Index 0 is ItemID and the ten inherited names follow it. Every branch number in fromJson
   * depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ItemID", "UUID", "AppName", "IsSimulator", "OS",
      "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "ItemID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "IsSimulator")

  /**
   * The boxed Int type lets OS read an explicit JSON null instead of throwing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "SessionID")

  /**
   * A key that appears twice keeps its later value, because each branch overwrites its local.
   */
  override fun fromJson(reader: JsonReader): ReqMicroFinancialServices {
    reader.beginObject()
    var itemID: String? = null
    var UUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var OS: Int? = null
    // The presence flags let OS and SessionID be set to null when the key carries null, while an
    // absent key leaves the BaseRequest default.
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
        // ItemID must be a non-null string. An explicit null throws here, and a missing key throws
        // after the loop.
        0 -> itemID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ItemID", "ItemID",
            reader)

        1 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
            reader)

        2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
            "AppName", reader)

        3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
            "IsSimulator", reader)

        // The flag is set even when the value read is null, so a present null still replaces the
        // default.
        4 -> {
          OS = nullableIntAdapter.fromJson(reader)
          OS_set = true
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
          SessionID_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any name outside options is skipped together with its value, so unknown keys are
          // ignored without breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ItemID is the only field whose absence is an error.
    if (itemID == null) {
      throw Util.missingProperty("ItemID", "ItemID", reader)
    }
    // Only itemID goes through the constructor. The inherited fields are assigned onto the built
    // object.
    val result = ReqMicroFinancialServices(
        itemID = itemID
    )
    // Absent keys fall back to the object's own values. For example, missing "Vers" keeps
    // result.vers as BaseRequest set it.
    result.UUID = UUID ?: result.UUID
    result.appName = appName ?: result.appName
    result.isSimulator = isSimulator ?: result.isSimulator
    // {"SessionID": null} clears sessionID, while leaving the key out keeps its default.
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
   * A null top-level value is rejected. Nullable callers need nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: ReqMicroFinancialServices?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ItemID")
    stringAdapter.toJson(writer, value.itemID)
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
   * Returns a fixed label that names the target type, which is useful in debugging output.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReqMicroFinancialServices").append(')') }
}
