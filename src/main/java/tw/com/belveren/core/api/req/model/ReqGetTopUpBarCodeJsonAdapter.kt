/*
 * Turns ReqGetTopUpBarCode into a JSON object and back. The object has PascalCase keys: its own
 * TopUpType and Amount plus ten shared request fields. fromJson gathers each recognised key into a
 * local variable. It then builds the object from the two required values and copies the rest onto
 * it. toJson writes all twelve keys in one fixed order. The options table, the numbered branches
 * in fromJson and the names in toJson must stay in step with each other.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Its delegate adapters are fetched once, when the adapter is built. Both directions use only
 * local state, so one instance can serve every call.
 */
class ReqGetTopUpBarCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetTopUpBarCode>() {
    /**
     * selectName returns a key's position in this list: 0 is TopUpType, 1 is Amount, and so on up
     * to 11 for SessionID. Inserting a name here shifts every later branch number. Matching is
     * exact, so "amount" yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TopUpType","Amount","UUID", "AppName","IsSimulator","OS","OSVersion","DeviceInfo","Vers","Timestamp","Language","SessionID")
    /**
     * Shared by every string key that must not be null. A JSON null still comes back as null, and
     * fromJson then rejects it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "TopUpType")
    /**
     * Reads Amount and IsSimulator as a primitive int. A value that is not a whole number in Int
     * range fails inside this adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "Amount")
    /**
     * The boxed Integer type lets OS hold an explicit null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    /**
     * Lets SessionID be read and written as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Keys may arrive in any order. If a key repeats, the last value wins because each branch just
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ReqGetTopUpBarCode {
        reader.beginObject()
        // Each local stays null until its key is seen, which is how a missing key is detected once
        // the loop ends.
        var topUpType: String? = null
        var amount: Int? = null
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
        // OS and SessionID may be null, so record whether they were present at all
        var OS_set = 0
        var SessionID_set = 0

        // Each pass consumes exactly one name/value pair, and the loop stops at the closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Handles an unrecognised key such as "Extra":[1,2]. Both the name and its
                    // whole value are skipped, so the next pass starts on a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    topUpType = this.stringAdapter.fromJson(reader)
                    // An explicit null for a required key fails here, before any object exists.
                    // The error names both the property and the JSON key.
                    if (topUpType == null) {
                        throw Util.unexpectedNull("TopUpType", "TopUpType", reader)
                    }
                }
                1 -> {
                    amount = this.intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("Amount", "Amount", reader)
                    }
                }
                2 -> {
                    UUID = this.stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                3 -> {
                    appName = this.stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                4 -> {
                    isSimulator = this.intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 ->{
                    // Both a number and null are accepted here.
                    OS = this.nullableIntAdapter.fromJson(reader)
                    OS_set = 1
                }
                6 -> {
                    oSVersion = this.stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    deviceInfo = this.stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                8 -> {
                    vers = this.stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                9 -> {
                    timestamp = this.stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    language = this.stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    SessionID_set = 1
                }
            }
        }
        // Consumes the closing brace, which must happen before a result is returned.
        reader.endObject()
        // Runs only after the whole object is scanned. If both required keys are absent, TopUpType
        // is the one reported.
        if (topUpType == null) {
            throw Util.missingProperty("TopUpType", "TopUpType", reader)
        } else if (amount == null) {
            throw Util.missingProperty("Amount", "Amount", reader)
        }else{
            // Only the constructor's two properties pass through it; the inherited fields are
            // assigned afterwards.
            val result = ReqGetTopUpBarCode(
                topUpType = topUpType,
                amount = amount,
            )
            // An absent key keeps whatever value the new object already holds. An explicit null
            // cannot reach this line because it already threw in the loop.
            result.UUID = UUID ?: result.UUID
            result.appName = appName ?: result.appName
            result.isSimulator = isSimulator ?: result.isSimulator
            // With {"OS":null}, OS_set is 1 and OS becomes null. If the OS key is omitted, the
            // existing value stays.
            if (OS_set != 0) result.OS = OS
            result.oSVersion = oSVersion ?: result.oSVersion
            result.deviceInfo = deviceInfo ?: result.deviceInfo
            result.vers = vers ?: result.vers
            result.timestamp = timestamp ?: result.timestamp
            result.language = language ?: result.language
            if (SessionID_set != 0) result.sessionID = sessionID
            return result
        }
    }

    /**
     * Writes all twelve keys every time in the order listed. OS and SessionID may be passed along
     * as null.
     */
    override fun toJson(writer: JsonWriter, value: ReqGetTopUpBarCode?) {
        // A top-level null is refused here; a nullSafe() wrapper deals with it before this method
        // is called.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TopUpType")
        this.stringAdapter.toJson(writer, value.topUpType)
        writer.name("Amount")
        this.intAdapter.toJson(writer, value.amount)
        writer.name("UUID")
        this.stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        this.stringAdapter.toJson(writer, value.appName)
        writer.name("IsSimulator")
        this.intAdapter.toJson(writer, value.isSimulator)
        writer.name("OS")
        this.nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        this.stringAdapter.toJson(writer, value.oSVersion)
        writer.name("DeviceInfo")
        this.stringAdapter.toJson(writer, value.deviceInfo)
        writer.name("Vers")
        this.stringAdapter.toJson(writer, value.vers)
        writer.name("Timestamp")
        this.stringAdapter.toJson(writer, value.timestamp)
        writer.name("Language")
        this.stringAdapter.toJson(writer, value.language)
        writer.name("SessionID")
        this.nullableStringAdapter.toJson(writer, value.sessionID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReqGetTopUpBarCode)"
}
