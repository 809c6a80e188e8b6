/*
 * Converts the carrier bar-code response between JSON and ResGetCarrierBarCode through Moshi.
 * fromJson matches each JSON name to an index in options and parses its value with that field's
 * adapter. A bit mask records whether CarrierSource appeared, and it decides between the plain
 * constructor and the cached reflective default-argument constructor. RtnCode and RtnMsg are set
 * after the object is built. toJson writes all five names in the same order as options.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.item.CarrierSourceType

class ResGetCarrierBarCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetCarrierBarCode>() {

    /**
     * The index order here is what the when branches in fromJson rely on: 0 is CarrierNum and 4 is
     * RtnMsg. A name not in the list selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CarrierNum", "CarrierSource", "HadApprovedFamiCarrierAgreement", "RtnCode", "RtnMsg")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "CarrierNum"
    )
    private val nullableCarrierSourceTypeAdapter: JsonAdapter<CarrierSourceType?> = moshi.adapter(
        CarrierSourceType::class.java, emptySet(),
        "CarrierSource"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "HadApprovedFamiCarrierAgreement")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "RtnCode"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg"
    )

    /**
     * Holds the reflective constructor with the extra mask and marker parameters. It is looked up
     * the first time it is needed and then reused. Because it is volatile, a value stored by one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetCarrierBarCode>? = null

    override fun fromJson(reader: JsonReader): ResGetCarrierBarCode {
        val result: ResGetCarrierBarCode
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        var barCode: String? = null
        var carrierSource: CarrierSourceType? = null
        var hadApprovedFamiCarrierAgreement: Boolean? = null

        reader.beginObject()
        var mask = -1 // this.carrierSource has a default value, so reading it is tracked in the mask
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> barCode = nullableStringAdapter.fromJson(reader)
                1 -> {
                    carrierSource = nullableCarrierSourceTypeAdapter.fromJson(reader)
                    // Clears bit 1, the second constructor parameter (-1 and -3 gives -3). This
                    // marks carrierSource as supplied even when the JSON value is null.
                    mask = mask and -3
                }
                2 -> { hadApprovedFamiCarrierAgreement = nullableBooleanAdapter.fromJson(reader) }
                // A null result for a required base field fails the parse with unexpectedNull,
                // naming the JSON key.
                3 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                4 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // An unknown name is skipped together with its whole value, so the reader ends
                    // up at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means the only tracked parameter was read, so the direct constructor can run. If
        // CarrierSource was absent, the mask is still -1, and its set bit 1 tells the synthetic
        // constructor to use the carrierSource default.
        if (mask == -3) {
            result = ResGetCarrierBarCode(
                carrierNum = barCode,
                carrierSource = carrierSource,
                hadApprovedFamiCarrierAgreement = hadApprovedFamiCarrierAgreement
            )
        } else {
            val localConstructor = constructorRef ?: ResGetCarrierBarCode::class.java.getDeclaredConstructor(String::class.java, CarrierSourceType::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            result = localConstructor.newInstance(barCode, carrierSource, hadApprovedFamiCarrierAgreement, mask, null)
        }
        // baseResponse 部分
        result.rtnCode = rtnCode ?: result.rtnCode
        // RtnCode and RtnMsg are not constructor parameters, so they are assigned afterwards. An
        // absent key keeps the value the new object already holds.
        result.rtnMsg = rtnMsg ?: result.rtnMsg

        return result
    }

    /**
     * A null value must be handled by wrapping with nullSafe. Null fields are passed to their
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: ResGetCarrierBarCode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CarrierNum")
        nullableStringAdapter.toJson(writer, value.carrierNum)
        writer.name("CarrierSource")
        nullableCarrierSourceTypeAdapter.toJson(writer, value.carrierSource)
        writer.name("HadApprovedFamiCarrierAgreement")
        nullableBooleanAdapter.toJson(writer, value.hadApprovedFamiCarrierAgreement)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.rtnMsg)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 characters for the prefix, 20 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResGetCarrierBarCode").append(')')
    }
}
