/*
 * Converts between JSON objects and ResCheckBankAccountOTP values for Moshi. fromJson accepts keys
 * in any order and matches each one against the options table by index. It hands each value to one
 * of four type adapters that are built once in the constructor. It then builds the object from its
 * four constructor fields and sets the two response fields afterwards. toJson writes all six keys
 * in one fixed order.
 */
package tw.com.belveren.core.api.res.model

internal class ResCheckBankAccountOTPJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order. Inserting or reordering a name shifts every branch after it.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("BankShortName", "BankShortNameEN", "AccountLast5No", "IsLevelIDUpdate", "RtnCode", "RtnMsg")
    
    /**
     * The trailing name is only used in error messages; this one adapter serves all three nullable
     * text fields.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "BankShortName")
    
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null comes back as null here;
     * intAdapter below uses the primitive type instead.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> = moshi.adapter(kotlin.Int::class.javaObjectType, kotlin.collections.emptySet(), "IsLevelIDUpdate")
    
    /**
     * This is a non-null adapter, so a JSON null for RtnCode reaches the unexpectedNull throw in
     * fromJson.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "RtnCode")
    
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "RtnMsg")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP {
        var bankShortName: kotlin.String? = null
        var bankShortNameEN: kotlin.String? = null
        var accountLast5No: kotlin.String? = null
        var isLevelIDUpdate: kotlin.Int? = null
        // These locals are nullable so a missing key can be told apart from a real value; a
        // missing key is settled at the apply step.
        var rtnCode: kotlin.Int? = null
        var rtnMsg: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> bankShortName = this.nullableStringAdapter.fromJson(reader)
                1 -> bankShortNameEN = this.nullableStringAdapter.fromJson(reader)
                2 -> accountLast5No = this.nullableStringAdapter.fromJson(reader)
                3 -> isLevelIDUpdate = this.nullableIntAdapter.fromJson(reader)
                // An explicit null fails at once with the JSON name and path. A key that is simply
                // absent does not fail.
                4 -> rtnCode = this.intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("RtnCode", "RtnCode", reader)
                5 -> rtnMsg = this.stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes only the four data fields, so rtnCode and rtnMsg are assigned
        // afterwards.
        return tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP(
                bankShortName = bankShortName,
                bankShortNameEN = bankShortNameEN,
                accountLast5No = accountLast5No,
                isLevelIDUpdate = isLevelIDUpdate
            ).apply {
                // When a key was absent, the local stays null and the property keeps its existing
                // default. For example, a body with only RtnMsg leaves rtnCode at its initial
                // value.
                this.rtnCode = rtnCode ?: this.rtnCode
                this.rtnMsg = rtnMsg ?: this.rtnMsg
            }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP?) {
        // A null value throws here instead of writing JSON null; nullSafe() is the wrapper that
        // allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankShortName")
        nullableStringAdapter.toJson(writer, value_.bankShortName)
        writer.name("BankShortNameEN")
        nullableStringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("AccountLast5No")
        nullableStringAdapter.toJson(writer, value_.accountLast5No)
        writer.name("IsLevelIDUpdate")
        nullableIntAdapter.toJson(writer, value_.isLevelIDUpdate)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The 44 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResCheckBankAccountOTP").append(')') }
}
