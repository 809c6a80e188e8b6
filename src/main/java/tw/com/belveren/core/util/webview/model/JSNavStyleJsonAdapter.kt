/*
 * Converts JSNavStyle to and from a JSON object whose title and navColor keys are both optional
 * and nullable. fromJson records in a bit mask which keys appeared. When both appeared, it calls
 * the two-argument constructor directly. Otherwise it calls the Kotlin defaults constructor
 * through reflection, so that absent parameters take their declared defaults, and constructorRef
 * caches that constructor across calls.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import tw.com.belveren.core.ui.appbar.ToolbarLayout.ToolbarColorScheme

class JSNavStyleJsonAdapter(moshi: Moshi) : JsonAdapter<JSNavStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "navColor")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableToolbarColorSchemeAdapter: JsonAdapter<ToolbarColorScheme?> =
        moshi.adapter(ToolbarColorScheme::class.java, emptySet(), "navColor")

    @Volatile
    private var constructorRef: Constructor<JSNavStyle>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JSNavStyle? {
        var title: String? = null
        var navColor: ToolbarColorScheme? = null
        // A set bit means that parameter was absent and keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so it counts as
                    // present.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    navColor = nullableToolbarColorSchemeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3.inv() is -4, which has every bit set except the two cleared ones, and it is reached
        // only when both keys appeared; with only title present, mask0 is -2 and the else branch
        // runs.
        return if (mask0 == 0x3.inv()) {
            JSNavStyle(
                title,
                navColor
            )
        } else {
            val localConstructor: Constructor<JSNavStyle> = this.constructorRef ?:
            JSNavStyle::class.java.getDeclaredConstructor(
                String::class.java, ToolbarColorScheme::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults, and the final null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(title, navColor, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: JSNavStyle?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("navColor")
        nullableToolbarColorSchemeAdapter.toJson(writer, value_.navColor)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(").append("JSNavStyle").append(')')
            .toString()
    }
}
