/*
 * Converts Args to and from a JSON object whose only key is "type". The value is handed to the
 * Moshi adapter for Args.Type, which is looked up once in the constructor. fromJson scans every
 * name, skips unknown keys along with their values, and lets a repeated "type" overwrite the
 * earlier one; toJson writes just that key.
 */
package tw.com.belveren.core.trafficqr.view.fragment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.trafficqr.view.fragment.TrafficQrDetailFragment.Args

class TrafficQrDetailFragment_ArgsJsonAdapter(moshi: Moshi) : JsonAdapter<Args>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<Args.Type> = moshi.adapter<Args.Type>(Args.Type::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Args").append(')') }

  override fun fromJson(reader: JsonReader): Args {
    reader.beginObject()
    var type: Args.Type? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type =
            typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} leaves type null, so Util.missingProperty throws naming "type". An
    // explicit null value fails earlier, through unexpectedNull.
    return Args(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Args?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
