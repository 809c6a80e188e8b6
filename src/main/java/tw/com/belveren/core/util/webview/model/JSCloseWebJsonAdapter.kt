/*
 * Converts between JSON and JSCloseWeb. Reading requires a boolean closeAll key, ignores all
 * others and throws if closeAll is null or absent. Writing always emits {"closeAll":true} or
 * {"closeAll":false}.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JSCloseWebJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JSCloseWeb>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "closeAll"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "closeAll"
    )

    override fun fromJson(reader: JsonReader): JSCloseWeb {
        var closeAll: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The boolean adapter does not accept strings, so "true" in quotes fails to
                    // parse instead of being coerced.
                    closeAll = booleanAdapter.fromJson(reader)
                    if (closeAll == null) {
                        throw Util.unexpectedNull(
                            "closeAll",
                            "closeAll",
                            reader,
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An empty object {} reaches this check and fails, since the flag has no default value.
        if (closeAll == null) {
            throw Util.missingProperty("closeAll", "closeAll", reader)
        }

        return JSCloseWeb(
            closeAll
        )
    }

    override fun toJson(writer: JsonWriter, value_: JSCloseWeb?) {
        // Only a non-null JSCloseWeb can be written. Otherwise the caller must use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closeAll")
        booleanAdapter.toJson(writer, value_.closeAll)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${JSCloseWeb::class.java.simpleName})"
    }
}
