/*
 * Converts between JSON objects and ForeignerInfo values for Moshi. fromJson walks the object's
 * members, matches each name against options by index, and fills one local per field. After the
 * object closes, it builds ForeignerInfo positionally and rejects a missing UniformType. toJson
 * writes all eight keys in a fixed order. UniformType goes through the int adapter and every other
 * field through one shared nullable String adapter.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForeignerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ForeignerInfo>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * be renumbered if names are added, removed or reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "UniformType", "NationalityID", "UniformID", "CName", "BirthDay",
        "UniformExpireDate", "UniformIssueDate", "UniformNumber"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "UniformType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "NationalityID")

    override fun fromJson(reader: JsonReader): ForeignerInfo {
        var uniformType: Int? = null
        var nationalityID: String? = null
        var uniformID: String? = null
        var cName: String? = null
        var birthDay: String? = null
        var uniformExpireDate: String? = null
        var uniformIssueDate: String? = null
        var uniformNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value. A repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for UniformType fails here with unexpectedNull, while an
                // absent key fails later with missingProperty.
                0 -> uniformType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("UniformType", "UniformType", reader)
                1 -> nationalityID = nullableStringAdapter.fromJson(reader)
                2 -> uniformID = nullableStringAdapter.fromJson(reader)
                3 -> cName = nullableStringAdapter.fromJson(reader)
                4 -> birthDay = nullableStringAdapter.fromJson(reader)
                5 -> uniformExpireDate = nullableStringAdapter.fromJson(reader)
                6 -> uniformIssueDate = nullableStringAdapter.fromJson(reader)
                7 -> uniformNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Arguments are positional, so their order must match the ForeignerInfo constructor. The
        // seven String fields stay null when their keys are absent.
        return ForeignerInfo(
            uniformType ?: throw Util.missingProperty("UniformType", "UniformType", reader),
            nationalityID,
            uniformID,
            cName,
            birthDay,
            uniformExpireDate,
            uniformIssueDate,
            uniformNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForeignerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UniformType")
        intAdapter.toJson(writer, value_.uniformType)
        writer.name("NationalityID")
        nullableStringAdapter.toJson(writer, value_.nationalityID)
        writer.name("UniformID")
        nullableStringAdapter.toJson(writer, value_.uniformID)
        writer.name("CName")
        nullableStringAdapter.toJson(writer, value_.cName)
        writer.name("BirthDay")
        nullableStringAdapter.toJson(writer, value_.birthDay)
        writer.name("UniformExpireDate")
        nullableStringAdapter.toJson(writer, value_.uniformExpireDate)
        writer.name("UniformIssueDate")
        nullableStringAdapter.toJson(writer, value_.uniformIssueDate)
        writer.name("UniformNumber")
        nullableStringAdapter.toJson(writer, value_.uniformNumber)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length: 21 for GeneratedJsonAdapter(, 13 for ForeignerInfo and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ForeignerInfo").append(')') }
}
