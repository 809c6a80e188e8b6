/*
 * Converts ReqCheckAuthForeigner objects to and from JSON objects with capitalized keys such as
 * "UniformType" and "SessionID", using Moshi's streaming reader and writer. fromJson reads every
 * known key into a local, skips unknown keys, and then needs seven identity fields to build the
 * object through its constructor. It then assigns each remaining field only when the JSON supplied
 * it. toJson writes all eighteen keys in one fixed order. Both directions share the four delegate
 * adapters, which are created once from the Moshi instance passed in.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckAuthForeignerJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckAuthForeigner>() {
    /**
     * Position in this list is the index that selectName returns in fromJson. Inserting or
     * reordering a name means renumbering the matching when branches; for example, "OS" is index
     * 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "UniformType",
        "NationalityID",
        "UniformID",
        "CName",
        "BirthDay",
        "UniformIssueDate",
        "UniformNumber",
        "UniformExpireDate",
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
     * The primitive int adapter is shared by UniformType and IsSimulator, even though only
     * "UniformType" is named here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet<Annotation>(),
        "UniformType"
    )


    /**
     * Serves all thirteen non-nullable string fields. When it returns null, the caller turns that
     * into an unexpectedNull exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "NationalityID"
    )


    /**
     * Serves UniformExpireDate and SessionID, where a JSON null is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "UniformExpireDate"
    )

    /**
     * Uses the boxed Integer type so that OS can hold null, unlike the primitive adapter above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet<Annotation>(),
        "OS"
    )

    /**
     * Every local starts as null, so after the loop a null non-nullable field means its key never
     * appeared. If a key repeats, the later value overwrites the earlier one. For example,
     * {"UniformType":1,"OS":null} with the other six required keys present yields an object whose
     * OS is explicitly set to null, while UUID and the other optional strings keep the constructed
     * object's own values.
     */
    override fun fromJson(reader: JsonReader): ReqCheckAuthForeigner {
        var uniformType: Int? = null
        var nationalityID: String? = null
        var uniformID: String? = null
        var cName: String? = null
        var birthDay: String? = null
        var uniformIssueDate: String? = null
        var uniformNumber: String? = null
        var uniformExpireDate: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null

        // Whether the nullable fields were present in the JSON, so an explicit null is applied
        var osSet = false
        var uniformExpireDateSet = false
        var sessionIdSet = false
        // Throws unless the current value is a JSON object.
        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the matched name's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed so that the reader lands on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field fails right here and names the key, before
                    // the missing-property checks run.
                    uniformType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UniformType",
                        "UniformType",
                        reader
                    )
                }

                1 -> {
                    nationalityID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "NationalityID",
                        "NationalityID",
                        reader
                    )
                }

                2 -> {
                    uniformID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UniformID",
                        "UniformID",
                        reader
                    )
                }

                3 -> {
                    cName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "CName",
                        "CName",
                        reader
                    )
                }

                4 -> {
                    birthDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BirthDay",
                        "BirthDay",
                        reader
                    )
                }

                5 -> {
                    uniformIssueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UniformIssueDate",
                        "UniformIssueDate",
                        reader
                    )
                }

                6 -> {
                    uniformNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UniformNumber",
                        "UniformNumber",
                        reader
                    )
                }

                7 -> {
                    // There is no null check here. An explicit null is accepted, and the flag
                    // records that the key was present.
                    uniformExpireDate = nullableStringAdapter.fromJson(reader)
                    uniformExpireDateSet = true
                }

                8 -> {
                    // UUID through Language reject JSON null, but absence is allowed; a missing
                    // key leaves the object's own value in place.
                    uUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }

                9 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }

                10 -> {
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader
                    )
                }

                11 -> {
                    // Same pattern as UniformExpireDate: a null is accepted and the flag marks
                    // that the key was present.
                    OS = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }

                12 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }

                13 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }

                14 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }

                15 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }

                16 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }

                17 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIdSet = true
                }


            }
        }

        // Consumes the closing brace; this must happen before the object is built.
        reader.endObject()

        // The checks run in a fixed order, so only the first missing field is reported. For
        // example, JSON that lacks both CName and BirthDay fails naming CName.
        if (uniformType == null) {
            throw Util.missingProperty("UniformType", "UniformType", reader)
        } else {
            if (nationalityID == null) {
                throw Util.missingProperty("NationalityID", "NationalityID", reader)
            } else if (uniformID == null) {
                throw Util.missingProperty("UniformID", "UniformID", reader)
            } else if (cName == null) {
                throw Util.missingProperty("CName", "CName", reader)
            } else if (birthDay == null) {
                throw Util.missingProperty("BirthDay", "BirthDay", reader)
            } else if (uniformIssueDate == null) {
                throw Util.missingProperty("UniformIssueDate", "UniformIssueDate", reader)
            } else if (uniformNumber == null) {
                throw Util.missingProperty("UniformNumber", "UniformNumber", reader)
            } else {
                // Only the seven required values go through the constructor; every other field is
                // assigned afterwards.
                val foreigner = ReqCheckAuthForeigner(uniformType, nationalityID, uniformID, cName, birthDay, uniformIssueDate, uniformNumber)
                // The flag separates a missing key from an explicit null. A missing
                // UniformExpireDate keeps the constructed value, while "UniformExpireDate":null
                // writes null into it.
                if (uniformExpireDateSet) {
                    foreigner.uniformExpireDate = uniformExpireDate
                }
                // For these non-nullable optional fields, a null local can only mean the key was
                // absent, because a JSON null already threw in the loop.
                if (uUID != null) {
                    foreigner.UUID = uUID
                }

                if (appName != null) {
                    foreigner.appName = appName
                }

                if (isSimulator != null) {
                    foreigner.isSimulator = isSimulator
                }

                if (osSet) {
                    foreigner.OS = OS
                }

                if (oSVersion != null) {
                    foreigner.oSVersion = oSVersion
                }

                if (deviceInfo != null) {
                    foreigner.deviceInfo = deviceInfo
                }

                if (vers != null) {
                    foreigner.vers = vers
                }

                if (timestamp != null) {
                    foreigner.timestamp = timestamp
                }

                if (language != null) {
                    foreigner.language = language
                }

                if (sessionIdSet) {
                    foreigner.sessionID = sessionID
                }
                return foreigner
            }
        }
    }

    /**
     * Rejects a null root value, then writes every field in the same order as options. For OS,
     * UniformExpireDate and SessionID, the writer's serializeNulls setting decides whether a null
     * is written or the key is dropped.
     */
    override fun toJson(writer: JsonWriter, value_: ReqCheckAuthForeigner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UniformType")
        intAdapter.toJson(writer, value_.uniformType)
        writer.name("NationalityID")
        stringAdapter.toJson(writer, value_.nationalityID)
        writer.name("UniformID")
        stringAdapter.toJson(writer, value_.uniformID)
        writer.name("CName")
        stringAdapter.toJson(writer, value_.cName)
        writer.name("BirthDay")
        stringAdapter.toJson(writer, value_.birthDay)
        writer.name("UniformIssueDate")
        stringAdapter.toJson(writer, value_.uniformIssueDate)
        writer.name("UniformNumber")
        stringAdapter.toJson(writer, value_.uniformNumber)
        writer.name("UniformExpireDate")
        nullableStringAdapter.toJson(writer, value_.uniformExpireDate)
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
     * Produces "GeneratedJsonAdapter(ReqCheckAuthForeigner)"; 43 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ReqCheckAuthForeigner").append(')') }

}
