/*
 * Converts ResCreateBarcodeCrossBorder to and from JSON with Moshi, mapping six capitalized keys
 * onto its properties. fromJson first collects each known key into a local and skips unknown keys.
 * It then builds the object in two stages: the constructor takes QRCode and ExchangeInfo, and the
 * other four values are assigned to the built instance afterwards. toJson writes all six keys in a
 * fixed order. The only state kept between calls is the cached reflective constructor.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.item.Exchange

class ResCreateBarcodeCrossBorderJsonAdapter(moshi: Moshi) : JsonAdapter<ResCreateBarcodeCrossBorder>() {
    /**
     * Index order here is what the when branches in fromJson match on, with 0 for QRCode through 5
     * for RtnMsg, so reordering the names shifts every branch.
     */
    private val options = JsonReader.Options.of("QRCode", "ExchangeInfo", "Barcode", "TrafficCardNumber", "RtnCode", "RtnMsg")
    /**
     * Shared by QRCode, Barcode and RtnMsg, so a JSON null for any of them is rejected in fromJson
     * rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "QRCode")
    private val nullableArrayListOfExchangeAdapter = moshi.adapter<ArrayList<Exchange>?>(Types.newParameterizedType(ArrayList::class.java, Exchange::class.java), emptySet(), "ExchangeInfo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "TrafficCardNumber")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    @Volatile
    private var constructorRef: Constructor<ResCreateBarcodeCrossBorder>? = null

    override fun fromJson(reader: JsonReader): ResCreateBarcodeCrossBorder {
        var qrCode: String? = null
        var exchangeInfo: ArrayList<Exchange>? = null
        var barcode: String? = null
        var trafficCardNumber: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        // Bit 0 set means QRCode was not seen and its default should be used; no other bit is ever
        // cleared, so the only values are -1 (absent) and -2 (present).
        var mask0 = -1
        reader.beginObject()
        // A separate flag is needed because null is an accepted TrafficCardNumber, and the flag
        // tells an explicit null apart from a missing key.
        var trafficCardNumberSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes both the name and the value of an unknown key so the reader stays
                    // aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of leaving qrCode null, which keeps the `as
                    // String` cast below valid.
                    qrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("QRCode", "QRCode", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> exchangeInfo = nullableArrayListOfExchangeAdapter.fromJson(reader)
                2 -> barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Barcode", "Barcode", reader)
                3 -> {
                    trafficCardNumber = nullableStringAdapter.fromJson(reader)
                    trafficCardNumberSet = 1
                }
                4 -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                5 -> RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
            }
        }
        reader.endObject()
        // Example: with QRCode present, mask0 becomes -1 and 1.inv() = -2, so the plain
        // constructor runs; without it mask0 stays -1 and the reflective path supplies the
        // default.
        val result = if (mask0 != -2) {
            // Looks up Kotlin's synthetic defaults constructor, whose Int parameter is the mask
            // and whose last parameter is the marker, passed as null.
            val localConstructor = constructorRef ?: ResCreateBarcodeCrossBorder::class.java.getDeclaredConstructor(
                String::class.java, ArrayList::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(qrCode, exchangeInfo, mask0, null)
        } else {
            ResCreateBarcodeCrossBorder(qrCode as String, exchangeInfo)
        }
        // An absent key keeps the instance's existing value; a present Barcode can't be null,
        // because the read above rejects null.
        result.barcode = barcode ?: result.barcode
        if (trafficCardNumberSet != 0) {
            result.trafficCardNumber = trafficCardNumber
        }
        result.RtnCode = RtnCode ?: result.RtnCode
        result.RtnMsg = RtnMsg ?: result.RtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResCreateBarcodeCrossBorder?) {
        // This adapter writes only non-null objects, so a nullable value must be written through a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("QRCode")
        stringAdapter.toJson(writer, value_.qrCode)
        writer.name("ExchangeInfo")
        // Every key is always written, and ExchangeInfo and TrafficCardNumber come out as JSON
        // null when unset.
        nullableArrayListOfExchangeAdapter.toJson(writer, value_.exchangeInfo)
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

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ResCreateBarcodeCrossBorder").append(')') }
}
