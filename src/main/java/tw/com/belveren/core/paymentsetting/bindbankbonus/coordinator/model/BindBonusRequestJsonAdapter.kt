/*
 * Reads and writes BindBonusRequest as a JSON object with bonusType and isNeedOpenCreditCard
 * through Moshi. fromJson tracks in a bit mask which of the two names appeared. With both present
 * it calls the regular constructor; otherwise it calls a cached reflective default-argument
 * constructor, so missing fields take their Kotlin defaults. toJson writes both names.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType

class BindBonusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BindBonusRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bonusType", "isNeedOpenCreditCard")

    private val nullableBankBonusTypeAdapter: JsonAdapter<BankBonusType?> = moshi.adapter(BankBonusType::class.java, emptySet(), "bonusType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNeedOpenCreditCard")

    @Volatile
    private var constructorRef: Constructor<BindBonusRequest>? = null

    override fun fromJson(reader: JsonReader): BindBonusRequest {
        var bonusType: BankBonusType? = null
        var isNeedOpenCreditCard: Boolean? = false
        // Bit 0 clears for bonusType and bit 1 for isNeedOpenCreditCard; unknown names are skipped
        // and leave the mask untouched.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bonusType = nullableBankBonusTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // Null is rejected with a JsonDataException; if this name is missing, the
                    // false initial value is ignored because the set bit makes the constructor use
                    // the default of true.
                    isNeedOpenCreditCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNeedOpenCreditCard", "isNeedOpenCreditCard", reader)

                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"bonusType":null} leaves mask 0xfffffffd, not the all-present 0xfffffffc, so
        // the else branch builds a request with a null bonusType and isNeedOpenCreditCard true.
        if (mask == 0xfffffffc.toInt()) {
            return BindBonusRequest(bonusType, isNeedOpenCreditCard!!)
        } else {
            // Some fields were absent: use the synthetic constructor so Kotlin defaults apply
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the two property types plus the Int mask and the marker
                // parameter; the lookup runs once and is kept in the volatile constructorRef.
                localConstructor = BindBonusRequest::class.java.getDeclaredConstructor(
                    BankBonusType::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            val localInstance = localConstructor.newInstance(bonusType, isNeedOpenCreditCard, mask, null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: BindBonusRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonusType")
        nullableBankBonusTypeAdapter.toJson(writer, value_.bonusType)
        writer.name("isNeedOpenCreditCard")
        booleanAdapter.toJson(writer, value_.isNeedOpenCreditCard)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the produced string.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BindBonusRequest").append(')') }
}
