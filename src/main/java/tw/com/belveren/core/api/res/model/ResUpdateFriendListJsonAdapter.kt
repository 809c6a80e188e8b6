/*
 * Converts ResUpdateFriendList to and from a JSON object keyed "FriendList", "UpdateTime",
 * "RtnCode" and "RtnMsg". Each key is handled by a per-type adapter obtained from the Moshi
 * instance at construction. fromJson collects values into local nullables, builds the data class
 * from the two required ones, then copies the two status values onto the inherited fields. toJson
 * writes all four keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList
import java.util.Date
import tw.com.belveren.core.api.res.model.item.OldFriend

class ResUpdateFriendListJsonAdapter(moshi: Moshi) : JsonAdapter<ResUpdateFriendList>() {

    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FriendList", "UpdateTime", "RtnCode", "RtnMsg")

    private val arrayListOfOldFriendAdapter
            : JsonAdapter<ArrayList<OldFriend>> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, OldFriend::class.java), emptySet(), "FriendList")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "UpdateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")
    override fun fromJson(reader: JsonReader): ResUpdateFriendList {
        reader.beginObject()
        var friendList: ArrayList<OldFriend>? = null
        var updateTime: Date? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under a non-null property is rejected with a JsonDataException
                    // naming the key and reader path, rather than being stored.
                    friendList = arrayListOfOldFriendAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "FriendList",
                        "FriendList", reader)
                }
                1 -> {
                    updateTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UpdateTime",
                        "UpdateTime", reader)
                }
                2 -> {
                    RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                3 -> {
                    RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unrecognised key and skipValue
                    // its whole value, nested arrays or objects included, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // FriendList and UpdateTime have no default, so a missing key throws only after the whole
        // object is consumed; for {"FriendList":[]} alone the call fails on UpdateTime.
        return ResUpdateFriendList(
            friendList = friendList ?: throw Util.missingProperty("FriendList", "FriendList", reader),
            updateTime = updateTime ?: throw Util.missingProperty("UpdateTime", "UpdateTime", reader)
        ).apply {
            // When RtnCode or RtnMsg is absent, the elvis keeps whatever value the BaseResponse
            // construction left, so those two keys are optional.
            rtnCode = RtnCode ?: this.rtnCode
            rtnMsg = RtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResUpdateFriendList?) {
        if (value_ == null) {
            // Fails fast on a null value; wrapping this adapter with nullSafe() handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FriendList")
        arrayListOfOldFriendAdapter.toJson(writer, value_.friendList)
        writer.name("UpdateTime")
        dateAdapter.toJson(writer, value_.updateTime)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the built text, 21 + 19 + 1 characters, so the
     * builder never grows.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResUpdateFriendList").append(')') }
}
