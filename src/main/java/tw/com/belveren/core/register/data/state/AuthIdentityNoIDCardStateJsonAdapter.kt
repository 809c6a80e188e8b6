/*
 * Reads and writes AuthIdentityNoIDCardState as a JSON object with ten fixed keys, using Moshi
 * adapters for String, Int, Question and ArrayList<Question> that are obtained once in the
 * constructor. fromJson collects each recognized value into a local variable. It then creates the
 * state with its no-argument constructor and copies over only the values the JSON supplied, so
 * absent keys leave the object's constructed values in place. toJson writes every key in the same
 * fixed order. Apart from the adapters, the two methods share no state between calls.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.res.model.Question

class AuthIdentityNoIDCardStateJsonAdapter(moshi: Moshi) : JsonAdapter<AuthIdentityNoIDCardState>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, with cname
     * as 0 and answer as 9, so adding or reordering a name means changing the when branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cname", "birthDay",
        "birthDayYY", "birthDayMM", "birthDayDD", "idno", "email", "questionList",
        "question", "answer")

    /**
     * This and stringAdapter are both String adapters from Moshi and differ only in how callers
     * treat null: here null is a legal value, while stringAdapter results are checked with
     * unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "cname")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        setOf(), "birthDayYY")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "email")

    private val arrayListOfQuestionAdapter: JsonAdapter<ArrayList<Question>> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Question::class.java),
            setOf(), "questionList")

    private val questionAdapter: JsonAdapter<Question> = moshi.adapter(Question::class.java,
        setOf(), "question")

    override fun fromJson(reader: JsonReader): AuthIdentityNoIDCardState {
        // For nullable properties a separate Set flag records whether the key appeared, because a
        // null local cannot tell an explicit JSON null from a missing key; the non-null properties
        // need no flag because a null read for them throws.
        var cname: String? = null
        var cnameSet = false
        var birthDay: String? = null
        var birthDaySet = false
        var birthDayYY: Int? = null
        var birthDayMM: Int? = null
        var birthDayDD: Int? = null
        var idno: String? = null
        var idnoSet = false
        var email: String? = null
        var questionList: ArrayList<Question>? = null
        var question: Question? = null
        var answer: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1, and a repeated key simply
            // overwrites the earlier local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    cname = nullableStringAdapter.fromJson(reader)
                    cnameSet = true
                }
                1 -> {
                    birthDay = nullableStringAdapter.fromJson(reader)
                    birthDaySet = true
                }
                // A JSON null for an Int or any other non-null property is rejected with the
                // exception built by Util.unexpectedNull, rather than falling back to the
                // constructed value.
                2 -> birthDayYY = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "birthDayYY", "birthDayYY", reader)
                3 -> birthDayMM = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "birthDayMM", "birthDayMM", reader)
                4 -> birthDayDD = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "birthDayDD", "birthDayDD", reader)
                5 -> {
                    idno = nullableStringAdapter.fromJson(reader)
                    idnoSet = true
                }
                6 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                7 -> questionList = arrayListOfQuestionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionList", "questionList", reader)
                8 -> question = questionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
                    "question", reader)
                9 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                    "answer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array,
                    // must be consumed so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val state =  AuthIdentityNoIDCardState()
        // Example: {"cname":null} sets cnameSet, so cname becomes null; if cname is absent, the
        // flag stays false and the constructed value is kept.
        if (cnameSet) {
            state.cname = cname
        }
        if (birthDaySet) {
            state.birthDay = birthDay
        }
        // The elvis operator keeps the constructed value when the key was absent, so input without
        // birthDayYY leaves that property as the constructor set it.
        state.birthDayYY = birthDayYY ?: state.birthDayYY
        state.birthDayMM = birthDayMM ?: state.birthDayMM
        state.birthDayDD = birthDayDD ?: state.birthDayDD
        if (idnoSet) {
            state.idno = idno
        }
        state.email = email ?: state.email
        state.questionList = questionList ?: state.questionList
        state.question = question ?: state.question
        state.answer = answer ?: state.answer

        return state
    }

    override fun toJson(writer: JsonWriter, value: AuthIdentityNoIDCardState?) {
        // To read or write null, wrap this adapter with nullSafe; otherwise requireNotNull throws
        // IllegalArgumentException.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("cname")
        // A null string is passed to the writer as JSON null, and the writer's serializeNulls
        // setting decides whether the name and null appear in the output.
        nullableStringAdapter.toJson(writer, value.cname)
        writer.name("birthDay")
        nullableStringAdapter.toJson(writer, value.birthDay)
        writer.name("birthDayYY")
        intAdapter.toJson(writer, value.birthDayYY)
        writer.name("birthDayMM")
        intAdapter.toJson(writer, value.birthDayMM)
        writer.name("birthDayDD")
        intAdapter.toJson(writer, value.birthDayDD)
        writer.name("idno")
        nullableStringAdapter.toJson(writer, value.idno)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("questionList")
        arrayListOfQuestionAdapter.toJson(writer, value.questionList)
        writer.name("question")
        questionAdapter.toJson(writer, value.question)
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthIdentityNoIDCardState)"
    }
}
