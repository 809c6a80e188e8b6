/*
 * Converts between Moshi JSON objects with the keys MessageList, RtnCode and RtnMsg and
 * ResGetRangeNotifyMessageList values. Child adapters are fetched once at construction. fromJson
 * collects fields in a loop and builds the result only after endObject, so the required
 * MessageList can be checked. RtnCode and RtnMsg are not constructor parameters, so they are
 * assigned afterwards.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.field.NotifyMessage

class ResGetRangeNotifyMessageListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetRangeNotifyMessageList>() {

    /**
     * Position in this list is the index selectName returns, so the when branches 0, 1 and 2 must
     * keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MessageList", "RtnCode", "RtnMsg")

    private val arrayListOfNotifyMessageAdapter: JsonAdapter<ArrayList<NotifyMessage>> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, NotifyMessage::class.java), emptySet(), "MessageList")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetRangeNotifyMessageList? {
        reader.beginObject()

        var messageList: ArrayList<NotifyMessage>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws here at once; an absent key is caught later by
                // missingProperty, so {"RtnCode":0} fails only at construction.
                0 -> messageList = arrayListOfNotifyMessageAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                    "MessageList",
                    "MessageList",
                    reader
                )

                1 -> rtnCode = intAdapter.fromJson(reader)?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)

                2 -> rtnMsg = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                    "RtnMsg",
                    "RtnMsg",
                    reader
                )
            }
        }
        reader.endObject()

        val result = ResGetRangeNotifyMessageList(
            messageList = messageList ?: throw Util.missingProperty("MessageList", "MessageList", reader),
        )
        // An absent RtnCode or RtnMsg leaves the property as the constructed object holds it.
        rtnCode?.let { result.RtnCode = it }
        rtnMsg?.let { result.RtnMsg = it }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetRangeNotifyMessageList?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MessageList")
        arrayListOfNotifyMessageAdapter.toJson(writer, value_.messageList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 50 is the exact length: 21 characters for "GeneratedJsonAdapter(", 28 for the type
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ResGetRangeNotifyMessageList").append(')') }
}
