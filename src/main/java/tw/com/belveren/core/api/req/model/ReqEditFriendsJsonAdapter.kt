/*
 * Converts the friend edit request between JSON and its object. fromJson gathers keys into locals,
 * builds the object from the two required fields EditType and FriendMID, then copies the remaining
 * ten fields only when present. toJson writes all twelve keys in the order of options. The when
 * indices in fromJson depend on that list, so the two must change together.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReqEditFriendsJsonAdapter(moshi: Moshi) : JsonAdapter<ReqEditFriends>() {
    /**
     * Throws on an explicit null for any non-null field. After the loop it also throws if EditType
     * or FriendMID never appeared; {"FriendMID":5}, for example, fails on EditType.
     */
    public override fun fromJson(reader: JsonReader): ReqEditFriends {
        reader.beginObject()
        // Null means the key has not been read yet, since the non-null branches either store a
        // value or throw.
        var editType: Int? = null
        var friendMID: Long? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var OSVersionx: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Nullable fields are only applied when they appeared in the JSON
        var isOSSet = false
        // These flags separate "OS or SessionID sent as null" from "key absent", which the null
        // locals alone cannot show.
        var isSessionIDSet = false
        while (reader.hasNext()) {
            // -1 means the name is not in options. Any other result is that name's position in the
            // list.
            when (reader.selectName(this.options)) {
                0 -> editType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EditType", "EditType", reader)
                // FriendMID is read as a Long, so values beyond the Int range are kept.
                1 -> friendMID = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendMID", "FriendMID", reader)
                2 -> UUID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                3 -> appName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                4 -> isSimulator = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                5 -> {
                    isOSSet = true
                    OS = this.nullableIntAdapter.fromJson(reader)
                }
                // The key OSVersion is stored in OSVersionx and later in oSVersion, so a rename
                // must keep the key string.
                6 -> OSVersionx = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                7 -> deviceInfo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                8 -> vers = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                9 -> timestamp = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                10 -> language = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                11 -> {
                    isSessionIDSet = true
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping the name and then the value drops an unknown key together with any
                    // nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only EditType and FriendMID go through the constructor. Every other field is set
        // afterwards on the built object.
        val result = ReqEditFriends(
            editType = editType ?: throw Util.missingProperty("EditType", "EditType", reader),
            friendMID = friendMID ?: throw Util.missingProperty("FriendMID", "FriendMID", reader),
        )
        // An absent key keeps the object's existing value. For example, JSON without Language
        // leaves it.language unchanged.
        return result.also { it.UUID = UUID ?: it.UUID }
            .also { it.appName = appName ?: it.appName }
            .also { it.isSimulator = isSimulator ?: it.isSimulator }
            .also {
                // When the key was present, OS is overwritten even with null.
                if (isOSSet) {
                    it.OS = OS
                }
            }
            .also { it.oSVersion = OSVersionx ?: it.oSVersion }
            .also { it.deviceInfo = deviceInfo ?: it.deviceInfo }
            .also { it.vers = vers ?: it.vers }
            .also { it.timestamp = timestamp ?: it.timestamp }
            .also { it.language = language ?: it.language }
            .also {
                if (isSessionIDSet) {
                    it.sessionID = sessionID
                }
            }
    }

    /**
     * Refuses a null value. Callers need nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: ReqEditFriends?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EditType")
        intAdapter.toJson(writer, value_.editType)
        writer.name("FriendMID")
        // Written by the primitive long adapter, matching how fromJson reads FriendMID.
        longAdapter.toJson(writer, value_.friendMID)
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
     * 36 is the exact length: 21 for the prefix with its parenthesis, 14 for ReqEditFriends and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ReqEditFriends").append(')') }

    /**
     * This order fixes the indices 0 to 11 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EditType", "FriendMID", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * intAdapter is shared by EditType and IsSimulator. The last argument only labels lookup
     * errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "EditType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "FriendMID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")

    /**
     * The boxed type lets this adapter carry null for OS.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")
}
