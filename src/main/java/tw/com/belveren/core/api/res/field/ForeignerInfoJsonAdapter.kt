package tw.com.belveren.core.api.res.field

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForeignerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ForeignerInfo>() {
    /**
     * Names are matched by position: selectName returns 0 for "UniformType" through 7 for
     * "UniformNumber", matching the branches below.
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
            // An unlisted name gives -1, and both name and value are skipped, so extra fields
            // never fail the parse. A repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // UniformType is the only required field. An explicit null throws here, and an
                // absent key throws when the result is built.
                0 -> uniformType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("UniformType", "UniformType", reader)
                // The other fields treat null and absence alike; both leave null.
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

    override fun toJson(writer: JsonWriter, value: ForeignerInfo?) {
        DexWall.cV(this,writer, value, 1366)
    }

    override fun toString() = DexWall.cL(this, 1367) as String
}
