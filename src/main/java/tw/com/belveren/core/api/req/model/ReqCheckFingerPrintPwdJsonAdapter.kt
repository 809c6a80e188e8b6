/*
 * Converts ReqCheckFingerPrintPwd to and from a JSON object with fixed capitalized keys, using
 * Moshi. fromJson reads each key into a local variable and builds the object from its five
 * constructor parameters. It then assigns the ten remaining properties. mask0 chooses the build
 * path: when every defaulted parameter appeared, the constructor is called directly. Otherwise a
 * reflected constructor receives the mask, so absent parameters take their declared defaults.
 * toJson always writes all fifteen keys in options order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqCheckFingerPrintPwdJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckFingerPrintPwd>() {
  @Volatile
  private var constructorRef: Constructor<ReqCheckFingerPrintPwd>? = null

  /**
   * Order matters: selectName returns the position in this list, so each index in fromJson's when
   * must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FingerPrintPwd",
      "AuthType", "AuthDesc", "Mode", "ClientPublicKey", "UUID", "AppName", "IsSimulator", "OS",
      "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

  /**
   * Shared by every non-null String property. Reading a JSON null through it yields null, which
   * each caller turns into an exception through its ?: throw.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "FingerPrintPwd")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "AuthType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "AuthDesc")

  /**
   * javaObjectType gives the boxed Int, so a JSON null is read as null instead of being rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "Mode")

  override fun fromJson(reader: JsonReader): ReqCheckFingerPrintPwd {
    var fingerPrintPwd: String? = null
    var authType: Int? = null
    var authDesc: String? = null
    var mode: Int? = null
    var clientPublicKey: String? = null
    var UUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var OS: Int? = null
    // OS and SessionID are nullable properties outside the constructor. A flag, not a null check,
    // records whether the key appeared, so an explicit JSON null can overwrite the property's
    // initial value.
    var OS_isSet = false
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var SessionID_isSet = false
    // Each cleared bit marks a defaulted constructor parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fingerPrintPwd = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("FingerPrintPwd", "FingerPrintPwd", reader)
        }
        1 -> {
          authType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AuthType",
              "AuthType", reader)
        }
        2 -> {
          authDesc = nullableStringAdapter.fromJson(reader)
          // Bits 2, 3 and 4 match the positions of AuthDesc, Mode and ClientPublicKey among the
          // constructor parameters. A JSON null still clears the bit, so null is passed instead of
          // the default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          mode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          clientPublicKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }
        6 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName",
              reader)
        }
        7 -> {
          isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
              "IsSimulator", reader)
        }
        8 -> {
          OS = nullableIntAdapter.fromJson(reader)
          OS_isSet = true
        }
        9 -> {
          oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
              "OSVersion", reader)
        }
        10 -> {
          deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
              "DeviceInfo", reader)
        }
        11 -> {
          vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
        }
        12 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
              "Timestamp", reader)
        }
        13 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
              "Language", reader)
        }
        14 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          SessionID_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: ReqCheckFingerPrintPwd
    // Starting from -1, clearing bits 2, 3 and 4 leaves 0xffffffe3. If only AuthDesc is absent,
    // bit 2 stays set, the mask is 0xffffffe7 and the else branch runs.
    if (mask0 == 0xffffffe3.toInt()) {
      // All defaulted parameters were present.
      result = ReqCheckFingerPrintPwd(
          fingerPrintPwd = fingerPrintPwd ?: throw Util.missingProperty("FingerPrintPwd",
              "FingerPrintPwd", reader),
          authType = authType ?: throw Util.missingProperty("AuthType", "AuthType", reader),
          authDesc = authDesc,
          mode = mode,
          clientPublicKey = clientPublicKey
      )
    } else {
      // Let the synthetic defaults constructor fill in the absent parameters.
      val localConstructor: Constructor<ReqCheckFingerPrintPwd> = this.constructorRef
          ?: ReqCheckFingerPrintPwd::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Argument order follows the parameter types passed to getDeclaredConstructor: the five
      // values, mask0 in the trailing int slot, and null for the marker. A missing FingerPrintPwd
      // or AuthType throws before newInstance is reached.
      result = localConstructor.newInstance(
          fingerPrintPwd ?: throw Util.missingProperty("FingerPrintPwd", "FingerPrintPwd", reader),
          authType ?: throw Util.missingProperty("AuthType", "AuthType", reader),
          authDesc,
          mode,
          clientPublicKey,
          mask0,
          null
      )
    }
    // These properties are outside the constructor, so they are assigned afterward. An absent key
    // keeps the value the object was built with, and a JSON null was already rejected while
    // reading.
    result.UUID = UUID ?: result.UUID
    result.appName = appName ?: result.appName
    result.isSimulator = isSimulator ?: result.isSimulator
    // Assigned whenever the key appeared, even when its value was null.
    if (OS_isSet) {
      result.OS = OS
    }
    result.oSVersion = oSVersion ?: result.oSVersion
    result.deviceInfo = deviceInfo ?: result.deviceInfo
    result.vers = vers ?: result.vers
    result.timestamp = timestamp ?: result.timestamp
    result.language = language ?: result.language
    if (SessionID_isSet) {
      result.sessionID = sessionID
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ReqCheckFingerPrintPwd?) {
    // Writing a null value works only through an adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FingerPrintPwd")
    stringAdapter.toJson(writer, value_.fingerPrintPwd)
    writer.name("AuthType")
    intAdapter.toJson(writer, value_.authType)
    writer.name("AuthDesc")
    nullableStringAdapter.toJson(writer, value_.authDesc)
    writer.name("Mode")
    nullableIntAdapter.toJson(writer, value_.mode)
    writer.name("ClientPublicKey")
    nullableStringAdapter.toJson(writer, value_.clientPublicKey)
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
   * 46 only sizes the builder's initial buffer; the returned text is fixed.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReqCheckFingerPrintPwd").append(')') }
}
