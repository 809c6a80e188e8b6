/*
 * Reads and writes ReqGetMemberTerms as a JSON object with thirteen keys, using Moshi adapters
 * built once when this adapter is constructed. fromJson matches each key by its position in
 * options and keeps the value in a local variable. It then builds the object from TermsType,
 * TermsMethod and TermsTypeList. If all three were read it calls the constructor directly;
 * otherwise it calls a reflected constructor that takes a bitmask of the missing ones. The other
 * ten values are set as properties afterwards, and absent keys keep the object's own values.
 * toJson writes all thirteen keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqGetMemberTermsJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetMemberTerms>() {

    /**
     * The order of these names fixes the indexes that selectName returns and that the when in
     * fromJson matches, so adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TermsType",
        "TermsMethod",
        "TermsTypeList",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID",
    )

    /**
     * One primitive Int adapter is shared by TermsType, TermsMethod and IsSimulator.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "TermsType",
    )

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            java.lang.Integer::class.java,
        ),
        emptySet(), "TermsTypeList",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "UUID",
    )

    /**
     * Boxed Int adapter so that OS can hold a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "OS",
    )

    /**
     * Looked up on the first fromJson call that lacks one of the three constructor keys and reused
     * afterwards; volatile so a value stored by one thread is seen by others, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReqGetMemberTerms>? = null

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "SessionID",
    )

    /**
     * A null for a non-nullable key throws through Util.unexpectedNull, keys not in options are
     * skipped, and a key given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReqGetMemberTerms {
        // These defaults are passed to the reflected constructor even when the key is absent,
        // because its first two parameters are primitive ints.
        var termsType = 0
        var termsMethod = 0

        reader.beginObject()
        // Starts with every bit set; reading TermsType, TermsMethod and TermsTypeList clears bits
        // 0, 1 and 2, so a bit still set marks a missing constructor argument.
        var mask = -1
        var termsTypeList: List<Int>? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // Records that OS appeared at all, so an explicit JSON null can overwrite the property
        // while an absent key leaves it alone; sessionIdOj does the same for SessionID.
        var osOj: Boolean = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionId: String? = null
        var sessionIdOj: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    termsType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "TermsType",
                        "TermsType",
                        reader,
                    )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    termsMethod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "TermsMethod",
                        "TermsMethod",
                        reader,
                    )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    termsTypeList = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TermsTypeList", "TermsTypeList", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader,
                    )
                }
                4 ->
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader,
                    )
                5 ->
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader,
                    )

                6 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osOj = true
                }
                7 ->
                    osVersion =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "OSVersion",
                            "OSVersion",
                            reader,
                        )
                8 ->
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader,
                    )
                9 ->
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader,
                    )
                10 ->
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader,
                    )
                11 ->
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader,
                    )
                12 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    sessionIdOj = true
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it has to be skipped before
                    // its value is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three constructor parameters present: call the primary constructor,
        // otherwise use the synthetic defaults constructor with the presence mask.
        val result = if (mask == 0xfffffff8.toInt()) {
            // 0xfffffff8 is -1 with bits 0 to 2 cleared, so this branch runs only when all three
            // keys were read, which also guarantees termsTypeList is non-null for the !! here.
            ReqGetMemberTerms(
                termsType = termsType,
                termsMethod = termsMethod,
                termsTypeList = termsTypeList!!,
            )
        } else {
            // Example: with only TermsType present, mask is -1 and not 0x1, that is 0xfffffffe;
            // bits 1 and 2 stay set, and the constructor receives 0 for termsMethod and null for
            // termsTypeList along with that mask.
            val localConstructor: Constructor<ReqGetMemberTerms> = this.constructorRef ?: ReqGetMemberTerms::class.java.getDeclaredConstructor(
                java.lang.Integer.TYPE,
                java.lang.Integer.TYPE,
                MutableList::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                termsType,
                termsMethod,
                termsTypeList,
                mask,
                null,
            )
        }

        // A key that was present always replaces the value set by the constructor; an absent key
        // leaves that value in place.
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        if (osOj) {
            result.OS = os
        }
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (sessionIdOj) {
            result.sessionID = sessionId
        }
        return result
    }

    /**
     * A null value_ throws; otherwise every property is written, with OS and SessionID passed
     * through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetMemberTerms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TermsType")
        intAdapter.toJson(writer, value_.termsType)
        writer.name("TermsMethod")
        intAdapter.toJson(writer, value_.termsMethod)
        writer.name("TermsTypeList")
        listOfIntAdapter.toJson(writer, value_.termsTypeList)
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
     * 39 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 17 for
     * ReqGetMemberTerms and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReqGetMemberTerms").append(')') }
}
