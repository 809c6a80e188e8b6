/*
 * Converts AddCreditCardAndBindBankBonusViewModel.UiState to and from a JSON object with eight
 * named properties using Moshi. The constructor takes one delegate adapter per property type from
 * the given Moshi. fromJson fills locals and records in a bit mask which properties appeared, then
 * calls either the plain constructor or the Kotlin default-argument constructor. The reflective
 * lookup of that constructor is cached across calls.
 */
package tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.paymentsetting.bindbankbonus.BankBonusType
import tw.com.belveren.core.paymentsetting.bindbankbonus.coordinator.model.BindBonusResult
import tw.com.belveren.core.register.TermsType

class AddCreditCardAndBindBankBonusViewModel_UiStateJsonAdapter(moshi: Moshi) : JsonAdapter<AddCreditCardAndBindBankBonusViewModel.UiState>() {
    /**
     * selectName returns a position in this list, which must line up with the when branches and
     * with bit i of the mask, so reordering names needs matching changes below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestBankBonusType", "isNeedAddCreditCard", "isBind", "isAddCreditCardSuccess", "termType", "bindBonusResult", "exception", "isLoading")

    private val nullableBankBonusTypeAdapter: JsonAdapter<BankBonusType?> = moshi.adapter(BankBonusType::class.java, emptySet(), "requestBankBonusType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNeedAddCreditCard")

    /**
     * Boxed type so isBind can hold null, unlike the three primitive flags, which all share
     * booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBind")

    private val nullableTermsTypeAdapter: JsonAdapter<TermsType?> = moshi.adapter(TermsType::class.java, emptySet(), "termType")

    private val nullableBindBonusResultAdapter: JsonAdapter<BindBonusResult?> = moshi.adapter(BindBonusResult::class.java, emptySet(), "bindBonusResult")

    private val nullableThrowableAdapter: JsonAdapter<Throwable?> = moshi.adapter(Throwable::class.java, emptySet(), "exception")

    /**
     * Volatile so a constructor cached by one thread is seen by others; threads racing on the
     * first call each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<AddCreditCardAndBindBankBonusViewModel.UiState>? = null

    override fun fromJson(reader: JsonReader): AddCreditCardAndBindBankBonusViewModel.UiState {
        var requestBankBonusType: BankBonusType? = null
        // The false starting values are placeholders: a missing flag keeps its mask bit set, and
        // the constructor then uses the property's own default instead.
        var isNeedAddCreditCard: Boolean? = false
        var isBind: Boolean? = null
        var isAddCreditCardSuccess: Boolean? = false
        var termType: TermsType? = null
        var bindBonusResult: BindBonusResult? = null
        var exception: Throwable? = null
        var isLoading: Boolean? = false
        // Starts with every bit set; reading option i clears bit i, so a set bit among the low
        // eight marks a missing property.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so it overrides the Kotlin
                    // default for this property.
                    requestBankBonusType = nullableBankBonusTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null throws a JsonDataException naming the property instead of
                    // storing null in a non-null flag.
                    isNeedAddCreditCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNeedAddCreditCard", "isNeedAddCreditCard", reader)

                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    isBind = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    isAddCreditCardSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAddCreditCardSuccess", "isAddCreditCardSuccess", reader)

                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    termType = nullableTermsTypeAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    bindBonusResult = nullableBindBonusResultAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    exception = nullableThrowableAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    isLoading = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLoading", "isLoading", reader)

                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // All eight low bits cleared means every property appeared, so each flag holds a non-null
        // value and the !! casts cannot fail.
        if (mask == 0xffffff00.toInt()) {
            return AddCreditCardAndBindBankBonusViewModel.UiState(requestBankBonusType, isNeedAddCreditCard!!, isBind, isAddCreditCardSuccess!!, termType, bindBonusResult, exception, isLoading!!)
        } else {
            // Some fields were absent: use the synthetic constructor so Kotlin defaults apply
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The eight property types, then the Int mask and the marker that Kotlin appends;
                // any mismatch with UiState's declaration makes getDeclaredConstructor throw.
                localConstructor = AddCreditCardAndBindBankBonusViewModel.UiState::class.java.getDeclaredConstructor(
                    BankBonusType::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    TermsType::class.java,
                    BindBonusResult::class.java,
                    Throwable::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Example: JSON with only isBind and isLoading clears bits 2 and 7, giving mask
            // 0xffffff7b, so the other six properties take defaults; the trailing null fills the
            // marker slot.
            val localInstance = localConstructor.newInstance(requestBankBonusType, isNeedAddCreditCard, isBind, isAddCreditCardSuccess, termType, bindBonusResult, exception, isLoading, mask, null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddCreditCardAndBindBankBonusViewModel.UiState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestBankBonusType")
        nullableBankBonusTypeAdapter.toJson(writer, value_.requestBankBonusType)
        writer.name("isNeedAddCreditCard")
        booleanAdapter.toJson(writer, value_.isNeedAddCreditCard)
        writer.name("isBind")
        nullableBooleanAdapter.toJson(writer, value_.isBind)
        writer.name("isAddCreditCardSuccess")
        booleanAdapter.toJson(writer, value_.isAddCreditCardSuccess)
        writer.name("termType")
        nullableTermsTypeAdapter.toJson(writer, value_.termType)
        writer.name("bindBonusResult")
        nullableBindBonusResultAdapter.toJson(writer, value_.bindBonusResult)
        writer.name("exception")
        nullableThrowableAdapter.toJson(writer, value_.exception)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value_.isLoading)
        writer.endObject()
    }

    /**
     * 68 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("AddCreditCardAndBindBankBonusViewModel.UiState").append(')') }
}
