/*
 * Converts a JSscannerForGasFeesUrls to and from a JSON object with two optional string keys
 * through Moshi. fromJson clears one mask bit for each key it reads. If both keys appeared, it
 * calls the constructor directly. Otherwise it calls the Kotlin default-argument constructor,
 * which it looks up by reflection once and caches in constructorRef, and passes the mask so absent
 * keys take their defaults. toJson always writes both keys.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * JSscannerForGasFeesUrls ( JS.JSscannerForGasFeesUrls )
 */
class JSscannerForGasFeesUrlsJsonAdapter(moshi: Moshi) :
    JsonAdapter<JSscannerForGasFeesUrls>() {

    @Volatile
    private var constructorRef: Constructor<JSscannerForGasFeesUrls>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("inputBarcodeUrlPath", "paymentSlipUrlPath")
    /**
     * One nullable adapter serves both keys; an explicit JSON null still clears that key's bit, so
     * the key counts as present.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "inputBarcodeUrlPath",
        )

    override fun fromJson(reader: JsonReader): JSscannerForGasFeesUrls {
        reader.beginObject()
        var inputBarcodeUrlPath: String? = null
        var paymentSlipUrlPath: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    inputBarcodeUrlPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    paymentSlipUrlPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4. Example: if only "inputBarcodeUrlPath" is present,
        // the mask is left at -2, so the reflective path runs and paymentSlipUrlPath takes its
        // default.
        if (mask0 == -4) {
            return JSscannerForGasFeesUrls(inputBarcodeUrlPath, paymentSlipUrlPath)
        }
        val localConstructor: Constructor<JSscannerForGasFeesUrls> = this.constructorRef
            ?: JSscannerForGasFeesUrls::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The marker argument is always null; only the mask selects which defaults apply.
        return localConstructor.newInstance(inputBarcodeUrlPath, paymentSlipUrlPath, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: JSscannerForGasFeesUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputBarcodeUrlPath")
        nullableStringAdapter.toJson(writer, value_.inputBarcodeUrlPath)
        writer.name("paymentSlipUrlPath")
        nullableStringAdapter.toJson(writer, value_.paymentSlipUrlPath)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("JSscannerForGasFeesUrls").append(')') }
}
