package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ReqChangeSecurityPwd. Four values go through a constructor. The other keys are
 * copied onto the built object afterwards, so an absent key keeps whatever value the object
 * already holds.
 */
class ReqChangeSecurityPwdJsonAdapter(moshi: Moshi) : JsonAdapter<ReqChangeSecurityPwd>() {
    /**
     * selectName returns positions in this list, so the when branches in fromJson must be
     * renumbered if a name is added, removed or moved.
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

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
                emptySet(), "NewSecPwd")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
                "SetPwdType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
                emptySet(), "AppToken")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
                emptySet(), "OS")

    /**
     * This is cached after the first reflective lookup. Two threads may both look it up and both
     * write it, and either result is an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReqChangeSecurityPwd>? = null

    override fun fromJson(reader: JsonReader): ReqChangeSecurityPwd {
        reader.beginObject()

        var NewSecPwd: String? = null
        var ConfirmSecPwd: String? = null
        var SetPwdType: Int? = null
        var AppToken: String? = null
        var UUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        var isOSProvided = false
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null
        var isSessionIDProvided = false
        // Every bit set means every constructor parameter takes its default. Only bit 3 (value 8,
        // AppToken) is ever cleared, so after the loop the mask is either -1 or -1 with 8 removed,
        // which is 0xfffffff7, or -9.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a null value fails here with unexpectedNull. A key
                // that never appears fails later with missingProperty.
                0 -> {
                    NewSecPwd =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "NewSecPwd",
                                "NewSecPwd", reader
                        )
                }

                1 -> {
                    ConfirmSecPwd =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ConfirmSecPwd",
                                "ConfirmSecPwd", reader
                        )
                }

                2 -> SetPwdType =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "SetPwdType",
                            "SetPwdType", reader
                    )

                // An explicit JSON null still counts as supplied, so AppToken becomes null rather
                // than keeping its default.
                3 -> {
                    AppToken = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit of AppToken (constructor parameter 3)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> UUID =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                            "UUID", reader
                    )

                5 -> AppName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                            "AppName", reader
                    )

                6 -> IsSimulator =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                            "IsSimulator", reader
                    )

                // OS is nullable, so a null result cannot tell an absent key from an explicit
                // null. The flag lets an explicit null overwrite the object's value, while an
                // absent key leaves it alone.
                7 -> {
                        OS = nullableIntAdapter.fromJson(reader)
                    isOSProvided = true
                }

                8 -> OSVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                            "OSVersion", reader
                    )

                9 -> DeviceInfo =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                            "DeviceInfo", reader
                    )

                10 -> Vers =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                            "Vers", reader
                    )

                11 -> Timestamp =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                            "Timestamp", reader
                    )

                12 -> Language =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                            "Language", reader
                    )

                13 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDProvided = true
                }
            }
        }
        reader.endObject()

        // The required values are checked in both branches, so a missing NewSecPwd, ConfirmSecPwd
        // or SetPwdType throws whichever constructor is chosen.
        val request: ReqChangeSecurityPwd

        // All defaulted constructor parameters were supplied, so the primary constructor can be used
        if (mask0 == 0xfffffff7.toInt()) {
            NewSecPwd = NewSecPwd ?: throw Util.missingProperty("NewSecPwd",
                    "NewSecPwd", reader)
            ConfirmSecPwd = ConfirmSecPwd ?: throw Util.missingProperty("ConfirmSecPwd",
                "ConfirmSecPwd", reader)
            SetPwdType = SetPwdType ?: throw Util.missingProperty("SetPwdType",
                    "SetPwdType", reader)
            request =
                ReqChangeSecurityPwd(NewSecPwd, ConfirmSecPwd,
                    SetPwdType, AppToken)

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

            NewSecPwd = NewSecPwd ?: throw Util.missingProperty("NewSecPwd",
                    "NewSecPwd", reader)

            ConfirmSecPwd = ConfirmSecPwd ?: throw Util.missingProperty("ConfirmSecPwd",
                "ConfirmSecPwd", reader)

            SetPwdType = SetPwdType ?: throw Util.missingProperty("SetPwdType",
                    "SetPwdType", reader)

            // The arguments are the four declared parameters, then the default mask, then a null
            // for the DefaultConstructorMarker parameter looked up above.
            val args = arrayOfNulls<Any>(6)

            args[0] = NewSecPwd
            args[1] = ConfirmSecPwd
            args[2] = SetPwdType
            args[3] = AppToken
            args[4] = mask0
            args[5] = null


            request = defaultsConstructor.newInstance(*args)
        }
        // A null here can only mean the key was absent, because a present null already threw, so
        // the instance's existing value is kept.
        request.UUID = UUID ?: request.UUID
        request.AppName = AppName ?: request.AppName
        request.IsSimulator = IsSimulator ?: request.IsSimulator

        if (isOSProvided) {
            request.OS = OS
        }

        request.OSVersion = OSVersion ?: request.OSVersion
        request.DeviceInfo = DeviceInfo ?: request.DeviceInfo
        request.Vers = Vers ?: request.Vers
        request.Timestamp = Timestamp ?: request.Timestamp
        request.Language = Language ?: request.Language

        if (isSessionIDProvided) {
            request.SessionID = SessionID
        }
        return request
    }

    /**
     * Every property is written, including AppToken, OS and SessionID when they are null. Whether
     * those nulls appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReqChangeSecurityPwd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NewSecPwd")
        stringAdapter.toJson(writer, value_.NewSecPwd)
        writer.name("ConfirmSecPwd")
        stringAdapter.toJson(writer, value_.ConfirmSecPwd)
        writer.name("SetPwdType")
        intAdapter.toJson(writer, value_.SetPwdType)
        writer.name("AppToken")
        nullableStringAdapter.toJson(writer, value_.AppToken)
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
        return "GeneratedJsonAdapter(ReqChangeSecurityPwd)"
    }
}
