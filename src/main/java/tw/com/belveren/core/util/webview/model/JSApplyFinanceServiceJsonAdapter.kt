/*
 * Converts between JSON and JSApplyFinanceService, whose only field is the string id. Reading
 * requires id and skips every other key. Writing produces a one-key object, and a null value
 * throws.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JSApplyFinanceServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JSApplyFinanceService>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): JSApplyFinanceService {
        var id: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 is id, the only known name, and -1 means any other key, which is skipped
            // with its value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // {"id":null} fails here, while {} reaches the missingProperty check
                        // below.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An object with no id key, such as {"other":1}, ends up here and throws.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        return JSApplyFinanceService(
            id
        )
    }

    override fun toJson(writer: JsonWriter, value_: JSApplyFinanceService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${JSApplyFinanceService::class.java.simpleName})"
    }
}
