/*
 * Reads and writes BankInfo as a JSON object with code, name and isMaintain, and skips any other
 * key. code and name are required and go to the constructor. isMaintain is a body property, so it
 * is assigned after construction; it is optional on input but always written on output.
 */
package tw.com.belveren.core.config.fixed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "isMaintain")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMaintain")

  override fun toString(): String = "GeneratedJsonAdapter(BankInfo)"

  override fun fromJson(reader: JsonReader): BankInfo {
    var code: String? = null
    var name: String? = null
    // Nullable holder so that an absent isMaintain key can be told apart from an explicit false.
    var isMaintain: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An explicit JSON null for isMaintain throws, unlike an absent key.
        2 -> isMaintain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaintain",
            "isMaintain", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankInfo(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    ).apply {
      // An absent key keeps the property's default; for example {"code":"1","name":"n"} yields
      // isMaintain false.
      this.isMaintain = isMaintain ?: this.isMaintain
    }
  }

  override fun toJson(writer: JsonWriter, value: BankInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("isMaintain")
    booleanAdapter.toJson(writer, value.isMaintain)
    writer.endObject()
  }
}
