/*
 * Converts a release-device request to and from a JSON object with eleven fixed keys, using Moshi.
 * fromJson reads each known key into a local, skips unknown keys, and then builds the object. It
 * uses the plain constructor when AppToken was read, and otherwise a cached reflective
 * default-argument constructor. The other values are then applied as properties. toJson always
 * writes every key in one fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqReleaseDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<ReqReleaseDevice>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the branch numbers 0 to 10 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AppToken", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
        "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "AppToken")

    /**
     * Adapter for primitive int, used only for IsSimulator; OS uses the boxed adapter below so its
     * value can be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Caches the reflective default-argument constructor; it is filled on first use and read
     * without locking, so two first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ReqReleaseDevice>? = null

    override fun fromJson(reader: JsonReader): ReqReleaseDevice {
        var appToken: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionId: String? = null
        // Bit mask for the synthetic constructor, where a set bit asks Kotlin to use a default. It
        // starts at -1 (all 32 bits set), and only bit 0, for AppToken, is ever cleared.
        var mask0 = -1
        // These flags tell an absent key apart from a key given as JSON null, which a null local
        // alone cannot show for the two nullable values.
        var sessionIdSet = false
        var osSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "AppToken", "AppToken", reader)
                    // AppToken was given, so its default is not needed
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null for any of these non-null keys throws the exception built by
                // Util.unexpectedNull. They leave the mask alone because they are set after
                // construction.
                1 -> uuid =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID", "UUID",
                        reader)
                2 -> appName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName", "AppName", reader)
                3 -> isSimulator =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator", "IsSimulator", reader)
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }
                5 -> osVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion", "OSVersion", reader)
                6 -> deviceInfo =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo", "DeviceInfo", reader)
                7 -> vers =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers", "Vers", reader)
                8 -> timestamp =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp", "Timestamp", reader)
                9 -> language =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language", "Language", reader)
                10 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    sessionIdSet = true
                }
                -1 -> {
                    // For an unknown key, both the name and the value are skipped so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // With AppToken present, mask0 is -1 AND 0xfffffffe = -2, which matches this test and
        // makes appToken non-null for the cast. Without AppToken, mask0 stays -1 and the
        // reflective path runs.
        val result: ReqReleaseDevice = if (mask0 == 0xfffffffe.toInt()) {
            ReqReleaseDevice(appToken as String)
        } else {
            // synthetic constructor that fills in the default AppToken
            val localConstructor: Constructor<ReqReleaseDevice> = this.constructorRef
                ?: @Suppress("UNCHECKED_CAST")
                (ReqReleaseDevice::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // Passes appToken (null here), the mask with bit 0 set so Kotlin substitutes the
            // declared default, and null for the marker argument.
            localConstructor.newInstance(
                appToken,
                mask0,
                null
            )
        }
        // An absent non-null key keeps the value the object already holds. OS and sessionID are
        // overwritten, even with null, only when their key appeared.
        return result.apply {
            UUID = uuid ?: UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (osSet) {
                OS = os
            }
            oSVersion = osVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (sessionIdSet) {
                sessionID = sessionId
            }
        }
    }

    /**
     * A null value throws; callers must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ReqReleaseDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AppToken")
        stringAdapter.toJson(writer, value_.appToken)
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
     * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReqReleaseDevice").append(')') }
}
