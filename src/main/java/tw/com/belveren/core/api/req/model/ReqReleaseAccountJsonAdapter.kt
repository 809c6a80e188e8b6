/*
 * Converts ReqReleaseAccount to and from a JSON object with twelve keys. FamiMember and AppToken
 * feed the constructor; the other ten keys map to properties inherited from BaseRequest. fromJson
 * reads keys in any order and tracks in a bit mask which constructor arguments it has seen. When
 * both were present, it calls the constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor, which is found by reflection once and then cached, so missing arguments
 * take their empty-string defaults. Either way, the remaining values it read are copied onto the
 * new object, and toJson writes all twelve keys in table order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqReleaseAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ReqReleaseAccount>() {
    /**
     * Index order must match the branches in fromJson. Indexes 0 and 1 are the constructor
     * parameters, and the rest follow the same layout as the other request adapters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FamiMember",
        "AppToken",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID"
    )

    /**
     * Shared by all non-null string keys, including both constructor parameters.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "FamiMember"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "IsSimulator"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "OS"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "SessionID"
    )

    @Volatile
    private var constructorRef: Constructor<ReqReleaseAccount>? = null

    /**
     * Returns a new instance. An explicit JSON null for any non-null key throws, while absent keys
     * fall back to defaults, so an empty object {} yields an empty FamiMember and an empty
     * AppToken.
     */
    override fun fromJson(reader: JsonReader): ReqReleaseAccount {
        var famiMember: String? = null
        var appToken: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // Separates an explicit null OS from an absent key; SessionID_set does the same for
        // SessionID.
        var OS_set = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var SessionID_set = false
        reader.beginObject()
        // Holds one bit per constructor parameter, where a set bit means "use the default": bit 0
        // is famiMember and bit 1 is appToken. Starting at -1 marks every parameter as missing.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    famiMember = stringAdapter.fromJson(reader)
                    if (famiMember == null) {
                        throw Util.unexpectedNull(
                            "FamiMember", "FamiMember",
                            reader
                        )
                    }
                    // -2 has every bit set except bit 0, so this clears the famiMember bit.
                    mask0 = mask0 and -2
                }

                1 -> {
                    appToken = stringAdapter.fromJson(reader)
                    if (appToken == null) {
                        throw Util.unexpectedNull("AppToken", "AppToken", reader)
                    }
                    // -3 clears bit 1. With both keys read, -1 and -2 and -3 gives -4.
                    mask0 = mask0 and -3
                }

                2 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }

                3 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }

                4 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull(
                            "IsSimulator", "IsSimulator",
                            reader
                        )
                    }
                }

                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_set = true
                }

                6 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull(
                            "OSVersion", "OSVersion",
                            reader
                        )
                    }
                }

                7 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull(
                            "DeviceInfo", "DeviceInfo",
                            reader
                        )
                    }
                }

                8 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }

                9 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            "Timestamp", "Timestamp",
                            reader
                        )
                    }
                }

                10 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull(
                            "Language", "Language",
                            reader
                        )
                    }
                }

                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                }

                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared, so both values are known to be non-null and the plain
        // constructor can be used. The casts cannot fail on this path.
        return if (mask0 == -4) {
            val result = ReqReleaseAccount(
                famiMember as String,
                appToken as String
            )
            result.UUID = UUID ?: result.UUID
            result.appName = appName ?: result.appName
            result.isSimulator = isSimulator ?: result.isSimulator
            if (OS_set) {
                result.OS = OS
            }
            result.oSVersion = oSVersion ?: result.oSVersion
            result.deviceInfo = deviceInfo ?: result.deviceInfo
            result.vers = vers ?: result.vers
            result.timestamp = timestamp ?: result.timestamp
            result.language = language ?: result.language
            if (SessionID_set) {
                result.sessionID = sessionID
            }
            result
        } else {
            // The lookup signature is the two strings, the int mask and the marker type, which
            // together identify Kotlin's synthetic defaults constructor.
            val localConstructor: Constructor<ReqReleaseAccount> = this.constructorRef
                ?: ReqReleaseAccount::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, reading only AppToken leaves the mask at -3 with bit 0 still set. The
            // constructor then ignores the null famiMember argument and uses its default ""
            // instead.
            val localResult = localConstructor.newInstance(
                famiMember,
                appToken,
                mask0,
                null
            )
            // This repeats the copy step of the direct branch: the inherited properties are not
            // constructor parameters, so they are assigned after construction.
            localResult.UUID = UUID ?: localResult.UUID
            localResult.appName = appName ?: localResult.appName
            localResult.isSimulator = isSimulator ?: localResult.isSimulator
            if (OS_set) {
                localResult.OS = OS
            }
            localResult.oSVersion = oSVersion ?: localResult.oSVersion
            localResult.deviceInfo = deviceInfo ?: localResult.deviceInfo
            localResult.vers = vers ?: localResult.vers
            localResult.timestamp = timestamp ?: localResult.timestamp
            localResult.language = language ?: localResult.language
            if (SessionID_set) {
                localResult.sessionID = sessionID
            }
            localResult
        }
    }

    /**
     * Writes all twelve keys in table order, with OS and SessionID going through the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ReqReleaseAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FamiMember")
        stringAdapter.toJson(writer, value_.famiMember)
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
     * The capacity of 39 is the exact length of the built text: 21 characters of prefix, 17 of
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReqReleaseAccount").append(')') }
}
