/*
 * Converts between JSON objects and ReqEditMemberEmail using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and reads its value through one of four
 * shared typed adapters. It keeps every value in locals until the object closes, then builds the
 * instance from Email and copies the other values onto it. toJson writes all eleven keys in one
 * fixed order through the same adapters. The adapter keeps no state between calls beyond the
 * lookups made once when it is constructed.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqEditMemberEmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReqEditMemberEmail>() {
    /**
     * The index selectName returns for a matched key is its position in this table, so the when
     * branches in fromJson depend on this order. Inserting a name in the middle would shift every
     * later branch. Matching is on the exact name, so a key spelled "email" goes to the
     * unknown-key branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Email",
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
     * One String adapter is shared by every string key that must not be null; the "Email" argument
     * only labels the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "Email",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "IsSimulator",
        )
    /**
     * Uses the boxed Integer type rather than primitive int, so a JSON null for OS reads back as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "OS",
        )
    /**
     * Same String type as stringAdapter, but used only for SessionID, where a null result is
     * stored; a null from stringAdapter is rejected by its callers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "SessionID",
        )

    /**
     * Reads one JSON object. If a key appears twice, its last value wins. A JSON null for any key
     * other than OS or SessionID throws through unexpectedNull. An object with no Email throws
     * through missingProperty once the object is closed.
     */
    override fun fromJson(reader: JsonReader): ReqEditMemberEmail {
        reader.beginObject()
        var email: String? = null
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
        // These flags are needed because a null in OS or sessionID cannot tell an absent key from
        // a key present with JSON null; only a present key should overwrite the instance's value.
        var OSSet: Boolean = false
        var SessionIDSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Email",
                                "Email",
                                reader,
                            )
                1 ->
                    UUID =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "UUID",
                                "UUID",
                                reader,
                            )
                2 ->
                    appName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "AppName",
                                "AppName",
                                reader,
                            )
                3 ->
                    isSimulator =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "IsSimulator",
                                "IsSimulator",
                                reader,
                            )
                // Example: {"Email":"a","OS":null} sets OS to null and OSSet to true, so the built
                // object gets OS = null. Without the key, OSSet stays false and OS keeps whatever
                // the constructor gave it.
                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                5 ->
                    oSVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "OSVersion",
                                "OSVersion",
                                reader,
                            )
                6 ->
                    deviceInfo =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "DeviceInfo",
                                "DeviceInfo",
                                reader,
                            )
                7 ->
                    vers =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Vers",
                                "Vers",
                                reader,
                            )
                8 ->
                    timestamp =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Timestamp",
                                "Timestamp",
                                reader,
                            )
                9 ->
                    language =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "Language",
                                "Language",
                                reader,
                            )
                10 -> {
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
        // endObject expects the reader to be at the closing brace, which holds here because the
        // loop runs until hasNext is false.
        reader.endObject()
        // Email is the only constructor argument, so it is the only key whose absence throws.
        // Every other key is optional and is applied afterwards in apply.
        return ReqEditMemberEmail(
            email ?: throw Util.missingProperty(
                "Email",
                "Email",
                reader,
            ),
        ).apply {
            // The elvis keeps the value the instance already holds when the key was absent. A JSON
            // null for these keys has already thrown, so a null local here can only mean the key
            // was missing.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            // Unlike the lines around it, OS is assigned whenever its key was present, so an
            // explicit null replaces the existing value.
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
    }

    /**
     * Writes the keys in the same order as the options table. A null value_ throws instead of
     * writing null, so callers that need null support must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReqEditMemberEmail?,) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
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
            append("GeneratedJsonAdapter(").append("ReqEditMemberEmail").append(')') }
}
