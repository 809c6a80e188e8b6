/*
 * Reads and writes ReturnBonus as a JSON object with the keys BonusID, BonusName and ReturnBonus,
 * all three required and non-null. fromJson gathers values into nullable locals, ignores unknown
 * keys and builds the object after endObject. It throws if any key was absent or held JSON null.
 * toJson writes the three keys in that order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnBonusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReturnBonus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("BonusID",
        "BonusName",
        "ReturnBonus")

    /**
     * Primitive long adapter; a BonusID beyond Long range or with a fraction, such as 1.5, makes
     * fromJson throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "BonusID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "BonusName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "ReturnBonus")

    override fun fromJson(reader: JsonReader): ReturnBonus {
        var bonusID: Long? = null
        var bonusName: String? = null
        // The local is named bonus, yet it feeds the returnBonus property and the ReturnBonus key
        // at index 2.
        var bonus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bonusID = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("BonusID", "BonusID", reader)
                1 -> bonusName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("BonusName", "BonusName", reader)
                // Example: {"BonusID":7,"BonusName":"n","ReturnBonus":null} throws unexpectedNull
                // here, whereas omitting ReturnBonus entirely passes the loop and throws
                // missingProperty when the object is built.
                2 -> bonus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ReturnBonus", "ReturnBonus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReturnBonus(
                bonusID = bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                bonusName = bonusName ?: throw Util.missingProperty("BonusName", "BonusName",
                    reader),
                returnBonus = bonus ?: throw Util.missingProperty("ReturnBonus", "ReturnBonus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReturnBonus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BonusID")
        longAdapter.toJson(writer, value_.bonusID)
        writer.name("BonusName")
        stringAdapter.toJson(writer, value_.bonusName)
        writer.name("ReturnBonus")
        intAdapter.toJson(writer, value_.returnBonus)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReturnBonus").append(')')
    }
}
