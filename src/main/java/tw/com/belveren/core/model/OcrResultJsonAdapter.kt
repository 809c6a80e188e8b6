/*
 * Reads and writes OcrResult as a JSON object with Moshi. fromJson walks the object key by key,
 * matching names through one prebuilt options table, and keeps each value in a local until the
 * object closes; only then does it check the three required strings and build the result. toJson
 * writes all six keys in a fixed order. The three child adapters are fetched once from the Moshi
 * instance passed in and shared by every field of the same type.
 */
package tw.com.belveren.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OcrResultJsonAdapter(moshi: Moshi) : JsonAdapter<OcrResult>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniformID", "birthday",
        "expiryDate", "nationality", "frontImgID", "backImgID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uniformID")

    /**
     * javaObjectType asks for the boxed java.lang.Long, which can carry null, rather than the
     * primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "birthday")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nationality")

    override fun fromJson(reader: JsonReader): OcrResult {
        reader.beginObject()
        var uniformID: String? = null
        var birthday: Long? = null
        var expiryDate: Long? = null
        var nationality: Int? = null
        var frontImgID: String? = null
        var backImgID: String? = null

        // A key seen twice keeps its last value; a nullable field whose key never appears stays
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string fails at once, while a key that is absent only
                // fails after the loop, through missingProperty.
                0 -> uniformID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("uniformID", "uniformID", reader)
                1 -> birthday = nullableLongAdapter.fromJson(reader)
                2 -> expiryDate = nullableLongAdapter.fromJson(reader)
                3 -> nationality = nullableIntAdapter.fromJson(reader)
                4 -> frontImgID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("frontImgID", "frontImgID", reader)
                5 -> backImgID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("backImgID", "backImgID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to leave the reader at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OcrResult(
            uniformID = uniformID ?: throw Util.missingProperty("uniformID",
                "uniformID", reader),
            birthday = birthday,
            expiryDate = expiryDate,
            nationality = nationality,
            frontImgID = frontImgID ?: throw Util.missingProperty("frontImgID",
                "frontImgID", reader),
            backImgID = backImgID ?: throw Util.missingProperty("backImgID", "backImgID",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OcrResult?,) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniformID")
        stringAdapter.toJson(writer, value_.uniformID)
        writer.name("birthday")
        nullableLongAdapter.toJson(writer, value_.birthday)
        writer.name("expiryDate")
        nullableLongAdapter.toJson(writer, value_.expiryDate)
        writer.name("nationality")
        nullableIntAdapter.toJson(writer, value_.nationality)
        writer.name("frontImgID")
        stringAdapter.toJson(writer, value_.frontImgID)
        writer.name("backImgID")
        stringAdapter.toJson(writer, value_.backImgID)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the text built, GeneratedJsonAdapter(OcrResult), so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("OcrResult").append(')') }
}
