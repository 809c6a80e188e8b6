/*
 * Converts the member-terms response between JSON and ResGetMemberTerms through Moshi. fromJson
 * reads the object into local holders, matching keys by index against the options table and
 * skipping unknown ones. It builds the data class only once the whole object has been consumed.
 * MemberTerms and MemberTermsVer are required constructor arguments and MultipleTerms may be null.
 * RtnCode and RtnMsg are applied afterwards, so a missing key keeps the instance's own value.
 * toJson writes all five keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.Term
import java.util.ArrayList

/**
 * A `JsonAdapter` for [ResGetMemberTerms] with a Moshi `Moshi` instance.
 */
class ResGetMemberTermsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetMemberTerms>() {
    /**
     * Each name's position is the number its when branch in fromJson tests. Reordering or
     * inserting names therefore means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MemberTerms",
        "MemberTermsVer",
        "MultipleTerms",
        "RtnCode",
        "RtnMsg")

    /**
     * One String adapter serves MemberTerms, MemberTermsVer and RtnMsg. The field name passed to
     * the lookup is MemberTerms, even though the other two reuse this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "MemberTerms")

    private val nullableArrayListOfTermAdapter: JsonAdapter<ArrayList<Term>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Term::class.java), emptySet(),
            "MultipleTerms")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResGetMemberTerms {
        var memberTerms: String? = null
        var memberTermsVer: String? = null
        var multipleTerms: ArrayList<Term>? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null throws at once. An absent key is caught later by
                // missingProperty instead.
                0 -> memberTerms = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MemberTerms", "MemberTerms", reader)
                1 -> memberTermsVer = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("MemberTermsVer", "MemberTermsVer", reader)
                2 -> multipleTerms = this.nullableArrayListOfTermAdapter.fromJson(reader)
                3 -> {
                    RtnCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                            "RtnCode", reader)
                }
                4 -> {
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
        // Required fields are checked only here, after endObject. For example, an object holding
        // just RtnCode fails with a missing-property error for MemberTerms, the first field
        // tested.
        return ResGetMemberTerms(
            memberTerms = memberTerms ?: throw Util.missingProperty("MemberTerms", "MemberTerms",
                    reader),
            memberTermsVer = memberTermsVer ?: throw
                    Util.missingProperty("MemberTermsVer", "MemberTermsVer", reader),
            multipleTerms = multipleTerms
        ).apply {
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetMemberTerms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MemberTerms")
        this.stringAdapter.toJson(writer, value_.memberTerms)
        writer.name("MemberTermsVer")
        this.stringAdapter.toJson(writer, value_.memberTermsVer)
        writer.name("MultipleTerms")
        this.nullableArrayListOfTermAdapter.toJson(writer, value_.multipleTerms)
        writer.name("RtnCode")
        this.intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        this.stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResGetMemberTerms").append(')') }
}
