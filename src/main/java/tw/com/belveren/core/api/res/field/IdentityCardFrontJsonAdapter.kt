/*
 * Converts between JSON objects and IdentityCardFront values for Moshi. fromJson reads six
 * upper-case keys into locals and passes them by name to the constructor, and toJson writes the
 * same six keys in the same order. Every field is optional and nullable, so no object fails for a
 * missing key, not even an empty one.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityCardFrontJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityCardFront>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID", "NAME", "BIRTHDAY", "REGISTRATION_DATE", "ISSUED_CITY", "ISSUED_STATUS_FULL"
    )

    /**
     * One adapter serves all six fields, and a JSON null becomes a Kotlin null instead of an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ID")

    override fun fromJson(reader: JsonReader): IdentityCardFront {
        var id: String? = null
        var name: String? = null
        var birthday: String? = null
        var registrationDate: String? = null
        var issuedCity: String? = null
        var issuedStatusFull: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index order follows options, so ID is 0 and ISSUED_STATUS_FULL is 5. An unmatched
            // name returns -1, and its value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> birthday = nullableStringAdapter.fromJson(reader)
                3 -> registrationDate = nullableStringAdapter.fromJson(reader)
                4 -> issuedCity = nullableStringAdapter.fromJson(reader)
                5 -> issuedStatusFull = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Named arguments make this call independent of parameter order. Any key missing from the
        // input leaves its field null.
        return IdentityCardFront(
            id = id,
            name = name,
            BIRTHDAY = birthday,
            REGISTRATION_DATE = registrationDate,
            ISSUED_CITY = issuedCity,
            ISSUED_STATUS_FULL = issuedStatusFull
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityCardFront?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        // A null field is passed to the adapter as it is. Whether its key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("NAME")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("BIRTHDAY")
        nullableStringAdapter.toJson(writer, value_.BIRTHDAY)
        writer.name("REGISTRATION_DATE")
        nullableStringAdapter.toJson(writer, value_.REGISTRATION_DATE)
        writer.name("ISSUED_CITY")
        nullableStringAdapter.toJson(writer, value_.ISSUED_CITY)
        writer.name("ISSUED_STATUS_FULL")
        nullableStringAdapter.toJson(writer, value_.ISSUED_STATUS_FULL)
        writer.endObject()
    }

    /**
     * Capacity 39 is 21 characters for GeneratedJsonAdapter( plus 17 for IdentityCardFront and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("IdentityCardFront").append(')') }
}
