/*
 * Converts ReqAuthIDNO to and from JSON objects with Moshi, mapping twenty-four fixed keys through
 * a few shared type adapters. fromJson reads keys in any order into local variables. It then
 * builds the object through the plain constructor, or through the cached default-argument
 * constructor when some defaulted constructor fields were absent. Last, it assigns the remaining
 * body properties one by one. toJson writes every key in one fixed order, so the key table, the
 * case numbers in fromJson, the mask bits and ReqAuthIDNO's constructor must all stay in step.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.Question

/**
 * Sub-adapters are resolved once from the given Moshi instance when this adapter is built, and are
 * reused on every read and write.
 */
class ReqAuthIDNOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqAuthIDNO>() {
    /**
     * A name's position in this list is the index selectName returns, so inserting or reordering
     * names shifts every case in fromJson; names must match the JSON keys exactly, including case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NationalityID",
        "Idno",
        "CName",
        "BirthDay",
        "Email",
        "QuestionID",
        "Answer",
        "QuestionList",
        "IssueDate",
        "IssueLoc",
        "IssueType",
        "FrontImgID",
        "ReverseImgID",
        "LegalRepData",
        "UUID",
        "AppName",
        "IsSimulator",
        "OS",
        "OSVersion",
        "DeviceInfo",
        "Vers",
        "Timestamp",
        "Language",
        "SessionID",
    )
    /**
     * Shared by every key read as a required string, so a JSON null for any of those keys fails in
     * fromJson instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "NationalityID"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "QuestionID"
    )
    /**
     * Typed as ArrayList<Question> to match the ArrayList parameter type used in the constructor
     * lookup in fromJson.
     */
    private val arrayListOfQuestionAdapter: JsonAdapter<ArrayList<Question>> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            Question::class.java
        ),
        emptySet(), "QuestionList"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "IssueDate"
    )
    private val nullableListOfLegalRepDataAdapter: JsonAdapter<List<LegalRepData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LegalRepData::class.java
            ),
            emptySet(), "LegalRepData"
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "IsSimulator"
    )
    /**
     * Uses the boxed Integer type so that a JSON null for OS can be read as null, unlike
     * intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "OS"
    )

    @Volatile
    private var constructorRef: Constructor<ReqAuthIDNO>? = null

    override fun fromJson(reader: JsonReader): ReqAuthIDNO {
        var nationalityID: String? = null
        var idno: String? = null
        var cName: String? = null
        var birthDay: String? = null
        var email: String? = null
        // A primitive with a placeholder of 0, so whether QuestionID was read is tracked by mask
        // bit 0x20 rather than by null.
        var questionID: Long = 0L
        var answer: String? = null
        var questionList: ArrayList<Question>? = null
        var issueDate: String? = null
        var issueLoc: String? = null
        var issueType: String? = null
        var frontImgID: String? = null
        var reverseImgID: String? = null
        var legalRepData: List<LegalRepData>? = null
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

        // Each set bit marks a defaulted constructor argument that was not read; starting from all
        // ones, reading a key clears its bit, and the result is passed as the defaults mask.
        var mask0 = -1

        reader.beginObject()

        // These flags tell an absent key apart from a key present with null, because both leave
        // the local null; only present keys overwrite properties after construction.
        var issueDateSet = false
        var issueLocSet = false
        var issueTypeSet = false
        var frontImgIDSet = false
        var reverseImgIDSet = false
        var legalRepDataSet = false
        var osSet = false
        var sessionIDSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    nationalityID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "NationalityID", "NationalityID", reader
                    )
                }

                1 -> {
                    idno = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Idno", "Idno", reader
                    )
                }

                2 -> {
                    cName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "CName", "CName", reader
                    )
                }

                3 -> {
                    birthDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "BirthDay", "BirthDay", reader
                    )
                }

                4 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Email", "Email", reader
                    )
                    // Email is constructor argument 4, so bit 0x10 (1 shl 4) is cleared to show
                    // that a value was supplied.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    questionID = longAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "QuestionID", "QuestionID", reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Answer", "Answer", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    questionList = arrayListOfQuestionAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "QuestionList", "QuestionList", reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    // A JSON null is accepted here and, through the flag, later overwrites
                    // whatever value the object got on construction.
                    issueDate = nullableStringAdapter.fromJson(reader)
                    issueDateSet = true
                }

                9 -> {
                    issueLoc = nullableStringAdapter.fromJson(reader)
                    issueLocSet = true
                }

                10 -> {
                    issueType = nullableStringAdapter.fromJson(reader)
                    issueTypeSet = true
                }

                11 -> {
                    frontImgID = nullableStringAdapter.fromJson(reader)
                    frontImgIDSet = true
                }

                12 -> {
                    reverseImgID = nullableStringAdapter.fromJson(reader)
                    reverseImgIDSet = true
                }

                13 -> {
                    legalRepData = nullableListOfLegalRepDataAdapter.fromJson(reader)
                    legalRepDataSet = true
                }

                14 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "UUID", "UUID", reader
                    )
                }

                15 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AppName", "AppName", reader
                    )
                }

                16 -> {
                    // The local is nullable only so that an absent key can be noticed later; a
                    // JSON null is still rejected.
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsSimulator", "IsSimulator", reader
                    )
                }

                17 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }

                18 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "OSVersion", "OSVersion", reader
                    )
                }

                19 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeviceInfo", "DeviceInfo", reader
                    )
                }

                20 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Vers", "Vers", reader
                    )
                }

                21 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp", "Timestamp", reader
                    )
                }

                22 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language", "Language", reader
                    )
                }

                23 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                }
            }
        }
        reader.endObject()


        // -241 equals the inverse of 0xF0, that is, bits 0x10 to 0x80 all cleared, so Email,
        // QuestionID, Answer and QuestionList were all read and the !! calls cannot fail. If only
        // Answer is read, mask0 = -1 with 0x10, 0x20 and 0x80 still cleared? No: those three stay
        // set, giving -1 and not 0x40 = -65, so the else branch runs.
        val result = if (mask0 == -241) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ReqAuthIDNO(
                nationalityID ?: throw Util.missingProperty("NationalityID", "NationalityID", reader),
                idno ?: throw Util.missingProperty("Idno", "Idno", reader),
                cName ?: throw Util.missingProperty("CName", "CName", reader),
                birthDay ?: throw Util.missingProperty("BirthDay", "BirthDay", reader),
                email!!,
                questionID,
                answer!!,
                questionList!!
            )
        } else {
            // Some defaults are missing: use the synthetic constructor with the defaults mask
            val localConstructor: Constructor<ReqAuthIDNO> =
                this.constructorRef ?: ReqAuthIDNO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    ArrayList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor order, then the mask, then a null marker; a null or
            // zero argument whose bit is still set is replaced by its default, while the four
            // leading strings still fail if absent.
            localConstructor.newInstance(
                nationalityID ?: throw Util.missingProperty("NationalityID", "NationalityID", reader),
                idno ?: throw Util.missingProperty("Idno", "Idno", reader),
                cName ?: throw Util.missingProperty("CName", "CName", reader),
                birthDay ?: throw Util.missingProperty("BirthDay", "BirthDay", reader),
                email,
                questionID,
                answer,
                questionList,
                mask0,
                null
            )
        }
        // Body properties are applied only after construction; any key that was absent leaves the
        // value ReqAuthIDNO set itself.
        if (issueDateSet) {
            result.issueDate = issueDate
        }
        if (issueLocSet) {
            result.issueLoc = issueLoc
        }
        if (issueTypeSet) {
            result.issueType = issueType
        }
        if (frontImgIDSet) {
            result.frontImgID = frontImgID
        }
        if (reverseImgIDSet) {
            result.reverseImgID = reverseImgID
        }
        if (legalRepDataSet) {
            result.legalRepData = legalRepData
        }
        // A null here can only mean the key was absent, because a JSON null already threw, so the
        // property keeps its own value.
        uuid?.let {
            result.UUID = it
        }
        appName?.let {
            result.appName = it
        }
        isSimulator?.let {
            result.isSimulator = it
        }
        // Unlike the non-null properties below, OS is overwritten even with null when the key was
        // present.
        if (osSet) {
            result.OS = os
        }
        osVersion?.let {
            result.oSVersion = it
        }
        deviceInfo?.let {
            result.deviceInfo = it
        }
        vers?.let {
            result.vers = it
        }
        timestamp?.let {
            result.timestamp = it
        }
        language?.let {
            result.language = it
        }
        if (sessionIDSet) {
            result.sessionID = sessionID
        }
        return result
    }

    /**
     * A null value is rejected outright; every key is written in the same order as options, with
     * nullable properties passed through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ReqAuthIDNO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NationalityID")
        stringAdapter.toJson(writer, value_.nationalityID)
        writer.name("Idno")
        stringAdapter.toJson(writer, value_.idno)
        writer.name("CName")
        stringAdapter.toJson(writer, value_.cName)
        writer.name("BirthDay")
        stringAdapter.toJson(writer, value_.birthDay)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("QuestionID")
        longAdapter.toJson(writer, value_.questionID)
        writer.name("Answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("QuestionList")
        arrayListOfQuestionAdapter.toJson(writer, value_.questionList)
        writer.name("IssueDate")
        nullableStringAdapter.toJson(writer, value_.issueDate)
        writer.name("IssueLoc")
        nullableStringAdapter.toJson(writer, value_.issueLoc)
        writer.name("IssueType")
        nullableStringAdapter.toJson(writer, value_.issueType)
        writer.name("FrontImgID")
        nullableStringAdapter.toJson(writer, value_.frontImgID)
        writer.name("ReverseImgID")
        nullableStringAdapter.toJson(writer, value_.reverseImgID)
        writer.name("LegalRepData")
        nullableListOfLegalRepDataAdapter.toJson(writer, value_.legalRepData)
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
     * Names the adapter and its target type, for use in messages and debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReqAuthIDNO)"
    }
}
