/*
 * Converts AgreementTermsModel to and from a JSON object with the keys isAgree and terms, handing
 * each value to a Moshi adapter obtained once at construction. Reading accepts both keys in any
 * order, skips unknown keys, and throws if either value is null or missing. Writing always emits
 * both keys in a fixed order.
 */
package tw.com.belveren.core.transfer.terms.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import tw.com.belveren.core.api.res.model.item.Term

class AgreementTermsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgreementTermsModel>() {
    /**
     * The order of these names must match the 0 and 1 branches in fromJson, and selectName returns
     * -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAgree", "terms")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAgree")
    private val termAdapter: JsonAdapter<Term> =
        moshi.adapter(Term::class.java, emptySet(), "terms")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AgreementTermsModel {
        // Nullable locals let a key that never appeared be told apart from one that did, until the
        // object is closed.
        var isAgree: Boolean? = null
        var terms: Term? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, while an absent key throws only after the loop
                // ends.
                0 -> isAgree = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAgree", "isAgree", reader)
                1 -> terms = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgreementTermsModel(
            isAgree = isAgree ?: throw Util.missingProperty("isAgree", "isAgree", reader),
            terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
        )
    }

    /**
     * A null model is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AgreementTermsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAgree")
        booleanAdapter.toJson(writer, value_.isAgree)
        writer.name("terms")
        termAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AgreementTermsModel").append(')') }
}
