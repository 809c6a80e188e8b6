/*
 * Converts between the message-type list JSON and ResGetNotifyMessageTypeList through Moshi.
 * fromJson collects MsgTypeList, RtnCode and RtnMsg by option index and skips unknown keys. It
 * builds the object from the list alone and then copies the two response fields onto it, while
 * toJson writes the same three keys back.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList
import tw.com.belveren.core.api.res.field.MsgType

class ResGetNotifyMessageTypeListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetNotifyMessageTypeList>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "MsgTypeList",
        "RtnCode",
        "RtnMsg"
    )

    /**
     * Built for the parameterized type ArrayList<MsgType>, so each element goes through whatever
     * adapter Moshi has for MsgType.
     */
    private val arrayListOfMsgTypeAdapter: JsonAdapter<ArrayList<MsgType>> = moshi.adapter(
        Types.newParameterizedType(ArrayList::class.java, MsgType::class.java),
        emptySet(),
        "MsgTypeList"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),"RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "ResGetNotifyMessageTypeList" + ")")
    }

    override fun fromJson(reader: JsonReader): ResGetNotifyMessageTypeList? {

        var _MsgTypeList: ArrayList<MsgType>? = null
        var _RtnCode: Int? = null
        var _RtnMsg: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the three keys throws unexpectedNull right away,
                // while a repeated key simply overwrites the earlier value.
                0 -> _MsgTypeList = arrayListOfMsgTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "MsgTypeList",
                        "MsgTypeList", reader
                    )
                1 -> _RtnCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "RtnCode",
                        "RtnCode", reader
                    )
                2 -> _RtnMsg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "RtnMsg",
                        "RtnMsg", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()


        // Only MsgTypeList is required: if the key never appeared, missingProperty throws after
        // the whole object has been read; an empty array is accepted.
        val result = ResGetNotifyMessageTypeList(
            _MsgTypeList ?: throw Util.missingProperty(
                "MsgTypeList", "MsgTypeList", reader
            )
        )

        // RtnCode and RtnMsg are not constructor parameters, so an absent key leaves the
        // BaseResponse value unchanged.
        result.rtnCode = _RtnCode ?: result.rtnCode
        result.rtnMsg = _RtnMsg ?: result.rtnMsg
        return result
    }

    /**
     * Unlike fromJson this never omits a key, and a null object throws rather than writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetNotifyMessageTypeList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MsgTypeList")
        arrayListOfMsgTypeAdapter.toJson(writer, value_.msgTypeList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.rtnMsg)
        writer.endObject()
    }
}
