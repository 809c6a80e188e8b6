/*
 * Converts BonusIntroductionRequest to and from JSON, requiring both fields on reading.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.register.TermsType

class BonusIntroductionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BonusIntroductionRequest>() {

    /**
     * The order of names sets the indices that selectName returns: 0 for bonusType, 1 for
     * termsType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonusType", "termsType")

    private val bankBonusTypeAdapter: JsonAdapter<BankBonusType> =
        moshi.adapter<BankBonusType>(BankBonusType::class.java, emptySet(), "bonusType")

    private val termsTypeAdapter: JsonAdapter<TermsType> =
        moshi.adapter<TermsType>(TermsType::class.java, emptySet(), "termsType")

    /**
     * Reads fields in any order into locals, and if a key repeats, the later value wins.
     */
    override fun fromJson(reader: JsonReader): BonusIntroductionRequest {
        var bonusType: BankBonusType? = null
        var termsType: TermsType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bonusType = bankBonusTypeAdapter.fromJson(reader)
                    // An explicit JSON null throws at once, naming the field and the reader's
                    // path.
                    if (bonusType == null) {
                        throw Util.unexpectedNull(
                            "bonusType",
                            "bonusType",
                            reader
                        )
                    }
                }

                1 -> {
                    termsType = termsTypeAdapter.fromJson(reader)
                    if (termsType == null) {
                        throw Util.unexpectedNull("termsType", "termsType", reader)
                    }
                }

                -1 -> {
                    // An unknown key returns -1, and both its name and value are skipped so the
                    // loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty here
        // rather than building a partial object.
        return BonusIntroductionRequest(
            bonusType = bonusType ?: throw Util.missingProperty(
                "bonusType",
                "bonusType",
                reader
            ),
            termsType = termsType ?: throw Util.missingProperty(
                "termsType",
                "termsType",
                reader
            ),
        )
    }

    /**
     * Nulls are rejected; writing a nullable value needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BonusIntroductionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonusType")
        bankBonusTypeAdapter.toJson(writer, value_.bonusType)
        writer.name("termsType")
        termsTypeAdapter.toJson(writer, value_.termsType)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name,
     * and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BonusIntroductionRequest").append(')') }
}
