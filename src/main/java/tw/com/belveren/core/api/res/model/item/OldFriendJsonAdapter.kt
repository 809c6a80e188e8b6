/*
 * Converts OldFriend to and from a JSON object whose keys are the capitalized field names, such as
 * FriendMID for friendMID. fromJson reads each known key into a local nullable variable and skips
 * unknown keys. It builds the object only after the whole JSON object is read, so key order does
 * not matter. toJson writes all nine keys in a fixed order, with null for absent nullable values.
 * The delegate adapters are fetched from the Moshi instance once, at construction, and reused on
 * every call.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OldFriendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OldFriend>() {
    /**
     * The index of each name here is the selectName result handled in fromJson, so reordering this
     * list requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FriendMID",
            "FriendBelveRenAccount", "FriendProPic", "FriendCName", "FriendNickName", "FriendStatus",
            "CellPhone", "IsFriend", "IsDelFriend")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "FriendMID")

    /**
     * Each delegate serves every field of its type: stringAdapter also reads FriendCName and
     * FriendNickName, although it is requested under FriendBelveRenAccount.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "FriendBelveRenAccount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "FriendProPic")

    /**
     * Uses the boxed Integer rather than the primitive, so JSON null can be returned for
     * FriendStatus, IsFriend and IsDelFriend.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "FriendStatus")

    override fun fromJson(reader: JsonReader): OldFriend {
        reader.beginObject()
        // Locals start as null, so after the loop a null means the key never appeared; a repeated
        // key overwrites the earlier value.
        var friendMID: Long? = null
        var friendBelveRenAccount: String? = null
        var friendProPic: String? = null
        var friendCName: String? = null
        var friendNickName: String? = null
        var friendStatus: Int? = null
        var cellPhone: String? = null
        var isFriend: Int? = null
        var isDelFriend: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field rejects an explicit JSON null here with unexpectedNull; a
                // missing key is caught later by missingProperty.
                0 -> friendMID = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("FriendMID", "FriendMID", reader)
                1 -> friendBelveRenAccount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("FriendBelveRenAccount", "FriendBelveRenAccount", reader)
                // Nullable fields accept JSON null and stay null when the key is absent.
                2 -> friendProPic = nullableStringAdapter.fromJson(reader)
                3 -> friendCName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("FriendCName", "FriendCName", reader)
                4 -> friendNickName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("FriendNickName", "FriendNickName", reader)
                5 -> friendStatus = nullableIntAdapter.fromJson(reader)
                6 -> cellPhone = nullableStringAdapter.fromJson(reader)
                7 -> isFriend = nullableIntAdapter.fromJson(reader)
                8 -> isDelFriend = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object with FriendMID 5, FriendCName and FriendNickName, but no
        // FriendBelveRenAccount, fails here even though every value present is valid.
        return OldFriend(
            friendMID ?: throw Util.missingProperty("FriendMID", "FriendMID", reader),
            friendBelveRenAccount
                    ?: throw Util.missingProperty("FriendBelveRenAccount", "FriendBelveRenAccount", reader),
            friendProPic,
            friendCName ?: throw Util.missingProperty("FriendCName", "FriendCName", reader),
            friendNickName ?: throw Util.missingProperty("FriendNickName", "FriendNickName", reader),
            friendStatus,
            cellPhone,
            isFriend,
            isDelFriend
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: OldFriend?) {
        // A null value is refused; the nullSafe wrapper named in the message handles null before
        // this adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FriendMID")
        longAdapter.toJson(writer, value_.friendMID)
        writer.name("FriendBelveRenAccount")
        stringAdapter.toJson(writer, value_.friendBelveRenAccount)
        writer.name("FriendProPic")
        nullableStringAdapter.toJson(writer, value_.friendProPic)
        writer.name("FriendCName")
        stringAdapter.toJson(writer, value_.friendCName)
        writer.name("FriendNickName")
        stringAdapter.toJson(writer, value_.friendNickName)
        writer.name("FriendStatus")
        nullableIntAdapter.toJson(writer, value_.friendStatus)
        writer.name("CellPhone")
        nullableStringAdapter.toJson(writer, value_.cellPhone)
        writer.name("IsFriend")
        nullableIntAdapter.toJson(writer, value_.isFriend)
        writer.name("IsDelFriend")
        nullableIntAdapter.toJson(writer, value_.isDelFriend)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(OldFriend), so the builder never grows.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("OldFriend").append(')') }
}
