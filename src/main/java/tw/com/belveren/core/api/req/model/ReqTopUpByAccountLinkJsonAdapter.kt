package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ReqTopUpByAccountLink. BankCode, AccountID and Amount are required and go to
 * the constructor. The other keys are optional and are set after construction.
 */
class ReqTopUpByAccountLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReqTopUpByAccountLink>() {
    /**
     * Each name's index must match its branch number in fromJson. Inserting or moving a name
     * shifts every key after it onto the wrong field.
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

    /**
     * This single non-null String adapter serves BankCode and every other non-null String key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BankCode")
    /**
     * AccountID is read as a Long, so a value such as 3000000000 is accepted here. The same value
     * would be rejected for Amount, which only takes 32-bit integers.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "AccountID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "Amount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    /**
     * OS and SessionID are the only keys that accept an explicit JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun toString(): String = "GeneratedJsonAdapter(ReqTopUpByAccountLink)"

    /**
     * Never returns null. Any null in a non-null key throws unexpectedNull, and any missing
     * required key throws missingProperty.
     */
    override fun fromJson(reader: JsonReader): ReqTopUpByAccountLink {
        reader.beginObject()
        var BankCode: String? = null
        var AccountID: Long? = null
        var Amount: Int? = null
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
        // These flags separate "absent" from "present with null" for the two nullable keys. Only a
        // present key overwrites the constructed value.
        var SessionID_set = false
        var OS_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The skipped name and its whole value are both consumed, so an unknown key
                    // holding an object or array leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    BankCode = stringAdapter.fromJson(reader)
                    if (BankCode == null) {
                        throw Util.unexpectedNull("BankCode", "BankCode", reader)
                    }
                }
                1 -> {
                    AccountID = longAdapter.fromJson(reader)
                    if (AccountID == null) {
                        throw Util.unexpectedNull("AccountID", "AccountID", reader)
                    }
                }
                2 -> {
                    Amount = intAdapter.fromJson(reader)
                    if (Amount == null) {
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
                    AppName = stringAdapter.fromJson(reader)
                    if (AppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                5 -> {
                    IsSimulator = intAdapter.fromJson(reader)
                    if (IsSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                6 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    OS_set = true
                }
                7 -> {
                    OSVersion = stringAdapter.fromJson(reader)
                    if (OSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                8 -> {
                    DeviceInfo = stringAdapter.fromJson(reader)
                    if (DeviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                9 -> {
                    Vers = stringAdapter.fromJson(reader)
                    if (Vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                10 -> {
                    Timestamp = stringAdapter.fromJson(reader)
                    if (Timestamp == null) {
                        throw Util.unexpectedNull(
                            "Timestamp",
                            "Timestamp",
                            reader
                        )
                    }
                }
                11 -> {
                    Language = stringAdapter.fromJson(reader)
                    if (Language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                12 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                }
            }
        }
        reader.endObject()
        // These checks come after endObject, so a required key may appear anywhere in the object.
        if (BankCode == null) {
            throw Util.missingProperty("BankCode", "BankCode", reader)
        }
        if (AccountID == null) {
            throw Util.missingProperty("AccountID", "AccountID", reader)
        }
        if (Amount == null) {
            throw Util.missingProperty("Amount", "Amount", reader)
        }
        val res =
            ReqTopUpByAccountLink(BankCode, AccountID, Amount)
        // A null here only means the key was absent, since explicit nulls already threw. The value
        // set at construction stays.
        res.UUID = UUID ?: res.UUID
        res.AppName = AppName ?: res.AppName
        res.IsSimulator = IsSimulator ?: res.IsSimulator
        // An OS key present with null does clear the field. An absent OS key does not.
        if (OS_set) {
            res.OS = OS
        }
        res.OSVersion = OSVersion ?: res.OSVersion
        res.DeviceInfo = DeviceInfo ?: res.DeviceInfo
        res.Vers = Vers ?: res.Vers
        res.Timestamp = Timestamp ?: res.Timestamp
        res.Language = Language ?: res.Language
        if (SessionID_set) {
            res.SessionID = SessionID
        }
        return res
    }


    /**
     * Writes all thirteen keys in a fixed order. A null OS or SessionID is emitted or dropped
     * according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ReqTopUpByAccountLink?) {
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value?.BankCode)
        writer.name("AccountID")
        longAdapter.toJson(writer, value?.AccountID)
        writer.name("Amount")
        intAdapter.toJson(writer, value?.Amount)
        writer.name("UUID")
        stringAdapter.toJson(writer, value?.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value?.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value?.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value?.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value?.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value?.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value?.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value?.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value?.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value?.SessionID)
        writer.endObject()
    }

}
