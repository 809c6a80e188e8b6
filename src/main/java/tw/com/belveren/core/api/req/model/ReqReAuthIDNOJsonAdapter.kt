/*
 * Converts ReqReAuthIDNO objects to and from JSON objects keyed by the fourteen names in options,
 * using Moshi. toJson writes every key in one fixed order. fromJson reads keys in any order into
 * locals, builds the object from the single required Idno, then assigns the rest onto its mutable
 * properties. IssueDate, IssueLoc, IssueType, OS and SessionID may be JSON null; a null for any
 * other known key fails the parse, and keys outside options are skipped.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqReAuthIDNOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqReAuthIDNO>() {
    /**
     * Indices here are the branch numbers in fromJson, with Idno at 0 and SessionID at 13, so
     * reordering or inserting a name requires renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Idno", "IssueDate", "IssueLoc",
        "IssueType", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
        "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "Idno")

    /**
     * Shared by the four nullable String properties: IssueDate, IssueLoc, IssueType and SessionID.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "IssueDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    override fun toJson(writer: JsonWriter, value_: ReqReAuthIDNO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go through the nullable adapters, so a null issueDate still emits
        // the IssueDate name followed by a null value, which the writer drops unless it serializes
        // nulls.
        writer.beginObject()
        writer.name("Idno")
        stringAdapter.toJson(writer, value_.idno)
        writer.name("IssueDate")
        nullableStringAdapter.toJson(writer, value_.issueDate)
        writer.name("IssueLoc")
        nullableStringAdapter.toJson(writer, value_.issueLoc)
        writer.name("IssueType")
        nullableStringAdapter.toJson(writer, value_.issueType)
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


    override fun fromJson(reader: JsonReader): ReqReAuthIDNO  {
        // For the five properties that accept null, the matching Flag boolean is the only sign
        // that the key was seen, since the value itself may legitimately be null.
        var idno: String? = null
        var issueDate: String? = null
        var issueDateFlag = false
        var issueLoc: String? = null
        var issueLocFlag = false
        var issueType: String? = null
        var issueTypeFlag = false
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osFlag = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var sessionIDFlag = false
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key such as "Extra" makes selectName return -1, and both its name and
            // value are skipped so the reader stays aligned on the next key. A repeated known key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> idno = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Idno",
                    "Idno", reader)
                1 -> {
                    // With {"Idno":"A","IssueDate":null}, the flag is set, so the later assignment
                    // writes null; without the key, the property keeps whatever the object already
                    // holds.
                    issueDate = this.nullableStringAdapter.fromJson(reader)
                    issueDateFlag = true
                }
                2 -> {
                    issueLoc = this.nullableStringAdapter.fromJson(reader)
                    issueLocFlag = true
                }
                3 -> {
                    issueType = this.nullableStringAdapter.fromJson(reader)
                    issueTypeFlag = true
                }
                4 -> uuid = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                5 -> appName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "AppName", "AppName", reader)
                6 -> isSimulator = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "IsSimulator", "IsSimulator", reader)
                7 -> {
                    os = this.nullableIntAdapter.fromJson(reader)
                    osFlag = true
                }
                8 -> osVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "OSVersion", "OSVersion", reader)
                9 -> deviceInfo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DeviceInfo", "DeviceInfo", reader)
                10 -> vers = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers",
                    "Vers", reader)
                11 -> timestamp = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Timestamp", "Timestamp", reader)
                12 -> language = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Language", "Language", reader)
                13 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    sessionIDFlag = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Idno is the only key whose absence throws; every other property may be missing and then
        // keeps its value from construction.
        return if (idno == null) {
            throw Util.missingProperty("Idno", "Idno", reader)
        } else {
            // Built with the one-argument constructor, so issueDate, issueLoc and issueType start
            // null until the flagged assignments below.
            val reqReAuthIDNO = ReqReAuthIDNO(idno)
            // Nullable properties are only assigned when their key was present
            if (issueDateFlag) reqReAuthIDNO.issueDate = issueDate
            if (issueLocFlag) reqReAuthIDNO.issueLoc = issueLoc
            if (issueTypeFlag) reqReAuthIDNO.issueType = issueType
            // For non-nullable properties, the elvis keeps the constructed value when the key was
            // absent; a present key always holds a non-null value here, since nulls were rejected
            // during the loop.
            reqReAuthIDNO.UUID = uuid ?: reqReAuthIDNO.UUID
            reqReAuthIDNO.appName = appName ?: reqReAuthIDNO.appName
            reqReAuthIDNO.isSimulator = isSimulator ?: reqReAuthIDNO.isSimulator
            if (osFlag) reqReAuthIDNO.OS = os
            reqReAuthIDNO.oSVersion = osVersion ?: reqReAuthIDNO.oSVersion
            reqReAuthIDNO.deviceInfo = deviceInfo ?: reqReAuthIDNO.deviceInfo
            reqReAuthIDNO.vers = vers ?: reqReAuthIDNO.vers
            reqReAuthIDNO.timestamp = timestamp ?: reqReAuthIDNO.timestamp
            reqReAuthIDNO.language = language ?: reqReAuthIDNO.language
            if (sessionIDFlag) reqReAuthIDNO.sessionID = sessionID
            reqReAuthIDNO
        }
    }

    /**
     * Capacity 35 is 21 for the prefix, 13 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ReqReAuthIDNO").append(')') }
}
