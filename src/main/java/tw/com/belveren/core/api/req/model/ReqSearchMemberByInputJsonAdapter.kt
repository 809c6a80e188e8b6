/*
 * Maps ReqSearchMemberByInput to and from a JSON object using Moshi. fromJson accepts keys in any
 * order and matches them through the options table. It decodes each value with one of five
 * adapters created once per adapter instance and holds the results in locals until the closing
 * brace. It then builds the request from SearchType and Keywords and copies the remaining values
 * onto it. toJson emits all twelve keys in a fixed order; SearchType and Keywords are the only
 * keys that must be present, and only OS and SessionID may carry JSON null.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqSearchMemberByInputJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSearchMemberByInput>() {
    /**
     * selectName reports the index of the matched name in this list, and the numbered when
     * branches in fromJson rely on that index; for example, Keywords is 1 and SessionID is 11.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("SearchType", "Keywords", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * Serves both SearchType and IsSimulator, even though it was requested under the SearchType
     * name.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "SearchType")
    /**
     * Keywords is decoded into a java.util.ArrayList specifically, matching the ArrayList type of
     * the keywords constructor parameter.
     */
    private val arrayListOfStringAdapter: JsonAdapter<java.util.ArrayList<String>> = moshi.adapter(
        Types.newParameterizedType(
            java.util.ArrayList::class.java,
            String::class.java
        ),
        emptySet(),
        "Keywords"
    )
    /**
     * One string adapter is reused for UUID, AppName, OSVersion, DeviceInfo, Vers, Timestamp and
     * Language.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "UUID")
    /**
     * The nullable adapters let OS and SessionID pass a JSON null through instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    /**
     * A key that appears twice keeps its last value, keys outside the table are discarded, and a
     * null for any non-nullable key aborts the whole read.
     */
    override fun fromJson(reader: JsonReader): ReqSearchMemberByInput {
        var searchType: Int? = null
        var keywords: ArrayList<String>? = null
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

        // os_set and sessionId_set separate an explicit null from an absent key.
        // {"SearchType":1,"Keywords":[],"SessionID":null} sets sessionId_set, so result.sessionID
        // becomes null, while OS, never seen, is left as constructed.
        var os_set = false
        var sessionId_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    searchType = intAdapter.fromJson(reader)
                    // The null check runs as soon as the value is read, so the exception is raised
                    // with the reader still at that key.
                    if (searchType == null)
                        throw Util.unexpectedNull(
                            "SearchType",
                            "SearchType",
                            reader
                        )
                }
                1 -> {
                    keywords = arrayListOfStringAdapter.fromJson(reader)
                    if (keywords == null)
                        throw Util.unexpectedNull(
                            "Keywords",
                            "Keywords",
                            reader
                        )
                }
                2 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null)
                        throw Util.unexpectedNull(
                            "UUID",
                            "UUID",
                            reader
                        )
                }
                3 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null)
                        throw Util.unexpectedNull(
                            "AppName",
                            "AppName",
                            reader
                        )
                }
                4 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null)
                        throw Util.unexpectedNull(
                            "IsSimulator",
                            "IsSimulator",
                            reader
                        )
                }
                5 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    os_set = true
                }
                6 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null)
                        throw Util.unexpectedNull(
                            "OSVersion",
                            "OSVersion",
                            reader
                        )
                }
                7 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null)
                        throw Util.unexpectedNull(
                            "DeviceInfo",
                            "DeviceInfo",
                            reader
                        )
                }
                8 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null)
                        throw Util.unexpectedNull(
                            "Vers",
                            "Vers",
                            reader
                        )
                }
                9 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null)
                        throw Util.unexpectedNull(
                            "Timestamp",
                            "Timestamp",
                            reader
                        )
                }
                10 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null)
                        throw Util.unexpectedNull(
                            "Language",
                            "Language",
                            reader
                        )
                }
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionId_set = true
                }
                -1 -> {
                    // An unmatched name is still pending after selectName returns -1, so skipName
                    // must run before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever reads
        // next.
        reader.endObject()
        // Both constructor arguments are checked after the loop, because their keys may arrive
        // anywhere in the object; an empty Keywords array passes, and only a missing one fails.
        if (searchType == null)
            throw Util.missingProperty(
                "SearchType",
                "SearchType",
                reader
            )
        if (keywords == null)
            throw Util.missingProperty(
                "Keywords",
                "Keywords",
                reader
            )

        val result = ReqSearchMemberByInput(searchType, keywords)
        // Values that were not sent stay null here, so the fallback branch reassigns the
        // property's existing value and the constructed defaults survive.
        result.UUID = if (uuid != null) uuid else result.UUID
        result.appName = if (appName != null) appName else result.appName
        result.isSimulator = if (isSimulator != null) isSimulator else result.isSimulator
        if (os_set)
            result.OS = os
        result.oSVersion = if (osVersion != null) osVersion else result.oSVersion
        result.deviceInfo = if (deviceInfo != null) deviceInfo else result.deviceInfo
        result.vers = if (vers != null) vers else result.vers
        result.timestamp = if (timestamp != null) timestamp else result.timestamp
        result.language = if (language != null) language else result.language
        if (sessionId_set) result.sessionID = sessionID
        return result
    }


    override fun toJson(writer: JsonWriter, value_: ReqSearchMemberByInput?) {
        // Writing null is not supported directly; wrapping this adapter with nullSafe() is the way
        // to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, including OS and SessionID, whose null values are
        // handed to the writer rather than rejected.
        writer.beginObject()
        writer.name("SearchType")
        intAdapter.toJson(writer, value_.searchType)
        writer.name("Keywords")
        arrayListOfStringAdapter.toJson(writer, value_.keywords)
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
     * 44 is the exact length of the result: a 21-character prefix, the 22-character class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ReqSearchMemberByInput").append(')') }
}
