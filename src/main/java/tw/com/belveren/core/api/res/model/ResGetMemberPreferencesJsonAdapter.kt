/*
 * Converts the member-preferences response between JSON and ResGetMemberPreferences through Moshi.
 * fromJson reads the object once. It matches each key against the options table, passes the value
 * to the delegate adapter held in a field for that type, and skips unknown keys. The list goes
 * through the constructor. RtnCode and RtnMsg are set afterwards on the built object, so an absent
 * key keeps whatever value the instance already holds. toJson writes the three keys back in a
 * fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.req.model.item.MemberPreferenceOption
import java.util.ArrayList

/**
 * A `JsonAdapter` for [ResGetMemberPreferences] with a Moshi `Moshi` instance.
 */
class ResGetMemberPreferencesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetMemberPreferences>() {
    /**
     * The order of these names sets the index selectName returns, and the when branches in
     * fromJson depend on those indices. Matching is exact, so a key spelled "options" gets -1 and
     * is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Options",
        "RtnCode",
        "RtnMsg")

    private val nullableArrayListOfMemberPreferenceOptionAdapter:
            JsonAdapter<ArrayList<MemberPreferenceOption>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
                MemberPreferenceOption::class.java),
                emptySet(), "Options")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetMemberPreferences {
        var options: ArrayList<MemberPreferenceOption>? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null and a missing key both leave the list null. A repeated key
                // overwrites the earlier value.
                0 -> options = this.nullableArrayListOfMemberPreferenceOptionAdapter.fromJson(reader)
                1 -> {
                    // Unlike Options, an explicit null here is rejected with a JsonDataException
                    // that names the key and the reader path.
                    RtnCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                            "RtnCode", reader)
                }
                2 -> {
                    RtnMsg = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResGetMemberPreferences(
            options = options
        ).apply {
            // Null here means the key never appeared, so the value the instance set for itself is
            // kept.
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetMemberPreferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Options")
        this.nullableArrayListOfMemberPreferenceOptionAdapter.toJson(writer, value_.options)
        writer.name("RtnCode")
        this.intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        this.stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetMemberPreferences").append(')') }
}
