/*
 * Converts Friend objects to and from JSON objects whose keys are capitalized forms of the
 * property names. Reading walks the object once and stores each matched key's value in a local. It
 * then builds a Friend: missing required keys raise errors, and an absent IsFriend is left to the
 * Kotlin default through a bitmask and a cached reflected constructor. Writing emits all nine keys
 * in a fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FriendJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Friend>() {
  /**
   * Key order fixes the index selectName returns, so each position must match its branch in
   * fromJson; for example CellPhone is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FriendMID",
      "FriendBelveRenAccount", "FriendProPic", "FriendCName", "FriendNickName", "FriendStatus",
      "CellPhone", "IsFriend", "IsDelFriend")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "FriendMID")

  /**
   * Shared by the three non-null String properties; fromJson turns a null result from it into an
   * unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "FriendBelveRenAccount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "FriendProPic")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "FriendStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "IsFriend")

  /**
   * Caches the synthetic constructor that takes a default mask; volatile so one thread's lookup is
   * seen by others, while concurrent first uses may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Friend>? = null

  override fun fromJson(reader: JsonReader): Friend {
    var result: Friend? = null
    // Each set bit marks a constructor parameter still needing its default; -1 starts with all
    // bits set, and only bit 7 (0x80, isFriend's position) is ever cleared.
    var mask0 = -1
    var friendMID: Long? = null
    var friendBelveRenAccount: String? = null
    var friendProPic: String? = null
    var friendCName: String? = null
    var friendNickName: String? = null
    var friendStatus: Int? = null
    var cellPhone: String? = null
    // Starts as false so a primitive boolean can still be passed to the reflected constructor when
    // IsFriend is absent.
    var isFriend: Boolean? = false
    var isDelFriend: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> friendMID = longAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("FriendMID",
            "FriendMID", reader))
        1 -> friendBelveRenAccount = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("FriendBelveRenAccount",
            "FriendBelveRenAccount", reader))
        2 -> friendProPic = nullableStringAdapter.fromJson(reader)
        3 -> friendCName = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("FriendCName",
            "FriendCName", reader))
        4 -> friendNickName = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("FriendNickName",
            "FriendNickName", reader))
        5 -> friendStatus = nullableIntAdapter.fromJson(reader)
        6 -> cellPhone = nullableStringAdapter.fromJson(reader)
        7 -> {
          isFriend = booleanAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("IsFriend",
              "IsFriend", reader))
          // Clears bit 7: -1 and 0xffffff7f gives 0xffffff7f, recording that IsFriend was
          // supplied.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> isDelFriend = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when IsFriend appeared, so the primary constructor can be called directly;
    // otherwise mask0 stays -1 and the default path below is taken.
    if (mask0 == 0xffffff7f.toInt()) {
      result = Friend(
          friendMID = friendMID ?: throw Util.missingProperty("FriendMID", "FriendMID", reader),
          friendBelveRenAccount = friendBelveRenAccount ?: throw Util.missingProperty("FriendBelveRenAccount",
              "FriendBelveRenAccount", reader), friendProPic = friendProPic, friendCName =
          friendCName ?: throw Util.missingProperty("FriendCName", "FriendCName", reader),
          friendNickName = friendNickName ?: throw Util.missingProperty("FriendNickName",
              "FriendNickName", reader), friendStatus = friendStatus, cellPhone = cellPhone,
          isFriend = isFriend as Boolean,
          isDelFriend = isDelFriend
      )
    } else {
      // Parameter types are the nine properties in declaration order, then the int mask and the
      // marker type; they must match Friend's synthetic constructor or the lookup fails.
      val localConstructor: Constructor<Friend> = this.constructorRef ?:
          Friend::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 7 still set in mask0 makes the constructor use isFriend's default instead of the
      // passed value, and the final null fills the marker slot.
      result = localConstructor.newInstance(
          friendMID ?: throw Util.missingProperty("FriendMID", "FriendMID", reader),
          friendBelveRenAccount ?: throw Util.missingProperty("FriendBelveRenAccount",
              "FriendBelveRenAccount", reader), friendProPic,
          friendCName ?: throw Util.missingProperty("FriendCName", "FriendCName", reader),
          friendNickName ?: throw Util.missingProperty("FriendNickName",
              "FriendNickName", reader), friendStatus, cellPhone, isFriend, isDelFriend, mask0,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Friend?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FriendMID")
    longAdapter.toJson(writer, value.friendMID)
    writer.name("FriendBelveRenAccount")
    stringAdapter.toJson(writer, value.friendBelveRenAccount)
    writer.name("FriendProPic")
    // Nullable properties are written even when null; whether the name and null appear depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.friendProPic)
    writer.name("FriendCName")
    stringAdapter.toJson(writer, value.friendCName)
    writer.name("FriendNickName")
    stringAdapter.toJson(writer, value.friendNickName)
    writer.name("FriendStatus")
    nullableIntAdapter.toJson(writer, value.friendStatus)
    writer.name("CellPhone")
    nullableStringAdapter.toJson(writer, value.cellPhone)
    writer.name("IsFriend")
    booleanAdapter.toJson(writer, value.isFriend)
    writer.name("IsDelFriend")
    nullableIntAdapter.toJson(writer, value.isDelFriend)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Friend").append(')')
  }
}
