/*
 * Converts BaseAuthRequest to and from JSON with Moshi, using capitalized wire names such as
 * "Email" and "SessionID". The init block looks up one delegate adapter per value type. fromJson
 * matches each incoming name against the options table and fills locals. It then builds the
 * object, either directly or through a cached reflective constructor that applies Kotlin defaults
 * for missing arguments, and finally copies the inherited request fields onto it. toJson writes
 * all fourteen names in one fixed order, and the options order must stay in step with the numbered
 * cases in fromJson.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

import tw.com.belveren.core.api.res.model.Question

class BaseAuthRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BaseAuthRequest>() {
    /**
     * The index of a name in this list is what selectName returns, so the case numbers in fromJson
     * depend on this exact order. The first four names are constructor parameters; the rest are
     * inherited properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Email",
        "QuestionID",
        "Answer",
        "QuestionList",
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
     * One adapter per value type: stringAdapter is shared by every non-null String property, not
     * only Email.
     */
    private val stringAdapter: JsonAdapter<String>
    private val longAdapter: JsonAdapter<Long>
    /**
     * Built from the parameterized ArrayList<Question> type, so each element is decoded as a
     * Question.
     */
    private val arrayListOfQuestionAdapter: JsonAdapter<ArrayList<Question>>
    private val intAdapter: JsonAdapter<Int>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<BaseAuthRequest>? = null

    init {
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "Email"
        )
        // The primitive long type gives an adapter that refuses JSON null for QuestionID.
        longAdapter = moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "QuestionID"
        )
        arrayListOfQuestionAdapter = moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                Question::class.java
            ),
            emptySet(),
            "QuestionList"
        )
        intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "IsSimulator"
        )
        // Looking up the boxed Integer type, unlike the primitive int lookup above, lets OS be
        // read and written as null.
        nullableIntAdapter = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "OS"
        )
        // Same String type as stringAdapter, but held as a nullable adapter so that SessionID can
        // carry null.
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "SessionID"
        )
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BaseAuthRequest {
        // Locals start as null. A null left after the loop means the name never appeared, and the
        // fallbacks after construction rely on that.
        var email: String? = null
        var questionID: Long = 0
        var answer: String? = null
        var questionList: ArrayList<Question>? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        // OS may legitimately be null, so this flag tells an explicit null apart from an absent
        // key.
        var OSSet = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var mask: Int
        reader.beginObject()
        var localUUID: String? = null
        var localAppName: String? = null
        // All bits start set, and each constructor argument found clears its own bit: Email bit 0,
        // QuestionID bit 1, Answer bit 2, QuestionList bit 3. For example, JSON with only Email
        // and Answer gives -1 and -2 and -5 = -6, which leaves bits 1 and 3 set.
        mask = -1
        var localSessionID: String? = null
        // Same role as OSSet: it separates an explicit SessionID null from a missing key.
        var SessionIDSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its value, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        // An explicit JSON null for a non-null property fails here instead of
                        // falling back to the default.
                        throw Util.unexpectedNull("Email", "Email", reader)
                    }
                    // -2 has every bit set except bit 0, so this marks Email as supplied.
                    mask = mask and -2
                }

                1 -> {
                    questionID = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("QuestionID", "QuestionID", reader)
                    // -3 clears bit 1 for QuestionID.
                    mask = mask and -3
                }

                2 -> {
                    answer = stringAdapter.fromJson(reader)
                    if (answer == null) {
                        throw Util.unexpectedNull("Answer", "Answer", reader)
                    }
                    // -5 clears bit 2 for Answer.
                    mask = mask and -5
                }

                3 -> {
                    questionList = arrayListOfQuestionAdapter.fromJson(reader)
                    if (questionList == null) {
                        throw Util.unexpectedNull("QuestionList", "QuestionList", reader)
                    }
                    // -9 clears bit 3 for QuestionList.
                    mask = mask and -9
                }

                4 -> {
                    // Inherited properties change no mask bit because they are assigned after
                    // construction rather than passed to it.
                    localUUID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                }

                5 -> {
                    localAppName = stringAdapter.fromJson(reader)
                    if (localAppName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }

                6 -> {
                    isSimulator = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                }

                7 -> {
                    // A null value is accepted and stored, and OSSet records that the key was
                    // present.
                    OS = nullableIntAdapter.fromJson(reader)
                    OSSet = true
                }

                8 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }

                9 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }

                10 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }

                11 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }

                12 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }

                13 -> {
                    // A null value is kept, and SessionIDSet records that the key was present.
                    localSessionID = nullableStringAdapter.fromJson(reader)
                    SessionIDSet = true
                }

                else -> {}
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for whoever
        // reads next.
        reader.endObject()
        // A set bit in the mask marks a constructor parameter missing from the JSON
        val result = if (mask == -16) {
            // -16 has only the four low bits cleared, so every argument was present and the
            // primary constructor is called directly. The casts restate non-null values that the
            // checks in the loop already enforced.
            @Suppress("UNCHECKED_CAST")
            BaseAuthRequest(
                questionID = questionID,
                email = email as String,
                answer = answer as String,
                questionList = questionList as ArrayList<Question>
            )
        } else {
            // Otherwise the constructor taking the four arguments plus an int mask and a marker is
            // fetched once and cached. Kotlin fills each argument whose bit is still set with its
            // declared default; in the -6 example, questionID becomes 0 and questionList an empty
            // ArrayList. The trailing null fills the marker slot.
            val constructorRef = constructorRef
                ?: BaseAuthRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    ArrayList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(email, questionID, answer, questionList, mask, null)
        }
        // An inherited property is overwritten only if its key was read; an absent key keeps the
        // value the new object already holds.
        result.UUID = localUUID ?: result.UUID
        result.appName = localAppName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // For OS, the flag rather than nullness decides, so a JSON null clears the field while a
        // missing key leaves it alone.
        if (OSSet) {
            result.OS = OS
        }
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        // SessionID follows the same flag rule as OS.
        if (SessionIDSet) {
            result.sessionID = localSessionID
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BaseAuthRequest?) {
        // A null top-level value is refused; writing JSON null for the whole object needs the
        // adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written, defaults included, in the same order as the options list.
            // OS and SessionID go through the nullable adapters, so a null there is written as
            // JSON null.
            writer.beginObject()
            writer.name("Email")
            stringAdapter.toJson(writer, value_.email)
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
    }

    /**
     * Fixed label returned whenever the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseAuthRequest)"
    }
}
