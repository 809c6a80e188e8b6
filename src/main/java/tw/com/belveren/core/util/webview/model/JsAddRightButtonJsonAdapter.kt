/*
 * Converts a JsAddRightButton to and from a JSON object with one optional string, "buttonView",
 * through Moshi. fromJson clears bit 0 of a mask when it reads the key and then calls the plain
 * constructor. When the key is absent, it instead calls the Kotlin default-argument constructor,
 * which it looks up once by reflection and caches in constructorRef.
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
 * JsAddRightButton ( JS.JsAddRightButton )
 */
class JsAddRightButtonJsonAdapter(moshi: Moshi) : JsonAdapter<JsAddRightButton>() {

    @Volatile
    private var constructorRef: Constructor<JsAddRightButton>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("buttonView")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "buttonView",
        )

    override fun fromJson(reader: JsonReader): JsAddRightButton {
        reader.beginObject()
        var buttonView: String? = null
        // Bit 0 stays set while "buttonView" is absent, so the default value is used
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buttonView = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so {"buttonView": null} takes
                    // the direct path with a null value.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning the key was present.
        if (mask0 == -2) {
            return JsAddRightButton(buttonView)
        }
        val localConstructor: Constructor<JsAddRightButton> = this.constructorRef
            ?: JsAddRightButton::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(buttonView, mask0, null)
    }

    /**
     * Null input throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: JsAddRightButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonView")
        nullableStringAdapter.toJson(writer, value_.buttonView)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("JsAddRightButton").append(')') }
}
