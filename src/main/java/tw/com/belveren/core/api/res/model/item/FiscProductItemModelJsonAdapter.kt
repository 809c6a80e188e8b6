/*
 * Converts FiscProductItemModel to and from a JSON object with six capitalised keys. Every field
 * is nullable, so fromJson never throws for a missing or null key: both leave the matching local
 * null, and the model is built from whatever was read. toJson passes all six values to the writer
 * in a fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FiscProductItemModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FiscProductItemModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ProductInfoTitle",
      "ProductInfoValue", "ProductInfoPlaceholder", "IsProductInfoEditable",
      "IsProductInfoRequired", "MaxLength")

  /**
   * One nullable String adapter serves all three string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ProductInfoTitle")

  /**
   * Boolean and Int use their boxed Java types here because the fields are nullable, and a
   * primitive adapter would reject a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "IsProductInfoEditable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "MaxLength")

  override fun fromJson(reader: JsonReader): FiscProductItemModel {
    var ProductInfoTitle: String? = null
    var ProductInfoValue: String? = null
    var ProductInfoPlaceholder: String? = null
    var IsProductInfoEditable: Boolean? = null
    var IsProductInfoRequired: Boolean? = null
    var MaxLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The capitalised locals mirror the JSON keys, and indexes follow the order in options. An
      // unlisted key is skipped along with its value, so unknown fields never fail parsing, and a
      // duplicate key keeps its last value.
      when (reader.selectName(options)) {
        0 -> ProductInfoTitle = nullableStringAdapter.fromJson(reader)
        1 -> ProductInfoValue = nullableStringAdapter.fromJson(reader)
        2 -> ProductInfoPlaceholder = nullableStringAdapter.fromJson(reader)
        3 -> IsProductInfoEditable = nullableBooleanAdapter.fromJson(reader)
        4 -> IsProductInfoRequired = nullableBooleanAdapter.fromJson(reader)
        5 -> MaxLength = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty JSON object {} yields a model with all six properties null.
    return FiscProductItemModel(
        productInfoTitle = ProductInfoTitle,
        productInfoValue = ProductInfoValue,
        productInfoPlaceholder = ProductInfoPlaceholder,
        isProductInfoEditable = IsProductInfoEditable,
        isProductInfoRequired = IsProductInfoRequired,
        maxLength = MaxLength
    )
  }

  override fun toJson(writer_: JsonWriter, value_: FiscProductItemModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer_.beginObject()
    writer_.name("ProductInfoTitle")
    // With a writer that does not serialize nulls, a null property's name is dropped from the
    // output, so a key appears only when its value is set or the writer keeps nulls.
    nullableStringAdapter.toJson(writer_, value_.productInfoTitle)
    writer_.name("ProductInfoValue")
    nullableStringAdapter.toJson(writer_, value_.productInfoValue)
    writer_.name("ProductInfoPlaceholder")
    nullableStringAdapter.toJson(writer_, value_.productInfoPlaceholder)
    writer_.name("IsProductInfoEditable")
    nullableBooleanAdapter.toJson(writer_, value_.isProductInfoEditable)
    writer_.name("IsProductInfoRequired")
    nullableBooleanAdapter.toJson(writer_, value_.isProductInfoRequired)
    writer_.name("MaxLength")
    nullableIntAdapter.toJson(writer_, value_.maxLength)
    writer_.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FiscProductItemModel").append(')') } }
