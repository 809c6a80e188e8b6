/*
 * Converts MemberInfo to and from a JSON object with the keys NationalityID, Idno, CName,
 * BirthDay, IssueDate, IssueLoc and IssueType, all treated as nullable strings. Reading walks the
 * object one key at a time, matches each name against a prebuilt options table and skips keys it
 * does not know. A missing or null key leaves its field null, and a repeated key keeps its last
 * value. Writing emits the seven properties in a fixed order. Moshi pairs this adapter with
 * MemberInfo by its class name because MemberInfo carries @JsonClass(generateAdapter = true).
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MemberInfo>() {
    /**
     * Each name's position in this list is its case number in fromJson's when, so reordering the
     * list without renumbering the cases would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("NationalityID", "Idno", "CName", "BirthDay", "IssueDate", "IssueLoc", "IssueType")

    /**
     * One String adapter serves all seven properties, even though it was requested under the
     * NationalityID name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "NationalityID")

    /**
     * The reader must be positioned at the start of an object, or beginObject fails.
     */
    override fun fromJson(reader: JsonReader): MemberInfo {
        reader.beginObject()

        var nationalityID: String? = null
        var idno: String? = null
        var cName: String? = null
        var birthDay: String? = null
        var issueDate: String? = null
        var issueLoc: String? = null
        var issueType: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed, or the next
                    // selectName would read the value as a key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> nationalityID = nullableStringAdapter.fromJson(reader)
                1 -> idno = nullableStringAdapter.fromJson(reader)
                2 -> cName = nullableStringAdapter.fromJson(reader)
                3 -> birthDay = nullableStringAdapter.fromJson(reader)
                4 -> issueDate = nullableStringAdapter.fromJson(reader)
                5 -> issueLoc = nullableStringAdapter.fromJson(reader)
                6 -> issueType = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // All seven locals are passed even if they were never seen, so {"Idno":"A1"} yields a
        // MemberInfo with only idno set and the other six null.
        return MemberInfo(nationalityID, idno, cName, birthDay, issueDate, issueLoc, issueType)
    }

    override fun toJson(writer: JsonWriter, value_: MemberInfo?) {
        // Null input is rejected. Callers that need to write null must use the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NationalityID")
        nullableStringAdapter.toJson(writer, value_.nationalityID)
        writer.name("Idno")
        nullableStringAdapter.toJson(writer, value_.idno)
        writer.name("CName")
        nullableStringAdapter.toJson(writer, value_.cName)
        writer.name("BirthDay")
        nullableStringAdapter.toJson(writer, value_.birthDay)
        writer.name("IssueDate")
        nullableStringAdapter.toJson(writer, value_.issueDate)
        writer.name("IssueLoc")
        nullableStringAdapter.toJson(writer, value_.issueLoc)
        writer.name("IssueType")
        nullableStringAdapter.toJson(writer, value_.issueType)
        writer.endObject()
    }

    /**
     * A capacity of 32 exactly fits the 32-character result GeneratedJsonAdapter(MemberInfo).
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("MemberInfo").append(')') }

}
