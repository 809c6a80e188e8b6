/*
 * Converts AclInfoCheck values to and from JSON objects whose keys are birthday, account and
 * bankCode, each a non-null string. fromJson matches each key to an index through options and
 * keeps the value in a local variable. It builds the object only after the whole JSON object has
 * been read. toJson always writes the three keys in that same fixed order.
 */
package tw.com.belveren.core.paymentsetting.view.addacl.otpway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AclInfoCheckActivity_AclInfoCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AclInfoCheckActivity.AclInfoCheck>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 that selectName returns in fromJson, so
     * reordering them means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "account",
            "bankCode")

    /**
     * One String adapter serves all three fields; "birthday" is only the property name given to
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "birthday")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("AclInfoCheckActivity.AclInfoCheck").append(')') }

    override fun fromJson(reader: JsonReader): AclInfoCheckActivity.AclInfoCheck {
        var birthday: String? = null
        var account: String? = null
        var bankCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here at once, rather than being
                // reported later as missing.
                0 -> birthday = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("birthday", "birthday", reader)
                1 -> account = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("account", "account", reader)
                2 -> bankCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bankCode", "bankCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, since skipName alone would leave the reader on the
                    // unknown key's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so construction throws
        // missingProperty; a repeated key keeps the last value read.
        return AclInfoCheckActivity.AclInfoCheck(
            birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
            account = account ?: throw Util.missingProperty("account", "account", reader),
            bankCode = bankCode ?: throw Util.missingProperty("bankCode", "bankCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AclInfoCheckActivity.AclInfoCheck?) {
        // Null is refused here, so nullable values have to go through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("account")
        stringAdapter.toJson(writer, value_.account)
        writer.name("bankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.endObject()
    }
}
