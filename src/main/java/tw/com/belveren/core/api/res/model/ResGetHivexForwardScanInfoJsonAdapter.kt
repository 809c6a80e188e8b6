/*
 * Reads and writes ResGetHivexForwardScanInfo as JSON through Moshi. fromJson matches each key
 * against options and reads its value with one of three shared adapters into a nullable local. It
 * then builds the data class and sets RtnCode and RtnMsg afterwards, because they are not
 * constructor parameters. toJson writes all eight keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.Exchange

class ResGetHivexForwardScanInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetHivexForwardScanInfo>() {

    /**
     * The index order here must match the when branches in fromJson, from RequestLinkID at 0 to
     * RtnMsg at 7, so any inserted or reordered name has to be changed there too. Matching is
     * exact, so a key spelled requestLinkID gets -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RequestLinkID", "InvoiceId", "ExchangeInfo", "RealAmount", "RealCurrency", "ChargeFee", "RtnCode", "RtnMsg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RequestLinkID")

  private val arrayListOfExchangeAdapter: JsonAdapter<ArrayList<Exchange>> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Exchange::class.java), emptySet(), "ExchangeInfo")

  /**
   * This primitive int adapter is reused for RealAmount, ChargeFee and RtnCode.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RealAmount")

  override fun toString(): String = buildString(48) {
          append("GeneratedJsonAdapter(").append("ResGetHivexForwardScanInfo").append(')') }

  override fun fromJson(reader: JsonReader): ResGetHivexForwardScanInfo {
      var requestLinkID: String? = null
      var invoiceId: String? = null
      var exchangeInfo: ArrayList<Exchange>? = null
      var realAmount: Int? = null
      var realCurrency: String? = null
      var chargeFee: Int? = null
      var RtnCode: Int? = null
      var RtnMsg: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          // selectName consumes a matched name and returns its index, while an unmatched name
          // returns -1 and stays unread.
          when (reader.selectName(this.options)) {
              // A JSON null in any known field fails here instead of leaving the local null, and a
              // repeated key keeps its last value because each read overwrites the one before.
              0 -> requestLinkID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RequestLinkID", "RequestLinkID", reader)
              1 -> invoiceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("InvoiceId", "InvoiceId", reader)
              2 -> exchangeInfo = this.arrayListOfExchangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExchangeInfo", "ExchangeInfo", reader)
              3 -> realAmount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RealAmount", "RealAmount", reader)
              4 -> realCurrency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RealCurrency", "RealCurrency", reader)
              5 -> chargeFee = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ChargeFee", "ChargeFee", reader)
              6 -> RtnCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
              7 -> RtnMsg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipName has to come first because selectName did not consume the unmatched
                  // name; skipValue then discards the whole value, nested objects included.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Required keys are checked only after the whole object is read. For example, a body lacking
      // ChargeFee parses every other field and then throws missingProperty for ChargeFee.
      return ResGetHivexForwardScanInfo(
              requestLinkID = requestLinkID ?: throw Util.missingProperty("RequestLinkID", "RequestLinkID", reader),
              invoiceId = invoiceId ?: throw Util.missingProperty("InvoiceId", "InvoiceId", reader),
              exchangeInfo = exchangeInfo ?: throw Util.missingProperty("ExchangeInfo", "ExchangeInfo", reader),
              realAmount = realAmount ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
              realCurrency = realCurrency ?: throw Util.missingProperty("RealCurrency", "RealCurrency", reader),
              chargeFee = chargeFee ?: throw Util.missingProperty("ChargeFee", "ChargeFee", reader)
      ).apply {
      // When RtnCode or RtnMsg is absent, the instance keeps the value it already holds instead of
      // being forced to null.
      this.RtnCode = RtnCode ?: this.RtnCode
      this.RtnMsg = RtnMsg ?: this.RtnMsg
      }
  }

  override fun toJson(writer: JsonWriter, value_: ResGetHivexForwardScanInfo?) {
      if (value_ == null) {
          // Nullable values must go through nullSafe(), which writes JSON null before this adapter
          // is reached.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("RequestLinkID")
      stringAdapter.toJson(writer, value_.requestLinkID)
      writer.name("InvoiceId")
      stringAdapter.toJson(writer, value_.invoiceId)
      writer.name("ExchangeInfo")
      arrayListOfExchangeAdapter.toJson(writer, value_.exchangeInfo)
      writer.name("RealAmount")
      intAdapter.toJson(writer, value_.realAmount)
      writer.name("RealCurrency")
      stringAdapter.toJson(writer, value_.realCurrency)
      writer.name("ChargeFee")
      intAdapter.toJson(writer, value_.chargeFee)
      // RtnCode and RtnMsg are always written, even though fromJson treats them as optional.
      writer.name("RtnCode")
      intAdapter.toJson(writer, value_.RtnCode)
      writer.name("RtnMsg")
      stringAdapter.toJson(writer, value_.RtnMsg)
      writer.endObject()
  }
}
