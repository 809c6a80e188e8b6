/*
 * Parses a JSON object into CreditCardFront by matching each key against its index in options and
 * decoding both values with one nullable string adapter.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreditCardFrontJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCardFront>() {

    override fun fromJson(reader: JsonReader): CreditCardFront? {

        var cardNo: String? = null
        var cardExpiryDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for CARD_NO, 1 for CARD_EXPIRY_DATE, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> cardNo = nullableStringAdapter.fromJson(reader)
                1 -> cardExpiryDate = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        return CreditCardFront(cardNo, cardExpiryDate)
    }

    override fun toJson(writer: JsonWriter, value: CreditCardFront?) {
        // Do nothing.
    }

    /**
     * The order matters, because these indexes must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "CARD_NO",
        "CARD_EXPIRY_DATE"
    )

    /**
     * The same adapter serves both fields; emptySet() means no qualifier annotations are applied.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "CARD_NO")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreditCardFront)"
    }
}
