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
   * Order matters: selectName returns the index in this list, and the when branches in fromJson
   * map each index to one field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FriendMID",
      "FriendBelveRenAccount", "FriendProPic", "FriendCName", "FriendNickName", "FriendStatus",
      "CellPhone", "IsFriend", "IsDelFriend")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "FriendMID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "FriendBelveRenAccount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "FriendProPic")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "FriendStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "IsFriend")

  /**
   * The reflective constructor lookup is stored here on first use; volatile so other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Friend>? = null

  override fun fromJson(reader: JsonReader): Friend {
    var result: Friend? = null
    // -1 sets every bit. A set bit tells the defaults constructor to use that parameter's declared
    // default. Only bit 7 (IsFriend, parameter 7) is ever cleared.
    var mask0 = -1
    var FriendMID: Long? = null
    var FriendBelveRenAccount: String? = null
    var FriendProPic: String? = null
    var FriendCName: String? = null
    var FriendNickName: String? = null
    var FriendStatus: Int? = null
    var CellPhone: String? = null
    // This false reaches Friend only if the key was read. Otherwise the mask makes the constructor
    // apply its own default.
    var IsFriend: Boolean? = false
    var IsDelFriend: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null field throws here. An absent key throws later as a
        // missing property.
        0 -> FriendMID = longAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("FriendMID",
            "FriendMID", reader))
        1 -> FriendBelveRenAccount = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("FriendBelveRenAccount",
            "FriendBelveRenAccount", reader))
        2 -> FriendProPic = nullableStringAdapter.fromJson(reader)
        3 -> FriendCName = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("FriendCName",
            "FriendCName", reader))
        4 -> FriendNickName = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("FriendNickName",
            "FriendNickName", reader))
        5 -> FriendStatus = nullableIntAdapter.fromJson(reader)
        6 -> CellPhone = nullableStringAdapter.fromJson(reader)
        7 -> {
          IsFriend = booleanAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("IsFriend",
              "IsFriend", reader))
          // Clears bit 7 (0x80) because IsFriend was supplied, so its default is not wanted.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> IsDelFriend = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With IsFriend present the mask is 0xffffff7f and the plain constructor runs. Without the key
    // the mask stays -1 and the else path applies the default.
    if (mask0 == 0xffffff7f.toInt()) {
      result = Friend(
          FriendMID = FriendMID ?: throw Util.missingProperty("FriendMID", "FriendMID", reader),
          FriendBelveRenAccount = FriendBelveRenAccount ?: throw Util.missingProperty("FriendBelveRenAccount",
              "FriendBelveRenAccount", reader), FriendProPic = FriendProPic, FriendCName =
          FriendCName ?: throw Util.missingProperty("FriendCName", "FriendCName", reader),
          FriendNickName = FriendNickName ?: throw Util.missingProperty("FriendNickName",
              "FriendNickName", reader), FriendStatus = FriendStatus, CellPhone = CellPhone,
          IsFriend = IsFriend as Boolean,
          IsDelFriend = IsDelFriend
      )
    } else {
      // The nine field types in order, then the Int mask and the marker. This must match Friend's
      // parameters or the lookup fails.
      val localConstructor: Constructor<Friend> = this.constructorRef ?:
          Friend::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          FriendMID ?: throw Util.missingProperty("FriendMID", "FriendMID", reader),
          FriendBelveRenAccount ?: throw Util.missingProperty("FriendBelveRenAccount",
              "FriendBelveRenAccount", reader), FriendProPic,
          FriendCName ?: throw Util.missingProperty("FriendCName", "FriendCName", reader),
          FriendNickName ?: throw Util.missingProperty("FriendNickName",
              "FriendNickName", reader), FriendStatus, CellPhone, IsFriend, IsDelFriend, mask0,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Friend?) {
    // Null values throw unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written in fixed order, including nullable fields holding null.
    writer.beginObject()
    writer.name("FriendMID")
    longAdapter.toJson(writer, value.FriendMID)
    writer.name("FriendBelveRenAccount")
    stringAdapter.toJson(writer, value.FriendBelveRenAccount)
    writer.name("FriendProPic")
    nullableStringAdapter.toJson(writer, value.FriendProPic)
    writer.name("FriendCName")
    stringAdapter.toJson(writer, value.FriendCName)
    writer.name("FriendNickName")
    stringAdapter.toJson(writer, value.FriendNickName)
    writer.name("FriendStatus")
    nullableIntAdapter.toJson(writer, value.FriendStatus)
    writer.name("CellPhone")
    nullableStringAdapter.toJson(writer, value.CellPhone)
    writer.name("IsFriend")
    booleanAdapter.toJson(writer, value.IsFriend)
    writer.name("IsDelFriend")
    nullableIntAdapter.toJson(writer, value.IsDelFriend)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Friend").append(')')
  }
}
