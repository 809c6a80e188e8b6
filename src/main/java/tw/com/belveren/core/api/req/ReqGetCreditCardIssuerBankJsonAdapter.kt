/*
 * Converts ReqGetCreditCardIssuerBank to and from a JSON object whose keys are CardNo plus common
 * request fields such as UUID, AppName, OS and SessionID. Reading walks the object once, matches
 * each key against a fixed option list by position, and keeps each value in a local variable.
 * After the object closes, it builds the request from the card number and copies over only the
 * fields that arrived. Writing emits all eleven keys in the same order every time. Four delegate
 * adapters taken from the supplied Moshi instance handle the string, int and nullable values.
 */
package tw.com.belveren.core.api.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetCreditCardIssuerBankJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReqGetCreditCardIssuerBank>() {
    /**
     * Key order fixes the index that selectName returns, so the when branches in fromJson must
     * follow this exact order; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CardNo",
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
     * Shared by every non-null text key, not just CardNo.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "CardNo")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "IsSimulator")
    /**
     * javaObjectType asks for the boxed Integer adapter, so OS may be null, unlike intAdapter,
     * which is used for IsSimulator.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqGetCreditCardIssuerBank {
        // beginObject and endObject require the input to be a JSON object, so an array or a
        // primitive throws before any field is read.
        reader.beginObject()
        var cardNo: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // Tells an OS key that is present with null apart from one that is absent: only a present
        // key overwrites the object's value, even when that value is null.
        var checkOS = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var checkSessionID = false
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their values, so extra
            // fields never make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null non-nullable field throws at once; e.g. {"CardNo":null} fails
                // here rather than at the missing-property check.
                0 -> {
                    cardNo = stringAdapter.fromJson(reader)
                    if (cardNo == null) throw Util.unexpectedNull(
                        "CardNo",
                        "CardNo",
                        reader
                    )
                }

                1 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }

                2 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }

                3 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader
                    )
                }

                4 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    checkOS = true
                }

                5 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }

                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }

                7 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }

                8 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }

                9 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }

                // SessionID follows the same present-versus-absent rule as OS.
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    checkSessionID = true
                }
            }
        }
        reader.endObject()
        // Only CardNo is required; any other key may be missing, in which case the object's
        // existing value for that field stays.
        if (cardNo == null) throw Util.missingProperty("CardNo", "CardNo", reader)
        val resGetCreditCardIssuerBank =
            ReqGetCreditCardIssuerBank(cardNo).apply {
                // The Elvis operator keeps the existing value when a key was absent, since a key
                // that is present can never leave these locals null.
                this.UUID = UUID ?: this.UUID
                this.appName = appName ?: this.appName
                this.isSimulator = isSimulator ?: this.isSimulator
                if (checkOS) this.OS = OS
                this.oSVersion = oSVersion ?: this.oSVersion
                this.deviceInfo = deviceInfo ?: this.deviceInfo
                this.vers = vers ?: this.vers
                this.timestamp = timestamp ?: this.timestamp
                this.language = language ?: this.language
                if (checkSessionID) this.sessionID = sessionID
            }
        return resGetCreditCardIssuerBank
    }

    /**
     * Field order matches options; nullable fields go through the nullable adapters, so the
     * writer's null setting decides how they appear.
     */
    override fun toJson(writer: JsonWriter, value: ReqGetCreditCardIssuerBank?) {
        // A null request is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe allows null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("CardNo")
        stringAdapter.toJson(writer, value.cardNo)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value.isSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value.language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value.sessionID)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReqGetCreditCardIssuerBank)"
    }
}
