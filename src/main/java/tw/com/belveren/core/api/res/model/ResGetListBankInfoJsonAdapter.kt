/*
 * Moshi adapter for ResGetListBankInfo that follows a read, collect and build pattern. Names are
 * matched against options and values are gathered into nullable locals. The two lists go to the
 * constructor, and RtnCode and RtnMsg are assigned afterwards. toJson emits the four keys in a
 * fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResGetListBankInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetListBankInfo>() {

    /**
     * Indices 0 to 3 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CoopBank", "NonCoopBank", "RtnCode", "RtnMsg")

  /**
   * One list adapter serves both CoopBank and NonCoopBank because they share the element type
   * BankItem.
   */
  private val arrayListOfBankItemAdapter: JsonAdapter<ArrayList<BankItem>> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, BankItem::class.java), emptySet(), "CoopBank")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

  override fun toString(): String = buildString(40) {
          append("GeneratedJsonAdapter(").append("ResGetListBankInfo").append(')') }

  override fun fromJson(reader: JsonReader): ResGetListBankInfo {
      var coopBank: ArrayList<BankItem>? = null
      var nonCoopBank: ArrayList<BankItem>? = null
      var RtnCode: Int? = null
      var RtnMsg: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          // Only these four exact keys are kept, and any other key, including one cased
          // differently, gets -1 and is skipped. A JSON null in a known key throws unexpectedNull
          // at once.
          when (reader.selectName(this.options)) {
              0 -> coopBank = this.arrayListOfBankItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CoopBank", "CoopBank", reader)
              1 -> nonCoopBank = this.arrayListOfBankItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("NonCoopBank", "NonCoopBank", reader)
              2 -> RtnCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
              3 -> RtnMsg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // An empty array passes this check; only a missing CoopBank or NonCoopBank key throws
      // missingProperty.
      return ResGetListBankInfo(
              coopBank = coopBank ?: throw Util.missingProperty("CoopBank", "CoopBank", reader),
              nonCoopBank = nonCoopBank ?: throw Util.missingProperty("NonCoopBank", "NonCoopBank", reader)
      ).apply {
      // If the key was absent, the instance keeps its existing RtnCode or RtnMsg.
      this.RtnCode = RtnCode ?: this.RtnCode
      this.RtnMsg = RtnMsg ?: this.RtnMsg
      }
  }

  override fun toJson(writer: JsonWriter, value_: ResGetListBankInfo?) {
      if (value_ == null) {
          // Null input is rejected here; wrap the adapter with nullSafe() to write JSON null.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("CoopBank")
      arrayListOfBankItemAdapter.toJson(writer, value_.coopBank)
      writer.name("NonCoopBank")
      arrayListOfBankItemAdapter.toJson(writer, value_.nonCoopBank)
      writer.name("RtnCode")
      intAdapter.toJson(writer, value_.RtnCode)
      writer.name("RtnMsg")
      stringAdapter.toJson(writer, value_.RtnMsg)
      writer.endObject()
  }
}
