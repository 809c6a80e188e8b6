/*
 * Converts between a JSON object and ResGetSystemTimeStamp using four child adapters obtained once
 * from the Moshi instance. fromJson reads the keys in any order into local nullable variables and
 * skips unrecognized keys. It builds the object only after the closing brace, so required fields
 * are checked once all input has been seen. toJson writes the same four keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.CheckSDKVersionResultType

class ResGetSystemTimeStampJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetSystemTimeStamp>() {

    /**
     * The order here fixes the indices selectName returns in fromJson: 0 TimeStamp, 1 ResultType,
     * 2 UpdateUrl, 3 LastXMLTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TimeStamp", "ResultType",
        "UpdateUrl", "LastXMLTime")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
    emptySet(), "TimeStamp")
    private val checkSDKVersionResultTypeAdapter:
            JsonAdapter<CheckSDKVersionResultType> = moshi.adapter(CheckSDKVersionResultType::class.java,
        emptySet(), "ResultType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "UpdateUrl")
    /**
     * This adapter uses the boxed Long type, so LastXMLTime may be absent or null and then stays
     * null in the result.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "LastXMLTime")

    override fun fromJson(reader: JsonReader): ResGetSystemTimeStamp {
        var timeStamp: Long? = null
        var resultType: CheckSDKVersionResultType? = null
        var updateUrl: String? = null
        var lastXMLTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // TimeStamp and ResultType must be non-null when present; a null from the adapter
                // aborts with unexpectedNull naming the field.
                0 -> timeStamp = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("TimeStamp", "TimeStamp", reader)
                1 -> resultType = checkSDKVersionResultTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ResultType", "ResultType", reader)
                2 -> updateUrl = nullableStringAdapter.fromJson(reader)
                3 -> lastXMLTime = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key selectName leaves the name unread, so it is skipped
                    // first and then its value is skipped, whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null and throws missingProperty; for
        // example, input with ResultType but no TimeStamp fails here, while a missing UpdateUrl or
        // LastXMLTime just stays null.
        return ResGetSystemTimeStamp(
            timeStamp ?: throw Util.missingProperty("TimeStamp", "TimeStamp", reader),
            resultType ?: throw Util.missingProperty("ResultType", "ResultType", reader),
            updateUrl,
            lastXMLTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResGetSystemTimeStamp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TimeStamp")
        longAdapter.toJson(writer, value_.timeStamp)
        writer.name("ResultType")
        checkSDKVersionResultTypeAdapter.toJson(writer, value_.resultType)
        writer.name("UpdateUrl")
        nullableStringAdapter.toJson(writer, value_.updateUrl)
        writer.name("LastXMLTime")
        nullableLongAdapter.toJson(writer, value_.lastXMLTime)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length of the result: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetSystemTimeStamp").append(')') }
}
