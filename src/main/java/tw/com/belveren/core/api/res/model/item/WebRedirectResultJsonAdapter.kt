/*
 * Converts WebRedirectResult to and from a JSON object with "ExternalBrowser" (a non-null Int) and
 * "RedirectUrl" (a nullable string). fromJson records in a bit mask whether the defaultable
 * parameter was present. If it was, fromJson calls the constructor directly. Otherwise it uses
 * Kotlin's default-argument constructor, found by reflection and cached, so the default of 0
 * applies.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebRedirectResultJsonAdapter(moshi: Moshi) : JsonAdapter<WebRedirectResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ExternalBrowser",
        "RedirectUrl"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "ExternalBrowser"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "RedirectUrl"
    )

    @Volatile
    private var constructorRef: Constructor<WebRedirectResult>? = null

    override fun fromJson(reader: JsonReader): WebRedirectResult {
        // Starts at 0 rather than null so the reflective call below gets a non-null Int, even
        // though the mask tells that constructor to ignore it.
        var externalBrowser: Int? = 0
        var redirectUrl: String? = null
        // Bit 0 stands for externalBrowser, and a set bit means "use the default". -1 has every
        // bit set, and clearing bit 0 gives -2.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalBrowser = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ExternalBrowser", "ExternalBrowser", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> redirectUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"ExternalBrowser":1} gives mask -2 and WebRedirectResult(1, null).
        // {"RedirectUrl":"u"} leaves the mask at -1, so the default constructor sets
        // externalBrowser to 0.
        if (mask == -2) {
            return WebRedirectResult(externalBrowser!!, redirectUrl)
        }

        val constructor = constructorRef ?: WebRedirectResult::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(externalBrowser, redirectUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: WebRedirectResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ExternalBrowser")
        intAdapter.toJson(writer, value_.externalBrowser)
        writer.name("RedirectUrl")
        nullableStringAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("WebRedirectResult").append(')') }
}
