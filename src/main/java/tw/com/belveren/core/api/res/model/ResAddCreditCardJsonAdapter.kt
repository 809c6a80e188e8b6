package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResAddCreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<ResAddCreditCard>() {

  /**
   * The position of each name is the selectName index used in fromJson, so reordering breaks the
   * mapping. RtnCode and RtnMsg are at 8 and 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CardID", "BankShortName",
      "BankShortNameEN", "Card4No", "ThreeDURL", "IsThreeDVerify", "IsLevelIDUpdate", "BankCode",
      "RtnCode", "RtnMsg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "CardID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "BankShortName")

  /**
   * The boxed Integer type lets a JSON null pass through as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "IsThreeDVerify")

  /**
   * The primitive int adapter is used for RtnCode, so a JSON null there fails below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "RtnCode")

  override fun fromJson(reader: JsonReader): ResAddCreditCard {
    var CardID: String? = null
    var BankShortName: String? = null
    var BankShortNameEN: String? = null
    var Card4No: String? = null
    var ThreeDURL: String? = null
    var IsThreeDVerify: Int? = null
    var IsLevelIDUpdate: Int? = null
    var BankCode: String? = null
    var RtnCode: Int? = null
    var RtnMsg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> CardID = nullableStringAdapter.fromJson(reader)
        // An explicit null fails at once; an absent key fails only when the object is built.
        1 -> BankShortName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("BankShortName", "BankShortName", reader)

        2 -> BankShortNameEN = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("BankShortNameEN", "BankShortNameEN", reader)

        3 -> Card4No = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("Card4No", "Card4No", reader)

        4 -> ThreeDURL = nullableStringAdapter.fromJson(reader)
        5 -> IsThreeDVerify = nullableIntAdapter.fromJson(reader)
        6 -> IsLevelIDUpdate = nullableIntAdapter.fromJson(reader)
        7 -> BankCode = nullableStringAdapter.fromJson(reader)
        // RtnCode may be absent, but an explicit JSON null is rejected.
        8 -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
            "RtnCode", reader)

        9 -> RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "RtnMsg", "RtnMsg", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // RtnCode and RtnMsg are not constructor parameters, so they are set after construction.
    val result = ResAddCreditCard(
        CardID = CardID,
        BankShortName = BankShortName ?: throw Util.missingProperty("BankShortName",
            "BankShortName", reader),
        BankShortNameEN = BankShortNameEN ?: throw Util.missingProperty("BankShortNameEN",
            "BankShortNameEN", reader),
        Card4No = Card4No ?: throw Util.missingProperty("Card4No", "Card4No", reader),
        ThreeDURL = ThreeDURL,
        IsThreeDVerify = IsThreeDVerify,
        IsLevelIDUpdate = IsLevelIDUpdate,
        BankCode = BankCode
    )
    // If a key was absent, the value the object already holds is kept rather than cleared.
    result.RtnCode = RtnCode ?: result.RtnCode
    result.RtnMsg = RtnMsg ?: result.RtnMsg
    return result
  }

  /**
   * Every field is written, including the inherited RtnCode and RtnMsg.
   */
  override fun toJson(writer: JsonWriter, value: ResAddCreditCard?) {
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("CardID")
    nullableStringAdapter.toJson(writer, value.CardID)
    writer.name("BankShortName")
    stringAdapter.toJson(writer, value.BankShortName)
    writer.name("BankShortNameEN")
    stringAdapter.toJson(writer, value.BankShortNameEN)
    writer.name("Card4No")
    stringAdapter.toJson(writer, value.Card4No)
    writer.name("ThreeDURL")
    nullableStringAdapter.toJson(writer, value.ThreeDURL)
    writer.name("IsThreeDVerify")
    nullableIntAdapter.toJson(writer, value.IsThreeDVerify)
    writer.name("IsLevelIDUpdate")
    nullableIntAdapter.toJson(writer, value.IsLevelIDUpdate)
    writer.name("BankCode")
    nullableStringAdapter.toJson(writer, value.BankCode)
    writer.name("RtnCode")
    intAdapter.toJson(writer, value.RtnCode)
    writer.name("RtnMsg")
    stringAdapter.toJson(writer, value.RtnMsg)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ResAddCreditCard").append(')')
  }
}
