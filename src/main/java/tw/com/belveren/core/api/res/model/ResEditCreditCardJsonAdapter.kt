/*
 * Converts between JSON objects keyed ThreeDURL, IsThreeDVerify, RtnCode and RtnMsg and
 * ResEditCreditCard instances. fromJson reads the keys in any order into locals and builds the
 * object from the two 3-D fields. It then overwrites the inherited RtnCode and RtnMsg only when
 * they were present. toJson writes all four keys back in that fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResEditCreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<ResEditCreditCard>() {
    /**
     * The positions here are the indices that selectName returns, so the when branches in fromJson
     * must keep the same order.
     */
    private val options = JsonReader.Options.of(
        "ThreeDURL",
        "IsThreeDVerify",
        "RtnCode",
        "RtnMsg",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ThreeDURL")

    /**
     * The boxed Int type lets a JSON null for IsThreeDVerify yield null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "IsThreeDVerify")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResEditCreditCard {
        reader.beginObject()
        var threeDURL: String? = null
        var isThreeDVerify: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> threeDURL = nullableStringAdapter.fromJson(reader)
                1 -> isThreeDVerify = nullableIntAdapter.fromJson(reader)
                // A RtnCode or RtnMsg that is present but null throws, while a missing one is
                // tolerated; a repeated key simply overwrites the earlier value.
                2 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                3 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ThreeDURL and IsThreeDVerify stay null when absent, and an absent RtnCode or RtnMsg
        // leaves the value the new object already holds.
        return ResEditCreditCard(threeDURL, isThreeDVerify).apply {
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResEditCreditCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ThreeDURL")
        nullableStringAdapter.toJson(writer, value_.threeDURL)
        writer.name("IsThreeDVerify")
        nullableIntAdapter.toJson(writer, value_.isThreeDVerify)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * A capacity of 39 is 21 characters for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ResEditCreditCard").append(')') }
}
