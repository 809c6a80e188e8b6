/*
 * Converts WebViewModel to and from JSON with Moshi. fromJson matches each name against a fixed
 * list of six and reads the value with the adapter for its type. It also clears one mask bit for
 * each optional property it finds. If all five optional properties were found, it calls the normal
 * constructor. Otherwise it calls the defaults-aware constructor by reflection, caches that
 * constructor, and passes the mask so missing properties get their defaults. toJson writes all six
 * properties in a fixed order.
 */
package tw.com.belveren.core.web.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tw.com.belveren.core.ui.appbar.ToolbarLayout

class WebViewModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebViewModel>() {

    /**
     * Cached after the first reflective lookup; the field is volatile so other threads see it once
     * it is set, and at worst two threads both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<WebViewModel>? = null

    /**
     * The order of these names sets the indexes 0 to 5 that the when in fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "html",
        "isPopup", "toolbarColorScheme", "isBackToApp")

    /**
     * A non-null adapter, so a JSON null for title throws instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Shared by url and html, both of which may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * Shared by isPopup and isBackToApp.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPopup")

    private val toolbarColorSchemeAdapter: JsonAdapter<ToolbarLayout.ToolbarColorScheme> =
        moshi.adapter(ToolbarLayout.ToolbarColorScheme::class.java, emptySet(),
            "toolbarColorScheme")

    override fun fromJson(reader: JsonReader): WebViewModel {
        var title: String? = null
        var url: String? = null
        var html: String? = null
        var isPopup: Boolean = false
        var toolbarColorScheme: ToolbarLayout.ToolbarColorScheme? = null
        var isBackToApp: Boolean = false
        // Bits of optional properties found in the JSON are cleared; the remaining
        // bits tell the default constructor which parameters take their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // title clears no mask bit because it has no default; a missing title is caught
                // after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    html = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isPopup = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isPopup", "isPopup", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    toolbarColorScheme = toolbarColorSchemeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("toolbarColorScheme", "toolbarColorScheme", reader)
                    // Even though toolbarColorScheme can be left out, an explicit JSON null for it
                    // throws.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isBackToApp = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isBackToApp", "isBackToApp", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A name outside the options list is skipped along with its value, so extra
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x2, 0x4, 0x8, 0x10 and 0x20 (62 in total) from -1 leaves -63, so this
        // branch runs only when all five optional properties appeared. That also makes the !! on
        // toolbarColorScheme hold, because its bit is cleared only after a non-null read.
        if (mask0 == -63) {
            return WebViewModel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url,
                html = html,
                isPopup = isPopup,
                toolbarColorScheme = toolbarColorScheme!!,
                isBackToApp = isBackToApp)
        }
        // The reflected constructor takes the six properties plus an Int mask and a marker
        // parameter.
        val localConstructor: Constructor<WebViewModel> = this.constructorRef
            ?: WebViewModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                ToolbarLayout.ToolbarColorScheme::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Bits still set in the mask mark the parameters that take their defaults. For example,
        // JSON with only title and url gives -1 and not 0x2, which is -3, so html, isPopup,
        // toolbarColorScheme and isBackToApp are defaulted. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            url,
            html,
            isPopup,
            toolbarColorScheme,
            isBackToApp,
            mask0,
            null)
    }

    /**
     * A null value is refused here; callers that need null output must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: WebViewModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // title goes through the non-null adapter, while url and html below may write JSON null.
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("html")
        nullableStringAdapter.toJson(writer, value_.html)
        writer.name("isPopup")
        booleanAdapter.toJson(writer, value_.isPopup)
        writer.name("toolbarColorScheme")
        toolbarColorSchemeAdapter.toJson(writer, value_.toolbarColorScheme)
        writer.name("isBackToApp")
        booleanAdapter.toJson(writer, value_.isBackToApp)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(WebViewModel)", so the builder never needs
     * to grow.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("WebViewModel").append(')') }
}
