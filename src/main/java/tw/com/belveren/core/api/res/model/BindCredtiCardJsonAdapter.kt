/*
 * Converts BindCredtiCard to and from JSON objects through Moshi, using capitalized keys such as
 * "PayID" and "CardID". fromJson matches each incoming key against a fixed option table, stores
 * values in locals and builds the model only after the object closes. toJson writes all eleven
 * keys in one fixed order. CardID is the only required field, and both a JSON null and an absent
 * key for it throw. Three delegate adapters are taken from the Moshi instance at construction and
 * shared by both directions.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindCredtiCardJsonAdapter(moshi: Moshi) : JsonAdapter<BindCredtiCard>() {

    /**
     * selectName returns a key's position in this list, so the order here must stay in step with
     * the numbered when branches in fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PayID", "CardID", "CardType", "Alias", "BankName",
        "BankShortName", "BankShortNameEN", "Card4No", "IsExpired",
        "AuthExpireDateYY", "AuthExpireDateMM"
    )
    /**
     * Shared by every optional string key, so a JSON null reads back as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "PayID"
    )
    /**
     * This adapter is typed non-null, but fromJson still checks its result and turns a null CardID
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "CardID"
    )
    /**
     * Uses the boxed Boolean class so that IsExpired can hold null as well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "IsExpired"
    )

    /**
     * For example, {"CardID":"A1","Extra":5} gives cardID "A1" and every other field null, because
     * Extra is skipped and no other key appeared. If a key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): BindCredtiCard {
        reader.beginObject()
        var payID: String? = null
        var cardID: String? = null
        var cardType: String? = null
        var alias: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        var bankShortNameEN: String? = null
        var card4No: String? = null
        var isExpired: Boolean? = null
        var authExpireDateYY: String? = null
        var authExpireDateMM: String? = null
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so both its name and its value are
            // skipped and unknown keys never fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> payID = nullableStringAdapter.fromJson(reader)
                // A JSON null here throws at once, naming CardID and the reader's current path.
                1 -> cardID = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("CardID", "CardID", reader)
                    )

                2 -> cardType = nullableStringAdapter.fromJson(reader)
                3 -> alias = nullableStringAdapter.fromJson(reader)
                4 -> bankName = nullableStringAdapter.fromJson(reader)
                5 -> bankShortName = nullableStringAdapter.fromJson(reader)
                6 -> bankShortNameEN = nullableStringAdapter.fromJson(reader)
                7 -> card4No = nullableStringAdapter.fromJson(reader)
                8 -> isExpired = nullableBooleanAdapter.fromJson(reader)
                9 -> authExpireDateYY = nullableStringAdapter.fromJson(reader)
                10 -> authExpireDateMM = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This runs after endObject, so a CardID that never appeared is reported by
        // missingProperty rather than by unexpectedNull.
        return BindCredtiCard(
            payID = payID,
            cardID = (cardID
                ?: throw Util.missingProperty(
                    "CardID",
                    "CardID",
                    reader
                )),
            cardType = cardType,
            alias = alias,
            bankName = bankName,
            bankShortName = bankShortName,
            bankShortNameEN = bankShortNameEN,
            card4No = card4No,
            isExpired = isExpired,
            authExpireDateYY = authExpireDateYY,
            authExpireDateMM = authExpireDateMM
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindCredtiCard?) {
        // A null value is rejected, so callers that may pass null need the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PayID")
        nullableStringAdapter.toJson(writer, value_.payID)
        writer.name("CardID")
        stringAdapter.toJson(writer, value_.cardID)
        writer.name("CardType")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("Alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("BankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortName")
        nullableStringAdapter.toJson(writer, value_.bankShortName)
        writer.name("BankShortNameEN")
        nullableStringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("Card4No")
        nullableStringAdapter.toJson(writer, value_.card4No)
        writer.name("IsExpired")
        nullableBooleanAdapter.toJson(writer, value_.isExpired)
        writer.name("AuthExpireDateYY")
        nullableStringAdapter.toJson(writer, value_.authExpireDateYY)
        writer.name("AuthExpireDateMM")
        nullableStringAdapter.toJson(writer, value_.authExpireDateMM)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BindCredtiCard)"
}
