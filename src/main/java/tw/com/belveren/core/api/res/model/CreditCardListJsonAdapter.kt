/*
 * Converts CreditCardList values to and from JSON objects with Moshi. fromJson matches each
 * incoming key against a fixed name table, decodes its value with one of four shared per-type
 * adapters, and builds the object after the JSON object closes. toJson writes the same seventeen
 * keys back in table order. Only CardID is required; every other property may be absent or null.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only here, to resolve the field adapters once, and they are then
 * reused by every call.
 */
class CreditCardListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardList>() {

    /**
     * selectName returns a position in this table, not a name, so the order here must match the
     * numbered branches in fromJson. For example, "CardID" at index 2 is handled by branch 2, and
     * inserting a name before it would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PaymentType", "PayID", "CardID", "CardType", "Alias", "BankName",
        "BankShortName", "BankShortNameEN", "Card4No", "IsExpired", "AuthExpireDateYY",
        "AuthExpireDateMM", "IsDefaultCard", "IsDisable", "DisableDesc", "DisableTagName",
        "BankCode"
    )

    /**
     * This one adapter serves both PaymentType and IsDisable, and the name argument is just the
     * first property that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "PaymentType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "PayID")
    /**
     * Used only for CardID; a JSON null read through it comes back as null, which fromJson turns
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "CardID")
    /**
     * Shared by IsExpired and IsDefaultCard.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsExpired")

    /**
     * Each local starts as null, so a key missing from the input leaves its property null. A key
     * that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): CreditCardList {
        var paymentType: Int? = null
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
        var isDefaultCard: Boolean? = null
        var isDisable: Int? = null
        var disableDesc: String? = null
        var disableTagName: String? = null
        var bankCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentType = nullableIntAdapter.fromJson(reader)
                1 -> payID = nullableStringAdapter.fromJson(reader)
                // A CardID sent as JSON null fails here, while the read is still going on. For
                // {"CardID":"A","CardID":null} the second read throws even though a value was
                // already seen.
                2 -> cardID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("CardID", "CardID", reader)
                3 -> cardType = nullableStringAdapter.fromJson(reader)
                4 -> alias = nullableStringAdapter.fromJson(reader)
                5 -> bankName = nullableStringAdapter.fromJson(reader)
                6 -> bankShortName = nullableStringAdapter.fromJson(reader)
                7 -> bankShortNameEN = nullableStringAdapter.fromJson(reader)
                8 -> card4No = nullableStringAdapter.fromJson(reader)
                9 -> isExpired = nullableBooleanAdapter.fromJson(reader)
                10 -> authExpireDateYY = nullableStringAdapter.fromJson(reader)
                11 -> authExpireDateMM = nullableStringAdapter.fromJson(reader)
                12 -> isDefaultCard = nullableBooleanAdapter.fromJson(reader)
                // IsDisable is decoded as a nullable Int, unlike the Boolean IsExpired and
                // IsDefaultCard, so the input must hold a number here.
                13 -> isDisable = nullableIntAdapter.fromJson(reader)
                14 -> disableDesc = nullableStringAdapter.fromJson(reader)
                15 -> disableTagName = nullableStringAdapter.fromJson(reader)
                16 -> bankCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A CardID key that never appeared leaves cardID null, and that fails here as a missing
        // property rather than as an unexpected null.
        return CreditCardList(
            paymentType = paymentType,
            payID = payID,
            cardID = cardID
                ?: throw Util.missingProperty("CardID", "CardID", reader),
            cardType = cardType,
            alias = alias,
            bankName = bankName,
            bankShortName = bankShortName,
            bankShortNameEN = bankShortNameEN,
            card4No = card4No,
            isExpired = isExpired,
            authExpireDateYY = authExpireDateYY,
            authExpireDateMM = authExpireDateMM,
            isDefaultCard = isDefaultCard,
            isDisable = isDisable,
            disableDesc = disableDesc,
            disableTagName = disableTagName,
            bankCode = bankCode
        )
    }

    /**
     * A null value is rejected; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreditCardList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null, and the nullable adapters pass the null
        // on to the writer.
        writer.name("PaymentType")
        nullableIntAdapter.toJson(writer, value_.paymentType)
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
        writer.name("IsDefaultCard")
        nullableBooleanAdapter.toJson(writer, value_.isDefaultCard)
        writer.name("IsDisable")
        nullableIntAdapter.toJson(writer, value_.isDisable)
        writer.name("DisableDesc")
        nullableStringAdapter.toJson(writer, value_.disableDesc)
        writer.name("DisableTagName")
        nullableStringAdapter.toJson(writer, value_.disableTagName)
        writer.name("BankCode")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 14 for
     * "CreditCardList" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CreditCardList").append(')') }

}
