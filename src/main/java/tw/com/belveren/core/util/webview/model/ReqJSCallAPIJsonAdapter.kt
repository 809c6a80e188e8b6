/*
 * Converts ReqJSCallAPI objects to and from JSON objects with the keys serverType, urlPath and
 * requestJSON, using Moshi. fromJson reads the names in any order, matches each against the
 * options table and hands the value to a string or map adapter; both adapters are obtained once
 * from the Moshi instance at construction. toJson writes the three keys in a fixed order through
 * the same adapters. All three properties are required on read: an explicit JSON null or an absent
 * key throws.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ReqJSCallAPIJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqJSCallAPI>() {
  /**
   * Order matters here, because selectName returns 0, 1 or 2 by position and the when branches in
   * fromJson rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serverType", "urlPath",
      "requestJSON")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serverType")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "requestJSON")

  public override fun fromJson(reader: JsonReader): ReqJSCallAPI? {
    var serverType: String? = null
    var urlPath: String? = null
    var requestJSON: Map<String, Any>? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serverType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverType",
            "serverType", reader)
        1 -> urlPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlPath",
            "urlPath", reader)
        2 -> requestJSON = mapOfStringAnyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestJSON", "requestJSON", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A name not in options, such as an extra "id" key, is skipped together with its whole
          // value, nested or not, so it does not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so they report a key that never appeared; a key that
    // is present but null has already thrown unexpectedNull above.
    return ReqJSCallAPI(
        serverType = serverType ?: throw Util.missingProperty("serverType", "serverType", reader),
        urlPath = urlPath ?: throw Util.missingProperty("urlPath", "urlPath", reader),
        requestJSON = requestJSON ?: throw Util.missingProperty("requestJSON", "requestJSON",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReqJSCallAPI?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serverType")
    stringAdapter.toJson(writer, value.serverType)
    writer.name("urlPath")
    stringAdapter.toJson(writer, value.urlPath)
    writer.name("requestJSON")
    mapOfStringAnyAdapter.toJson(writer, value.requestJSON)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ReqJSCallAPI").append(')')
      }
}
