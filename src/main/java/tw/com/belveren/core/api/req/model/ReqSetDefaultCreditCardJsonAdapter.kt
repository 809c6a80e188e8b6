/*
 * Converts ReqSetDefaultCreditCard objects to and from JSON with Moshi, pairing each JSON key with
 * one property. fromJson uses the options table to turn each name into an index and reads the
 * value with the adapter for that type. It holds the values in locals until the object ends, then
 * builds the object from cardID, the sole constructor argument and the only required key. Other
 * values found are assigned afterwards, so an absent key keeps the value the new object already
 * has. toJson writes the same eleven keys in the table's order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSetDefaultCreditCardJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ReqSetDefaultCreditCard>() {

    /**
     * selectName returns a name's position in this list, and the numbered branches in fromJson
     * rely on that order; changing it requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CardID", "UUID", "AppName", "IsSimulator",
    "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID" )

    /**
     * Shared by CardID and every other non-null string key; the name argument only records the
     * first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "CardID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsSimulator")

    /**
     * Boxed Int so that a JSON null for OS is read as null instead of rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    /**
     * Only SessionID reads through this adapter, because it is the one string key allowed to be
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * Keys are read in any order, a duplicate key replaces the earlier value, and unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): ReqSetDefaultCreditCard {
        var cardID: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // Records that OS appeared at all, since a read null looks the same as an absent key; only
        // a present key overwrites the object's OS.
        var isOS = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Plays the same role for SessionID as isOS does for OS.
        var isSessionID = false



        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardID = stringAdapter.fromJson(reader)
                    if (cardID == null) {
                        // An explicit null for a required key fails right away, naming the key.
                        throw Util.unexpectedNull("CardID", "CardID", reader)
                    }
                }
                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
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
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                4 -> {
                    // Not null-checked: OS accepts null.
                    OS = nullableIntAdapter.fromJson(reader)
                    isOS = true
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
                    isSessionID = true
                }
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it before
                    // skipValue drops its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The absence of CardID can only be known once the object is closed, so this check comes
        // after endObject.
        if (cardID == null) {
            throw Util.missingProperty("CardID", "CardID", reader)
            }

        val o = ReqSetDefaultCreditCard(
                cardID = cardID
           )
        // Keeps the object's current UUID when the key was missing; for example, {"CardID":"A1"}
        // builds an object with cardID "A1" and all other properties left as constructed.
        o.UUID = UUID ?: o.UUID
        o.appName = appName ?: o.appName
        o.isSimulator = isSimulator ?: o.isSimulator
        // A present OS key is always applied, so {"OS":null} sets OS to null.
        if (isOS) {
            o.OS = OS
        }

        o.oSVersion = oSVersion ?: o.oSVersion
        o.deviceInfo = deviceInfo ?: o.deviceInfo
        o.vers = vers ?: o.vers
        o.timestamp = timestamp ?: o.timestamp
        o.language = language ?: o.language
        if (isSessionID) {
            o.sessionID = sessionID
        }

        return o
    }

    /**
     * Writes all properties whether or not they are null, so a null OS or SessionID appears as a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ReqSetDefaultCreditCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardID")
        stringAdapter.toJson(writer, value_.cardID)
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
     * 45 is the exact length of the result: 21 characters for the prefix, 23 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ReqSetDefaultCreditCard").append(')') }

}
