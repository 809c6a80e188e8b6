/*
 * Reads and writes AddressDistrict as a JSON object with the capitalized keys Text, Value and
 * Data, mapped to the lowercase properties; any other key is skipped. Data is decoded as a list of
 * District through an adapter that Moshi resolves for that element type. All three keys must be
 * present and non-null, or parsing throws. Writing uses the same capitalized keys, so the output
 * parses back.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressDistrictJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressDistrict>() {
  /**
   * Keys match case-sensitively, so a lowercase text key falls to -1 and is skipped, which leaves
   * text missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Text", "Value", "Data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Text")

  /**
   * The ArrayList<District> type is built explicitly because the class literal alone would lose
   * the element type.
   */
  private val arrayListOfDistrictAdapter: JsonAdapter<ArrayList<District>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, District::class.java),
      emptySet(), "Data")

  override fun toString(): String = "GeneratedJsonAdapter(AddressDistrict)"

  override fun fromJson(reader: JsonReader): AddressDistrict {
    var text: String? = null
    var value: String? = null
    var data: ArrayList<District>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Text", "Text",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Value", "Value",
            reader)
        2 -> data = arrayListOfDistrictAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Data",
            "Data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing-key checks run after the object ends, in Text, Value, Data order, so the first
    // absent key is the one reported.
    reader.endObject()
    return AddressDistrict(
        text = text ?: throw Util.missingProperty("Text", "Text", reader),
        value = value ?: throw Util.missingProperty("Value", "Value", reader),
        data = data ?: throw Util.missingProperty("Data", "Data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressDistrict?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Text")
    stringAdapter.toJson(writer, value.text)
    writer.name("Value")
    stringAdapter.toJson(writer, value.value)
    writer.name("Data")
    arrayListOfDistrictAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
