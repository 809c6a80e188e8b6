/*
 * Converts between JSShowCustomAlert and a JSON object whose four string keys are all optional and
 * nullable. fromJson clears one mask bit per key it meets. With all four present it calls the
 * constructor directly; otherwise a cached reflective constructor fills the rest with defaults.
 * toJson writes every key, nulls included.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JSShowCustomAlertJsonAdapter(moshi: Moshi) : JsonAdapter<JSShowCustomAlert>() {

    @Volatile private var constructorRef: Constructor<JSShowCustomAlert>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "content", "confirmBtnText", "cancelBtnText")

    /**
     * One adapter serves all four fields, since each is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): JSShowCustomAlert {
        reader.beginObject()
        var title: String? = null
        var content: String? = null
        var confirmBtnText: String? = null
        var cancelBtnText: String? = null
        // Bits 0 to 3 stand for title, content, confirmBtnText and cancelBtnText, and a set bit
        // means the key was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // An explicit null clears the bit too, so it counts as given.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    confirmBtnText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cancelBtnText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unrecognized keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Hi"} leaves 0xfffffffe, so the other three take their defaults
        // through reflection; only all four keys give 0xfffffff0.
        return if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            JSShowCustomAlert(
                title = title,
                content = content,
                confirmBtnText = confirmBtnText,
                cancelBtnText = cancelBtnText
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<JSShowCustomAlert> = this.constructorRef ?:
            JSShowCustomAlert::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The final null fills the marker parameter after the mask.
            localConstructor.newInstance(
                title,
                content,
                confirmBtnText,
                cancelBtnText,
                mask0,
                null)
        }

    }

    override fun toJson(writer: JsonWriter, value: JSShowCustomAlert?) {
        // Nulls are refused; wrapping the adapter in nullSafe handles them instead.
        @Suppress("UNCHECKED_CAST") if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("confirmBtnText")
        nullableStringAdapter.toJson(writer, value.confirmBtnText)
        writer.name("cancelBtnText")
        nullableStringAdapter.toJson(writer, value.cancelBtnText)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("JSShowCustomAlert").append(')')
    }
}
