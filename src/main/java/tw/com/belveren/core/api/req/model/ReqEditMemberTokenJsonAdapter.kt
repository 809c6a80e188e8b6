package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqEditMemberTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReqEditMemberToken>() {
    /**
     * Positions here are the case numbers in fromJson. Changing the order or adding a name
     * requires renumbering every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mode",
            "pushToken",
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

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "mode",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "pushToken",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "OS",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "SessionID",
        )

    @Volatile
    private var constructorRef: Constructor<ReqEditMemberToken>? = null

    override fun fromJson(reader: JsonReader): ReqEditMemberToken {
        reader.beginObject()
        var mode: Int? = null
        var pushToken: String? = null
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
        var OSSet: Boolean = false
        var SessionIDSet: Boolean = false
        // Bit i of mask0 stands for constructor parameter i, and every bit starts set, meaning
        // "use the default". Only pushToken, at bit 1, has a default. mode has none, so its bit is
        // never cleared or consulted.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    mode =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "mode",
                                "mode",
                                reader,
                            )
                1 -> {
                    pushToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pushToken",
                                "pushToken",
                                reader,
                            )
                    // 0xfffffffd is -1 with only bit 1 cleared. After this line, mask0 equals
                    // 0xfffffffd exactly when pushToken was supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 ->
                    UUID =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "UUID",
                                "UUID",
                                reader,
                            )
                3 ->
                    AppName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "AppName",
                                "AppName",
                                reader,
                            )
                4 ->
                    IsSimulator =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "IsSimulator",
                                "IsSimulator",
                                reader,
                            )
                5 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                6 ->
                    OSVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "OSVersion",
                                "OSVersion",
                                reader,
                            )
                7 ->
                    DeviceInfo =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "DeviceInfo",
                                "DeviceInfo",
                                reader,
                            )
                8 ->
                    Vers =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Vers",
                                "Vers",
                                reader,
                            )
                9 ->
                    Timestamp =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Timestamp",
                                "Timestamp",
                                reader,
                            )
                10 ->
                    Language =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Language",
                                "Language",
                                reader,
                            )
                11 -> {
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
        val result: ReqEditMemberToken =
            if (mask0 == 0xfffffffd.toInt()) {
                ReqEditMemberToken(
                    mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                    pushToken = pushToken!!,
                )
            } else {
                // Some defaulted parameters are missing, use the synthetic defaults constructor.
                val localConstructor: Constructor<ReqEditMemberToken> =
                    this.constructorRef
                        ?: ReqEditMemberToken::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
                // The synthetic constructor takes the declared parameters, then the mask, then a
                // null marker. With bit 1 still set, it ignores the null pushToken passed in and
                // uses "". A missing mode still throws here.
                localConstructor.newInstance(
                    mode ?: throw Util.missingProperty("mode", "mode", reader),
                    pushToken,
                    mask0,
                    null,
                )
            }
        // Fields outside the constructor are applied after construction. An absent key keeps the
        // current value, and an explicit null only clears OS and SessionID.
        result.apply {
            this.UUID = UUID ?: this.UUID
            this.AppName = AppName ?: this.AppName
            this.IsSimulator = IsSimulator ?: this.IsSimulator
            if (OSSet) {
                this.OS = OS
            }
            this.OSVersion = OSVersion ?: this.OSVersion
            this.DeviceInfo = DeviceInfo ?: this.DeviceInfo
            this.Vers = Vers ?: this.Vers
            this.Timestamp = Timestamp ?: this.Timestamp
            this.Language = Language ?: this.Language
            if (SessionIDSet) {
                this.SessionID = SessionID
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqEditMemberToken?,) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mode")
        intAdapter.toJson(writer, value_.mode)
        writer.name("pushToken")
        stringAdapter.toJson(writer, value_.pushToken)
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
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqEditMemberToken").append(')') }
}
