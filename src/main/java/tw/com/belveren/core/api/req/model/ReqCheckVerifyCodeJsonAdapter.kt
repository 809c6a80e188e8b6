/*
 * Converts the verify-code check request between JSON objects and ReqCheckVerifyCode with Moshi.
 * Reading walks the object key by key, matches each name against a fixed options table and
 * collects the values into local variables. It then checks the five constructor fields, builds the
 * object and copies the optional values onto it. Writing emits all fifteen keys in one fixed order
 * through the same per-type adapters held as fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckVerifyCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckVerifyCode>() {

    /**
     * The when branches in fromJson select by position in this list, so reordering, inserting or
     * removing a name here shifts every index; for example OS sits at index 8 and SessionID at 14.
     */
    private val options = JsonReader.Options.of(
        "BirthDay",
        "BankAccount",
        "VerifyCode",
        "VerifyImgID",
        "BankAuthType",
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

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BirthDay")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "VerifyImgID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    /**
     * Looked up through the boxed Integer class rather than the primitive int used on the line
     * above, so OS can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Reads one JSON object whose keys may arrive in any order; a repeated key keeps its last
     * value and keys not in options are discarded. It fails with a Moshi exception when a required
     * key is missing or when any key other than OS and SessionID carries null.
     */
    override fun fromJson(reader: JsonReader): ReqCheckVerifyCode {
        var birthday: String? = null
        var bankAccount: String? = null
        var verifyCode: String? = null
        var verifyImgID: Long? = null
        var bankAuthType: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // Records whether OS appeared at all, since os alone cannot tell an absent key from an
        // explicit null; hasSessionID pairs with sessionID the same way.
        var hasOs = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var hasSessionID = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 when the name is
            // not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a non-null field throws here instead of being stored,
                    // so the later missing-property check never mistakes it for an absent key.
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BirthDay",
                        "BirthDay",
                        reader
                    )
                    birthday = value
                }
                1 -> {
                    bankAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BankAccount",
                        "BankAccount",
                        reader
                    )
                }
                2 -> {
                    verifyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "VerifyCode",
                        "VerifyCode",
                        reader
                    )
                }
                3 -> {
                    val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "VerifyImgID",
                        "VerifyImgID",
                        reader
                    )
                    verifyImgID = value
                }
                4 -> {
                    bankAuthType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BankAuthType",
                        "BankAuthType",
                        reader
                    )
                }
                5 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }
                6 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }
                7 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader
                    )
                    isSimulator = value
                }
                8 -> {
                    // Null is kept as a real value here, and hasOs marks the key as present so
                    // that null can still overwrite the object's OS.
                    os = nullableIntAdapter.fromJson(reader)
                    hasOs = true
                }
                9 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }
                10 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }
                11 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }
                12 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }
                13 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }
                14 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    hasSessionID = true
                }
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only these five keys are mandatory because they feed the constructor; the rest fall back
        // to whatever the new object already holds.
        if (birthday == null) throw Util.missingProperty("BirthDay", "BirthDay", reader)
        if (bankAccount == null) throw Util.missingProperty("BankAccount", "BankAccount", reader)
        if (verifyCode == null) throw Util.missingProperty("VerifyCode", "VerifyCode", reader)
        if (verifyImgID == null) throw Util.missingProperty("VerifyImgID", "VerifyImgID", reader)
        if (bankAuthType == null) throw Util.missingProperty("BankAuthType", "BankAuthType", reader)

        val result = ReqCheckVerifyCode(
            birthday!!,
            bankAccount!!,
            verifyCode!!,
            verifyImgID!!,
            bankAuthType!!
        )

        // An absent key leaves the object's own value: with no UUID in the input, uuid is null and
        // result.UUID is assigned back to itself.
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // Unlike the fallbacks above, OS is assigned only when the key was seen, so {"OS": null}
        // sets it to null while a missing key leaves it untouched.
        if (hasOs) result.OS = os
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (hasSessionID) result.sessionID = sessionID

        return result
    }

    /**
     * Writes every property unconditionally in the order of options, taking the five constructor
     * values and the other ten properties directly from value_.
     */
    override fun toJson(writer: JsonWriter, value_: ReqCheckVerifyCode?) {
        if (value_ == null) {
            // A null root object is refused here; callers that want null output must wrap this
            // adapter with nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BirthDay")
        stringAdapter.toJson(writer, value_.birthDay)
        writer.name("BankAccount")
        stringAdapter.toJson(writer, value_.bankAccount)
        writer.name("VerifyCode")
        stringAdapter.toJson(writer, value_.verifyCode)
        writer.name("VerifyImgID")
        longAdapter.toJson(writer, value_.verifyImgID)
        writer.name("BankAuthType")
        stringAdapter.toJson(writer, value_.bankAuthType)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        // OS and SessionID go through the nullable adapters, so their null values are passed to
        // the writer instead of causing a failure.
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
     * Returns a fixed label naming the adapted type, which is shown when the adapter is printed.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqCheckVerifyCode").append(')') }

}
