/*
 * Moshi adapter that reads and writes ReqAddFriends as a JSON object keyed FriendMID, AddWay and
 * ten further keys such as UUID and SessionID. fromJson collects keys in any order, throws on a
 * JSON null for non-nullable keys, requires FriendMID and AddWay, and copies the other keys onto
 * the built object. toJson always emits all twelve names in options order. Branch numbers in
 * fromJson must match positions in options.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqAddFriendsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqAddFriends>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FriendMID",
      "AddWay", "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
      "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

  /**
   * FriendMID is the only Long field; it is read through this primitive adapter, and a null result
   * becomes unexpectedNull.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "FriendMID")

  /**
   * Shared by AddWay and IsSimulator, both non-nullable Ints.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "AddWay")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "UUID")

  /**
   * Boxed Int lookup so OS may hold a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "SessionID")

  override fun fromJson(reader: JsonReader): ReqAddFriends {
    // Holders stay null until their key is read. Afterwards null means absent, since explicit
    // nulls on non-nullable keys throw in the loop.
    var friendMID: Long? = null
    var addWay: Int? = null
    var uuid: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var oS: Int? = null
    // Needed because OS and SessionID may legally be null, so only the flag says whether the key
    // appeared.
    var oSSet = false
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var sessionIDSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Index from options, for example "Vers" is 8, or -1 for unlisted keys; a repeated key
      // replaces the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // The elvis throw separates an explicit null, reported by unexpectedNull, from a missing
          // key, reported by missingProperty after the loop.
          friendMID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendMID", "FriendMID", reader)
        }

        1 -> {
          addWay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AddWay", "AddWay", reader)
        }

        2 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }

        3 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
        }

        4 -> {
          isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
        }

        5 -> {
          // OS takes null without error; oSSet records that the key was present.
          oS = nullableIntAdapter.fromJson(reader)
          oSSet = true
        }

        6 -> {
          oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
        }

        7 -> {
          deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
        }

        8 -> {
          vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
        }

        9 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
        }

        10 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
        }

        11 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          sessionIDSet = true
        }

        -1 -> {
          // Skipping both name and value keeps the reader aligned for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only FriendMID and AddWay are required; their elvis throws run while the constructor
    // arguments are built, after endObject has consumed the object.
    return ReqAddFriends(
        friendMID = friendMID ?: throw Util.missingProperty("FriendMID",
            "FriendMID", reader),
        addWay = addWay ?: throw Util.missingProperty("AddWay", "AddWay",
            reader)
    ).apply {
      // Absent non-nullable keys keep the value the new object already holds rather than becoming
      // null; for example, JSON without Language leaves language unchanged.
      this.UUID = uuid ?: this.UUID
      this.appName = appName ?: this.appName
      this.isSimulator = isSimulator ?: this.isSimulator
      // OS and SessionID are assigned only if their key appeared, so an explicit null overwrites
      // the value and an absent key does not.
      if (oSSet) {
        this.OS = oS
      }
      this.oSVersion = oSVersion ?: this.oSVersion
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.vers = vers ?: this.vers
      this.timestamp = timestamp ?: this.timestamp
      this.language = language ?: this.language
      if (sessionIDSet) {
        this.sessionID = sessionID
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: ReqAddFriends?) {
    if (value == null) {
      // Writing a null reference requires wrapping with nullSafe(); this adapter itself never
      // writes a JSON null for the whole object.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All twelve names are written in options order; a null OS or SessionID may be dropped or
    // written as null depending on the writer's serializeNulls setting.
    writer.name("FriendMID")
    longAdapter.toJson(writer, value.friendMID)
    writer.name("AddWay")
    intAdapter.toJson(writer, value.addWay)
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

  override fun toString(): String = buildString(40) {
      // Yields GeneratedJsonAdapter(ReqAddFriends); the 40 only sizes the initial buffer.
      append("GeneratedJsonAdapter(").append("ReqAddFriends").append(')')
    }
}
