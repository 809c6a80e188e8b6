package tw.com.belveren.core.api.res.field

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityCardFrontJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityCardFront>() {
    /**
     * Positions must match the branches below: index 0 is "ID" and 5 is "ISSUED_STATUS_FULL".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID", "NAME", "BIRTHDAY", "REGISTRATION_DATE", "ISSUED_CITY", "ISSUED_STATUS_FULL"
    )

    /**
     * One adapter serves all six String? fields. The "ID" argument only labels lookup errors.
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
            // Unknown keys are skipped. No field is required, so absent and null both leave null.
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

        // Named arguments tie each local to its uppercase property whatever the parameter order.
        return IdentityCardFront(
            ID = id,
            NAME = name,
            BIRTHDAY = birthday,
            REGISTRATION_DATE = registrationDate,
            ISSUED_CITY = issuedCity,
            ISSUED_STATUS_FULL = issuedStatusFull
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentityCardFront?) {
        DexWall.cV(this, writer, value, 1369)
    }

    override fun toString() = DexWall.cL(this, 1370) as String
}
