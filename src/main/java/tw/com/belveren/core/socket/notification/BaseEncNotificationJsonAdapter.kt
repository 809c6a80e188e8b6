/*
 * Moshi adapter that reads and writes BaseEncNotification as a JSON object with string fields
 * actionID and data. Reading matches names by their index in options, skips unknown keys, and
 * throws when a field is null or absent. Writing always emits both fields and rejects a null
 * value.
 */
package tw.com.belveren.core.socket.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseEncNotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseEncNotification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actionID",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionID")

  override fun fromJson(reader: JsonReader): BaseEncNotification {
    var actionID: String? = null
    var data: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for actionID, 1 for data and -1 for any other name, following the
      // order in options.
      when (reader.selectName(options)) {
        0 -> actionID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionID",
            "actionID", reader)
        1 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that appeared with null already threw inside the loop, so only a missing key is left
    // to throw here.
    return BaseEncNotification(
        actionID = actionID ?: throw Util.missingProperty("actionID", "actionID", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BaseEncNotification?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionID")
    stringAdapter.toJson(writer, value.actionID)
    writer.name("data")
    stringAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BaseEncNotification)"
}
