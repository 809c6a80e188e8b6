/*
 * Converts FeedbackBonus to and from a JSON object keyed BonusID, FeedBackBonus and
 * FeedBackBonusName. fromJson collects each value into a nullable local while scanning the keys in
 * any order. It builds the object only after the whole JSON object is consumed, so every key is
 * required and none has a default. toJson writes all three keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackBonusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackBonus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("BonusID", "FeedBackBonus",
      "FeedBackBonusName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "BonusID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "FeedBackBonus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "FeedBackBonusName")

  override fun fromJson(reader: JsonReader): FeedbackBonus {
    var bonusID: Long? = null
    var feedBackBonus: Int? = null
    var feedBackBonusName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          bonusID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusID", "BonusID",
              reader)
        }
        1 -> {
          // Moshi's int reading fails on a number that does not fit an Int, so a larger
          // FeedBackBonus is rejected even though BonusID accepts a Long.
          feedBackBonus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FeedBackBonus",
              "FeedBackBonus", reader)
        }
        2 -> {
          feedBackBonusName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FeedBackBonusName",
              "FeedBackBonusName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, while an explicit null was already rejected by
    // unexpectedNull; for example, {"BonusID":1,"FeedBackBonus":2} fails on FeedBackBonusName.
    return FeedbackBonus(
        bonusID = bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
        feedBackBonus = feedBackBonus ?: throw Util.missingProperty("FeedBackBonus", "FeedBackBonus",
            reader),
        feedBackBonusName = feedBackBonusName ?: throw
            Util.missingProperty("FeedBackBonusName", "FeedBackBonusName", reader)
    )
  }

  override fun toJson(writer_: JsonWriter, value_: FeedbackBonus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer_.beginObject()
    writer_.name("BonusID")
    longAdapter.toJson(writer_, value_.bonusID)
    writer_.name("FeedBackBonus")
    intAdapter.toJson(writer_, value_.feedBackBonus)
    writer_.name("FeedBackBonusName")
    stringAdapter.toJson(writer_, value_.feedBackBonusName)
    writer_.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FeedbackBonus").append(')') } }
