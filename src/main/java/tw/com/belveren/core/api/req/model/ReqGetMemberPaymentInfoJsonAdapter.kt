/*
 * Converts ReqGetMemberPaymentInfo objects to and from JSON objects with Moshi, reading and
 * writing "Group" alongside the shared request keys. fromJson buffers each recognised key in a
 * local, then creates the object in one of two ways. When "Group" was present it uses the
 * one-argument constructor; when it was absent it reflectively uses Kotlin's default-argument
 * constructor, so group takes its declared default. The other values are copied over only if they
 * were seen. The reflective constructor is looked up once and cached in constructorRef, and toJson
 * writes all eleven keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.payment.GroupType
import java.io.IOException
import java.lang.reflect.Constructor

class ReqGetMemberPaymentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetMemberPaymentInfo?>() {
    /**
     * Positions 0 to 10 match the when branches in fromJson, so the two must be kept in step.
     */
    private val options: JsonReader.Options

    /**
     * A nullable delegate, so "Group": null reads as null and still counts as present.
     */
    private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> =
        moshi.adapter<GroupType?>(GroupType::class.java, emptySet(), "Group")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "UUID")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "SessionID")

    /**
     * Filled lazily on the first read without a "Group" key. It is volatile so a lookup made by
     * one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReqGetMemberPaymentInfo>? = null

    init {
        val options = JsonReader.Options.of(
            "Group",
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

        this.options = options
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReqGetMemberPaymentInfo? {
        var group: GroupType? = null
        // This is the bit mask for the default-argument constructor, where -1 has every bit set
        // and means group uses its default. Reading "Group" sets it to -2, which clears bit 0 and
        // marks group as supplied.
        var i = -1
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
        // These flags record that OS or SessionID appeared at all, since both accept null and a
        // null local alone cannot tell absent from explicit null.
        var OS_set = false
        var SessionID_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    group = this.nullableGroupTypeAdapter.fromJson(reader)
                    // The mask is cleared even when the JSON value is null, so {"Group":null}
                    // passes null as given rather than relying on the declared default.
                    i = -2
                }

                1 -> {
                    UUID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }

                2 -> {
                    appName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }

                3 -> {
                    isSimulator =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "IsSimulator",
                            "IsSimulator",
                            reader
                        )
                }

                4 -> {
                    OS = this.nullableIntAdapter.fromJson(reader)
                    OS_set = true
                }

                5 -> {
                    oSVersion =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "OSVersion",
                            "OSVersion",
                            reader
                        )
                }

                6 -> {
                    deviceInfo =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "DeviceInfo",
                            "DeviceInfo",
                            reader
                        )
                }

                7 -> {
                    vers = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }

                8 -> {
                    timestamp =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "Timestamp",
                            "Timestamp",
                            reader
                        )
                }

                9 -> {
                    language =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "Language",
                            "Language",
                            reader
                        )
                }

                10 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                }

                else -> {
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue discards the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localReqGetMemberPaymentInfo: ReqGetMemberPaymentInfo
        var localConstructor: Constructor<ReqGetMemberPaymentInfo>? = constructorRef
        // -2 means "Group" was read, so group holds the JSON's value and the plain constructor can
        // take it directly.
        if (i == -2) {
            localReqGetMemberPaymentInfo =
                ReqGetMemberPaymentInfo(group)
        } else {
            // Looks up the constructor that takes group, the Int mask and the marker type, which
            // Kotlin provides for parameters with defaults.
            if (localConstructor == null) {
                val localConstructor1: Constructor<ReqGetMemberPaymentInfo> =
                    ReqGetMemberPaymentInfo::class.java.getDeclaredConstructor(
                        GroupType::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )

                constructorRef = localConstructor1
                localConstructor = localConstructor1
            }
            val constructor: Constructor<ReqGetMemberPaymentInfo> = localConstructor
            // For example, {"UUID":"a"} leaves i at -1, so this call passes null, -1 and null; the
            // mask tells the constructor to ignore the null group argument and use the declared
            // default.
            localReqGetMemberPaymentInfo = constructor.newInstance(group, i, null)
        }
        // Keys that were absent keep the value the object already holds, and present ones
        // overwrite it. OS and SessionID use their flags instead, so an explicit null also
        // overwrites.
        if (UUID != null) {
            localReqGetMemberPaymentInfo.UUID = UUID
        }
        if (appName != null) {
            localReqGetMemberPaymentInfo.appName = appName
        }
        if (isSimulator != null) {
            localReqGetMemberPaymentInfo.isSimulator = isSimulator
        }
        // For {"OS":null} the flag is true and OS is set to null; with no "OS" key, OS is left as
        // it was.
        if (OS_set) {
            localReqGetMemberPaymentInfo.OS = OS
        }
        if (oSVersion != null) {
            localReqGetMemberPaymentInfo.oSVersion = oSVersion
        }
        if (deviceInfo != null) {
            localReqGetMemberPaymentInfo.deviceInfo = deviceInfo
        }
        if (vers != null) {
            localReqGetMemberPaymentInfo.vers = vers
        }
        if (timestamp != null) {
            localReqGetMemberPaymentInfo.timestamp = timestamp
        }
        if (language != null) {
            localReqGetMemberPaymentInfo.language = language
        }
        if (SessionID_set) {
            localReqGetMemberPaymentInfo.sessionID = sessionID
        }
        return localReqGetMemberPaymentInfo
    }

    /**
     * A null value throws rather than writing JSON null; wrapping the adapter with nullSafe()
     * handles null, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetMemberPaymentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Group")
        // Group is written even when null, as JSON null, so the output always carries every key in
        // options order.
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
     * 45 is only the builder's starting capacity; the resulting text does not depend on it.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ReqGetMemberPaymentInfo").append(')') }
}
