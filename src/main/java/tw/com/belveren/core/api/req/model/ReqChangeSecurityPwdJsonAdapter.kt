/*
 * Converts ReqChangeSecurityPwd objects to and from JSON objects whose keys are the capitalised
 * names in options, using Moshi's streaming reader and writer. fromJson stores each known key in a
 * local variable, skips unknown keys, and then builds the object. It uses either the four-argument
 * constructor or a reflective defaults constructor, chosen by a bit mask. It then assigns the ten
 * remaining properties onto the new instance. toJson writes all fourteen keys in a fixed order,
 * and the only state kept between calls is the cached reflective constructor.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqChangeSecurityPwdJsonAdapter(moshi: Moshi) : JsonAdapter<ReqChangeSecurityPwd>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay in
     * step with the numbered branches in fromJson; for example UUID at position 4 is handled by
     * branch 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NewSecPwd",
        "ConfirmSecPwd",
        "SetPwdType",
        "AppToken",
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
     * Every non-null string key uses this adapter, and the last argument only names the property
     * in Moshi's error messages. nullableStringAdapter asks for the same type with no qualifiers,
     * so the two differ only in whether callers reject null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
                emptySet(), "NewSecPwd")

    /**
     * This primitive int adapter serves SetPwdType and IsSimulator, both of which are rejected
     * when null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
                "SetPwdType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
                emptySet(), "AppToken")
    /**
     * The boxed Integer type lets OS be read and written as JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
                emptySet(), "OS")

    /**
     * Holds the reflective defaults constructor after its first lookup, and Volatile makes a
     * stored reference visible to other threads. If two threads race, each performs its own lookup
     * and both get an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReqChangeSecurityPwd>? = null

    /**
     * Reads one JSON object; NewSecPwd, ConfirmSecPwd and SetPwdType must be present and non-null,
     * while the other non-null keys may be absent but not null. A repeated key keeps its last
     * value because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ReqChangeSecurityPwd {
        reader.beginObject()

        var newSecPwd: String? = null
        var confirmSecPwd: String? = null
        var setPwdType: Int? = null
        var appToken: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // OS accepts an explicit null, so this flag tells a key sent as null apart from a key not
        // sent; only a sent key overwrites the instance's value.
        var isOSProvided = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSessionIDProvided = false
        // A set bit i means constructor parameter i takes its default. Starting at -1 marks every
        // parameter as defaulted, and only AppToken's bit 3, which is 0x8, is ever cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so that the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present but null is rejected here with Moshi's unexpected-null
                    // error; an absent key is only detected after the loop, as a missing property.
                    newSecPwd =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "NewSecPwd",
                                "NewSecPwd", reader
                        )
                }

                1 -> {
                    confirmSecPwd =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ConfirmSecPwd",
                                "ConfirmSecPwd", reader
                        )
                }

                2 -> setPwdType =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "SetPwdType",
                            "SetPwdType", reader
                    )

                3 -> {
                    // An explicit null still counts as supplied, so the constructor receives null
                    // rather than AppToken's default.
                    appToken = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit of AppToken (constructor parameter 3)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                // UUID and the keys after it are not constructor parameters; they are held in
                // locals here and applied to the instance after construction.
                4 -> UUID =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                            "UUID", reader
                    )

                5 -> appName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                            "AppName", reader
                    )

                6 -> isSimulator =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                            "IsSimulator", reader
                    )

                7 -> {
                        OS = nullableIntAdapter.fromJson(reader)
                    isOSProvided = true
                }

                8 -> oSVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                            "OSVersion", reader
                    )

                9 -> deviceInfo =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                            "DeviceInfo", reader
                    )

                10 -> vers =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                            "Vers", reader
                    )

                11 -> timestamp =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                            "Timestamp", reader
                    )

                12 -> language =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                            "Language", reader
                    )

                13 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDProvided = true
                }
            }
        }
        // endObject checks that the object is closed, so construction only starts once the whole
        // object has been consumed.
        reader.endObject()

        val request: ReqChangeSecurityPwd

        // All defaulted constructor parameters were supplied, so the primary constructor can be used
        if (mask0 == 0xfffffff7.toInt()) {
            // Worked example: with AppToken present, mask0 becomes -1 AND 0xfffffff7, which is -9
            // and matches the test. The checks run in constructor order, so when several required
            // keys are missing the error names NewSecPwd.
            newSecPwd = newSecPwd ?: throw Util.missingProperty("NewSecPwd",
                    "NewSecPwd", reader)
            confirmSecPwd = confirmSecPwd ?: throw Util.missingProperty("ConfirmSecPwd",
                "ConfirmSecPwd", reader)
            setPwdType = setPwdType ?: throw Util.missingProperty("SetPwdType",
                    "SetPwdType", reader)
            request =
                ReqChangeSecurityPwd(newSecPwd, confirmSecPwd,
                    setPwdType, appToken)

        } else {
            // Synthetic constructor that fills in defaults for the parameters flagged in the mask
            val defaultsConstructor = this.constructorRef
                ?: ReqChangeSecurityPwd::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // This branch runs when AppToken was absent and mask0 is still -1. The same
            // required-key checks run here before the arguments are packed for the reflective
            // call.
            newSecPwd = newSecPwd ?: throw Util.missingProperty("NewSecPwd",
                    "NewSecPwd", reader)

            confirmSecPwd = confirmSecPwd ?: throw Util.missingProperty("ConfirmSecPwd",
                "ConfirmSecPwd", reader)

            setPwdType = setPwdType ?: throw Util.missingProperty("SetPwdType",
                    "SetPwdType", reader)

            // The six slots match the six parameter types looked up above: four constructor
            // values, the mask, and the marker.
            val args = arrayOfNulls<Any>(6)

            args[0] = newSecPwd
            args[1] = confirmSecPwd
            args[2] = setPwdType
            args[3] = appToken
            // With mask -1, bit 3 is set, so the constructor ignores args[3], which is null here,
            // and uses AppToken's declared default instead.
            args[4] = mask0
            // The marker slot only gives the synthetic constructor a distinct signature, and it is
            // passed as null.
            args[5] = null


            request = defaultsConstructor.newInstance(*args)
        }
        // For these non-null keys, an absent value keeps whatever construction set, and the Elvis
        // fallback means JSON can never null them out.
        request.UUID = UUID ?: request.UUID
        request.appName = appName ?: request.appName
        request.isSimulator = isSimulator ?: request.isSimulator

        // Only an OS key that was actually present, even as null, replaces the instance's value.
        if (isOSProvided) {
            request.OS = OS
        }

        request.oSVersion = oSVersion ?: request.oSVersion
        request.deviceInfo = deviceInfo ?: request.deviceInfo
        request.vers = vers ?: request.vers
        request.timestamp = timestamp ?: request.timestamp
        request.language = language ?: request.language

        if (isSessionIDProvided) {
            request.sessionID = sessionID
        }
        return request
    }

    /**
     * Writes every key in the same order as options; a null AppToken, OS or SessionID is written
     * as JSON null or dropped, according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReqChangeSecurityPwd?) {
        // This adapter does not accept a null root value itself; callers wrap it with nullSafe()
        // for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NewSecPwd")
        stringAdapter.toJson(writer, value_.newSecPwd)
        writer.name("ConfirmSecPwd")
        stringAdapter.toJson(writer, value_.confirmSecPwd)
        writer.name("SetPwdType")
        intAdapter.toJson(writer, value_.setPwdType)
        writer.name("AppToken")
        nullableStringAdapter.toJson(writer, value_.appToken)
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
        return "GeneratedJsonAdapter(ReqChangeSecurityPwd)"
    }
}
