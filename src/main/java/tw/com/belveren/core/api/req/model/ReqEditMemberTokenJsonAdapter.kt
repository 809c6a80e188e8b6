/*
 * Converts between JSON objects and ReqEditMemberToken. It handles the shared request keys the
 * same way as the email adapter, plus mode and pushToken as constructor arguments. Because
 * pushToken has a default in the class, fromJson records in a bit mask whether it was read. If it
 * was read, the public constructor is called directly. If not, Kotlin's synthetic defaults
 * constructor is found by reflection, cached, and given the mask so it supplies the default. After
 * either path the other keys are copied onto the result, and toJson writes all twelve keys in
 * table order.
 */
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
     * Positions in this table are the branch numbers in fromJson, so mode is 0, pushToken is 1 and
     * the shared keys start at 2. Reordering the table means renumbering every branch.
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

    /**
     * A primitive int adapter shared by mode and IsSimulator; a JSON null for either is rejected
     * rather than stored.
     */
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
    /**
     * Uses the boxed Integer type so that OS, unlike the other numeric keys, can be read and
     * written as null.
     */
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

    /**
     * Holds the synthetic constructor after the first object that lacks pushToken. Volatile makes
     * the stored value visible to other threads. If two threads race, both do the same lookup and
     * each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReqEditMemberToken>? = null

    /**
     * Reads one JSON object into locals. Duplicate keys keep their last value, unknown keys are
     * skipped, and a JSON null for any key except OS or SessionID throws. Construction waits until
     * the object is closed, so the mask reflects every key that was seen.
     */
    override fun fromJson(reader: JsonReader): ReqEditMemberToken {
        reader.beginObject()
        var mode: Int? = null
        var pushToken: String? = null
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
        // These flags tell an absent OS or SessionID key apart from one present with JSON null,
        // since the null locals alone cannot.
        var OSSet: Boolean = false
        var SessionIDSet: Boolean = false
        // Defaults mask for the synthetic constructor. It starts with all bits set (-1), and each
        // set bit asks for that parameter's default. Only bit 1, of value 2 and standing for
        // pushToken as the second parameter, is ever cleared.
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
                    // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, so once pushToken has been
                    // read the mask equals the value tested after the loop.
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
                    appName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "AppName",
                                "AppName",
                                reader,
                            )
                4 ->
                    isSimulator =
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
                    oSVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "OSVersion",
                                "OSVersion",
                                reader,
                            )
                7 ->
                    deviceInfo =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "DeviceInfo",
                                "DeviceInfo",
                                reader,
                            )
                8 ->
                    vers =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Vers",
                                "Vers",
                                reader,
                            )
                9 ->
                    timestamp =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Timestamp",
                                "Timestamp",
                                reader,
                            )
                10 ->
                    language =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Language",
                                "Language",
                                reader,
                            )
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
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
        // A mask equal to 0xfffffffd means pushToken was read. A null value would have thrown
        // above, so the !! in this branch cannot fail and the plain constructor is enough.
        val result: ReqEditMemberToken =
            if (mask0 == 0xfffffffd.toInt()) {
                // mode has no default, so a missing mode throws missingProperty in either branch.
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
                // The arguments follow the synthetic constructor's signature: the two parameters,
                // the mask, and then null for the marker. Here pushToken is null and bit 1 is
                // still set, so the constructor uses the declared default, the empty string.
                localConstructor.newInstance(
                    mode ?: throw Util.missingProperty("mode", "mode", reader),
                    pushToken,
                    mask0,
                    null,
                )
            }
        // Same copy as in the email adapter: a key that must not be null overwrites the value only
        // when it was read, while OS and SessionID overwrite whenever their key appeared, even as
        // null.
        result.apply {
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (OSSet) {
                this.OS = OS
            }
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (SessionIDSet) {
                this.sessionID = sessionID
            }
        }
        return result
    }

    /**
     * Writes mode and pushToken first and then the ten shared keys, matching the options order. A
     * null value_ throws rather than writing null.
     */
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
     * Returns a fixed label used when the adapter is printed; 40 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqEditMemberToken").append(')') }
}
