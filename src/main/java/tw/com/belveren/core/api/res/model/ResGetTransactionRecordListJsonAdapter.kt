/*
 * Converts ResGetTransactionRecordList to and from a JSON object with Moshi. fromJson reads each
 * key into a local chosen by its index in options. It requires TotalCount and
 * TransactionRecordList to build the object, then sets RtnCode and RtnMsg, keeping the object's
 * existing values when those keys are absent. toJson writes the four keys back in the same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.res.model.item.TransactionRecord

class ResGetTransactionRecordListJsonAdapter(moshi: Moshi) :
  JsonAdapter<ResGetTransactionRecordList>() {

  /**
   * Indexes 0 to 3 in this list are the branch numbers in fromJson, so reordering it means
   * renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TotalCount",
      "TransactionRecordList",
      "RtnCode",
      "RtnMsg")

  /**
   * Shared by TotalCount and RtnCode; both must be non-null numbers when present.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "TotalCount")

  /**
   * Built from the parameterized type ArrayList<TransactionRecord>, so the list adapter passes
   * each element to Moshi's adapter for TransactionRecord.
   */
  private val arrayListOfTransactionRecordAdapter: JsonAdapter<ArrayList<TransactionRecord>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
          TransactionRecord::class.java), emptySet(), "TransactionRecordList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "RtnMsg")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ResGetTransactionRecordList").append(')') }

  override fun fromJson(reader: JsonReader): ResGetTransactionRecordList {
    var totalCount: Int? = null
    var transactionRecordList: ArrayList<TransactionRecord>? =
        null
    var RtnCode: Int? = null
    var RtnMsg: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalCount = intAdapter.fromJson(reader)
          if (totalCount == null) {
            throw Util.unexpectedNull("TotalCount", "TotalCount", reader)
          }
        }
        // An explicit null list throws here, while an empty JSON array is accepted and yields an
        // empty list.
        1 -> {
          transactionRecordList = arrayListOfTransactionRecordAdapter.fromJson(
              reader)
          if (transactionRecordList == null) {
            throw Util.unexpectedNull("TransactionRecordList", "TransactionRecordList", reader)
          }
        }
        2 -> {
          RtnCode = intAdapter.fromJson(reader)
          if (RtnCode == null) {
            throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
          }
        }
        3 -> {
          RtnMsg = stringAdapter.fromJson(reader)
          if (RtnMsg == null) {
            throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // TotalCount and TransactionRecordList are the only constructor arguments, so both keys must
    // appear; RtnCode and RtnMsg may be missing.
    if (totalCount == null) {
      throw Util.missingProperty("TotalCount", "TotalCount", reader)
    }
    if (transactionRecordList == null) {
      throw Util.missingProperty("TransactionRecordList", "TransactionRecordList", reader)
    }
    val resGetTransactionRecordList =
        ResGetTransactionRecordList(totalCount = totalCount,
            transactionRecordList = transactionRecordList)
    // For example, with no "RtnMsg" key the local stays null and RtnMsg keeps the value it held
    // right after construction.
    resGetTransactionRecordList.RtnCode = RtnCode ?: resGetTransactionRecordList.RtnCode
    resGetTransactionRecordList.RtnMsg = RtnMsg ?: resGetTransactionRecordList.RtnMsg
    return resGetTransactionRecordList
  }

  /**
   * A null value_ throws instead of producing JSON null; callers that need null output wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResGetTransactionRecordList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TotalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("TransactionRecordList")
    arrayListOfTransactionRecordAdapter.toJson(writer, value_.transactionRecordList)
    writer.name("RtnCode")
    intAdapter.toJson(writer, value_.RtnCode)
    writer.name("RtnMsg")
    stringAdapter.toJson(writer, value_.RtnMsg)
    writer.endObject()
  }
}
