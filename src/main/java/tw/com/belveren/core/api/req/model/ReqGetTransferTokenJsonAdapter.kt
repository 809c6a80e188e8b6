/*
 * Converts ReqGetTransferToken to and from JSON with Moshi. fromJson reads each key into a local
 * variable and builds the object through its four-argument constructor. It then copies any
 * inherited request fields that were present onto the instance. Only FriendBelveRenAccount must be
 * present; the other three constructor arguments are nullable and stay null when missing. A bit
 * mask records whether OS and SessionID appeared, so an explicit null can be told apart from an
 * absent key. toJson writes all fourteen keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetTransferTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetTransferToken>() {
  /**
   * The index of each name is the selectName result that the when branches match, so the two lists
   * must stay in step.
   */
  private val options = JsonReader.Options.of("IsFISCQRCode", "TransferAmt", "TransferInBank",
      "FriendBelveRenAccount", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
      "Vers", "Timestamp", "Language", "SessionID")

  /**
   * nullableIntAdapter serves both TransferAmt and OS, and stringAdapter serves every non-null
   * String key, whatever name is passed when it is created.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "IsFISCQRCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "TransferAmt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "TransferInBank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "FriendBelveRenAccount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "IsSimulator")

  override fun fromJson(reader: JsonReader): ReqGetTransferToken {
    var isFISCQRCode: Boolean? = null
    var transferAmt: Int? = null
    var transferInBank: String? = null
    var friendBelveRenAccount: String? = null
    var uuid: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var os: Int? = null
    var osVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    // mask0 starts at zero. Bit 0 is set when OS appears and bit 1 when SessionID appears,
    // whatever their values.
    var mask0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // These three are nullable constructor arguments. An explicit null and a missing key both
        // leave null, so the two cases are not told apart.
        0 -> isFISCQRCode = nullableBooleanAdapter.fromJson(reader)
        1 -> transferAmt = nullableIntAdapter.fromJson(reader)
        2 -> transferInBank = nullableStringAdapter.fromJson(reader)
        3 -> {
          // An explicit null throws here, while a missing key is only detected after endObject.
          friendBelveRenAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendBelveRenAccount", "FriendBelveRenAccount", reader)
        }
        4 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }
        5 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
        }
        6 -> {
          isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
        }
        7 -> {
          os = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 or 0x1
        }
        8 -> {
          osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
        }
        9 -> {
          deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
        }
        10 -> {
          vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
        }
        11 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
        }
        12 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
        }
        13 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 or 0x2
        }
      }
    }
    reader.endObject()
    // FriendBelveRenAccount is the only required key. If it is missing, this throws before any
    // property is assigned.
    val instance =  if (friendBelveRenAccount==null){
      throw Util.missingProperty("FriendBelveRenAccount", "FriendBelveRenAccount", reader)
    }else{
      // Every constructor parameter is passed, so no mask or reflective constructor is involved in
      // building the object.
      ReqGetTransferToken(
          isFISCQRCode,
          transferAmt,
          transferInBank,
          friendBelveRenAccount
      )
    }

    // Inherited properties are set after construction. The ?: operator keeps the instance's
    // current value for an absent key.
    instance.UUID = uuid ?: instance.UUID
    instance.appName = appName ?: instance.appName
    instance.isSimulator = isSimulator ?: instance.isSimulator
    // Example: {"FriendBelveRenAccount":"a","OS":null} sets bit 0, so OS becomes null. Without the
    // OS key, OS keeps whatever value the instance already had.
    if (mask0 and 0x1 != 0) {
      instance.OS = os
    }
    instance.oSVersion = osVersion ?: instance.oSVersion
    instance.deviceInfo = deviceInfo ?: instance.deviceInfo
    instance.vers = vers ?: instance.vers
    instance.timestamp = timestamp ?: instance.timestamp
    instance.language = language ?: instance.language
    if (mask0 and 0x2 != 0) {
      instance.sessionID = sessionID
    }
    return instance
  }

  /**
   * A null root value throws unless the adapter is wrapped with nullSafe(). Otherwise all fourteen
   * keys are written, with the three optional constructor fields, OS and SessionID going through
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ReqGetTransferToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsFISCQRCode")
    nullableBooleanAdapter.toJson(writer, value_.isFISCQRCode)
    writer.name("TransferAmt")
    nullableIntAdapter.toJson(writer, value_.transferAmt)
    writer.name("TransferInBank")
    nullableStringAdapter.toJson(writer, value_.transferInBank)
    writer.name("FriendBelveRenAccount")
    stringAdapter.toJson(writer, value_.friendBelveRenAccount)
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

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReqGetTransferToken").append(')') }
}
