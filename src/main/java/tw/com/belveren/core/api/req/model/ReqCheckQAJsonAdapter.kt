/*
 * Reads and writes ReqCheckQA as a JSON object through Moshi, mapping keys such as Idno,
 * QuestionID and QuestionList onto its constructor parameters and its inherited settable
 * properties. fromJson collects every recognised key into locals and then picks a construction
 * path. When QuestionList was present it calls the primary constructor directly; otherwise it
 * calls Kotlin's defaults constructor with a bit mask so that questionList takes its declared
 * default. Settable properties are then overwritten only where the JSON supplied them, and the
 * defaults constructor is looked up by reflection once and cached in constructorRef.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.Question

public class ReqCheckQAJsonAdapter(moshi: Moshi) : JsonAdapter<ReqCheckQA>() {
    /**
     * Indices 0 to 3 are the constructor parameters and 4 to 13 are the settable properties. The
     * when in fromJson depends on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Idno", "QuestionID", "Answer",
        "QuestionList", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
        "Timestamp", "Language", "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "Idno")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "QuestionID")

    /**
     * ArrayList is requested rather than List so that the parsed value matches the questionList
     * parameter type expected by the constructor call and the cast.
     */
    private val arrayListOfQuestionAdapter: JsonAdapter<ArrayList<Question>> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Question::class.java),
            emptySet(), "QuestionList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "IsSimulator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    /**
     * Volatile makes a constructor found by one thread visible to the others. Two threads racing
     * on the first call may each look it up, and either stored value is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReqCheckQA>? = null

    public override fun fromJson(reader: JsonReader): ReqCheckQA {
        var idno: String? = null
        var questionID: Long? = null
        var answer: String? = null
        var questionList: ArrayList<Question>? = null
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
        var os_set: Boolean = false
        var sessionID_set: Boolean = false
        // Each bit stands for one constructor parameter in declaration order, and a set bit tells
        // the defaults constructor to use that parameter's default. Starting from -1 marks every
        // parameter as defaulted until the JSON supplies a value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    idno = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("Idno",
                        "Idno", reader)
                }
                1 -> {
                    questionID = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("QuestionID",
                        "QuestionID", reader)
                }
                2 -> {
                    answer = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("Answer",
                        "Answer", reader)
                }
                3 -> {
                    questionList = this.arrayListOfQuestionAdapter.fromJson(reader) ?: throw unexpectedNull("QuestionList",
                        "QuestionList", reader)
                    // Clears bit 3, which belongs to questionList, the fourth parameter: -1 and
                    // 0xFFFFFFF7 gives 0xFFFFFFF7, which is -9. No other parameter has a default,
                    // so this is the only bit that is ever cleared.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> uUID = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("UUID",
                    "UUID", reader)
                5 -> appName = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("AppName",
                    "AppName", reader)
                6 -> isSimulator = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("IsSimulator",
                    "IsSimulator", reader)
                7 -> {
                    os = this.nullableIntAdapter.fromJson(reader)
                    os_set = true
                }
                8 -> oSVersion = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("OSVersion",
                    "OSVersion", reader)
                9 -> deviceInfo = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("DeviceInfo",
                    "DeviceInfo", reader)
                10 -> vers = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("Vers",
                    "Vers", reader)
                11 -> timestamp = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("Timestamp",
                    "Timestamp", reader)
                12 -> language = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("Language",
                    "Language", reader)
                13 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    sessionID_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask equal to -9 means every defaulted parameter was supplied, so the primary
        // constructor can be called without reflection. The cast holds because bit 3 is cleared
        // only after questionList has been given a non-null list.
        if (mask0 == 0xFFFFFFF7.toInt()) {
            // Required values are checked in parameter order, so when both Idno and Answer are
            // missing only Idno is reported.
            val _result: ReqCheckQA = ReqCheckQA(idno ?: throw missingProperty("Idno", "Idno",
                reader), questionID ?: throw missingProperty("QuestionID", "QuestionID", reader),
                    answer ?: throw missingProperty("Answer", "Answer", reader),
                        questionList as ArrayList<Question>)
            // These follow the same overwrite rules as the fallback path below: absent keys keep
            // the constructor's values, and OS and SessionID honour an explicit null through their
            // flags.
            _result.UUID = uUID ?: _result.UUID
            _result.appName = appName ?: _result.appName
            _result.isSimulator = isSimulator ?: _result.isSimulator
            _result.OS = if (os_set) os else _result.OS
            _result.oSVersion = oSVersion ?: _result.oSVersion
            _result.deviceInfo = deviceInfo ?: _result.deviceInfo
            _result.vers = vers ?: _result.vers
            _result.timestamp = timestamp ?: _result.timestamp
            _result.language = language ?: _result.language
            _result.sessionID = if (sessionID_set) sessionID else _result.sessionID
            return _result
        }
        var constructorRef: Constructor<ReqCheckQA>? = this.constructorRef
        if (constructorRef == null) {
            // The signature is the primary parameters, with questionID as a primitive long,
            // followed by the Int mask and the marker type. If the list stops matching the data
            // class, getDeclaredConstructor throws NoSuchMethodException.
            constructorRef = ReqCheckQA::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, 
                String::class.java, ArrayList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Example: JSON without QuestionList leaves mask0 at -1 and questionList null, so bit 3
        // makes the constructor replace the null with arrayListOf(). The trailing null fills the
        // marker slot.
        val _result = constructorRef.newInstance(idno ?: throw missingProperty("Idno", "Idno", reader),
                questionID ?: throw missingProperty("QuestionID", "QuestionID", reader),
                    answer ?: throw missingProperty("Answer", "Answer", reader), questionList, mask0,
                        null)
        _result.UUID = uUID ?: _result.UUID
        _result.appName = appName ?: _result.appName
        _result.isSimulator = isSimulator ?: _result.isSimulator
        _result.OS = if (os_set) os else _result.OS
        _result.oSVersion = oSVersion ?: _result.oSVersion
        _result.deviceInfo = deviceInfo ?: _result.deviceInfo
        _result.vers = vers ?: _result.vers
        _result.timestamp = timestamp ?: _result.timestamp
        _result.language = language ?: _result.language
        _result.sessionID = if (sessionID_set) sessionID else _result.sessionID
        return _result
    }

    /**
     * Writes fourteen keys in options order, with the constructor fields first. The writer's
     * serializeNulls setting decides whether null OS or SessionID entries appear.
     */
    override fun toJson(writer: JsonWriter, value_: ReqCheckQA?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Idno")
        stringAdapter.toJson(writer, value_.idno)
        writer.name("QuestionID")
        longAdapter.toJson(writer, value_.questionID)
        writer.name("Answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("QuestionList")
        arrayListOfQuestionAdapter.toJson(writer, value_.questionList)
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
     * Capacity 32 matches the text length: 21 characters for the prefix, 10 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ReqCheckQA").append(')') }
}
