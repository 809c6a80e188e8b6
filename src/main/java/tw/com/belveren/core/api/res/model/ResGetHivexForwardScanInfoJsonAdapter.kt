package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.Exchange

class ResGetHivexForwardScanInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetHivexForwardScanInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("RequestLinkID", "InvoiceId", "ExchangeInfo", "RealAmount", "RealCurrency", "ChargeFee", "RtnCode", "RtnMsg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RequestLinkID")

  private val arrayListOfExchangeAdapter: JsonAdapter<ArrayList<Exchange>> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Exchange::class.java), emptySet(), "ExchangeInfo")

  /**
   * Shared by RealAmount, ChargeFee and RtnCode.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RealAmount")

  override fun toString(): String = buildString(48) {
          append("GeneratedJsonAdapter(").append("ResGetHivexForwardScanInfo").append(')') }

  override fun fromJson(reader: JsonReader): ResGetHivexForwardScanInfo {
      var RequestLinkID: String? = null
      var InvoiceId: String? = null
      var ExchangeInfo: ArrayList<Exchange>? = null
      var RealAmount: Int? = null
      var RealCurrency: String? = null
      var ChargeFee: Int? = null
      var RtnCode: Int? = null
      var RtnMsg: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          // The returned index is the key's position in options, so the list order and these
          // branches must change together.
          when (reader.selectName(this.options)) {
              // An explicit JSON null throws here, while a key that never appears only fails at
              // construction below.
              0 -> RequestLinkID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RequestLinkID", "RequestLinkID", reader)
              1 -> InvoiceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("InvoiceId", "InvoiceId", reader)
              2 -> ExchangeInfo = this.arrayListOfExchangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExchangeInfo", "ExchangeInfo", reader)
              3 -> RealAmount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RealAmount", "RealAmount", reader)
              4 -> RealCurrency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RealCurrency", "RealCurrency", reader)
              5 -> ChargeFee = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ChargeFee", "ChargeFee", reader)
              6 -> RtnCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
              7 -> RtnMsg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Each required field must have appeared at least once. A repeated key keeps the last value
      // read.
      return ResGetHivexForwardScanInfo(
              RequestLinkID = RequestLinkID ?: throw Util.missingProperty("RequestLinkID", "RequestLinkID", reader),
              InvoiceId = InvoiceId ?: throw Util.missingProperty("InvoiceId", "InvoiceId", reader),
              ExchangeInfo = ExchangeInfo ?: throw Util.missingProperty("ExchangeInfo", "ExchangeInfo", reader),
              RealAmount = RealAmount ?: throw Util.missingProperty("RealAmount", "RealAmount", reader),
              RealCurrency = RealCurrency ?: throw Util.missingProperty("RealCurrency", "RealCurrency", reader),
              ChargeFee = ChargeFee ?: throw Util.missingProperty("ChargeFee", "ChargeFee", reader)
      ).apply {
      // RtnCode and RtnMsg are not constructor parameters, so they are set after construction. A
      // key absent from the JSON keeps the value BaseResponse already holds.
      this.RtnCode = RtnCode ?: this.RtnCode
      this.RtnMsg = RtnMsg ?: this.RtnMsg
      }
  }

  override fun toJson(writer: JsonWriter, value_: ResGetHivexForwardScanInfo?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("RequestLinkID")
      stringAdapter.toJson(writer, value_.RequestLinkID)
      writer.name("InvoiceId")
      stringAdapter.toJson(writer, value_.InvoiceId)
      writer.name("ExchangeInfo")
      arrayListOfExchangeAdapter.toJson(writer, value_.ExchangeInfo)
      writer.name("RealAmount")
      intAdapter.toJson(writer, value_.RealAmount)
      writer.name("RealCurrency")
      stringAdapter.toJson(writer, value_.RealCurrency)
      writer.name("ChargeFee")
      intAdapter.toJson(writer, value_.ChargeFee)
      writer.name("RtnCode")
      intAdapter.toJson(writer, value_.RtnCode)
      writer.name("RtnMsg")
      stringAdapter.toJson(writer, value_.RtnMsg)
      writer.endObject()
  }
}
