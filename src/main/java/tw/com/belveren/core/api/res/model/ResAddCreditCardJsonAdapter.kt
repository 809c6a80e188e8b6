/*
 * Maps the PascalCase JSON keys to ResAddCreditCard and back. fromJson collects each field into a
 * local, skips unknown keys, and only after endObject builds the object, failing if BankShortName,
 * BankShortNameEN or Card4No never appeared. RtnCode and RtnMsg are then set on the built object
 * rather than passed to its constructor. toJson writes the ten keys in the same order as options.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResAddCreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<ResAddCreditCard>() {

  /**
   * selectName returns the position in this list, so the when branches 0 to 9 depend on this exact
   * order; inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CardID", "BankShortName",
      "BankShortNameEN", "Card4No", "ThreeDURL", "IsThreeDVerify", "IsLevelIDUpdate", "BankCode",
      "RtnCode", "RtnMsg")

  /**
   * Used for CardID, ThreeDURL and BankCode, where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "CardID")

  /**
   * Used for fields that must not be null; each caller turns a null result into an unexpectedNull
   * failure.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "BankShortName")

  /**
   * Boxed Int type so that a JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "IsThreeDVerify")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "RtnCode")

  override fun fromJson(reader: JsonReader): ResAddCreditCard {
    var cardID: String? = null
    var bankShortName: String? = null
    var bankShortNameEN: String? = null
    var card4No: String? = null
    var threeDURL: String? = null
    var isThreeDVerify: Int? = null
    var isLevelIDUpdate: Int? = null
    var bankCode: String? = null
    var RtnCode: Int? = null
    var RtnMsg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardID = nullableStringAdapter.fromJson(reader)
        // A JSON null for BankShortName fails at once, while a missing key only fails later when
        // the object is built.
        1 -> bankShortName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("BankShortName", "BankShortName", reader)

        2 -> bankShortNameEN = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("BankShortNameEN", "BankShortNameEN", reader)

        3 -> card4No = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("Card4No", "Card4No", reader)

        4 -> threeDURL = nullableStringAdapter.fromJson(reader)
        5 -> isThreeDVerify = nullableIntAdapter.fromJson(reader)
        6 -> isLevelIDUpdate = nullableIntAdapter.fromJson(reader)
        7 -> bankCode = nullableStringAdapter.fromJson(reader)
        // RtnCode and RtnMsg are optional keys but may not be null when present.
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
    val result = ResAddCreditCard(
        cardID = cardID,
        bankShortName = bankShortName ?: throw Util.missingProperty("BankShortName",
            "BankShortName", reader),
        bankShortNameEN = bankShortNameEN ?: throw Util.missingProperty("BankShortNameEN",
            "BankShortNameEN", reader),
        card4No = card4No ?: throw Util.missingProperty("Card4No", "Card4No", reader),
        threeDURL = threeDURL,
        isThreeDVerify = isThreeDVerify,
        isLevelIDUpdate = isLevelIDUpdate,
        bankCode = bankCode
    )
    // A body without RtnCode keeps whatever value the object holds after construction;
    // {"RtnCode":0} sets it to 0.
    result.RtnCode = RtnCode ?: result.RtnCode
    result.RtnMsg = RtnMsg ?: result.RtnMsg
    return result
  }

  override fun toJson(writer: JsonWriter, value: ResAddCreditCard?) {
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("CardID")
    nullableStringAdapter.toJson(writer, value.cardID)
    writer.name("BankShortName")
    stringAdapter.toJson(writer, value.bankShortName)
    writer.name("BankShortNameEN")
    stringAdapter.toJson(writer, value.bankShortNameEN)
    writer.name("Card4No")
    stringAdapter.toJson(writer, value.card4No)
    writer.name("ThreeDURL")
    nullableStringAdapter.toJson(writer, value.threeDURL)
    writer.name("IsThreeDVerify")
    nullableIntAdapter.toJson(writer, value.isThreeDVerify)
    writer.name("IsLevelIDUpdate")
    nullableIntAdapter.toJson(writer, value.isLevelIDUpdate)
    writer.name("BankCode")
    nullableStringAdapter.toJson(writer, value.bankCode)
    writer.name("RtnCode")
    // Writes RtnCode and RtnMsg from the object even when they never appeared in the parsed JSON.
    intAdapter.toJson(writer, value.RtnCode)
    writer.name("RtnMsg")
    stringAdapter.toJson(writer, value.RtnMsg)
    writer.endObject()
  }

  /**
   * Yields GeneratedJsonAdapter(ResAddCreditCard); the 43 only sizes the builder.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ResAddCreditCard").append(')')
  }
}
