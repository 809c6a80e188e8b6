/*
 * Reads and writes OnlineBarcode JSON with a required Barcode and an optional
 * PreSubscriptionValidRequest. fromJson records in a bit mask which defaulted parameters the JSON
 * supplied. When all were supplied, it calls the constructor directly. Otherwise it calls Kotlin's
 * defaults constructor through reflection, so the declared default applies.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnlineBarcodeJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineBarcode>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("Barcode",
                    "PreSubscriptionValidRequest")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "Barcode")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
                "PreSubscriptionValidRequest")
    @Volatile
    private var constructorRef: Constructor<OnlineBarcode>? = null

    override fun fromJson(reader: JsonReader): OnlineBarcode {
            var barcode: String? = null
            var preSubscriptionValidRequest: String? = null
            // All bits set means no defaulted parameter has been seen yet. Bit 1 (value 2) stands
            // for preSubscriptionValidRequest, the second constructor parameter.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> barcode = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("Barcode", "Barcode", reader)
                1 -> {
                    preSubscriptionValidRequest = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 marks the key as present even when its value is null, so an
                    // explicit null replaces the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
            reader.endObject()
        // Example: with both keys, -1 and 0xfffffffd gives 0xfffffffd and the direct call runs.
        // With only Barcode, mask0 stays -1 and the reflective path below runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return OnlineBarcode(
            barcode = barcode ?: throw Util.missingProperty("Barcode", "Barcode", reader),
            preSubscriptionValidRequest = preSubscriptionValidRequest
        ) }

        // The parameter types are the two strings, the int mask and the marker, in the order of
        // Kotlin's defaults constructor.
        val localConstructor: Constructor<OnlineBarcode> =
                this.constructorRef ?: OnlineBarcode::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker slot. Each set bit in mask0 makes the constructor use
        // that parameter's default.
        return localConstructor.newInstance(
                barcode ?: throw Util.missingProperty("Barcode", "Barcode", reader),
                preSubscriptionValidRequest, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: OnlineBarcode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("PreSubscriptionValidRequest")
        nullableStringAdapter.toJson(writer, value_.preSubscriptionValidRequest)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("OnlineBarcode").append(')') }
}
