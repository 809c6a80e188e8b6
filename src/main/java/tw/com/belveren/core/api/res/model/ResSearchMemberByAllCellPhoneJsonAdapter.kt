/*
 * Moshi adapter for ResSearchMemberByAllCellPhone, whose JSON carries a FriendList array of Friend
 * objects plus RtnCode and RtnMsg. The adapters for the list, int and string values are obtained
 * from Moshi once, when the adapter is created. fromJson reads every key in a single pass and
 * builds the response only after the closing brace, failing when FriendList never appeared. It
 * then overlays RtnCode and RtnMsg only where they were present. toJson always emits all three
 * keys in the fixed order FriendList, RtnCode, RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.Friend

class ResSearchMemberByAllCellPhoneJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResSearchMemberByAllCellPhone>() {
    /**
     * Capacity 51 is 21 for the prefix, 29 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ResSearchMemberByAllCellPhone").append(')') }

    private val options: JsonReader.Options =
        JsonReader.Options.of("FriendList", "RtnCode", "RtnMsg")

    /**
     * The parameterized type ArrayList<Friend> lets Moshi pick an element adapter for Friend
     * rather than treating the entries as untyped values.
     */
    private val arrayListOfFriendAdapter: JsonAdapter<ArrayList<Friend>> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, Friend::class.java),
            setOf(),
            "FriendList"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResSearchMemberByAllCellPhone {
        var friendList: ArrayList<Friend>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys yield -1. Both the name and the whole value are skipped, so nested
            // objects or arrays under an unknown key are consumed entirely.
            when (reader.selectName(options)) {
                0 -> {
                    friendList = arrayListOfFriendAdapter.fromJson(reader)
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
        // If FriendList was absent, missingProperty reports it with the reader's path; values read
        // for RtnCode or RtnMsg are then discarded with the exception.
        val resSearchMemberByAllCellPhone = ResSearchMemberByAllCellPhone(
            friendList ?: throw Util.missingProperty(
                "FriendList",
                "FriendList",
                reader
            )
        ).apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }

        return resSearchMemberByAllCellPhone
    }

    /**
     * Every key is written regardless of content, so an empty list still produces a FriendList
     * entry.
     */
    override fun toJson(writer: JsonWriter, value_: ResSearchMemberByAllCellPhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FriendList")
        arrayListOfFriendAdapter.toJson(writer, value_.friendList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
