/*
 * Converts ReqGetBonus to and from a JSON object with PascalCase keys such as BonusID and Group.
 * fromJson collects every key into local variables, then creates the object in one of two ways. If
 * Group was present, it calls the primary constructor directly. Otherwise it uses Kotlin's
 * default-argument constructor through reflection, so Group takes its declared default. Either
 * way, the ten remaining properties are assigned afterwards. toJson writes all twelve keys in a
 * fixed order, and the reflective constructor is looked up on first need and cached.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.payment.GroupType

class ReqGetBonusJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetBonus>() {
    /**
     * Branch numbers in fromJson are positions in this list; reordering or inserting keys changes
     * which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BonusID", "Group", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
        "Vers", "Timestamp", "Language", "SessionID",
    )

    /**
     * BonusID is a primitive long, so this adapter rejects JSON null instead of producing 0.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "BonusID")

    /**
     * Group is nullable, so an explicit JSON null is accepted and stored as null.
     */
    private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
        moshi.adapter(GroupType::class.java, emptySet(), "Group")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "UUID")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    @Volatile
    private var constructorRef: Constructor<ReqGetBonus>? = null

    override fun fromJson(reader: JsonReader): ReqGetBonus {
        var bonusID: Long? = null
        var group: GroupType? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Mask for the default-argument constructor, where a set bit asks for that parameter's
        // declared default. It starts at -1 with every bit set. Reading Group clears bit 1 (value
        // 2), giving -3 (binary ...11111101).
        var mask0 = -1
        var OSSet = 0
        var SessionIDSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bonusID = longAdapter.fromJson(reader)
                    if (bonusID == null) {
                        throw Util.unexpectedNull("BonusID", "BonusID", reader)
                    }
                }
                1 -> {
                    group = nullableGroupTypeAdapter.fromJson(reader)
                    // Even a JSON null counts as supplied here. It clears the mask bit, so the
                    // object gets null rather than Group's default.
                    mask0 = -3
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
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = 1
                }
                6 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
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
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = 1
                }
            }
        }
        reader.endObject()
        // -3 means Group was read, so no default is needed and the constructor is called directly,
        // without reflection.
        if (mask0 == -3) {
            return ReqGetBonus(
                bonusID = bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                group = group,
            ).apply {
                this.UUID = UUID ?: this.UUID
                this.appName = appName ?: this.appName
                this.isSimulator = isSimulator ?: this.isSimulator
                if (OSSet != 0) {
                    this.OS = OS
                }
                this.oSVersion = oSVersion ?: this.oSVersion
                this.deviceInfo = deviceInfo ?: this.deviceInfo
                this.vers = vers ?: this.vers
                this.timestamp = timestamp ?: this.timestamp
                this.language = language ?: this.language
                if (SessionIDSet != 0) {
                    this.sessionID = sessionID
                }
            }
        } else {
            // The parameter list must match the default-argument constructor exactly: Long and
            // GroupType, then a primitive int mask and the marker type. A mismatch fails with
            // NoSuchMethodException.
            val localConstructor: Constructor<ReqGetBonus> =
                this.constructorRef ?: (
                    ReqGetBonus::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        GroupType::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    ).also {
                    this.constructorRef = it
                }
            // With mask0 still -1, bit 1 tells the constructor to use Group's default, so the null
            // passed for group is ignored. The trailing null fills the marker parameter. A missing
            // BonusID still throws before the call.
            val result: ReqGetBonus = localConstructor.newInstance(
                bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                group,
                mask0,
                null,
            )
            // Mirrors the assignments in the other branch. When adding a property, keep both
            // branches in step, or one path will silently drop it.
            return result.apply {
                this.UUID = UUID ?: this.UUID
                this.appName = appName ?: this.appName
                this.isSimulator = isSimulator ?: this.isSimulator
                if (OSSet != 0) {
                    this.OS = OS
                }
                this.oSVersion = oSVersion ?: this.oSVersion
                this.deviceInfo = deviceInfo ?: this.deviceInfo
                this.vers = vers ?: this.vers
                this.timestamp = timestamp ?: this.timestamp
                this.language = language ?: this.language
                if (SessionIDSet != 0) {
                    this.sessionID = sessionID
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetBonus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order. A null Group, OS or SessionID becomes JSON null
        // or is omitted, according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("BonusID")
        longAdapter.toJson(writer, value_.bonusID)
        writer.name("Group")
        nullableGroupTypeAdapter.toJson(writer, value_.group)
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
     * 33 is the exact length: 21 for the prefix, 11 for ReqGetBonus and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ReqGetBonus").append(')') }
}
