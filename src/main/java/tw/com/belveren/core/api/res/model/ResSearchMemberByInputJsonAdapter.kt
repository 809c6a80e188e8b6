/*
 * Converts ResSearchMemberByInput to and from a JSON object with keys FriendList, RtnCode and
 * RtnMsg, with each value handled by a child adapter that the Moshi instance supplies at
 * construction. Reading fills local nullable slots key by key, then constructs the model from the
 * list and sets the code and message afterwards. Writing emits the three keys in the same order
 * every time.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.Friend
import java.util.ArrayList

class ResSearchMemberByInputJsonAdapter(moshi: Moshi) : JsonAdapter<ResSearchMemberByInput>() {

    /**
     * Positions here are the numbers matched in fromJson's when branches, so reordering the names
     * would send values to the wrong slot.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FriendList", "RtnCode", "RtnMsg")

    private val arrayListOfFriendAdapter: JsonAdapter<ArrayList<Friend>> = moshi.adapter(
        Types.newParameterizedType(ArrayList::class.java, Friend::class.java), emptySet(),
        "FriendList"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResSearchMemberByInput {
        var friendList: ArrayList<Friend>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; unknown keys such as "Extra" fall to -1 and both name
            // and value are skipped.
            when (reader.selectName(options)) {
                0 -> friendList = arrayListOfFriendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendList", "FriendList", reader)
                1 -> rtnCode= intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                2 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // FriendList must appear with a non-null value or parsing fails. The code and message fall
        // back to the object's existing values when their keys were absent.
        return ResSearchMemberByInput(friendList ?: throw Util.missingProperty("FriendList", "FriendList", reader)).apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResSearchMemberByInput?) {
        // Nulls are rejected here; wrapping the adapter with nullSafe() makes it write a JSON null
        // instead.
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

    /**
     * 44 is 21 + 22 + 1, the lengths of the appended strings.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResSearchMemberByInput").append(')') }
}
