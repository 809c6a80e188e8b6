package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for ReqGetAdList. Only PlacementCode goes through the constructor. The BaseRequest
 * fields are assigned on the instance afterwards.
 */
class ReqGetAdListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqGetAdList>() {
  /**
   * The fromJson cases are keyed to these indices, so names must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PlacementCode", "UUID",
      "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
      "SessionID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "PlacementCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "UUID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "IsSimulator")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  override fun fromJson(reader: JsonReader): ReqGetAdList {
    reader.beginObject()
    // PlacementCode has no default, so an absent key and an explicit null both give null, and no
    // default mask is needed.
    var PlacementCode: String? = null
    var UUID: String? = null
    var AppName: String? = null
    var IsSimulator: Int? = null
    var OS: Int? = null
    // The flag lets an explicit null for OS overwrite the instance value, while an absent key
    // keeps it.
    var OSSet: Boolean = false
    var OSVersion: String? = null
    var DeviceInfo: String? = null
    var Vers: String? = null
    var Timestamp: String? = null
    var Language: String? = null
    var SessionID: String? = null
    var SessionIDSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          PlacementCode = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }
        2 -> {
          AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
        }
        3 -> {
          IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
              "IsSimulator", reader)
        }
        4 -> {
          OS = nullableIntAdapter.fromJson(reader)
          OSSet = true
        }
        5 -> {
          OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
              "OSVersion", reader)
        }
        6 -> {
          DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
              "DeviceInfo", reader)
        }
        7 -> {
          Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
        }
        8 -> {
          Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
              "Timestamp", reader)
        }
        9 -> {
          Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
              "Language", reader)
        }
        10 -> {
          SessionID = nullableStringAdapter.fromJson(reader)
          SessionIDSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReqGetAdList(
        PlacementCode = PlacementCode
    ).apply {
      // The non-null adapters throw on a JSON null, so null here means the key was absent and the
      // existing value stays.
      this.UUID = UUID ?: this.UUID
      this.AppName = AppName ?: this.AppName
      this.IsSimulator = IsSimulator ?: this.IsSimulator
      if (OSSet) {
        this.OS = OS
      }
      this.OSVersion = OSVersion ?: this.OSVersion
      this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
      this.Vers = Vers ?: this.Vers
      this.Timestamp = Timestamp ?: this.Timestamp
      this.Language = Language ?: this.Language
      if (SessionIDSet) {
        this.SessionID = SessionID
      }
    }
  }

  /**
   * A null value is rejected. Wrap the adapter with nullSafe() to write a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: ReqGetAdList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in a fixed order. Whether null values are emitted depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("PlacementCode")
    nullableStringAdapter.toJson(writer, value.PlacementCode)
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

  override fun toString(): String = "GeneratedJsonAdapter(ReqGetAdList)"
}
