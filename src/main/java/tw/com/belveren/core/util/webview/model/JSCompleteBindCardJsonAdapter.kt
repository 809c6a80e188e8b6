/*
 * Converts between JSON and JSCompleteBindCard. Reading fills status and message from their keys,
 * in either order, and skips unknown keys. It throws when either key is null or missing. Writing
 * always emits status first, then message.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JSCompleteBindCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JSCompleteBindCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "message"
    )
    /**
     * One String adapter serves both fields. Here status is a string, not an Int as in the card
     * result models.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status"
    )

    override fun fromJson(reader: JsonReader): JSCompleteBindCard {
        var status: String? = null
        var message: String? = null

        reader.beginObject()

        // Branch 0 is status and branch 1 is message, matching their positions in options.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each field is checked separately, so {"status":"0"} passes this check and then fails on
        // message.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }

        return JSCompleteBindCard(
            status,
            message
        )
    }

    override fun toJson(writer: JsonWriter, value_: JSCompleteBindCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${JSCompleteBindCard::class.java.simpleName})"
    }
}
