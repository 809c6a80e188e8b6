/*
 * Converts ReqCheckLegalRepInfo to and from a JSON object with Moshi, mapping capitalised keys
 * such as LegalRepData and UUID onto its properties. fromJson matches each key against options by
 * index and parses it with the adapter for that type. It holds the results in locals, builds the
 * object from LegalRepData alone, and then overwrites the other properties only where the JSON
 * supplied them. toJson writes the same eleven keys in the same order through the same adapters,
 * which are fetched once in the constructor.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ReqCheckLegalRepInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReqCheckLegalRepInfo>() {
    /**
     * Key order here defines the indices that selectName returns in fromJson. Inserting or
     * reordering a name shifts every branch of the when, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LegalRepData", "UUID",
        "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
        "SessionID")

    /**
     * The element type LegalRepData is resolved through the Moshi instance, so list items are
     * parsed by whatever adapter that instance holds for the class.
     */
    private val listOfLegalRepDataAdapter: JsonAdapter<List<LegalRepData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LegalRepData::class.java),
            emptySet(), "LegalRepData")

    /**
     * Shared by every non-null String property (UUID, AppName, OSVersion, DeviceInfo, Vers,
     * Timestamp, Language), not only by UUID.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "UUID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "IsSimulator")

    /**
     * The boxed Int type is requested so that OS can carry a JSON null, while intAdapter is built
     * from the primitive type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    public override fun fromJson(reader: JsonReader): ReqCheckLegalRepInfo {
        var legalRepData: List<LegalRepData>? = null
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
        // Non-null fields reject an explicit JSON null through unexpectedNull. OS and SessionID
        // accept null, and each has a _set flag so that an explicit null can be told apart from an
        // absent key.
        var os_set: Boolean = false
        var sessionID_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the current key, or -1 for a name not in the
            // list. A repeated key is parsed again, and the later value wins.
            when (reader.selectName(this.options)) {
                0 -> legalRepData = this.listOfLegalRepDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("LegalRepData", "LegalRepData", reader)
                1 -> uUID = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("UUID",
                    "UUID", reader)
                2 -> appName = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("AppName",
                    "AppName", reader)
                3 -> isSimulator = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("IsSimulator",
                    "IsSimulator", reader)
                4 -> {
                    os = this.nullableIntAdapter.fromJson(reader)
                    os_set = true
                }
                5 -> oSVersion = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("OSVersion",
                    "OSVersion", reader)
                6 -> deviceInfo = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("DeviceInfo",
                    "DeviceInfo", reader)
                7 -> vers = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("Vers",
                    "Vers", reader)
                8 -> timestamp = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("Timestamp",
                    "Timestamp", reader)
                9 -> language = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("Language",
                    "Language", reader)
                10 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    sessionID_set = true
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the JSON do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked only after the whole object has been consumed, so a
        // missing LegalRepData is reported after reading past the closing brace.
        val _result: ReqCheckLegalRepInfo = ReqCheckLegalRepInfo(legalRepData ?:
                throw missingProperty("LegalRepData", "LegalRepData", reader))
        // An absent key leaves the value the constructor assigned. For example, JSON without
        // AppName keeps _result.appName unchanged rather than setting it to null.
        _result.UUID = uUID ?: _result.UUID
        _result.appName = appName ?: _result.appName
        _result.isSimulator = isSimulator ?: _result.isSimulator
        // For OS the flag decides the outcome: {"OS": null} stores null, while omitting OS keeps
        // the existing value.
        _result.OS = if (os_set) os else _result.OS
        _result.oSVersion = oSVersion ?: _result.oSVersion
        _result.deviceInfo = deviceInfo ?: _result.deviceInfo
        _result.vers = vers ?: _result.vers
        _result.timestamp = timestamp ?: _result.timestamp
        _result.language = language ?: _result.language
        _result.sessionID = if (sessionID_set) sessionID else _result.sessionID
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: ReqCheckLegalRepInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Whether null OS or SessionID entries
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("LegalRepData")
        listOfLegalRepDataAdapter.toJson(writer, value_.legalRepData)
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
     * Initial capacity 42 equals the length of the result: 21 characters for the prefix, 20 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ReqCheckLegalRepInfo").append(')') }
}
