/*
 * Converts ResJSCallAPI objects to and from JSON with the keys statusCode, responseJSON and
 * statusMsg. Every constructor parameter has a default, so fromJson records in a bit mask which
 * keys it actually read. When all three were read it calls the plain constructor. Otherwise it
 * reflectively calls a constructor that takes the mask and fills each unread parameter with its
 * default. toJson writes the three keys in a fixed order.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResJSCallAPIJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResJSCallAPI>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "responseJSON",
      "statusMsg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "responseJSON")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusMsg")

  @Volatile
  private var constructorRef: Constructor<ResJSCallAPI>? = null

  public override fun fromJson(reader: JsonReader): ResJSCallAPI? {
    // These are placeholders: an absent key's value is passed on but ignored, because its mask bit
    // stays set.
    var statusCode: Int? = 0
    var responseJSON: Map<String, Any>? = null
    var statusMsg: String? = null
    // Bit 0 is statusCode, bit 1 is responseJSON and bit 2 is statusMsg; a set bit means the key
    // was not read, so its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
              "statusCode", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Unlike the other two keys, an explicit JSON null is accepted here and stored as null.
          responseJSON = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          statusMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusMsg",
              "statusMsg", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 7.inv() means bits 0 to 2 are all clear. Example: {"statusCode":200} clears only bit 0 of
    // -1, giving -2, so control takes the reflective path and statusMsg and responseJSON get their
    // defaults.
    if (mask0 == 7.inv()) {
      // statusMsg goes through the class's setter, which turns any message containing "Unable to
      // resolve host" into "no internet".
      return ResJSCallAPI(
          statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
          responseJSON = responseJSON,
          statusMsg = statusMsg as String
      )
    }
    // The parameter types are the three properties followed by the Int mask and Moshi's marker
    // type, which together select the constructor that applies defaults.
    val localConstructor = this.constructorRef ?:
        ResJSCallAPI::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Map::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
        this.constructorRef = it }
    // The trailing null fills the marker slot.
    return localConstructor.newInstance(
        statusCode,
        responseJSON,
        statusMsg,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResJSCallAPI?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("responseJSON")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.responseJSON)
    writer.name("statusMsg")
    stringAdapter.toJson(writer, value.statusMsg)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResJSCallAPI").append(')')
      }
}
