/*
 * Converts ReqGetAppSDKVersInfo to and from a JSON object with eleven capitalized keys. fromJson
 * matches each key to its index in the options table, reads the value with the adapter for its
 * type, rejects null for non-nullable keys and skips unknown keys. It builds the instance from
 * SDK_Vers alone: the plain constructor is used when that key was read, and a reflected defaulting
 * constructor when it was not. The other values are then assigned onto the instance, which keeps
 * its own value for any key that was absent. toJson writes the same eleven keys in the same order
 * as the options table.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqGetAppSDKVersInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetAppSDKVersInfo>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * (0 to 10) depend on this order; reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SDK_Vers", "UUID", "AppName",
        "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * Shared by every non-nullable string key; the last argument only names the property Moshi
     * reports in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "SDK_Vers")

    /**
     * Primitive int adapter for IsSimulator; a JSON null here comes back as null, and fromJson
     * turns that into an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "IsSimulator")

    /**
     * The boxed Integer type lets OS hold a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "OS")

    /**
     * SessionID is the only string key read with a null-tolerant adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    /**
     * Caches the reflected defaulting constructor after the first lookup. Volatile makes a stored
     * reference visible to other threads; two threads racing may each look it up once, and they
     * store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<ReqGetAppSDKVersInfo>? = null

    /**
     * The capacity 42 matches the result's length: 21 characters for the prefix, 20 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqGetAppSDKVersInfo").append(')') }

    override fun fromJson(reader: JsonReader): ReqGetAppSDKVersInfo {
        // Each local stays null until its key is read, which later tells the apply block to keep
        // the instance's own value.
        var sDK_Vers: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var oS: Int? = null
        // OS and SessionID may legitimately be null, so a separate flag records that the key
        // appeared even when its value was an explicit null.
        var isSetOS = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSetSessionID = false
        // Bit 0 cleared once SDK_Vers is read; otherwise the default-value constructor is used
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sDK_Vers = this.stringAdapter.fromJson(reader)
                    if (sDK_Vers == null) {
                        throw Util.unexpectedNull("SDK_Vers", "SDK_Vers", reader)
                    }
                    // Clearing bit 0 turns -1 into -2, marking SDK_Vers as supplied so its default
                    // is not applied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uUID = this.stringAdapter.fromJson(reader)
                    if (uUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                2 -> {
                    appName = this.stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                3 -> {
                    isSimulator = this.intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                4 -> {
                    // No null check here: an explicit null is stored, and isSetOS records that the
                    // key was present.
                    oS = this.nullableIntAdapter.fromJson(reader)
                    isSetOS = true
                }
                5 -> {
                    oSVersion = this.stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                6 -> {
                    deviceInfo = this.stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                7 -> {
                    vers = this.stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                8 -> {
                    timestamp = this.stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                9 -> {
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                10 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    isSetSessionID = true
                }
            }
        }
        reader.endObject()

        // A mask of -2 means SDK_Vers was read and non-null, so the cast succeeds. For example,
        // {"SDK_Vers":"2.0"} takes this branch, while {} keeps the mask at -1 and takes the
        // reflective branch.
        val instance = if (mask0 == -2) {
            ReqGetAppSDKVersInfo(sDK_Vers = sDK_Vers as String)
        } else {
            // The Kotlin-generated defaulting constructor takes the declared parameter, an int
            // mask and a DefaultConstructorMarker; the lookup runs once and is then cached.
            val constructorRef = this.constructorRef
                ?: ReqGetAppSDKVersInfo::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With bit 0 still set, the constructor ignores the null passed for sDK_Vers and uses
            // the declared default, "1.52.0".
            constructorRef.newInstance(sDK_Vers, mask0, null)
        }

        // Elvis keeps the instance's current value for keys absent from the JSON, whereas OS and
        // SessionID use their flags so that an explicit null overwrites the value.
        instance.apply {
            this.UUID = uUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            this.OS = if (isSetOS) oS else this.OS
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            this.sessionID = if (isSetSessionID) sessionID else this.sessionID
        }
        return instance
    }

    /**
     * Rejects a null object outright; nullable values must go through a nullSafe() wrapper
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetAppSDKVersInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options table.
        writer.beginObject()
        writer.name("SDK_Vers")
        stringAdapter.toJson(writer, value_.sDK_Vers)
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
}
