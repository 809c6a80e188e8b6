/*
 * Converts ResCreateBarcode to and from JSON with Moshi for the keys Barcode, TrafficCardNumber,
 * RtnCode and RtnMsg. fromJson reads known keys into locals and skips the rest. It passes Barcode
 * and TrafficCardNumber to the constructor and assigns RtnCode and RtnMsg to the built instance
 * afterwards. When either constructor key is missing, it falls back to the reflective defaults
 * constructor cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResCreateBarcodeJsonAdapter(moshi: Moshi) : JsonAdapter<ResCreateBarcode>() {
    private val options = JsonReader.Options.of("Barcode", "TrafficCardNumber", "RtnCode", "RtnMsg")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Barcode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "TrafficCardNumber")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    @Volatile
    private var constructorRef: Constructor<ResCreateBarcode>? = null

    override fun fromJson(reader: JsonReader): ResCreateBarcode {
        var barcode: String? = null
        var trafficCardNumber: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        // Bit 0 tracks Barcode and bit 1 tracks TrafficCardNumber; a bit that is still set means
        // its key was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Barcode", "Barcode", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    trafficCardNumber = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so null reaches the
                    // constructor instead of being replaced by the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                3 -> RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
            }
        }
        reader.endObject()
        // Example: with both keys present, -1 and 1.inv() and 2.inv() gives -4, and the direct
        // call runs; with only Barcode present, mask0 is -2, so reflection runs with bit 1 set and
        // TrafficCardNumber takes its default.
        val result = if (mask0 != -4) {
            val localConstructor = constructorRef ?: ResCreateBarcode::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // A missing Barcode is passed as null here, and the set bit 0 makes the constructor
            // use its default in its place.
            localConstructor.newInstance(barcode, trafficCardNumber, mask0, null)
        } else {
            ResCreateBarcode(barcode as String, trafficCardNumber)
        }
        // Absent keys keep the values the instance already has, and a present key can't be null,
        // because the reads above reject null.
        result.RtnCode = RtnCode ?: result.RtnCode
        result.RtnMsg = RtnMsg ?: result.RtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResCreateBarcode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("TrafficCardNumber")
        nullableStringAdapter.toJson(writer, value_.trafficCardNumber)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResCreateBarcode").append(')') }
}
