/*
 * Turns a JSON object with a FriendList array plus RtnCode and RtnMsg into
 * ResSearchMemberByAccount and back. The list adapter is resolved once for the parameterized type
 * ArrayList<OldFriend>, so parsing of each element goes to whatever adapter Moshi holds for
 * OldFriend. fromJson gathers the values in one pass and requires FriendList to exist. When
 * RtnCode or RtnMsg is absent, it falls back to the instance's existing values. toJson writes the
 * three keys in the same order as the options list.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.OldFriend

class ResSearchMemberByAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ResSearchMemberByAccount>() {
    /**
     * Capacity 46 is 21 for the prefix, 24 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ResSearchMemberByAccount").append(')') }

    private val options: JsonReader.Options =
        JsonReader.Options.of("FriendList", "RtnCode", "RtnMsg")

    /**
     * Types.newParameterizedType keeps the element type OldFriend, which a plain ArrayList class
     * token would lose to erasure.
     */
    private val arrayListOfOldFriendAdapter: JsonAdapter<ArrayList<OldFriend>> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, OldFriend::class.java),
            setOf(), "FriendList"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResSearchMemberByAccount {
        var friendList: ArrayList<OldFriend>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty JSON array gives an empty list and is accepted; only a JSON null
                    // reaches the throw.
                    friendList = arrayListOfOldFriendAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("FriendList", "FriendList", reader)
                }
                1 -> {
                    rtnCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                2 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // FriendList is a constructor argument, so its absence throws here. For example,
        // {"RtnCode":0} fails even though RtnCode itself parsed.
        val resSearchMemberByAccount = ResSearchMemberByAccount(
            friendList ?: throw Util.missingProperty(
                "FriendList",
                "FriendList",
                reader
            )
        ).apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }

        return resSearchMemberByAccount
    }

    override fun toJson(writer: JsonWriter, value_: ResSearchMemberByAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FriendList")
        arrayListOfOldFriendAdapter.toJson(writer, value_.friendList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
