/*
 * Reads and writes ReqTopUpByAccountLink as a JSON object keyed by BankCode, AccountID, Amount and
 * ten further capitalised names. fromJson gathers the values into nullable locals whatever their
 * order, and it requires the three constructor keys. It builds the object from those keys and then
 * applies the remaining ones, leaving the object's own values for any key that was missing. toJson
 * emits all thirteen keys in the order of the options list. Each key's position in options, its
 * branch number in fromJson and the adapter used for it must stay in step.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqTopUpByAccountLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReqTopUpByAccountLink>() {
    /**
     * selectName returns the position in this list, so BankCode maps to 0, UUID to 3 and SessionID
     * to 12. The when branches below rely on exactly these numbers.
     */
    private val options = JsonReader.Options.of(
        "BankCode",
        "AccountID",
        "Amount",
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

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BankCode")
    /**
     * In Kotlin, Long::class.java and Int::class.java are the primitive types, so these adapters
     * read plain numbers. The boxed Integer is requested separately below so that OS can be null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "AccountID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "Amount")

    /**
     * OS and SessionID are the only properties allowed to be null, so each gets its own adapter,
     * built on the boxed Integer and on String.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun toString(): String = "GeneratedJsonAdapter(ReqTopUpByAccountLink)"

    /**
     * The return type is non-null: every failure path throws from Util instead of returning null.
     */
    override fun fromJson(reader: JsonReader): ReqTopUpByAccountLink {
        reader.beginObject()
        var bankCode: String? = null
        var accountID: Long? = null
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
        // This flag is set only when the key appears, so an explicit "SessionID":null can be told
        // apart from no SessionID key at all.
        var SessionID_set = false
        var OS_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankCode = stringAdapter.fromJson(reader)
                    // JSON null for a non-null property throws here, naming the property and the
                    // JSON key in the error.
                    if (bankCode == null) {
                        throw Util.unexpectedNull("BankCode", "BankCode", reader)
                    }
                }
                1 -> {
                    accountID = longAdapter.fromJson(reader)
                    if (accountID == null) {
                        throw Util.unexpectedNull("AccountID", "AccountID", reader)
                    }
                }
                2 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("Amount", "Amount", reader)
                    }
                }
                3 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull(
                            "UUID",
                            "UUID",
                            reader
                        )
                    }
                }
                4 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                5 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                6 -> {
                    // A null value here is stored and flagged, not rejected.
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_set = true
                }
                7 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                8 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                9 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                10 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            "Timestamp",
                            "Timestamp",
                            reader
                        )
                    }
                }
                11 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                12 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                }
            }
        }
        // The closing brace is consumed before the required keys are checked.
        reader.endObject()
        // Required keys are checked in constructor order, so when none of the three is present the
        // error names BankCode.
        if (bankCode == null) {
            throw Util.missingProperty("BankCode", "BankCode", reader)
        }
        if (accountID == null) {
            throw Util.missingProperty("AccountID", "AccountID", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("Amount", "Amount", reader)
        }
        // Only the three constructor arguments are required; the other ten keys are optional on
        // input.
        val res =
            ReqTopUpByAccountLink(bankCode, accountID, amount)
        // The elvis falls back to the value the constructed object already holds. For example,
        // with no Vers key, res.vers keeps its initial value.
        res.UUID = UUID ?: res.UUID
        res.appName = appName ?: res.appName
        res.isSimulator = isSimulator ?: res.isSimulator
        // The value is applied only when the key was seen: {"OS":null} clears OS, while an absent
        // key leaves it untouched.
        if (OS_set) {
            res.OS = OS
        }
        res.oSVersion = oSVersion ?: res.oSVersion
        res.deviceInfo = deviceInfo ?: res.deviceInfo
        res.vers = vers ?: res.vers
        res.timestamp = timestamp ?: res.timestamp
        res.language = language ?: res.language
        if (SessionID_set) {
            res.sessionID = sessionID
        }
        return res
    }


    /**
     * Writes all thirteen keys in options order, with OS and SessionID going through their
     * nullable adapters. Key names here must match options for fromJson to read the output back.
     */
    override fun toJson(writer: JsonWriter, value: ReqTopUpByAccountLink?) {
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value?.bankCode)
        writer.name("AccountID")
        longAdapter.toJson(writer, value?.accountID)
        writer.name("Amount")
        intAdapter.toJson(writer, value?.amount)
        writer.name("UUID")
        stringAdapter.toJson(writer, value?.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value?.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value?.isSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value?.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value?.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value?.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value?.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value?.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value?.language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value?.sessionID)
        writer.endObject()
    }

}
