/*
 * Converts between JSON objects and ResGetFriendList with Moshi. fromJson decodes four keys into
 * locals and needs FriendList and TotalCount to build the object. It then copies RtnCode and
 * RtnMsg onto the result only when they were sent. toJson writes all four keys back in option
 * order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.res.model.item.Friend

class ResGetFriendListJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetFriendList>() {
    /**
     * Indexes 0 to 3 here are the branch numbers in fromJson, so reordering names changes which
     * local each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FriendList",
        "TotalCount",
        "RtnCode",
        "RtnMsg"
    )
    private val arrayListOfFriendAdapter: JsonAdapter<ArrayList<Friend>> = moshi.adapter<ArrayList<Friend>>(
        Types.newParameterizedType(ArrayList::class.java, Friend::class.java), emptySet(), "FriendList")
    /**
     * One primitive int adapter serves both TotalCount and RtnCode, and either key sent as null
     * ends parsing with an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "TotalCount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "RtnMsg")
    override fun fromJson(reader: JsonReader): ResGetFriendList {
        var friendList: ArrayList<Friend>? = null
        var totalCount: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> friendList = arrayListOfFriendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendList", "FriendList", reader)

                1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TotalCount", "TotalCount", reader)

                2 -> rtnCode =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)

                3 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)

                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing FriendList or TotalCount throws here with the key name. For example,
        // {"FriendList":[]} alone fails on TotalCount.
        val result = ResGetFriendList(
            friendList = friendList ?: throw Util.missingProperty("FriendList", "FriendList", reader),
            totalCount = totalCount ?: throw Util.missingProperty("TotalCount", "TotalCount", reader)
        )
        // An absent RtnCode or RtnMsg keeps whatever the newly built object already holds.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetFriendList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FriendList")
        arrayListOfFriendAdapter.toJson(writer, value_.friendList)
        writer.name("TotalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 38 equals 21 for the prefix, 16 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResGetFriendList").append(')') }
}
