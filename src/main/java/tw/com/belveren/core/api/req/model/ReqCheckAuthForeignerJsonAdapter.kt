package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckAuthForeignerJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckAuthForeigner>() {
    /**
     * Name order fixes the index that selectName returns. The branches below match by index, so
     * inserting a name shifts every later branch.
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
     * The trailing name only labels error messages. nullableIntAdapter is looked up with the boxed
     * type, so a JSON null can come back from it as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet<Annotation>(),
        "UniformType"
    )


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "NationalityID"
    )


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "UniformExpireDate"
    )

    /**
     * This uses the boxed type so that an explicit JSON null for OS is accepted instead of
     * rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet<Annotation>(),
        "OS"
    )

    override fun fromJson(reader: JsonReader): ReqCheckAuthForeigner {
        var UniformType: Int? = null
        var NationalityID: String? = null
        var UniformID: String? = null
        var CName: String? = null
        var BirthDay: String? = null
        var UniformIssueDate: String? = null
        var UniformNumber: String? = null
        var UniformExpireDate: String? = null
        var uUID: String? = null
        var AppName: String? = null
        var IsSimulator: Int? = null
        var OS: Int? = null
        var OSVersion: String? = null
        var DeviceInfo: String? = null
        var Vers: String? = null
        var Timestamp: String? = null
        var Language: String? = null
        var SessionID: String? = null

        // Whether the nullable fields were present in the JSON, so an explicit null is applied
        var osSet = false
        var uniformExpireDateSet = false
        var sessionIdSet = false
        reader.beginObject()

        while (reader.hasNext()) {
            // An unknown key returns -1, and both its name and its value are skipped, so extra
            // fields never fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // This field is required. An explicit JSON null fails here, and a missing key
                    // fails later in the checks after endObject.
                    UniformType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UniformType",
                        "UniformType",
                        reader
                    )
                }

                1 -> {
                    NationalityID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "NationalityID",
                        "NationalityID",
                        reader
                    )
                }

                2 -> {
                    UniformID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UniformID",
                        "UniformID",
                        reader
                    )
                }

                3 -> {
                    CName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "CName",
                        "CName",
                        reader
                    )
                }

                4 -> {
                    BirthDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BirthDay",
                        "BirthDay",
                        reader
                    )
                }

                5 -> {
                    UniformIssueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UniformIssueDate",
                        "UniformIssueDate",
                        reader
                    )
                }

                6 -> {
                    UniformNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UniformNumber",
                        "UniformNumber",
                        reader
                    )
                }

                7 -> {
                    // A null is accepted, and the flag records that the key was present, so a
                    // present null can differ from an absent key.
                    UniformExpireDate = nullableStringAdapter.fromJson(reader)
                    uniformExpireDateSet = true
                }

                8 -> {
                    // The property is optional but non-null. A JSON null throws, while an absent
                    // key keeps the object's own default.
                    uUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID",
                        "UUID",
                        reader
                    )
                }

                9 -> {
                    AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName",
                        "AppName",
                        reader
                    )
                }

                10 -> {
                    IsSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader
                    )
                }

                11 -> {
                    OS = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }

                12 -> {
                    OSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )
                }

                13 -> {
                    DeviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo",
                        "DeviceInfo",
                        reader
                    )
                }

                14 -> {
                    Vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers",
                        "Vers",
                        reader
                    )
                }

                15 -> {
                    Timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )
                }

                16 -> {
                    Language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )
                }

                17 -> {
                    SessionID = nullableStringAdapter.fromJson(reader)
                    sessionIdSet = true
                }


            }
        }

        reader.endObject()

        // Required fields are checked in a fixed order, so only the first missing one is reported.
        // With UniformType and CName both absent, only UniformType is named.
        if (UniformType == null) {
            throw Util.missingProperty("UniformType", "UniformType", reader)
        } else {
            if (NationalityID == null) {
                throw Util.missingProperty("NationalityID", "NationalityID", reader)
            } else if (UniformID == null) {
                throw Util.missingProperty("UniformID", "UniformID", reader)
            } else if (CName == null) {
                throw Util.missingProperty("CName", "CName", reader)
            } else if (BirthDay == null) {
                throw Util.missingProperty("BirthDay", "BirthDay", reader)
            } else if (UniformIssueDate == null) {
                throw Util.missingProperty("UniformIssueDate", "UniformIssueDate", reader)
            } else if (UniformNumber == null) {
                throw Util.missingProperty("UniformNumber", "UniformNumber", reader)
            } else {
                // The constructor takes only the seven required values. Every other property is
                // assigned afterwards.
                val foreigner = ReqCheckAuthForeigner(UniformType, NationalityID, UniformID, CName, BirthDay, UniformIssueDate, UniformNumber)
                // The flag decides, not the value. A present null overwrites the default, and an
                // absent key leaves it as it was.
                if (uniformExpireDateSet) {
                    foreigner.UniformExpireDate = UniformExpireDate
                }
                // A null here can only mean the key was absent, because a present null already
                // threw. Skipping the assignment keeps the object's default.
                if (uUID != null) {
                    foreigner.UUID = uUID
                }

                if (AppName != null) {
                    foreigner.AppName = AppName
                }

                if (IsSimulator != null) {
                    foreigner.IsSimulator = IsSimulator
                }

                if (osSet) {
                    foreigner.OS = OS
                }

                if (OSVersion != null) {
                    foreigner.OSVersion = OSVersion
                }

                if (DeviceInfo != null) {
                    foreigner.DeviceInfo = DeviceInfo
                }

                if (Vers != null) {
                    foreigner.Vers = Vers
                }

                if (Timestamp != null) {
                    foreigner.Timestamp = Timestamp
                }

                if (Language != null) {
                    foreigner.Language = Language
                }

                if (sessionIdSet) {
                    foreigner.SessionID = SessionID
                }
                return foreigner
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqCheckAuthForeigner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UniformType")
        intAdapter.toJson(writer, value_.UniformType)
        writer.name("NationalityID")
        stringAdapter.toJson(writer, value_.NationalityID)
        writer.name("UniformID")
        stringAdapter.toJson(writer, value_.UniformID)
        writer.name("CName")
        stringAdapter.toJson(writer, value_.CName)
        writer.name("BirthDay")
        stringAdapter.toJson(writer, value_.BirthDay)
        writer.name("UniformIssueDate")
        stringAdapter.toJson(writer, value_.UniformIssueDate)
        writer.name("UniformNumber")
        stringAdapter.toJson(writer, value_.UniformNumber)
        writer.name("UniformExpireDate")
        nullableStringAdapter.toJson(writer, value_.UniformExpireDate)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value_.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value_.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value_.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value_.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value_.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value_.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.SessionID)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ReqCheckAuthForeigner").append(')') }

}
