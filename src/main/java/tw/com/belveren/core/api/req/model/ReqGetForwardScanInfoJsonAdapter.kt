/*
 * Converts ReqGetForwardScanInfo to and from JSON with twelve keys. BarCode and Group go to the
 * constructor, and the other ten keys are copied afterwards onto properties inherited from
 * BaseRequest. When Group is missing, fromJson uses the constructor variant that applies Kotlin
 * default parameter values, which it finds by reflection and caches in constructorRef, so group
 * gets its declared default. Absent optional keys keep their construction-time values, and toJson
 * writes every key in a fixed order.
 */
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
  @Volatile
  private var constructorRef: Constructor<ReqGetForwardScanInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("BarCode", "Group", "UUID",
      "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
      "SessionID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "BarCode")

  /**
   * Group is nullable, so a JSON null is stored as null and still counts as present when mask0 is
   * updated.
   */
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
    // A missing BarCode is caught only after the loop, by missingProperty in whichever constructor
    // branch runs.
    var barCode: String? = null
    var group: GroupType? = null
    var UUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var OS: Int? = null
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
        0 -> barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode",
            "BarCode", reader)
        1 -> {
          group = nullableGroupTypeAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3. Bit 0 stays set, but BarCode has no default value, so
          // its argument is always the one passed.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
            reader)
        3 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
            "AppName", reader)
        4 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
            "IsSimulator", reader)
        5 -> {
          OS = nullableIntAdapter.fromJson(reader)
          hasOS = true
        }
        6 -> oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
            "OSVersion", reader)
        7 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
            "DeviceInfo", reader)
        8 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
            reader)
        9 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
            "Timestamp", reader)
        10 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
            "Language", reader)
        11 -> {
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
    val result: ReqGetForwardScanInfo
    // (1 shl 1).inv() is -3, so this branch runs exactly when Group was read. For example, with
    // Group absent mask0 is still -1 and the else branch runs.
    if (mask0 == (1 shl 1).inv()) {
      result = ReqGetForwardScanInfo(
          barCode = barCode ?: throw Util.missingProperty("BarCode", "BarCode", reader),
          group = group
      )
    } else {
      // Synthetic defaults constructor: (BarCode, Group, mask, DefaultConstructorMarker)
      val localConstructor: Constructor<ReqGetForwardScanInfo> = this.constructorRef
          ?: ReqGetForwardScanInfo::class.java.getDeclaredConstructor(String::class.java,
              GroupType::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the marker slot, and a mask of -1 makes the constructor substitute
      // group's default instead of the null passed here.
      result = localConstructor.newInstance(
          barCode ?: throw Util.missingProperty("BarCode", "BarCode", reader),
          group,
          mask0,
          null
      )
    }
    // As in the constructor call, absent keys keep the values set at construction instead of being
    // overwritten with null.
    result.UUID = UUID ?: result.UUID
    result.appName = appName ?: result.appName
    result.isSimulator = isSimulator ?: result.isSimulator
    // hasOS separates an explicit null OS, which is stored, from an absent key, which leaves the
    // property unchanged.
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
   * Group and SessionID are written even when null, so a round trip keeps them present and the
   * primary constructor branch is taken on reading.
   */
  override fun toJson(writer: JsonWriter, value_: ReqGetForwardScanInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BarCode")
    stringAdapter.toJson(writer, value_.barCode)
    writer.name("Group")
    nullableGroupTypeAdapter.toJson(writer, value_.group)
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
   * The capacity 43 is the exact result length: 21 characters for the prefix, 21 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReqGetForwardScanInfo").append(')') }
}
