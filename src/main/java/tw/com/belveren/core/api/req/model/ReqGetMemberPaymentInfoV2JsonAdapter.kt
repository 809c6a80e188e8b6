/*
 * Converts ReqGetMemberPaymentInfoV2 to and from a JSON object with Moshi. fromJson reads the
 * eleven keys in any order into locals. It records in mask0 whether Group arrived, and in mask1
 * whether the nullable OS and SessionID keys arrived. It then builds the object through its plain
 * constructor when Group was read, or through a reflected default-argument constructor when it was
 * not. The other request fields are assigned after construction, and each keeps the object's own
 * value when its key was not read; toJson writes all eleven keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.payment.GroupType

/**
 * JsonAdapter for [ReqGetMemberPaymentInfoV2].
 */
class ReqGetMemberPaymentInfoV2JsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<ReqGetMemberPaymentInfoV2>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * this list requires reordering the when branches to match; any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Group", "UUID", "AppName",
	"IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> = moshi.adapter(GroupType::class.java, emptySet(), "group")
    /**
     * Shared by every non-null string key, from UUID through Language.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "UUID")
    /**
     * Int::class.java is the primitive int, so this adapter rejects JSON null; the boxed object
     * type on the next line admits null for OS.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    @Volatile
    private var constructorRef: Constructor<ReqGetMemberPaymentInfoV2>? = null

    /**
     * Capacity 47 is the exact length of the result: 21 characters for the prefix, 25 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ReqGetMemberPaymentInfoV2")
        append(')')
    }


    override fun fromJson(reader: JsonReader): ReqGetMemberPaymentInfoV2 {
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
        // mask0 starts at -1, with all 32 bits set, and a set bit means "use the constructor
        // default"; mask1 starts at 0 and gains a bit only for keys whose null is a real value.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for Group is accepted and still clears bit 0, because the key
                    // was present.
                    group = nullableGroupTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A required string key that holds an explicit JSON null throws instead of
                    // being stored, while a missing key just leaves the local null.
                    UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		"UUID", "UUID", reader)
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		"AppName", "AppName", reader)
                }
                3 -> {
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		"IsSimulator", "IsSimulator", reader)
                }
                4 -> {
                    // OS may legitimately be null, so bit 0x10 records that the key was present
                    // and keeps it apart from an absent key.
                    OS = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 or 0x10
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		"OSVersion", "OSVersion", reader)
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		"DeviceInfo", "DeviceInfo", reader)
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		"Vers", "Vers", reader)
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		"Timestamp", "Timestamp", reader)
                }
                9 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
		"Language", "Language", reader)
                }
                10 -> {
                    // Same scheme as OS, using bit 0x400 so a present-but-null SessionID can still
                    // overwrite the object's value.
                    sessionID = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x400
                }
                -1 -> {
                    // Unknown keys are skipped whole; a duplicate known key is read again and its
                    // last occurrence wins, because each branch overwrites its local.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when Group was read: -1 with bit 0 cleared is 0xfffffffe, which is -2.
        // Every constructor argument is then known, so the plain constructor is called without
        // reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ReqGetMemberPaymentInfoV2(
		group
        ).also {
                // An absent key leaves its local null, so the elvis keeps the value the new object
                // already holds; for example, with no UUID key it.UUID is left unchanged.
                it.UUID = UUID ?: it.UUID
                it.appName = appName ?: it.appName
                it.isSimulator = isSimulator ?: it.isSimulator
                // Testing the flag rather than OS != null lets an explicit null overwrite the
                // field, while a missing key leaves it as constructed.
                if ((mask1 and 0x10) != 0) {
                    it.OS = OS
                }
                it.oSVersion = oSVersion ?: it.oSVersion
                it.deviceInfo = deviceInfo ?: it.deviceInfo
                it.vers = vers ?: it.vers
                it.timestamp = timestamp ?: it.timestamp
                it.language = language ?: it.language
                if ((mask1 and 0x400) != 0) {
                    it.sessionID = sessionID
                }
            }
        }
        // Reached when Group was missing, so mask0 is still -1 and its bit 0 tells the
        // default-argument constructor to use Group's declared default.
        val localConstructor = constructorRef ?: ReqGetMemberPaymentInfoV2::class.java.getDeclaredConstructor(
		GroupType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
            constructorRef = it
        }
        // The trailing null fills the marker parameter that the default-argument constructor
        // signature requires.
        return localConstructor.newInstance(
		group,
		mask0,
		null
		).also {
                // These assignments repeat those of the direct branch, so a change to one branch
                // must be mirrored in the other.
                it.UUID = UUID ?: it.UUID
                it.appName = appName ?: it.appName
                it.isSimulator = isSimulator ?: it.isSimulator
                if ((mask1 and 0x10) != 0) {
                    it.OS = OS
                }
                it.oSVersion = oSVersion ?: it.oSVersion
                it.deviceInfo = deviceInfo ?: it.deviceInfo
                it.vers = vers ?: it.vers
                it.timestamp = timestamp ?: it.timestamp
                it.language = language ?: it.language
                if ((mask1 and 0x400) != 0) {
                    it.sessionID = sessionID
                }
            }
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetMemberPaymentInfoV2?) {
        // Only non-null values are accepted; a nullable value must go through a nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is passed to the writer on each call, in options order, including Group, OS
        // and SessionID when they are null; whether those nulls appear in the output depends on
        // the writer.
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
}
