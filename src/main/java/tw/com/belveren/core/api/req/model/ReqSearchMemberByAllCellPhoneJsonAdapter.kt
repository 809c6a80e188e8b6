/*
 * Reads and writes ReqSearchMemberByAllCellPhone as JSON through Moshi. In fromJson each
 * recognised key is decoded into a local, and the request is constructed from the phone list. The
 * remaining fields are then assigned, falling back to the new object's own values for absent keys,
 * while OS and SessionID use presence flags instead. toJson emits the list first and then the ten
 * shared request fields in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Needs a Moshi instance at construction because the list, string and int adapters are all looked
 * up once there.
 */
class ReqSearchMemberByAllCellPhoneJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReqSearchMemberByAllCellPhone>() {

    /**
     * Index order matters: ArrayCellPhone is 0 and SessionID is 10, matching the when branches in
     * fromJson one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ArrayCellPhone",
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
     * Types.newParameterizedType builds the ArrayList<String> type, so Moshi returns a collection
     * adapter that yields an ArrayList of strings.
     */
    private val arrayListOfStringAdapter: JsonAdapter<ArrayList<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                String::class.java
            ), emptySet(), "ArrayCellPhone"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "UUID"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "IsSimulator"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "OS"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "SessionID"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReqSearchMemberByAllCellPhone {
        // beginObject throws if the payload is not a JSON object, for example a bare array of
        // phone numbers.
        reader.beginObject()
        // Nullable fields are only applied when they were present in the JSON
        var osSet = false
        var sessionIdSet = false
        // A null in these locals means the key has not been seen yet. For OS and SessionID it can
        // also mean an explicit JSON null, which is why the two flags above exist.
        var itArrayCellPhone: ArrayList<String>? = null
        var itUUID: String? = null
        var itAppName: String? = null
        var itIsSimulator: Int? = null
        var itOS: Int? = null
        var itOSVersion: String? = null
        var itDeviceInfo: String? = null
        var itVers: String? = null
        var itTimestamp: String? = null
        var itLanguage: String? = null
        var itSessionID: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An empty JSON array is accepted and becomes an empty list; only a JSON null
                    // or a missing key stops parsing.
                    itArrayCellPhone = arrayListOfStringAdapter.fromJson(
                        reader
                    )
                        ?: throw Util.unexpectedNull(
                            "ArrayCellPhone",
                            "ArrayCellPhone",
                            reader
                        )
                }

                1 -> {
                    itUUID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                }

                2 -> {
                    itAppName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                }

                3 -> {
                    itIsSimulator = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "IsSimulator",
                            "IsSimulator",
                            reader
                        )
                }

                4 -> {
                    // Unlike the required fields there is no elvis throw here, so {"OS":null}
                    // stores null and marks the key as seen.
                    itOS = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }

                5 -> {
                    itOSVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "OSVersion",
                            "OSVersion",
                            reader
                        )
                }

                6 -> {
                    itDeviceInfo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "DeviceInfo",
                            "DeviceInfo",
                            reader
                        )
                }

                7 -> {
                    itVers = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                }

                8 -> {
                    itTimestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "Timestamp",
                            "Timestamp",
                            reader
                        )
                }

                9 -> {
                    itLanguage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Language", "Language", reader)
                }

                10 -> {
                    itSessionID = nullableStringAdapter.fromJson(
                        reader
                    )
                    sessionIdSet = true
                }
            }
        }

        reader.endObject()

        // Only the list is mandatory. For example, {"ArrayCellPhone":[]} alone builds a request
        // whose other fields keep their constructed values.
        if (itArrayCellPhone == null) {
            throw Util.missingProperty("ArrayCellPhone", "ArrayCellPhone", reader)
        }

        val phone = ReqSearchMemberByAllCellPhone(itArrayCellPhone)
        // When the key was absent, the property is assigned its own current value, so its value
        // stays as constructed.
        phone.UUID = if (itUUID != null) itUUID else phone.UUID

        phone.appName = if (itAppName != null) itAppName else phone.appName

        phone.isSimulator =
            if (itIsSimulator != null) itIsSimulator else phone.isSimulator

        // A present OS key always overwrites, even with null; an absent key leaves the constructed
        // value.
        if (osSet) {
            phone.OS = itOS
        }

        phone.oSVersion =
            if (itOSVersion != null) itOSVersion else phone.oSVersion

        phone.deviceInfo =
            if (itDeviceInfo != null) itDeviceInfo else phone.deviceInfo

        phone.vers =
            if (itVers != null) itVers else phone.vers

        phone.timestamp =
            if (itTimestamp != null) itTimestamp else phone.timestamp

        phone.language =
            if (itLanguage != null) itLanguage else phone.language

        if (sessionIdSet) {
            phone.sessionID = itSessionID
        }

        return phone
    }

    /**
     * A null request is refused outright; callers that may pass null need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ReqSearchMemberByAllCellPhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ArrayCellPhone")
        // The list is written as a JSON array of strings by the same adapter that parsed it.
        arrayListOfStringAdapter.toJson(writer, value_.arrayCellPhone)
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
     * 51 is exactly the string's length: the 21-character prefix, the 29-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ReqSearchMemberByAllCellPhone").append(')') }
}
