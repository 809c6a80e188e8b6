/*
 * Reads and writes CustomLocale as a JSON object with string fields isoLanguage and isoCountry.
 * fromJson gathers both names into nullable locals, skips unknown names, then builds the object,
 * requiring isoLanguage and defaulting a missing isoCountry to empty. toJson always writes both
 * fields in that order.
 */
package tw.com.belveren.core.util.locale

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomLocaleJsonAdapter(moshi: Moshi) : JsonAdapter<CustomLocale>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isoLanguage",
      "isoCountry")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isoLanguage")

  override fun fromJson(reader: JsonReader): CustomLocale {
    var isoLanguage: String? = null
    var isoCountry: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, 0 for isoLanguage and 1 for
      // isoCountry, or -1 for any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws here instead of being stored.
        0 -> isoLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoLanguage",
            "isoLanguage", reader)
        1 -> isoCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCountry",
            "isoCountry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing isoCountry key becomes "", matching the constructor default; for example
    // {"isoLanguage":"zh"} yields language zh with an empty country, while a missing isoLanguage
    // throws.
    return CustomLocale(
        isoLanguage = isoLanguage ?: throw Util.missingProperty("isoLanguage", "isoLanguage",
            reader),
        isoCountry = isoCountry ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomLocale?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isoLanguage")
    stringAdapter.toJson(writer, value_.isoLanguage)
    writer.name("isoCountry")
    stringAdapter.toJson(writer, value_.isoCountry)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomLocale").append(')') }
}
