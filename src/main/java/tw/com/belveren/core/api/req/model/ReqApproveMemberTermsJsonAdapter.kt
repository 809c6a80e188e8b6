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
     * Positions here must match the when branches in fromJson; selectName returns a name's index,
     * or -1 for a name not listed.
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

    private val nullableListOfNullableTermAdapter: JsonAdapter<List<Term?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Term::class.java), emptySet(),
            "MultipleTerms")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "TermsMethod")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "UUID")

    /**
     * Caches the synthetic defaults constructor so the reflective lookup runs once; a race between
     * threads at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReqApproveMemberTerms>? = null

    override fun fromJson(reader: JsonReader): ReqApproveMemberTerms {
        var MemberTermsVer: String? = null
        var TermsType: Int? = null
        var MultipleTerms: List<Term?>? = null
        // Placeholder only: when the key is absent, bit 3 of mask0 stays set and the constructor's
        // default replaces this 0.
        var TermsMethod: Int = 0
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
        // Bits 0 to 3 track the four constructor parameters; a bit still set means that key was
        // absent and its default is used. Example: with only MemberTermsVer and TermsMethod
        // present, bits 0 and 3 are cleared, leaving 0xfffffff6.
        var mask0 = -1
        // These flags tell an explicit JSON null, which overwrites the property, apart from an
        // absent key, which keeps the current value.
        var OSSet = false
        var SessionIDSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    MemberTermsVer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    TermsType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    MultipleTerms = nullableListOfNullableTermAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null is rejected because TermsMethod is a primitive int.
                    TermsMethod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TermsMethod", "TermsMethod", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // Non-null properties throw on an explicit null, so the later "?:" fallback only
                // covers absent keys.
                4 -> { UUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader) }
                5 -> {
                    AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                }
                6 -> {
                    IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                }
                7 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                8 -> {
                    OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                }
                9 -> {
                    DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                }
                10 -> {
                    Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                }
                11 -> {
                    Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                }
                12 -> {
                    Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                }
                13 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equals 0xfffffff0 only when all four low bits were cleared, so no default is needed.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReqApproveMemberTerms(MemberTermsVer, TermsType, MultipleTerms, TermsMethod).also {
                // Properties outside the constructor are assigned afterwards; an absent key keeps
                // whatever the new instance already holds.
                it.UUID = UUID ?: it.UUID
                it.AppName = AppName ?: it.AppName
                it.IsSimulator = IsSimulator ?: it.IsSimulator
                if (OSSet) {
                    it.OS = OS
                }
                it.OSVersion = OSVersion ?: it.OSVersion
                it.DeviceInfo = DeviceInfo ?: it.DeviceInfo
                it.Vers = Vers ?: it.Vers
                it.Timestamp = Timestamp ?: it.Timestamp
                it.Language = Language ?: it.Language
                if (SessionIDSet) {
                    it.SessionID = SessionID
                }
            }
        }
        // Some parameters were missing, use the synthetic defaults constructor with the mask
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ReqApproveMemberTerms> = this.constructorRef ?:
        ReqApproveMemberTerms::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
        { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only sets the synthetic
        // constructor's signature apart.
        return localConstructor.newInstance(MemberTermsVer, TermsType, MultipleTerms, TermsMethod,
            mask0, null).also {
            it.UUID = UUID ?: it.UUID
            it.AppName = AppName ?: it.AppName
            it.IsSimulator = IsSimulator ?: it.IsSimulator
            if (OSSet) {
                it.OS = OS
            }
            it.OSVersion = OSVersion ?: it.OSVersion
            it.DeviceInfo = DeviceInfo ?: it.DeviceInfo
            it.Vers = Vers ?: it.Vers
            it.Timestamp = Timestamp ?: it.Timestamp
            it.Language = Language ?: it.Language
            if (SessionIDSet) {
                it.SessionID = SessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqApproveMemberTerms?) {
        // A null value throws IllegalStateException; nullSafe() wraps the adapter to write null
        // instead.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()

        writer.name("MemberTermsVer")
        nullableStringAdapter.toJson(writer, value_.MemberTermsVer)

        writer.name("TermsType")
        nullableIntAdapter.toJson(writer, value_.TermsType)

        writer.name("MultipleTerms")
        nullableListOfNullableTermAdapter.toJson(writer, value_.MultipleTerms)

        writer.name("TermsMethod")
        intAdapter.toJson(writer, value_.TermsMethod)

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

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ReqApproveMemberTerms")
            append(')')
        }
    }
}
