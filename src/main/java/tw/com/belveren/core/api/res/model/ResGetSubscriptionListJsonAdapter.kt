/*
 * Converts between JSON objects and ResGetSubscriptionList for Moshi. fromJson walks the object
 * key by key and matches each name against options. It decodes each value with the adapter for
 * that key, builds the result from the two required lists, and then applies RtnCode and RtnMsg
 * through property setters. toJson writes the same four keys back in a fixed order. Both list keys
 * share one adapter because they have the same element type, and every adapter is resolved once
 * from the Moshi instance given to the constructor.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

import tw.com.belveren.core.api.req.model.item.SubscriptionItem

/**
 * ResGetSubscriptionListJsonAdapter
 * <p>
 *     Moshi adapter for ResGetSubscriptionList
 * </p>
 **/
class ResGetSubscriptionListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetSubscriptionList>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; reordering one without the other would decode values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ActiveList",
        "DeactiveList",
        "RtnCode",
        "RtnMsg"
    )

    /**
     * ActiveList and DeactiveList share this adapter; the trailing name only labels the lookup in
     * Moshi's error reporting and does not choose which key is read.
     */
    private val arrayListOfSubscriptionItemAdapter
            : JsonAdapter<ArrayList<SubscriptionItem>> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            SubscriptionItem::class.java
        ),
        emptySet(),
        "ActiveList"
    )

    //  kotlin.Int's type
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "RtnCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "RtnMsg"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResGetSubscriptionList {
        reader.beginObject()
        // Each local stays null until its key is seen, which is how the checks after the loop tell
        // an absent key from a present one.
        var arrayListOfSubscriptionItemaList: ArrayList<SubscriptionItem>? = null
        var arrayListOfSubscriptionItemdaList: ArrayList<SubscriptionItem>? = null
        var intRtnCode: Int? = null
        var stringRtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either list throws through unexpectedNull, while an
                // absent key is caught after the loop by missingProperty; both stop the parse.
                0 -> arrayListOfSubscriptionItemaList =
                    arrayListOfSubscriptionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ActiveList",
                        "ActiveList",
                        reader
                    )
                1 -> arrayListOfSubscriptionItemdaList =
                    arrayListOfSubscriptionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "DeactiveList",
                        "DeactiveList",
                        reader
                    )
                2 -> intRtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnCode",
                    "RtnCode",
                    reader
                )
                3 -> stringRtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnMsg",
                    "RtnMsg",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // response do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (arrayListOfSubscriptionItemaList == null) {
            throw Util.missingProperty("ActiveList", "ActiveList", reader)
        }
        if (arrayListOfSubscriptionItemdaList == null) {
            throw Util.missingProperty("DeactiveList", "DeactiveList", reader)
        }
        // Only the two lists go to the constructor; RtnCode and RtnMsg are set on the built
        // object, and when a key was absent the elvis keeps whatever value the object already
        // holds.
        return ResGetSubscriptionList(
            arrayListOfSubscriptionItemaList,
            arrayListOfSubscriptionItemdaList
        ).apply {
            rtnCode = intRtnCode ?: this.rtnCode
            rtnMsg = stringRtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetSubscriptionList?) {
        // A null top-level value is rejected, so callers that write nullable values must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActiveList")
        arrayListOfSubscriptionItemAdapter.toJson(writer, value_.activeList)
        writer.name("DeactiveList")
        arrayListOfSubscriptionItemAdapter.toJson(writer, value_.deactiveList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 characters for the prefix, 22 for the class name and one
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResGetSubscriptionList").append(')') }
}
