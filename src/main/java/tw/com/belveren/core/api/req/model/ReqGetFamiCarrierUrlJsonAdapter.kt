/*
 * Converts ReqGetFamiCarrierUrl requests to and from JSON with Moshi over eleven fixed keys.
 * fromJson reads keys in any order and builds the object from FMMID alone. It then assigns the ten
 * other request fields onto the object, keeping its existing value for any key that was absent.
 * toJson writes all eleven keys in a fixed order. No bit mask or reflection is needed because the
 * only constructor parameter, FMMID, is required.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetFamiCarrierUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetFamiCarrierUrl>() {
    /**
     * The array order sets selectName's indices, and the when branches 0 to 10 in fromJson follow
     * it.
     */
    private val options = JsonReader.Options.of(
        "FMMID", "UUID", "AppName",
        "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
        "SessionID"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "FMMID")
    /**
     * Primitive int adapter for IsSimulator, whose null result fromJson rejects; OS uses the boxed
     * Integer adapter below so it may be null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqGetFamiCarrierUrl {
        var fMMID: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // The flags record whether the OS and SessionID keys appeared, because their values may be
        // null and a null alone cannot tell an absent key from an explicit null.
        var osSet = false
        var sessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values, so they never fail
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fMMID = stringAdapter.fromJson(reader)
                    // An explicit null for FMMID fails here, while an absent FMMID fails after the
                    // loop with missingProperty.
                    if (fMMID == null) {
                        throw Util.unexpectedNull("FMMID", "FMMID", reader)
                    }
                }
                1 -> {
                    uUID = stringAdapter.fromJson(reader)
                    if (uUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                3 -> {
                    // A null result is rejected as unexpectedNull, while an absent IsSimulator
                    // simply keeps the object's existing value.
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull(
                            "IsSimulator", "IsSimulator",
                            reader
                        )
                    }
                }
                4 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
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
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                }
            }
        }
        reader.endObject()
        // FMMID is the only constructor argument; the also block then sets the remaining fields on
        // the new object.
        return ReqGetFamiCarrierUrl(
            fMMID
                ?: throw Util.missingProperty("FMMID", "FMMID", reader)
        ).also {
            // When a key was absent, the elvis keeps whatever value the object already holds
            // instead of setting null.
            it.UUID = uUID ?: it.UUID
            it.appName = appName ?: it.appName
            it.isSimulator = isSimulator ?: it.isSimulator
            // OS is overwritten whenever its key appeared, so an explicit JSON null sets it to
            // null.
            if (osSet) {
                it.OS = os
            }
            it.oSVersion = oSVersion ?: it.oSVersion
            it.deviceInfo = deviceInfo ?: it.deviceInfo
            it.vers = vers ?: it.vers
            it.timestamp = timestamp ?: it.timestamp
            it.language = language ?: it.language
            if (sessionIDSet) {
                it.sessionID = sessionID
            }
        }
    }

    /**
     * Refuses a null value (wrap with nullSafe() to allow it) and writes every key in options
     * order, passing OS and SessionID through the nullable adapters even when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetFamiCarrierUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FMMID")
        stringAdapter.toJson(writer, value_.FMMID)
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
     * Capacity 42 is the exact length: 21 chars of GeneratedJsonAdapter( plus 20 of
     * ReqGetFamiCarrierUrl plus the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqGetFamiCarrierUrl").append(')') }
}
