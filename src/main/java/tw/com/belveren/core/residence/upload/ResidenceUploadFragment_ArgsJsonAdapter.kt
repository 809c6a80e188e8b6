/*
 * Converts ResidenceUploadFragment.Args to and from a JSON object with two string fields, fontPath
 * and backPath, using one Moshi String adapter for both values. Reading matches each key against a
 * prebuilt options table and skips unknown keys. Args is built only after the whole object is
 * consumed. Writing always emits both fields in the same order.
 */
package tw.com.belveren.core.residence.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResidenceUploadFragment_ArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResidenceUploadFragment.Args>() {
  /**
   * The position in this list is what selectName returns: 0 for fontPath, 1 for backPath, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fontPath", "backPath")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fontPath")

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ResidenceUploadFragment.Args {
    reader.beginObject()
    var fontPath: String? = null
    var backPath: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, but a missing key is caught after the loop by
        // missingProperty; for example, {"backPath":"b"} fails while building Args because
        // fontPath is missing.
        0 -> fontPath = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontPath",
            "fontPath", reader)

        1 -> backPath = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backPath",
            "backPath", reader)
      }
    }
    reader.endObject()
    return ResidenceUploadFragment.Args(
      fontPath = fontPath ?: throw Util.missingProperty("fontPath", "fontPath", reader),
      backPath = backPath ?: throw Util.missingProperty("backPath", "backPath", reader)
    )
  }

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  public override fun toJson(writer: JsonWriter, `value`: ResidenceUploadFragment.Args?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fontPath")
    this.stringAdapter.toJson(writer, value.fontPath)
    writer.name("backPath")
    this.stringAdapter.toJson(writer, value.backPath)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"ResidenceUploadFragment.Args"})"
}
