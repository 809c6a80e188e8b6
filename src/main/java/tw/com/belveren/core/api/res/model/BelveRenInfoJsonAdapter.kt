/*
 * Converts BelveRenInfo to and from a JSON object with capitalized keys. fromJson walks the object
 * once: it matches each key against options and reads the value into a local with the adapter for
 * that type. It then checks the required fields and builds the object. toJson writes each field
 * under its key in a fixed order. The four value adapters come from the Moshi instance once, at
 * construction, and are reused on every call.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BelveRenInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BelveRenInfo>() {
    /**
     * The order of the keys sets the index that selectName returns, from PaymentType as 0 to
     * DisableTagName as 5. Matching is exact, so a key such as paymentType falls to the -1 branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("PaymentType",
                    "AccountCash",
                    "PayID",
                    "IsDisable",
                    "DisableDesc",
                    "DisableTagName")
    /**
     * The boxed Integer type lets a JSON null through as a Kotlin null. The name argument labels
     * errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "PaymentType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "AccountCash")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "PayID")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "DisableDesc")

    override fun fromJson(reader: JsonReader): BelveRenInfo {
        // Each local stays null until its key is seen, which is how absent keys are told apart
        // after the loop. A repeated key overwrites the earlier value.
        var paymentType: Int? = null
        var accountCash: Int? = null
        var payID: String? = null
        var isDisable: Int? = null
        var disableDesc: String? = null
        var disableTagName:String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> paymentType = this.nullableIntAdapter.fromJson(reader)
                // AccountCash and IsDisable must not be null, so a JSON null here throws at once
                // instead of being stored.
                1 -> accountCash = this.intAdapter.fromJson(reader) ?: throw
                                   Util.unexpectedNull("AccountCash", "AccountCash", reader)
                2 -> {
                    payID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PayID",
                            "PayID", reader)
                }
                3 -> isDisable = this.intAdapter.fromJson(reader) ?: throw
                                 Util.unexpectedNull("IsDisable", "IsDisable", reader)
                4 -> disableDesc = this.nullableStringAdapter.fromJson(reader)
                5->disableTagName=this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw only after the object is closed. For example,
        // {"PayID":"x","IsDisable":0} fails on AccountCash, while the three nullable fields simply
        // stay null.
        return BelveRenInfo(paymentType = paymentType,
                accountCash = accountCash ?: throw
                Util.missingProperty("AccountCash", "AccountCash", reader),
                payID = payID ?: throw Util.missingProperty("PayID", "PayID", reader),
                isDisable = isDisable ?: throw Util.missingProperty("IsDisable", "IsDisable",
                        reader),
                disableDesc = disableDesc,
                disableTagName = disableTagName
        )
    }

    /**
     * A null value is rejected. To write null, the adapter has to be wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BelveRenInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentType")
        nullableIntAdapter.toJson(writer, value_.paymentType)
        writer.name("AccountCash")
        intAdapter.toJson(writer, value_.accountCash)
        writer.name("PayID")
        stringAdapter.toJson(writer, value_.payID)
        writer.name("IsDisable")
        intAdapter.toJson(writer, value_.isDisable)
        writer.name("DisableDesc")
        nullableStringAdapter.toJson(writer, value_.disableDesc)
        writer.name("DisableTagName")
        nullableStringAdapter.toJson(writer, value_.disableTagName)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the result: 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BelveRenInfo").append(')') }
}
