/*
 * Converts ResAddFriends to and from a JSON object with Moshi, using the same eight keys in both
 * directions. fromJson reads each matched key into a local and fails at once if a required key
 * holds JSON null. Once the object closes, it checks that FriendMID, FriendBelveRenAccount,
 * FriendCName and FriendNickName were all present, then constructs the model. RtnCode and RtnMsg
 * are not constructor arguments, so they are set on the built object afterwards. The adapters in
 * the fields are looked up once per adapter instance and shared by every key of the same type.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResAddFriendsJsonAdapter(moshi: Moshi) : JsonAdapter<ResAddFriends>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; for example, RtnCode is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FriendMID",
        "FriendBelveRenAccount",
        "FriendProPic",
        "FriendCName",
        "FriendNickName",
        "CellPhone",
        "RtnCode",
        "RtnMsg"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "FriendMID")

    /**
     * Shared by every string key that may not be null, including FriendCName, FriendNickName and
     * RtnMsg; the third argument names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "FriendBelveRenAccount")

    /**
     * Values from this adapter are stored without a null check, so FriendProPic and CellPhone may
     * be JSON null or absent and then stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "FriendProPic")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResAddFriends {
        var friendMID: Long? = null
        var friendBelveRenAccount: String? = null
        var friendProPic: String? = null
        var friendCName: String? = null
        var friendNickName: String? = null
        var cellPhone: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key sent as JSON null fails here, before the rest of the object is
                // read; a repeated key simply overwrites the earlier value.
                0 -> friendMID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendMID", "FriendMID", reader)
                1 -> friendBelveRenAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendBelveRenAccount", "FriendBelveRenAccount", reader)
                2 -> friendProPic = nullableStringAdapter.fromJson(reader)
                3 -> friendCName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendCName", "FriendCName", reader)

                4 -> friendNickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FriendNickName", "FriendNickName", reader)

                5 -> cellPhone = nullableStringAdapter.fromJson(reader)
                6 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)

                7 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)

                -1 -> {
                    // Unknown keys have both name and value consumed, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in this order and the first absent key is the one reported: an object
        // lacking both FriendCName and FriendNickName fails naming FriendCName.
        val result: ResAddFriends = if (friendMID == null) {
            throw Util.missingProperty("FriendMID", "FriendMID", reader)
        } else if (friendBelveRenAccount == null) {
            throw Util.missingProperty("FriendBelveRenAccount", "FriendBelveRenAccount", reader)
        } else if (friendCName == null) {
            throw Util.missingProperty("FriendCName", "FriendCName", reader)
        } else if (friendNickName == null) {
            throw Util.missingProperty("FriendNickName", "FriendNickName", reader)
        } else {
            ResAddFriends(friendMID, friendBelveRenAccount, friendProPic, friendCName, friendNickName, cellPhone)
        }
        // If RtnCode or RtnMsg is absent, the newly built object keeps the value it already holds
        // instead of getting null.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value: ResAddFriends?) {
        if (value == null) {
            // Null is refused rather than written; callers that need null output use the nullSafe
            // wrapper named in the message.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order, including the nullable ones.
        writer.beginObject()
        writer.name("FriendMID")
        this.longAdapter.toJson(writer, value.friendMID)
        writer.name("FriendBelveRenAccount")
        this.stringAdapter.toJson(writer, value.friendBelveRenAccount)
        writer.name("FriendProPic")
        this.nullableStringAdapter.toJson(writer, value.friendProPic)
        writer.name("FriendCName")
        this.stringAdapter.toJson(writer, value.friendCName)
        writer.name("FriendNickName")
        this.stringAdapter.toJson(writer, value.friendNickName)
        writer.name("CellPhone")
        this.nullableStringAdapter.toJson(writer, value.cellPhone)
        writer.name("RtnCode")
        this.intAdapter.toJson(writer, value.rtnCode)
        writer.name("RtnMsg")
        this.stringAdapter.toJson(writer, value.rtnMsg)
        writer.endObject()
    }

    /**
     * Gives a label such as GeneratedJsonAdapter(ResAddFriends); the builder capacity is only an
     * initial size.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(34)
        sb.append("GeneratedJsonAdapter").append("(").append("ResAddFriends").append(")")
        return sb.toString()
    }
}
