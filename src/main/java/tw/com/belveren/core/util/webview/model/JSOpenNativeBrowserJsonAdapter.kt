/*
 * Converts between JSOpenNativeBrowser and JSON objects holding a url string and a useIntermediate
 * boolean. fromJson reads keys in any order, skips unknown ones, and records in a bit mask whether
 * the defaulted parameter arrived. If it did, fromJson calls the constructor directly. Otherwise
 * it looks up the constructor that takes a mask and marker once, caches it, and lets the class
 * default fill in. toJson always writes both keys in a fixed order.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class JSOpenNativeBrowserJsonAdapter(moshi: Moshi) : JsonAdapter<JSOpenNativeBrowser>() {

    @Volatile private var constructorRef: Constructor<JSOpenNativeBrowser>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "useIntermediate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "useIntermediate")

    override fun fromJson(reader: JsonReader): JSOpenNativeBrowser {
        var useIntermediate: Boolean? = false
        reader.beginObject()
        var url: String? = null
        // Set bits mark parameters left to their defaults, and bit 1 (value 2) is useIntermediate.
        // Example: {"url":"a"} leaves -1, so the default applies; adding "useIntermediate":true
        // clears the bit to 0xfffffffd.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A url that is present but null fails here; an absent url fails after the loop.
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                1 ->{
                    useIntermediate = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("useIntermediate", "useIntermediate", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            JSOpenNativeBrowser(
                url = url ?: throw missingProperty("url", "url", reader),
                useIntermediate = useIntermediate!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            JSOpenNativeBrowser::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                url ?: throw missingProperty("url", "url", reader),
                useIntermediate,
                mask0,
                null)
        }

    }

    override fun toJson(writer: JsonWriter, value: JSOpenNativeBrowser?) {
        @Suppress("UNCHECKED_CAST") if (value == null) {
            // Nulls are refused outright; wrapping the adapter with nullSafe handles them instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("useIntermediate")
        booleanAdapter.toJson(writer, value.useIntermediate)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("JSOpenNativeBrowser").append(')')
    }
}
