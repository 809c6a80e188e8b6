/*
 * Converts DiscountBonus to and from JSON objects with the capitalised keys BonusID, BonusName,
 * Bonus and DiscountAmount. fromJson collects each key into a nullable local and builds the object
 * only after the whole JSON object has been read. toJson writes the same four keys in a fixed
 * order. The Long, String and Int adapters are fetched once from the Moshi instance at
 * construction and used in both directions, and the Long adapter serves both BonusID and Bonus.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountBonusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountBonus>() {
    /**
     * The order of the keys here sets the indexes that selectName returns, and the branches of the
     * when in fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BonusID", "BonusName",
            "Bonus", "DiscountAmount")

    /**
     * Shared by the BonusID and Bonus keys, since both map to Long properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "BonusID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "BonusName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "DiscountAmount")

    override fun fromJson(reader: JsonReader): DiscountBonus {
        var bonusID: Long? = null
        var bonusName: String? = null
        var bonus: Long? = null
        var discountAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any key throws at once. A repeated key overwrites its local, so
                // the last value read wins.
                0 -> bonusID = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("BonusID", "BonusID", reader)
                1 -> bonusName = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("BonusName", "BonusName", reader)
                2 -> bonus = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Bonus", "Bonus", reader)
                3 -> discountAmount = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("DiscountAmount", "DiscountAmount", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null and throws missingProperty, checked in
        // argument order; for example, an object with only BonusID and BonusName fails on Bonus.
        return DiscountBonus(
                bonusID = bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                bonusName = bonusName ?: throw Util.missingProperty("BonusName", "BonusName", reader),
                bonus = bonus ?: throw Util.missingProperty("Bonus", "Bonus", reader),
                discountAmount = discountAmount ?: throw Util.missingProperty("DiscountAmount",
                        "DiscountAmount", reader)
        )
    }

    /**
     * Writes the same capitalised keys that fromJson reads, so the output can be read back by this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountBonus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BonusID")
        longAdapter.toJson(writer, value_.bonusID)
        writer.name("BonusName")
        stringAdapter.toJson(writer, value_.bonusName)
        writer.name("Bonus")
        longAdapter.toJson(writer, value_.bonus)
        writer.name("DiscountAmount")
        intAdapter.toJson(writer, value_.discountAmount)
        writer.endObject()
    }

    /**
     * A capacity of 35 matches the 21 + 13 + 1 characters appended.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("DiscountBonus").append(')') }
}
