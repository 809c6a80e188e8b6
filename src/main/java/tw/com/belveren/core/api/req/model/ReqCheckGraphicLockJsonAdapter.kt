/*
 * Converts ReqCheckGraphicLock to and from a JSON object with Moshi. fromJson reads each field by
 * name into local variables and builds the object through one of two constructors, then assigns
 * the base-request properties. A bitmask records which constructor parameters that have defaults
 * were present, and that mask decides which constructor is used. toJson writes all fifteen names
 * in a fixed order. The only state kept between calls is the cached reflective constructor.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqCheckGraphicLockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqCheckGraphicLock>() {

    /**
     * selectName returns a name's position in this list, so the branches in fromJson depend on
     * this order. For example, "Mode" is 3. Reordering these names without renumbering those
     * branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "GraphicPwd",
        "AuthType",
        "AuthDesc",
        "Mode",
        "ClientPublicKey",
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
     * Each field of a given type reuses the same adapter. The name argument is only the first
     * field that uses it. The non-null adapters return null for a JSON null, which fromJson turns
     * into an error. The nullable Int adapter is built on java.lang.Integer so that null can
     * round-trip.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "GraphicPwd")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "AuthType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "AuthDesc")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "Mode")

    /**
     * The reflective lookup runs on the first call that needs the defaults constructor and is
     * reused after that. If two first calls race, the only effect is that the lookup runs twice.
     */
    @Volatile private var constructorRef: Constructor<ReqCheckGraphicLock>? = null

    override fun fromJson(reader: JsonReader): ReqCheckGraphicLock {
        // A local left at null means the name never appeared. For the required fields this is
        // checked only after the whole object has been read.
        var graphicPwd: String? = null
        var authType: Int? = null
        var authDesc: String? = null
        var mode: Int? = null
        var clientPublicKey: String? = null
        // Each read defaulted constructor parameter clears its bit
        var mask0 = -1

        // OS and SessionID are nullable, so null cannot show that they were absent. The Set flags
        // tell an explicit JSON null, which is assigned, apart from a missing name, which keeps
        // the object's own value.
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osSet = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionId: String? = null
        var sessionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a non-null field fails here, while the value is being read.
                // A missing name fails later, through missingProperty.
                0 -> graphicPwd = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("GraphicPwd", "GraphicPwd", reader)

                1 -> authType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AuthType", "AuthType", reader)

                2 -> {
                    authDesc = nullableStringAdapter.fromJson(reader)
                    // Bits 0x4, 0x8 and 0x10 stand for constructor parameters 2, 3 and 4
                    // (authDesc, mode and clientPublicKey), counting from zero.
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    mode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    clientPublicKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("UUID", "UUID", reader)

                6 -> appName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AppName", "AppName", reader)

                7 -> isSimulator = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)

                8 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }

                9 -> osVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)

                10 -> deviceInfo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)

                11 -> vers = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Vers", "Vers", reader)

                12 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)

                13 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Language", "Language", reader)

                14 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    sessionSet = true
                }

                -1 -> {
                    // An unknown name and its whole value are both skipped, so extra fields never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters present: the primary constructor suffices
        val result: ReqCheckGraphicLock = if (mask0 == 0x1c.inv()) {
            // If all three optional names were read, mask0 is -1 with bits 0x1c cleared, so it
            // equals 0x1c.inv(). Suppose only AuthDesc was present. Then mask0 still has 0x8 and
            // 0x10 set, and the else branch runs.
            ReqCheckGraphicLock(
                graphicPwd ?: throw Util.missingProperty("GraphicPwd", "GraphicPwd", reader),
                authType ?: throw Util.missingProperty("AuthType", "AuthType", reader),
                authDesc,
                mode,
                clientPublicKey
            )
        } else {
            // This is the synthetic constructor: the five parameters, followed by the mask and the
            // marker. Its set bits tell it to use the class's own defaults for mode and
            // clientPublicKey, ignoring the nulls that are passed in.
            val ctor = constructorRef ?: ReqCheckGraphicLock::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            ctor.newInstance(
                graphicPwd ?: throw Util.missingProperty("GraphicPwd", "GraphicPwd", reader),
                authType ?: throw Util.missingProperty("AuthType", "AuthType", reader),
                authDesc,
                mode,
                clientPublicKey,
                mask0,
                null
            )
        }

        // A base-request property that is missing from the JSON keeps whatever value the
        // constructor gave it.
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        if (osSet) result.OS = os
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (sessionSet) result.sessionID = sessionId

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqCheckGraphicLock?) {
        // A null value is rejected here and not written, so callers that need null support must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GraphicPwd")
        stringAdapter.toJson(writer, value_.graphicPwd)
        writer.name("AuthType")
        intAdapter.toJson(writer, value_.authType)
        writer.name("AuthDesc")
        // Nullable fields reach the writer as JSON nulls. Whether the name is then written depends
        // on the writer's serializeNulls setting.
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
     * The capacity of 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for
     * the class name and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ReqCheckGraphicLock").append(')') }
}
