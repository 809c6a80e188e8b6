package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import tw.com.belveren.core.payment.GroupType

/** ADAPTER for [ReqGetForwardScanInfo]. */
public class ReqGetForwardScanInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetForwardScanInfo>()
    {
  /**
   * Cached reflective lookup; concurrent first calls may each look it up, but they get the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReqGetForwardScanInfo>? = null

  /**
   * Index order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BarCode", "Group", "UUID",
      "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
      "SessionID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "BarCode")

  private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
      moshi.adapter(GroupType::class.java, emptySet(), "Group")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "IsSimulator")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "SessionID")

  override fun fromJson(reader: JsonReader): ReqGetForwardScanInfo {
    // Bit 1 cleared when "Group" is present, so the default constructor value is not used.
    var mask0 = -1
    var BarCode: String? = null
    var Group: GroupType? = null
    var UUID: String? = null
    var AppName: String? = null
    var IsSimulator: Int? = null
    var OS: Int? = null
    var hasOS = false
    var OSVersion: String? = null
    var DeviceInfo: String? = null
    var Vers: String? = null
    var Timestamp: String? = null
    var Language: String? = null
    var SessionID: String? = null
    var hasSessionID = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> BarCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode",
            "BarCode", reader)
        1 -> {
          Group = nullableGroupTypeAdapter.fromJson(reader)
          // Bit 1 is Group's position among constructor parameters, so clearing it passes the read
          // value, even null.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
            reader)
        3 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
            "AppName", reader)
        4 -> IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
            "IsSimulator", reader)
        5 -> {
          OS = nullableIntAdapter.fromJson(reader)
          hasOS = true
        }
        6 -> OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
            "OSVersion", reader)
        7 -> DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
            "DeviceInfo", reader)
        8 -> Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
            reader)
        9 -> Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
            "Timestamp", reader)
        10 -> Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
            "Language", reader)
        11 -> {
          SessionID = nullableStringAdapter.fromJson(reader)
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
    val result: ReqGetForwardScanInfo
    // Only Group has a default, so mask0 is either -1 (Group absent) or -3 (Group present); -3
    // allows the plain constructor.
    if (mask0 == (1 shl 1).inv()) {
      result = ReqGetForwardScanInfo(
          BarCode = BarCode ?: throw Util.missingProperty("BarCode", "BarCode", reader),
          Group = Group
      )
    } else {
      // Synthetic defaults constructor: (BarCode, Group, mask, DefaultConstructorMarker)
      val localConstructor: Constructor<ReqGetForwardScanInfo> = this.constructorRef
          ?: ReqGetForwardScanInfo::class.java.getDeclaredConstructor(String::class.java,
              GroupType::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot. BarCode is checked before the
      // call, so a missing BarCode throws on either path.
      result = localConstructor.newInstance(
          BarCode ?: throw Util.missingProperty("BarCode", "BarCode", reader),
          Group,
          mask0,
          null
      )
    }
    // Inherited fields are set after construction; absent ones keep the instance's values.
    result.UUID = UUID ?: result.UUID
    result.AppName = AppName ?: result.AppName
    result.IsSimulator = IsSimulator ?: result.IsSimulator
    // An explicit OS null overwrites; a missing key does not.
    if (hasOS) {
      result.OS = OS
    }
    result.OSVersion = OSVersion ?: result.OSVersion
    result.DeviceInfo = DeviceInfo ?: result.DeviceInfo
    result.Vers = Vers ?: result.Vers
    result.Timestamp = Timestamp ?: result.Timestamp
    result.Language = Language ?: result.Language
    if (hasSessionID) {
      result.SessionID = SessionID
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ReqGetForwardScanInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BarCode")
    stringAdapter.toJson(writer, value_.BarCode)
    writer.name("Group")
    nullableGroupTypeAdapter.toJson(writer, value_.Group)
    writer.name("UUID")
    stringAdapter.toJson(writer, value_.UUID)
    writer.name("AppName")
    stringAdapter.toJson(writer, value_.AppName)
    writer.name("IsSimulator")
    intAdapter.toJson(writer, value_.IsSimulator)
    writer.name("OS")
    nullableIntAdapter.toJson(writer, value_.OS)
    writer.name("OSVersion")
    stringAdapter.toJson(writer, value_.OSVersion)
    writer.name("DeviceInfo")
    stringAdapter.toJson(writer, value_.DeviceInfo)
    writer.name("Vers")
    stringAdapter.toJson(writer, value_.Vers)
    writer.name("Timestamp")
    stringAdapter.toJson(writer, value_.Timestamp)
    writer.name("Language")
    stringAdapter.toJson(writer, value_.Language)
    writer.name("SessionID")
    nullableStringAdapter.toJson(writer, value_.SessionID)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReqGetForwardScanInfo").append(')') }
}
