/*
 * Converts ReqGetAdList to and from JSON with Moshi. fromJson reads PlacementCode, the only
 * constructor argument, together with the common request keys. It builds the object from
 * PlacementCode, then assigns the other fields onto the instance. No constructor argument needs a
 * default, so no bitmask or reflective constructor is used. toJson writes all eleven keys in a
 * fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetAdListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqGetAdList>() {
  /**
   * This order must match the when branches in fromJson: index 0 is PlacementCode and 10 is
   * SessionID, and selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PlacementCode", "UUID",
      "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
      "SessionID")

  /**
   * Shared by PlacementCode and SessionID, both of which accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "PlacementCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "UUID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "IsSimulator")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  /**
   * A JSON null for any non-null common field throws unexpectedNull at once. Because PlacementCode
   * may be null, building the object never throws missingProperty.
   */
  override fun fromJson(reader: JsonReader): ReqGetAdList {
    reader.beginObject()
    var placementCode: String? = null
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
          // No Set flag is kept: an absent PlacementCode and an explicit null both reach the
          // constructor as null.
          placementCode = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }
        2 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
        }
        3 -> {
          isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
              "IsSimulator", reader)
        }
        4 -> {
          OS = nullableIntAdapter.fromJson(reader)
          OSSet = true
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
          vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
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
          SessionIDSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only PlacementCode goes through the constructor; the remaining fields are assigned on the
    // new instance.
    return ReqGetAdList(
        placementCode = placementCode
    ).apply {
      // An absent non-null key keeps the instance's initial value rather than failing.
      this.UUID = UUID ?: this.UUID
      this.appName = appName ?: this.appName
      this.isSimulator = isSimulator ?: this.isSimulator
      // OSSet lets an explicit JSON null clear OS, while an absent key leaves it unchanged.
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
   * Emits the eleven keys in the order below. A null PlacementCode, OS or SessionID is written or
   * dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ReqGetAdList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PlacementCode")
    nullableStringAdapter.toJson(writer, value.placementCode)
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

  override fun toString(): String = "GeneratedJsonAdapter(ReqGetAdList)"
}
