/*
 * Converts TransferRiskConfirmTip to and from a JSON object with the single optional key
 * RiskTipMsg. fromJson records in a bit mask whether the key was seen. It then picks either the
 * plain constructor or a reflective default-argument constructor, whose lookup is cached in
 * constructorRef.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferRiskConfirmTipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferRiskConfirmTip>() {
    private val options: JsonReader.Options = JsonReader.Options.of("RiskTipMsg")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "RiskTipMsg")

    override fun fromJson(reader: JsonReader): TransferRiskConfirmTip {
        var riskTipMsg: String? = null
        // All bits set means every parameter still uses its default; bit 0 stands for riskTipMsg.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    riskTipMsg = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is null, so {"RiskTipMsg":null} leaves
                    // 0xfffffffe and takes the direct constructor.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field present: call the constructor directly; otherwise let the defaults fill the rest
        return if (mask0 == 0xfffffffe.toInt()) {
            TransferRiskConfirmTip(
                    riskTipMsg = riskTipMsg
            )
        } else {
            val constructorRef = this.constructorRef ?: TransferRiskConfirmTip::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For {} the mask stays -1, so bit 0 tells the constructor to apply the default for
            // riskTipMsg, which is null; the trailing null fills the marker parameter.
            constructorRef.newInstance(riskTipMsg, mask0, null)
        }
    }

    /**
     * Volatile, so a constructor found by one thread is seen by the others; two threads racing
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransferRiskConfirmTip>? = null

    override fun toJson(writer: JsonWriter, value_: TransferRiskConfirmTip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RiskTipMsg")
        nullableStringAdapter.toJson(writer, value_.riskTipMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TransferRiskConfirmTip").append(')') }
}
