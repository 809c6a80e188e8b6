/*
 * Converts ResMultiSubscription to and from JSON with Moshi, using the capitalized keys
 * SubscriptionList, RtnCode and RtnMsg. Reading walks the object once, matches each key by its
 * position in the options table and hands the value to a per-type child adapter. The result is
 * built only after the whole object is consumed. Writing always emits all three keys in the same
 * fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResMultiSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResMultiSubscription>() {
    /**
     * Position is the key's id: selectName returns 0 for SubscriptionList, 1 for RtnCode and 2 for
     * RtnMsg, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SubscriptionList", "RtnCode",
        "RtnMsg")

    private val listOfSubscriptionResultAdapter: JsonAdapter<List<SubscriptionResult>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionResult::class.java),
            emptySet(), "SubscriptionList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResMultiSubscription {
        var subscriptionList: List<SubscriptionResult>? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails at once, naming the key,
                    // instead of being stored.
                    subscriptionList = listOfSubscriptionResultAdapter.fromJson(reader)
                    if (subscriptionList == null) {
                        throw Util.unexpectedNull("SubscriptionList",
                            "SubscriptionList", reader)
                    }
                }
                1 -> {
                    RtnCode = intAdapter.fromJson(reader)
                    if (RtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                2 -> {
                    RtnMsg = stringAdapter.fromJson(reader)
                    if (RtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // SubscriptionList is the only constructor argument, so its absence throws
        // missingProperty. RtnCode and RtnMsg are assigned after construction and keep the
        // inherited BaseResponse values when their keys are absent.
        return ResMultiSubscription(
            subscriptionList = subscriptionList ?: throw Util.missingProperty("SubscriptionList",
                "SubscriptionList", reader)).apply {
            rtnCode = RtnCode ?: this.rtnCode
            rtnMsg = RtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResMultiSubscription?) {
        writer.beginObject()
        writer.name("SubscriptionList")
        // A null value_ throws NullPointerException here, and the later reads rely on the smart
        // cast from this !!.
        listOfSubscriptionResultAdapter.toJson(writer, value_!!.subscriptionList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.rtnMsg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResMultiSubscription)"
}
