/*
 * Reads and writes ReqGetBindAccountList as a JSON object with one constructor key, BankListType,
 * plus ten request keys that the class takes from BaseRequest. fromJson collects values into
 * locals and insists on BankListType. It then assigns each of the other keys that was present onto
 * the new instance. toJson emits all eleven keys in options order. Because the class is marked
 * @JsonClass(generateAdapter = true), Moshi locates this adapter by its name.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetBindAccountListJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ReqGetBindAccountList>() {
    /**
     * Index order here drives the when in fromJson: 0 is BankListType, and 1 to 10 are the
     * BaseRequest keys from UUID to SessionID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BankListType",
        "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp",
        "Language", "SessionID")

    /**
     * The same Int adapter also reads IsSimulator, so both keys reject a JSON null.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
        "BankListType")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "UUID")

    /**
     * The boxed Integer type lets OS hold a JSON null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "OS")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "SessionID")

    /**
     * 43 characters: 21 for GeneratedJsonAdapter(, 21 for ReqGetBindAccountList and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ReqGetBindAccountList").append(')') }

    override fun fromJson(reader: JsonReader): ReqGetBindAccountList {
        var bankListType: Int? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var oS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // True once the key was read, even if its value was null, so an explicit null can
        // overwrite the default.
        var OSSet = false
        var SessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null or non-numeric BankListType stops parsing here with a
                    // JsonDataException that names the key and the reader's path.
                    bankListType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankListType",
                        "BankListType", reader)
                }
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                    "UUID", reader)
                2 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                    "AppName", reader)
                3 -> {
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                        "IsSimulator", reader)
                }
                4 -> {
                    oS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                        "OSVersion", reader)
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                        "DeviceInfo", reader)
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                        "Vers", reader)
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                        "Timestamp", reader)
                }
                9 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                        "Language", reader)
                }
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
        reader.endObject()
        // Throws through missingProperty when BankListType never appeared. For example,
        // {"UUID":"x"} fails here even though UUID was read.
        return ReqGetBindAccountList(
            bankListType ?: throw Util.missingProperty("BankListType",
                "BankListType", reader),
        ).also {
            // An absent key leaves the BaseRequest value in place rather than writing null.
            it.UUID = uuid ?: it.UUID
            it.appName = appName ?: it.appName
            it.isSimulator = isSimulator ?: it.isSimulator
            // Unlike the keys around it, OS is overwritten whenever the key appeared, including
            // with null.
            if (OSSet) it.OS = oS
            it.oSVersion = oSVersion ?: it.oSVersion
            it.deviceInfo = deviceInfo ?: it.deviceInfo
            it.vers = vers ?: it.vers
            it.timestamp = timestamp ?: it.timestamp
            it.language = language ?: it.language
            if (SessionIDSet) it.sessionID = sessionID
        }
    }

    /**
     * Every key is written each time in options order, so a round trip through fromJson keeps the
     * same key set.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetBindAccountList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankListType")
        intAdapter.toJson(writer, value_.bankListType)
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
}
