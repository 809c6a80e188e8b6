/*
 * Converts between JSPushWeb and JSON objects with title, url, backToApp and navColor keys.
 * fromJson requires url, accepts a null title and navColor, and clears a mask bit for each
 * defaulted parameter it reads. Only when both defaulted keys appear does it call the constructor
 * directly; otherwise a cached reflective constructor applies the class defaults. Either way
 * JSPushWeb's init appends app=true to the URL, and toJson writes that stored URL back.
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
import tw.com.belveren.core.ui.appbar.ToolbarLayout

class JSPushWebJsonAdapter(moshi: Moshi) : JsonAdapter<JSPushWeb>() {

    @Volatile private var constructorRef: Constructor<JSPushWeb>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "url", "backToApp", "navColor")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "backToApp")

    private val nullableToolbarColorSchemeAdapter: JsonAdapter<ToolbarLayout.ToolbarColorScheme?> =
        moshi.adapter(ToolbarLayout.ToolbarColorScheme::class.java, emptySet(), "navColor")

    override fun fromJson(reader: JsonReader): JSPushWeb {

        var backToApp: Boolean? = false

        reader.beginObject()
        var title: String? = null
        var url: String? = null

        var navColor: ToolbarLayout.ToolbarColorScheme? = null
        // Bit 2 (value 4) marks backToApp as unread and bit 3 (value 8) marks navColor; bits 0 and
        // 1 are never cleared because title and url have no defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null title is kept, and an absent one stays null.
                    title = nullableStringAdapter.fromJson(reader)

                }
                1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)

                2 -> {
                    backToApp = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "backToApp",
                        "backToApp",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit null navColor still clears its bit, so null is passed instead of
                    // the default, which is also null.
                    navColor = nullableToolbarColorSchemeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url":"u","backToApp":true} gives 0xfffffffb, which fails this test, so the
        // reflective path runs and navColor takes its default. Adding "navColor" gives 0xfffffff3
        // and the direct call.
        return if (mask0 == 0xfffffff3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            JSPushWeb(
                title = title,
                url = url ?: throw missingProperty("url", "url", reader),
                backToApp = backToApp!!,
                navColor =navColor
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<JSPushWeb> = this.constructorRef ?:
            JSPushWeb::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ToolbarLayout.ToolbarColorScheme::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which of its arguments to replace with defaults; the
            // final null fills the marker.
            localConstructor.newInstance(
                title,
                url ?: throw missingProperty("url", "url", reader),
                backToApp,
                navColor,
                mask0,
                null)
        }

    }

    override fun toJson(writer: JsonWriter, value: JSPushWeb?) {
        @Suppress("UNCHECKED_CAST") if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        // This URL already carries the app parameter, so reading it back adds nothing.
        stringAdapter.toJson(writer, value.url)
        writer.name("backToApp")
        booleanAdapter.toJson(writer, value.backToApp)
        writer.name("navColor")
        nullableToolbarColorSchemeAdapter.toJson(writer, value.navColor)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JSPushWeb").append(')')
    }
}
