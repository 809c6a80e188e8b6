package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.payment.GroupType

/**
 * Reads ReqGetBonus from JSON. BonusID is required. Group is a constructor parameter with a
 * default, so an absent Group must go through the defaulting constructor.
 */
class ReqGetBonusJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetBonus>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BonusID", "Group", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
        "Vers", "Timestamp", "Language", "SessionID",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "BonusID")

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
        var BonusID: Long? = null
        var Group: GroupType? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        // This is a bit mask of constructor parameters that should take their defaults, with bit i
        // for parameter i. -1 sets every bit. Setting Group clears bit 1 (value 2): -1 & ~2 = -3,
        // so only BonusID and Group are passed as given.
        var mask0 = -1
        var OSSet = 0
        var SessionIDSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    BonusID = longAdapter.fromJson(reader)
                    if (BonusID == null) {
                        throw Util.unexpectedNull("BonusID", "BonusID", reader)
                    }
                }
                1 -> {
                    Group = nullableGroupTypeAdapter.fromJson(reader)
                    // This is set even when Group is an explicit null. Null is then passed through
                    // instead of the default.
                    mask0 = -3
                }
                2 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                3 -> {
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                4 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = 1
                }
                6 -> {
                    OSVersion = stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    DeviceInfo = stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                8 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                9 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = 1
                }
            }
        }
        reader.endObject()
        // When Group was read, no parameter needs a default, so the ordinary constructor is used
        // and reflection is avoided.
        if (mask0 == -3) {
            return ReqGetBonus(
                BonusID = BonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                Group = Group,
            ).apply {
                this.UUID = UUID ?: this.UUID
                this.AppName = AppName ?: this.AppName
                this.IsSimulator = IsSimulator ?: this.IsSimulator
                if (OSSet != 0) {
                    this.OS = OS
                }
                this.OSVersion = OSVersion ?: this.OSVersion
                this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
                this.Vers = Vers ?: this.Vers
                this.Timestamp = Timestamp ?: this.Timestamp
                this.Language = Language ?: this.Language
                if (SessionIDSet != 0) {
                    this.SessionID = SessionID
                }
            }
        } else {
            // This is Kotlin's synthetic defaults constructor: the declared parameters, then an
            // int mask, then the DefaultConstructorMarker. The types listed must match the primary
            // constructor exactly, or the lookup throws NoSuchMethodException.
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
            // The marker argument is always null. The mask alone tells the constructor that Group
            // takes its default.
            val result: ReqGetBonus = localConstructor.newInstance(
                BonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                Group,
                mask0,
                null,
            )
            // The properties are merged the same way as in the direct-constructor branch. The two
            // blocks must be kept identical.
            return result.apply {
                this.UUID = UUID ?: this.UUID
                this.AppName = AppName ?: this.AppName
                this.IsSimulator = IsSimulator ?: this.IsSimulator
                if (OSSet != 0) {
                    this.OS = OS
                }
                this.OSVersion = OSVersion ?: this.OSVersion
                this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
                this.Vers = Vers ?: this.Vers
                this.Timestamp = Timestamp ?: this.Timestamp
                this.Language = Language ?: this.Language
                if (SessionIDSet != 0) {
                    this.SessionID = SessionID
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetBonus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BonusID")
        longAdapter.toJson(writer, value_.BonusID)
        writer.name("Group")
        nullableGroupTypeAdapter.toJson(writer, value_.Group)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value_.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value_.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value_.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value_.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value_.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value_.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.SessionID)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ReqGetBonus").append(')') }
}
