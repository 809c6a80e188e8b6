/*
 * Converts ReqSentRefundMsg to and from a JSON object whose keys are capitalized names such as
 * "PlusTradeNo". fromJson accepts keys in any order, requires the three constructor fields, and
 * copies the other fields onto the new object only when they appeared. toJson writes all thirteen
 * keys in one fixed order. Four adapters obtained from the Moshi instance do the per-value reading
 * and writing.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSentRefundMsgJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSentRefundMsg>() {

  /**
   * The position of each name is the branch number in fromJson's when, for example "OS" is 6 and
   * "SessionID" is 12, so adding or reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PlusTradeNo",
      "RefundAmount", "RefundNote", "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
      "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "PlusTradeNo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "RefundAmount")

  /**
   * javaObjectType asks for the boxed Integer adapter, which can read a JSON null as Kotlin null,
   * unlike intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "SessionID")

  /**
   * Each value goes into a local variable, and the object is built only after endObject, because
   * the three required constructor values may appear anywhere in the input.
   */
  override fun fromJson(reader: JsonReader): ReqSentRefundMsg {
    reader.beginObject()
    var plusTradeNo: String? = null
    var refundAmount: Int? = null
    var refundNote: String? = null
    var uuid: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var os: Int? = null
    // The flag tells "OS" missing apart from "OS": null. Only a key that was present overwrites
    // the property, so {"OS":null} sets null, while a missing key keeps the constructor's value.
    var setOs: Boolean = false
    var osVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var setSessionID: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field fails right away, naming the key, before the
          // end-of-object check.
          plusTradeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlusTradeNo",
              "PlusTradeNo", reader)
        }
        1 -> refundAmount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("RefundAmount", "RefundAmount", reader)
        2 -> refundNote = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("RefundNote", "RefundNote", reader)
        3 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID",
            reader)
        4 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
            "AppName", reader)
        5 -> isSimulator = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
        6 -> {
          os = nullableIntAdapter.fromJson(reader)
          setOs = true
        }
        7 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
            "OSVersion", reader)
        8 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
            "DeviceInfo", reader)
        9 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
            reader)
        10 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
            "Timestamp", reader)
        11 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
            "Language", reader)
        12 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          setSessionID = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only constructor parameters have no fallback value, so input without, say, "RefundNote"
    // throws even if every other key is present.
    plusTradeNo ?: throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader)
    refundAmount ?: throw Util.missingProperty("RefundAmount", "RefundAmount", reader)
    refundNote ?: throw Util.missingProperty("RefundNote", "RefundNote", reader)

    return ReqSentRefundMsg(plusTradeNo, refundAmount, refundNote).apply {
      // Since an explicit null already threw while reading, the elvis fallback only applies when
      // the key was absent, leaving the value the instance already had.
      this.UUID = uuid ?: this.UUID
      this.appName = appName ?: this.appName
      this.isSimulator = isSimulator ?: this.isSimulator
      if (setOs) this.OS = os
      this.oSVersion = osVersion ?: this.oSVersion
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.vers = vers ?: this.vers
      this.timestamp = timestamp ?: this.timestamp
      this.language = language ?: this.language
      if (setSessionID) this.sessionID = sessionID
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReqSentRefundMsg?) {
    // Null is refused here; nullSafe() must be used to wrap the adapter when null values have to
    // be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("PlusTradeNo")
    stringAdapter.toJson(writer, value_.plusTradeNo)
    writer.name("RefundAmount")
    intAdapter.toJson(writer, value_.refundAmount)
    writer.name("RefundNote")
    stringAdapter.toJson(writer, value_.refundNote)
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

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReqSentRefundMsg").append(')') }

}
