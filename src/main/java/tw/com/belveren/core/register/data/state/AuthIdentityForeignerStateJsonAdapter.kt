/*
 * Converts AuthIdentityForeignerState to and from JSON with Moshi, using property adapters
 * obtained once from the Moshi instance when the adapter is built. fromJson matches keys through
 * the options table and holds the values in locals. Only after the object closes does it copy them
 * onto a newly constructed state, so keys that are absent leave the class defaults in place.
 * toJson writes every property, including the four the class inherits, in one fixed order. The key
 * order in options and the branch numbers in fromJson must change together.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.Question

class AuthIdentityForeignerStateJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthIdentityForeignerState>() {
    /**
     * selectName returns the position of a matched key in this list, so 0 is uniformID and 19 is
     * answer. The when branches in fromJson rely on exactly this ordering, and any key not listed
     * here yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uniformID",
        "uniformIssueDate",
        "uniformIssueDateYY",
        "uniformIssueDateMM",
        "uniformIssueDateDD",
        "uniformExpireDate",
        "uniformExpireDateYY",
        "uniformExpireDateMM",
        "uniformExpireDateDD",
        "nationalityValue",
        "cname",
        "birthDay",
        "birthDayYY",
        "birthDayMM",
        "birthDayDD",
        "uniformNumber",
        "email",
        "questionList",
        "question",
        "answer"
    )

    /**
     * Used for properties where a JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uniformID")

    /**
     * A null result from this adapter is never stored: every read is followed by a ?: throw check,
     * so the non-null Int properties cannot receive null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "uniformIssueDateYY")

    /**
     * Decodes the same String type as nullableStringAdapter, but each read through it is
     * null-checked, so email and answer reject a JSON null instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Built from the parameterized ArrayList<Question> type, so each list element is decoded with
     * the Question adapter rather than as a generic map.
     */
    private val arrayListOfQuestionAdapter: JsonAdapter<ArrayList<Question>> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            Question::class.java
        ), emptySet(), "questionList"
    )

    private val questionAdapter: JsonAdapter<Question> =
        moshi.adapter(Question::class.java, emptySet(), "question")

    /**
     * Always yields the text GeneratedJsonAdapter(AuthIdentityForeignerState); 48 is only the
     * initial buffer capacity.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("AuthIdentityForeignerState").append(')') }

    /**
     * Keys may arrive in any order. A key that is repeated in the input keeps its last value,
     * because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): AuthIdentityForeignerState {
        var uniformID: String? = null
        var uniformIssueDate: String? = null
        // For the Int properties, a null local is the marker for a key that was not seen, since a
        // value that passes the null check below is never null.
        var uniformIssueDateYY: Int? = null
        var uniformIssueDateMM: Int? = null
        var uniformIssueDateDD: Int? = null
        var uniformExpireDate: String? = null
        var uniformExpireDateYY: Int? = null
        var uniformExpireDateMM: Int? = null
        var uniformExpireDateDD: Int? = null
        var nationalityValue: String? = null
        var cname: String? = null
        var birthDay: String? = null
        var birthDayYY: Int? = null
        var birthDayMM: Int? = null
        var birthDayDD: Int? = null
        var uniformNumber: String? = null
        var email: String? = null
        var questionList: ArrayList<Question>? = null
        var question: Question? = null
        var answer: String? = null
        // These flags record which nullable string keys appeared. For those fields null is a valid
        // parsed value, so it cannot distinguish an absent key from an explicit JSON null.
        var uniformIDSet = 0
        var uniformIssueDateSet = 0
        var uniformExpireDateSet = 0
        var nationalityValueSet = 0
        var cnameSet = 0
        var birthDaySet = 0
        var uniformNumberSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored here and still counts as set.
                    uniformID = nullableStringAdapter.fromJson(reader)
                    uniformIDSet = 1
                }
                1 -> {
                    uniformIssueDate = nullableStringAdapter.fromJson(reader)
                    uniformIssueDateSet = 1
                }
                2 -> {
                    // A JSON null for any year, month or day key ends the parse with an exception
                    // that carries the property name, the JSON key and the reader's path. The same
                    // check repeats for every date-part key.
                    uniformIssueDateYY = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformIssueDateYY", "uniformIssueDateYY", reader
                    )
                }
                3 -> {
                    uniformIssueDateMM = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformIssueDateMM", "uniformIssueDateMM", reader
                    )
                }
                4 -> {
                    uniformIssueDateDD = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformIssueDateDD", "uniformIssueDateDD", reader
                    )
                }
                5 -> {
                    uniformExpireDate = nullableStringAdapter.fromJson(reader)
                    uniformExpireDateSet = 1
                }
                6 -> {
                    uniformExpireDateYY = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformExpireDateYY", "uniformExpireDateYY", reader
                    )
                }
                7 -> {
                    uniformExpireDateMM = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformExpireDateMM", "uniformExpireDateMM", reader
                    )
                }
                8 -> {
                    uniformExpireDateDD = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uniformExpireDateDD", "uniformExpireDateDD", reader
                    )
                }
                9 -> {
                    nationalityValue = nullableStringAdapter.fromJson(reader)
                    nationalityValueSet = 1
                }
                10 -> {
                    cname = nullableStringAdapter.fromJson(reader)
                    cnameSet = 1
                }
                11 -> {
                    birthDay = nullableStringAdapter.fromJson(reader)
                    birthDaySet = 1
                }
                12 -> {
                    birthDayYY = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthDayYY", "birthDayYY", reader
                    )
                }
                13 -> {
                    birthDayMM = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthDayMM", "birthDayMM", reader
                    )
                }
                14 -> {
                    birthDayDD = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthDayDD", "birthDayDD", reader
                    )
                }
                15 -> {
                    uniformNumber = nullableStringAdapter.fromJson(reader)
                    uniformNumberSet = 1
                }
                16 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader
                    )
                }
                17 -> {
                    // questionList and question must not be JSON null, but they may be left out
                    // entirely.
                    questionList = arrayListOfQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionList", "questionList", reader
                    )
                }
                18 -> {
                    question = questionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "question", "question", reader
                    )
                }
                19 -> {
                    answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answer", "answer", reader
                    )
                }
            }
        }
        // The state object is created only after the whole JSON object has been read, so a parse
        // that throws midway never yields a partly filled instance.
        reader.endObject()
        val result = AuthIdentityForeignerState()
        // Nullable strings are copied only when their key appeared. An explicit null therefore
        // overwrites the default, while a missing key leaves the default in place.
        if (uniformIDSet == 1) {
            result.uniformID = uniformID
        }
        if (uniformIssueDateSet == 1) {
            result.uniformIssueDate = uniformIssueDate
        }
        // A null local means the key was absent, so the default of 0 survives. For example,
        // {"uniformIssueDateYY":2020} gives a YY of 2020 while MM and DD stay 0.
        result.uniformIssueDateYY = uniformIssueDateYY ?: result.uniformIssueDateYY
        result.uniformIssueDateMM = uniformIssueDateMM ?: result.uniformIssueDateMM
        result.uniformIssueDateDD = uniformIssueDateDD ?: result.uniformIssueDateDD
        if (uniformExpireDateSet == 1) {
            result.uniformExpireDate = uniformExpireDate
        }
        result.uniformExpireDateYY = uniformExpireDateYY ?: result.uniformExpireDateYY
        result.uniformExpireDateMM = uniformExpireDateMM ?: result.uniformExpireDateMM
        result.uniformExpireDateDD = uniformExpireDateDD ?: result.uniformExpireDateDD
        if (nationalityValueSet == 1) {
            result.nationalityValue = nationalityValue
        }
        if (cnameSet == 1) {
            result.cname = cname
        }
        if (birthDaySet == 1) {
            result.birthDay = birthDay
        }
        result.birthDayYY = birthDayYY ?: result.birthDayYY
        result.birthDayMM = birthDayMM ?: result.birthDayMM
        result.birthDayDD = birthDayDD ?: result.birthDayDD
        if (uniformNumberSet == 1) {
            result.uniformNumber = uniformNumber
        }
        // When its key is missing, each inherited property keeps whatever value the new instance
        // already holds.
        result.email = email ?: result.email
        result.questionList = questionList ?: result.questionList
        result.question = question ?: result.question
        result.answer = answer ?: result.answer
        return result
    }

    /**
     * Writes all twenty keys in the same order as options, so output that is read back by fromJson
     * restores every property.
     */
    override fun toJson(writer: JsonWriter, value_: AuthIdentityForeignerState?) {
        // A null root value is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() is how callers can allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniformID")
        // A null string is written through the writer's null handling, so whether the key appears
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.uniformID)
        writer.name("uniformIssueDate")
        nullableStringAdapter.toJson(writer, value_.uniformIssueDate)
        writer.name("uniformIssueDateYY")
        intAdapter.toJson(writer, value_.uniformIssueDateYY)
        writer.name("uniformIssueDateMM")
        intAdapter.toJson(writer, value_.uniformIssueDateMM)
        writer.name("uniformIssueDateDD")
        intAdapter.toJson(writer, value_.uniformIssueDateDD)
        writer.name("uniformExpireDate")
        nullableStringAdapter.toJson(writer, value_.uniformExpireDate)
        writer.name("uniformExpireDateYY")
        intAdapter.toJson(writer, value_.uniformExpireDateYY)
        writer.name("uniformExpireDateMM")
        intAdapter.toJson(writer, value_.uniformExpireDateMM)
        writer.name("uniformExpireDateDD")
        intAdapter.toJson(writer, value_.uniformExpireDateDD)
        writer.name("nationalityValue")
        nullableStringAdapter.toJson(writer, value_.nationalityValue)
        writer.name("cname")
        nullableStringAdapter.toJson(writer, value_.cname)
        writer.name("birthDay")
        nullableStringAdapter.toJson(writer, value_.birthDay)
        writer.name("birthDayYY")
        intAdapter.toJson(writer, value_.birthDayYY)
        writer.name("birthDayMM")
        intAdapter.toJson(writer, value_.birthDayMM)
        writer.name("birthDayDD")
        intAdapter.toJson(writer, value_.birthDayDD)
        writer.name("uniformNumber")
        nullableStringAdapter.toJson(writer, value_.uniformNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("questionList")
        arrayListOfQuestionAdapter.toJson(writer, value_.questionList)
        writer.name("question")
        questionAdapter.toJson(writer, value_.question)
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }
}
