/*
 * Converts ReqCheckSecurityPwd to and from a JSON object with fifteen fixed keys: the five
 * constructor fields plus ten more, such as UUID, OS and SessionID. Reading matches each key
 * against a fixed option table and collects the values into locals. It then builds the object
 * through the primary constructor or, when a defaulted argument was absent, through Kotlin's
 * synthetic defaults constructor, found by reflection and cached. Afterwards the ten extra fields
 * are assigned onto the new instance, keeping its existing value for any key that was not read.
 * Writing emits all fifteen keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqCheckSecurityPwdJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckSecurityPwd>() {
    /**
     * Each name's index here is what selectName returns and which when branch fromJson takes, so
     * this order must stay in step with those cases; for example, "Mode" is 3 and "SessionID" is
     * 14.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("SecPwd", "AuthType", "AuthDesc", "Mode", "ClientPublicKey",
            "UUID", "AppName","IsSimulator","OS","OSVersion","DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * Shared by every non-null string key for both reading and writing; fromJson rejects a JSON
     * null for any of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "SecPwd")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "AuthType")

    /**
     * Same String type as stringAdapter, but used where null is an accepted value: AuthDesc,
     * ClientPublicKey and SessionID.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "AuthDesc")

    /**
     * Boxed Int, so that Mode and OS can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "Mode")

    /**
     * Caches the reflective constructor lookup; two threads may both fill it, but each stores an
     * equivalent constructor, so reflection is paid for only on early calls.
     */
    @Volatile
    private var constructorRef: Constructor<ReqCheckSecurityPwd>? = null
    public override fun fromJson(reader: JsonReader): ReqCheckSecurityPwd {
        var result: ReqCheckSecurityPwd
        reader.beginObject()
        var secPwd: String? = null
        var authType: Int? = null
        var authDesc: String? = null
        var mode: Int? = null
        var clientPublicKey: String? = null
        // Starts with all bits set; bits 2, 3 and 4 (values 4, 8, 16) are cleared when AuthDesc,
        // Mode or ClientPublicKey is read, matching those parameters' positions. A cleared bit
        // tells the synthetic constructor the argument was supplied, and a set bit means it should
        // use the default.
        var mask0 = -1
        var _UUID: String? = null
        var _AppName: String? = null
        var _IsSimulator: Int? = null
        var _OS: Int? = null
        var _OSVersion: String? = null
        var _DeviceInfo: String? = null
        var _Vers: String? = null
        var _Timestamp: String? = null
        var _Language: String? = null
        var _SessionID: String? = null
        // Presence flags for OS and SessionID, where a JSON null is a real value to assign, so a
        // null local cannot show whether the key appeared.
        var set1 = 0
        var set2 = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field fails at once, while an absent key is only
                    // caught at construction through missingProperty.
                    secPwd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("SecPwd", "SecPwd", reader)
                }
                1 -> {
                    authType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("AuthType", "AuthType", reader)
                }
                2 -> {
                    authDesc = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null is passed
                    // instead of the parameter's default.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    mode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    clientPublicKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    _UUID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                }
                6 -> {
                    _AppName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                }
                7 -> {
                    _IsSimulator = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                }
                8 -> {
                    // Unlike the other extra fields, a null OS is kept; set1 records that the key
                    // appeared.
                    _OS = nullableIntAdapter.fromJson(reader)
                    set1 = 1
                }
                9 -> {
                    _OSVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                }
                10 -> {
                    _DeviceInfo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                }
                11 -> {
                    _Vers = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                }
                12 -> {
                    _Timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                }
                13 -> {
                    _Language = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Language", "Language", reader)
                }
                14 -> {
                    _SessionID = nullableStringAdapter.fromJson(reader)
                    set2 = 1
                }
            }
        }
        reader.endObject()
        // All optional constructor parameters were present, so the primary constructor can be used
        if (mask0 == -29) {
            // Example: reading all three optional keys turns -1 into -1 minus 4, 8 and 16, which
            // is -29; if any one is missing, its bit stays set and the reflective path below is
            // taken.
            result = ReqCheckSecurityPwd(
                secPwd ?: throw Util.missingProperty("SecPwd", "SecPwd", reader),
                authType ?: throw Util.missingProperty("AuthType", "AuthType", reader),
                authDesc,
                mode,
                clientPublicKey
            )
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // Mirrors the five constructor parameters, then adds the Int mask and the marker
                // type that Kotlin appends to constructors with default arguments.
                constructorRef = ReqCheckSecurityPwd::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker slot, and mask0 decides which of the three
            // optional arguments are replaced by defaults.
            result = constructorRef!!.newInstance(
                secPwd ?: throw Util.missingProperty("SecPwd", "SecPwd", reader),
                authType ?: throw Util.missingProperty("AuthType", "AuthType", reader),
                authDesc,
                mode,
                clientPublicKey,
                mask0,
                null
            )
        }
        // Extra fields are applied after construction; for an absent key the value already held by
        // the new instance is kept.
        result.UUID = _UUID ?: result.UUID
        result.appName = _AppName ?: result.appName
        result.isSimulator = _IsSimulator ?: result.isSimulator
        // Assigns even a null OS, but only when the key appeared in the input.
        if (set1 != 0) {
            result.OS = _OS
        }
        result.oSVersion = _OSVersion ?: result.oSVersion
        result.deviceInfo = _DeviceInfo ?: result.deviceInfo
        result.vers = _Vers ?: result.vers
        result.timestamp = _Timestamp ?: result.timestamp
        result.language = _Language ?: result.language
        if (set2 != 0) {
            result.sessionID = _SessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqCheckSecurityPwd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call in this fixed order, including those whose value is
        // null, which go through the nullable adapters.
        writer.beginObject()
        writer.name("SecPwd")
        stringAdapter.toJson(writer, value_.secPwd)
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
     * The capacity of 41 is the exact length: 21 characters of prefix, 19 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ReqCheckSecurityPwd").append(')') }
}
