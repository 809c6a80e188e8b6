/*
 * Converts ReqApproveMemberTerms to and from a JSON object keyed by names such as MemberTermsVer
 * and SessionID. fromJson reads keys in any order into locals and tracks in a bit mask which of
 * the four constructor arguments appeared. It then builds the object through the plain constructor
 * or through a defaults constructor found by reflection, and copies the other ten values onto the
 * object's mutable properties. toJson writes all fourteen keys in one fixed order, reusing
 * adapters taken from Moshi once at construction.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.Term
import java.lang.reflect.Constructor

class ReqApproveMemberTermsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqApproveMemberTerms>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting or moving a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MemberTermsVer",
        "TermsType",
        "MultipleTerms",
        "TermsMethod",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "MemberTermsVer")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "TermsType")

    /**
     * Reads MultipleTerms as a List of Term, so each element goes through the adapter that Moshi
     * supplies for Term.
     */
    private val nullableListOfNullableTermAdapter: JsonAdapter<List<Term>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Term::class.java), emptySet(),
            "MultipleTerms")

    /**
     * Non-null Int adapter for TermsMethod and IsSimulator. A JSON null for either of these keys
     * ends fromJson with an exception instead of storing null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "TermsMethod")

    /**
     * Non-null String adapter shared by UUID, AppName, OSVersion, DeviceInfo, Vers, Timestamp and
     * Language, with the same null rejection.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "UUID")

    @Volatile
    private var constructorRef: Constructor<ReqApproveMemberTerms>? = null

    override fun fromJson(reader: JsonReader): ReqApproveMemberTerms {
        var memberTermsVer: String? = null
        var termsType: Int? = null
        var multipleTerms: List<Term>? = null
        var termsMethod: Int = 0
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
        // Starts with every bit set. Reading MemberTermsVer, TermsType, MultipleTerms or
        // TermsMethod clears bit 0, 1, 2 or 3. A bit that is still set later tells the defaults
        // constructor to use that parameter's declared default.
        var mask0 = -1
        // OS and SessionID accept null, so these flags tell an explicit JSON null, which is copied
        // onto the object, apart from an absent key, which leaves the object's value alone.
        var OSSet = false
        var SessionIDSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memberTermsVer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    termsType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    multipleTerms = nullableListOfNullableTermAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    termsMethod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TermsMethod", "TermsMethod", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // For these keys a JSON null throws. An absent key leaves the local null, which
                // the copy step below treats as keeping the object's value.
                4 -> { UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader) }
                5 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                }
                6 -> {
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                }
                7 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                8 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                }
                9 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                }
                10 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                }
                11 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                }
                12 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                }
                13 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well; otherwise the next selectName would be
                    // asked to read a value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // True only when bits 0 to 3 are all cleared, meaning all four constructor keys appeared.
        // Example: with only MemberTermsVer and TermsMethod present, the mask is 0xfffffff6, so
        // this test fails and the defaults path runs with bits 1 and 2 still set.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReqApproveMemberTerms(memberTermsVer, termsType, multipleTerms, termsMethod).also {
                // Each ?: keeps what the constructor left in place when the key was absent.
                it.UUID = UUID ?: it.UUID
                it.appName = appName ?: it.appName
                it.isSimulator = isSimulator ?: it.isSimulator
                if (OSSet) {
                    it.OS = OS
                }
                it.oSVersion = oSVersion ?: it.oSVersion
                it.deviceInfo = deviceInfo ?: it.deviceInfo
                it.vers = vers ?: it.vers
                it.timestamp = timestamp ?: it.timestamp
                it.language = language ?: it.language
                if (SessionIDSet) {
                    it.sessionID = sessionID
                }
            }
        }
        // Some parameters were missing, use the synthetic defaults constructor with the mask
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ReqApproveMemberTerms> = this.constructorRef ?:
        ReqApproveMemberTerms::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each set bit in mask0 makes the constructor drop the argument passed and use the
        // declared default instead. For example, a termsMethod of 0 is discarded when TermsMethod
        // was absent. The trailing null fills the marker slot.
        return localConstructor.newInstance(memberTermsVer, termsType, multipleTerms, termsMethod,
            mask0, null).also {
            it.UUID = UUID ?: it.UUID
            it.appName = appName ?: it.appName
            it.isSimulator = isSimulator ?: it.isSimulator
            if (OSSet) {
                it.OS = OS
            }
            it.oSVersion = oSVersion ?: it.oSVersion
            it.deviceInfo = deviceInfo ?: it.deviceInfo
            it.vers = vers ?: it.vers
            it.timestamp = timestamp ?: it.timestamp
            it.language = language ?: it.language
            if (SessionIDSet) {
                it.sessionID = sessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqApproveMemberTerms?) {
        // A null value_ throws IllegalStateException, so callers that may pass null wrap this
        // adapter with nullSafe().
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // All keys are written, including the nullable ones. Whether a null value is written or
        // its key is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("MemberTermsVer")
        nullableStringAdapter.toJson(writer, value_.memberTermsVer)

        writer.name("TermsType")
        nullableIntAdapter.toJson(writer, value_.termsType)

        writer.name("MultipleTerms")
        nullableListOfNullableTermAdapter.toJson(writer, value_.multipleTerms)

        writer.name("TermsMethod")
        intAdapter.toJson(writer, value_.termsMethod)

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

    override fun toString(): String {
        // 47 is only a starting capacity; the finished text is 43 characters long.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ReqApproveMemberTerms")
            append(')')
        }
    }
}
