/*
 * Reads and writes AppConfigUrl as a JSON object with the keys title and link, and skips any other
 * key. The inside flag is neither read nor written, so every parsed value carries its default
 * false and a written value drops it.
 */
package tw.com.belveren.core.config.dynamic.appconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfigUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppConfigUrl>() {
  /**
   * Index 0 maps to title and 1 to link; selectName returns -1 for any other name, inside
   * included.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(AppConfigUrl)"

  override fun fromJson(reader: JsonReader): AppConfigUrl {
    var title: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked only after the whole object is consumed, so an absent link is
    // reported even when title is present.
    reader.endObject()
    return AppConfigUrl(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppConfigUrl?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
