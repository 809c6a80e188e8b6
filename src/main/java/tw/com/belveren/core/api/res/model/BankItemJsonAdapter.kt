/*
 * Converts BankItem to and from JSON objects whose keys are capitalized, such as BankCode.
 * fromJson reads each field by key into locals and uses a bitmask to record whether the defaulted
 * BankShortNameEN appeared. It then builds BankItem with the normal constructor or with the Kotlin
 * defaults constructor, found by reflection and cached. toJson writes the six fields back in a
 * fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankItemJsonAdapter(moshi: Moshi) : JsonAdapter<BankItem>() {
    /**
     * Holds the defaults constructor after its first reflective lookup; volatile so that a
     * reference stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<BankItem>? = null


    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("BankItem").append(')') }

    /**
     * Key order matters: selectName returns a key's position in this list, and the when branches
     * in fromJson use those positions, 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BankCode",
        "BankName",
        "BankShortName",
        "BankShortNameEN",
        "IsDisable",
        "DisableDesc"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BankCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "IsDisable")

    override fun fromJson(reader: JsonReader): BankItem {
        var bankCode: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        var bankShortNameEN: String? = null
        var isDisable: Int? = null
        var disableDesc: String? = null
        // All bits set means every defaulted parameter is still missing; bit 3 (value 8) stands
        // for bankShortNameEN, the fourth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the response
                    // do not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result from the adapter throws here, while a key that never appears
                // throws later through missingProperty; a repeated key keeps its last value.
                0 -> bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankCode", "BankCode", reader)
                1 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankName", "BankName", reader)
                2 -> bankShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankShortName", "BankShortName", reader)
                3 -> {
                    bankShortNameEN = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankShortNameEN", "BankShortNameEN", reader)
                    // Clears bit 3, so -1 and -9 gives -9, recording that the key was present.
                    mask0 = mask0 and -9
                }
                4 -> isDisable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsDisable", "IsDisable", reader)
                5 -> disableDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DisableDesc", "DisableDesc", reader)
            }
        }
        reader.endObject()
        // Example: a payload with all six keys ends at -9 and calls the primary constructor; one
        // without BankShortNameEN keeps -1 and takes the reflective path.
        if (mask0 == -9) {
            return BankItem(
                bankCode = bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
                bankName = bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
                bankShortName = bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName", reader),
                bankShortNameEN = bankShortNameEN as String,
                isDisable = isDisable ?: throw Util.missingProperty("IsDisable", "IsDisable", reader),
                disableDesc = disableDesc ?: throw Util.missingProperty("DisableDesc", "DisableDesc", reader)
            )
        } else {
            // Parameter types must match the synthetic constructor exactly: the six properties,
            // then the int mask, then the marker.
            val localConstructor = constructorRef ?: BankItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The null bankShortNameEN is ignored because its mask bit is still set, so the
            // property receives its declared default.
            return localConstructor.newInstance(
                bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
                bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
                bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName", reader),
                bankShortNameEN,
                isDisable ?: throw Util.missingProperty("IsDisable", "IsDisable", reader),
                disableDesc ?: throw Util.missingProperty("DisableDesc", "DisableDesc", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BankItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including a defaulted bankShortNameEN, so the output always
        // holds all six keys.
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.bankShortName)
        writer.name("BankShortNameEN")
        stringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("IsDisable")
        intAdapter.toJson(writer, value_.isDisable)
        writer.name("DisableDesc")
        stringAdapter.toJson(writer, value_.disableDesc)
        writer.endObject()
    }
}
