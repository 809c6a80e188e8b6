/*
 * Converts AuthIdentityState to and from a JSON object with fourteen keys, one per property, using
 * String and Int adapters taken from Moshi when the adapter is built. Reading walks the object's
 * keys, stores recognized values in locals and skips the rest. It then applies those values to a
 * freshly constructed AuthIdentityState, so keys missing from the input keep the class defaults,
 * such as 0 for the date parts and readCount and an empty issueType. Writing emits all fourteen
 * keys in declaration order, which matches the order of the options list.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthIdentityStateJsonAdapter(moshi: Moshi) : JsonAdapter<AuthIdentityState>() {

    /**
     * Positions in this list are the numbers matched in fromJson, from idno at 0 to readCount at
     * 13, so the list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idno", "cname", "birthDay",
        "birthDayYY", "birthDayMM", "birthDayDD", "issueDate", "issueDateYY", "issueDateMM",
        "issueDateDD", "issueLocValue", "issueLocText", "issueType", "readCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "idno")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        setOf(), "birthDayYY")

    /**
     * This differs from nullableStringAdapter only in how it is used: issueType is non-null in
     * AuthIdentityState, so each read through this adapter is followed by a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "issueType")

    override fun fromJson(reader: JsonReader): AuthIdentityState {
        // Set flags mark which nullable String keys appeared; the Int and issueType locals need no
        // flag because a null read for them throws, so a null local there always means the key was
        // absent.
        var idno: String? = null
        var idnoSet = false
        var cname: String? = null
        var cnameSet = false
        var birthDay: String? = null
        var birthDaySet = false
        var birthDayYY: Int? = null
        var birthDayMM: Int? = null
        var birthDayDD: Int? = null
        var issueDate: String? = null
        var issueDateSet = false
        var issueDateYY: Int? = null
        var issueDateMM: Int? = null
        var issueDateDD: Int? = null
        var issueLocValue: String? = null
        var issueLocValueSet = false
        var issueLocText: String? = null
        var issueLocTextSet = false
        var issueType: String? = null
        var readCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"readCount":2,"extra":1} matches readCount at index 13 and sends extra to
            // -1, where both its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    idno = nullableStringAdapter.fromJson(reader)
                    idnoSet = true
                }
                1 -> {
                    cname = nullableStringAdapter.fromJson(reader)
                    cnameSet = true
                }
                2 -> {
                    birthDay = nullableStringAdapter.fromJson(reader)
                    birthDaySet = true
                }
                // Each date part arrives as a separate number, and a JSON null for any of them, or
                // for issueType or readCount, throws instead of leaving the default.
                3 -> birthDayYY = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "birthDayYY", "birthDayYY", reader)
                4 -> birthDayMM = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "birthDayMM", "birthDayMM", reader)
                5 -> birthDayDD = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "birthDayDD", "birthDayDD", reader)
                6 -> {
                    issueDate = nullableStringAdapter.fromJson(reader)
                    issueDateSet = true
                }
                7 -> issueDateYY = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "issueDateYY", "issueDateYY", reader)
                8 -> issueDateMM = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "issueDateMM", "issueDateMM", reader)
                9 -> issueDateDD = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "issueDateDD", "issueDateDD", reader)
                10 -> {
                    issueLocValue = nullableStringAdapter.fromJson(reader)
                    issueLocValueSet = true
                }
                11 -> {
                    issueLocText = nullableStringAdapter.fromJson(reader)
                    issueLocTextSet = true
                }
                12 -> issueType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("issueType", "issueType", reader)
                13 -> readCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("readCount", "readCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Properties are assigned only after the whole object has been read, so a key that appears
        // twice contributes just its last value.
        val state = AuthIdentityState()
        if (idnoSet) {
            state.idno = idno
        }
        if (cnameSet) {
            state.cname = cname
        }
        if (birthDaySet) {
            state.birthDay = birthDay
        }
        // Example: input without birthDayYY leaves it at the class default 0, while
        // {"birthDayYY":1990} stores 1990.
        state.birthDayYY = birthDayYY ?: state.birthDayYY
        state.birthDayMM = birthDayMM ?: state.birthDayMM
        state.birthDayDD = birthDayDD ?: state.birthDayDD
        if (issueDateSet) {
            state.issueDate = issueDate
        }
        state.issueDateYY = issueDateYY ?: state.issueDateYY
        state.issueDateMM = issueDateMM ?: state.issueDateMM
        state.issueDateDD = issueDateDD ?: state.issueDateDD
        if (issueLocValueSet) {
            state.issueLocValue = issueLocValue
        }
        if (issueLocTextSet) {
            state.issueLocText = issueLocText
        }
        // issueType falls back to the empty string and readCount to 0 when their keys are absent.
        state.issueType = issueType ?: state.issueType
        state.readCount = readCount ?: state.readCount

        return state
    }

    override fun toJson(writer: JsonWriter, value: AuthIdentityState?) {
        // Callers that need null handling must wrap this adapter with nullSafe, because
        // requireNotNull throws IllegalArgumentException on a null value.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("idno")
        // Null strings are handed to the writer as JSON null, and the writer's serializeNulls
        // setting decides whether such keys appear in the output.
        nullableStringAdapter.toJson(writer, value.idno)
        writer.name("cname")
        nullableStringAdapter.toJson(writer, value.cname)
        writer.name("birthDay")
        nullableStringAdapter.toJson(writer, value.birthDay)
        writer.name("birthDayYY")
        intAdapter.toJson(writer, value.birthDayYY)
        writer.name("birthDayMM")
        intAdapter.toJson(writer, value.birthDayMM)
        writer.name("birthDayDD")
        intAdapter.toJson(writer, value.birthDayDD)
        writer.name("issueDate")
        nullableStringAdapter.toJson(writer, value.issueDate)
        writer.name("issueDateYY")
        intAdapter.toJson(writer, value.issueDateYY)
        writer.name("issueDateMM")
        intAdapter.toJson(writer, value.issueDateMM)
        writer.name("issueDateDD")
        intAdapter.toJson(writer, value.issueDateDD)
        writer.name("issueLocValue")
        nullableStringAdapter.toJson(writer, value.issueLocValue)
        writer.name("issueLocText")
        nullableStringAdapter.toJson(writer, value.issueLocText)
        writer.name("issueType")
        stringAdapter.toJson(writer, value.issueType)
        writer.name("readCount")
        // readCount and the date parts are written as numbers even when they are 0, so reading the
        // output back restores every Int property exactly.
        intAdapter.toJson(writer, value.readCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthIdentityState)"
    }
}
