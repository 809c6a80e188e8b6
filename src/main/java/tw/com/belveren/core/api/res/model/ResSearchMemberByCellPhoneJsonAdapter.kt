/*
 * Converts ResSearchMemberByCellPhone to and from a JSON object with keys NonFriendList, RtnCode
 * and RtnMsg, using one child adapter per key fetched from the Moshi instance when the adapter is
 * built. fromJson streams the object into three local nullable slots, then builds the model from
 * the list and copies the code and message onto it. toJson writes the same three keys in a fixed
 * order from the model's fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.OldFriend
import java.util.ArrayList

class ResSearchMemberByCellPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<ResSearchMemberByCellPhone>() {

    /**
     * selectName returns a key's position in this list, so the order must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NonFriendList", "RtnCode", "RtnMsg")

    private val arrayListOfOldFriendAdapter: JsonAdapter<ArrayList<OldFriend>> = moshi.adapter(
        Types.newParameterizedType(ArrayList::class.java, OldFriend::class.java), emptySet(),
        "NonFriendList"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResSearchMemberByCellPhone {
        var nonFriendList: ArrayList<OldFriend>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, while an explicit JSON null for any
            // known key throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> nonFriendList = arrayListOfOldFriendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("NonFriendList", "NonFriendList", reader)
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
        // The list is required: for {"RtnCode":0} the loop ends with nonFriendList still null, so
        // this throws a missing-property error. An absent RtnCode or RtnMsg keeps whatever the new
        // object already holds.
        return ResSearchMemberByCellPhone(nonFriendList ?: throw Util.missingProperty("NonFriendList", "NonFriendList", reader)).apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResSearchMemberByCellPhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NonFriendList")
        arrayListOfOldFriendAdapter.toJson(writer, value_.nonFriendList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 48 is 21 + 26 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ResSearchMemberByCellPhone").append(')') }
}
