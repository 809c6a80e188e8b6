/*
 * Converts JSGetAppName to and from a JSON object with a single required string key, AppName, such
 * as {"AppName":"x"}. fromJson scans the object's names, keeps the last AppName value and skips
 * any other key. toJson writes only that one key.
 */
package tw.com.belveren.core.util.webview.model.res

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class JSGetAppNameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JSGetAppName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AppName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "AppName")

  public override fun fromJson(reader: JsonReader): JSGetAppName? {
    var AppName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for AppName throws here, just as a missing key throws below.
        0 -> AppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
            "AppName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check comes after endObject, so the whole object is consumed before a missing AppName
    // is reported.
    return JSGetAppName(
        AppName = AppName ?: throw Util.missingProperty("AppName", "AppName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: JSGetAppName?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AppName")
    stringAdapter.toJson(writer, value.AppName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JSGetAppName").append(')')
      }
}
