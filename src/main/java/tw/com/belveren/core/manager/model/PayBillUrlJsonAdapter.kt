/*
 * Moshi adapter that converts JSON objects to PayBillUrl and back. All three properties are
 * required and non-null, so fromJson needs no bitmask or reflection. It collects title, navColor
 * and url into locals, skipping unknown keys, and calls the constructor once the object closes.
 */
package tw.com.belveren.core.manager.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.ui.appbar.ToolbarLayout

class PayBillUrlJsonAdapter(
    moshi: Moshi
): JsonAdapter<PayBillUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "navColor",
        "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * navColor is parsed by whichever adapter the supplied Moshi resolves for ToolbarColorScheme,
     * so that adapter decides its JSON form.
     */
    private val toolbarColorSchemeAdapter: JsonAdapter<ToolbarLayout.ToolbarColorScheme> =
        moshi.adapter(ToolbarLayout.ToolbarColorScheme::class.java, emptySet(), "navColor")

    override fun fromJson(reader: JsonReader): PayBillUrl {
        var title: String? = null
        var navColor: ToolbarLayout.ToolbarColorScheme? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with the value null throws unexpectedNull; a key missing
                // altogether is caught later as missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                1 -> navColor = toolbarColorSchemeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("navColor", "navColor", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
            }
        }
        reader.endObject()
        return PayBillUrl(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            navColor = navColor ?: throw Util.missingProperty("navColor", "navColor", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * The output order is fixed as title, navColor, url, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, value_: PayBillUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("navColor")
        toolbarColorSchemeAdapter.toJson(writer, value_.navColor)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity 33 is only a size hint for the StringBuilder behind the returned label.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("PayBillUrl").append(')') }
}
