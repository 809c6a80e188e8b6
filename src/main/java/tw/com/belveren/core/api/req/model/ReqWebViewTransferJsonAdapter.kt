/*
 * Reads and writes ReqWebViewTransfer as a JSON object with a Url key followed by the common
 * request keys. fromJson collects values into locals and tracks which nullable keys appeared. It
 * then builds the object through its no-argument constructor and assigns only what the input
 * supplied, so absent keys keep the instance's initial values. Non-null fields reject an explicit
 * null with an exception, while Url, OS and SessionID accept null. toJson emits all eleven keys in
 * a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqWebViewTransferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqWebViewTransfer>() {
    /**
     * The indices matched in fromJson are positions in this list, with Url at 0 and SessionID at
     * 10, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Url", "UUID", "AppName",
        "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * Shared by Url and SessionID, the two string keys that may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Url")

    /**
     * Shared by every string field that must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "UUID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    override fun fromJson(reader: JsonReader): ReqWebViewTransfer {
        reader.beginObject()
        var url: String? = null
        // Url may legitimately be null, so this flag is the only way to tell an explicit null from
        // an absent key.
        var isUrlSet: Boolean = false
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var isOSSet: Boolean = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSessionIDSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognized key is skipped together with its full value, so the reader
                    // is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    isUrlSet = true
                }
                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    // Only an explicit null lands here; an absent UUID leaves the local null, and
                    // that case is handled when properties are assigned.
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID",
                            reader)
                    }
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                3 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                4 -> {
                    // Recorded as set even when the value is null, so an explicit null replaces
                    // the property rather than keeping its initial value.
                    OS = nullableIntAdapter.fromJson(reader)
                    isOSSet = true
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion",
                            "OSVersion", reader)
                    }
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                9 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language",
                            "Language", reader)
                    }
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
            }
        }
        reader.endObject()

        // No constructor takes these values, so the object starts empty and each property is
        // copied in below.
        val result = ReqWebViewTransfer()
        result.apply {
            // Example: input {"Url":null} sets isUrlSet and assigns null, while input without a
            // Url key leaves url as the constructor set it.
            if (isUrlSet) this.url = url
            // The elvis fallback keeps the current value whenever the key was absent; it cannot
            // hide an explicit null, because those threw while reading.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (isOSSet) {
                this.OS = OS
            }
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (isSessionIDSet) this.sessionID = sessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqWebViewTransfer?) {
        // A null value is refused rather than written as JSON null; nullSafe is the way to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order; nulls for Url, OS and SessionID are passed to the
        // writer, which decides whether to emit them.
        writer.name("Url")
        nullableStringAdapter.toJson(writer, value_.url)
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
     * 40 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 18 for
     * ReqWebViewTransfer and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqWebViewTransfer").append(')') }
}
