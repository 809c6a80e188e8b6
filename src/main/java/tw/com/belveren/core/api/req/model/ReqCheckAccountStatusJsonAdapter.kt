/*
 * Converts ReqCheckAccountStatus to and from a JSON object with Moshi, using capitalised keys such
 * as CellPhone and SessionID. fromJson walks the object key by key. It matches each name against
 * one shared options table and reads the value with one of four delegate adapters, which are built
 * once from the Moshi instance. It then builds the object from the phone number and copies each
 * other value it saw onto it, keeping the existing value for keys that were absent. toJson writes
 * all thirteen keys in the same order as the options table.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckAccountStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReqCheckAccountStatus>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(tw.com.belveren.core.api.req.model.ReqCheckAccountStatus)"
    }

    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; for example a key "OS" yields 6 and "SessionID" yields 12. Adding or
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("CellPhone", "FamiMember", "AppToken", "UUID", "AppName", "IsSimulator", "OS",
            "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
        )
    /**
     * The third argument only labels the adapter in Moshi error messages; this string adapter is
     * reused for every non-null string key, not just CellPhone.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "CellPhone")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    /**
     * javaObjectType asks for a boxed Integer, so a JSON null can be read and written for OS,
     * unlike intAdapter, which needs a number.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqCheckAccountStatus {
        var cellPhone: String? = null
        var famiMember: String? = null
        var appToken: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // For OS and SessionID null is a legal value and cannot mark absence, so these flags
        // record whether the key appeared at all.
        var osSet = false
        var sessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index for a known key and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    cellPhone = stringAdapter.fromJson(reader)
                    // A non-null key given an explicit JSON null fails at once instead of leaving
                    // the field unset; the same check repeats for each non-null string and int key
                    // below.
                    if (cellPhone == null) {
                        throw Util.unexpectedNull("CellPhone", "CellPhone", reader)
                    } else {
                        continue
                    }
                }
                1 -> { famiMember = stringAdapter.fromJson(reader)
                    if (famiMember == null) {
                        throw Util.unexpectedNull("FamiMember", "FamiMember", reader)
                    } else {
                        continue
                    }
                }
                2 -> {
                    appToken =
                        stringAdapter.fromJson(reader)
                    if (appToken == null) {
                        throw Util.unexpectedNull("AppToken", "AppToken", reader)
                    } else {
                        continue
                    }
                }
                3 -> {
                    uuid =
                        stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    } else {
                        continue
                    }
                }
                4 -> {
                    appName =
                        stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    } else {
                        continue
                    }
                }
                5 -> {
                    isSimulator =
                        intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    } else {
                        continue
                    }
                }
                // OS accepts null, so the flag records that the key appeared even when its value
                // was null.
                6 -> {
                    os =
                        nullableIntAdapter.fromJson(reader)
                    osSet = true
                    continue
                }
                7 -> {
                    osVersion =
                        stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    } else {
                        continue
                    }
                }
                8 -> {
                    deviceInfo =
                        stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull(
                            "DeviceInfo", "DeviceInfo", reader)
                    } else {
                        continue
                    }
                }
                9 -> {
                    vers =
                        stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    } else {
                        continue
                    }
                }
                10 -> {
                    timestamp =
                        stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    } else {
                        continue
                    }
                }
                11 -> {
                    language =
                        stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    } else {
                        continue
                    }
                }
                12 -> {
                    sessionID =
                        nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                    continue
                }
                -1 -> {
                    // Unknown keys are dropped, both name and value, so extra keys do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        // The closing brace must be consumed before the object is built, so the reader is left
        // positioned after this object.
        reader.endObject()
        // CellPhone is the only key that must be present, since it is the constructor argument; a
        // missing key raises a missing-property error.
        if (cellPhone == null) {
            val e = Util.missingProperty("CellPhone", "CellPhone", reader)
            throw e
        } else {
            val baseJson = ReqCheckAccountStatus(cellPhone).apply {
                // Each elvis keeps the value the object already holds when the key was absent from
                // the JSON.
                this.famiMember = famiMember ?: this.famiMember
                this.appToken = appToken ?: this.appToken
                this.UUID = uuid ?: this.UUID
                this.appName = appName ?: this.appName
                this.isSimulator = isSimulator ?: this.isSimulator
                // OS and SessionID are assigned only when their key appeared, so an explicit null
                // clears them while an absent key leaves the existing value.
                if (osSet) this.OS = os
                this.oSVersion = osVersion ?: this.oSVersion
                this.deviceInfo = deviceInfo ?: this.deviceInfo
                this.vers = vers ?: this.vers
                this.timestamp = timestamp ?: this.timestamp
                this.language = language ?: this.language
                if (sessionIDSet) this.sessionID = sessionID
            }
            return baseJson
        }
    }
    /**
     * Writes every key, with OS and SessionID as JSON null when they are null; the value itself
     * may not be null unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ReqCheckAccountStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("CellPhone")
            stringAdapter.toJson(writer, value_.cellPhone)
            writer.name("FamiMember")
            stringAdapter.toJson(writer, value_.famiMember)
            writer.name("AppToken")
            stringAdapter.toJson(writer, value_.appToken)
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
            return
        }
    }
}
