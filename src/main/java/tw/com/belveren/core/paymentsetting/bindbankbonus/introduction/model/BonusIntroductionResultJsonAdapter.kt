/*
 * Converts BonusIntroductionResult to and from JSON, where only isSuccess is mandatory.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.introduction.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType

class BonusIntroductionResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<BonusIntroductionResult>() {

    /**
     * Index 0 maps to bonusType and index 1 to isSuccess in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonusType", "isSuccess")

    /**
     * Declared nullable so that a JSON null for bonusType is accepted instead of rejected.
     */
    private val nullableBankBonusTypeAdapter: JsonAdapter<BankBonusType?> =
        moshi.adapter<BankBonusType?>(BankBonusType::class.java, emptySet(), "bonusType")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    override fun fromJson(reader: JsonReader): BonusIntroductionResult {
        var bonusType: BankBonusType? = null
        var isSuccess: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so both an explicit null and a missing key give
                    // a null bonusType.
                    bonusType = nullableBankBonusTypeAdapter.fromJson(reader)
                }

                1 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                    // A JSON null for the boolean throws, naming the isSuccess field.
                    if (isSuccess == null) {
                        throw Util.unexpectedNull(
                            "isSuccess",
                            "isSuccess",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"bonusType":null,"isSuccess":true} yields (null, true), while an object without
        // isSuccess throws missingProperty.
        return BonusIntroductionResult(
            bonusType = bonusType,
            isSuccess = isSuccess ?: throw Util.missingProperty(
                "isSuccess",
                "isSuccess",
                reader
            ),
        )
    }

    /**
     * Nulls are rejected; writing a nullable value needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BonusIntroductionResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonusType")
        nullableBankBonusTypeAdapter.toJson(writer, value_.bonusType)
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name,
     * and 1 for ")".
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BonusIntroductionResult").append(')') }
}
