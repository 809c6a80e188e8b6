/*
 * Converts between Moshi JSON objects and ResGetRefundInfo values. fromJson reads keys in any
 * order, delegating each value to one of two shared child adapters, and keeps the results in
 * nullable locals. After endObject it checks that the four constructor fields all arrived, then
 * assigns the optional RtnCode and RtnMsg onto the built object. toJson writes all six keys back
 * in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetRefundInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetRefundInfo>() {

    /**
     * Index in this list is what selectName returns, so branches 0 to 5 must match this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("TradeAmount", "PlusTradeNo", "AccountCash", "RefundAmount", "RtnCode", "RtnMsg")

    /**
     * This one Int adapter decodes all five integer keys, and the String adapter below serves both
     * PlusTradeNo and RtnMsg.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "TradeAmount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")

    override fun fromJson(reader: JsonReader): ResGetRefundInfo? {
        reader.beginObject()

        // Each local stays null until its key is read, which is how the checks after the loop
        // detect absent keys.
        var tradeAmount: Int? = null
        var plusTradeNo: String? = null
        var accountCash: Int? = null
        var refundAmount: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value; a repeated key overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with JSON null throws unexpectedNull immediately, before the rest
                // of the object is read.
                0 -> tradeAmount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)

                1 -> plusTradeNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("PlusTradeNo", "PlusTradeNo", reader)

                2 -> accountCash = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AccountCash", "AccountCash", reader)

                3 -> refundAmount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RefundAmount", "RefundAmount", reader)

                4 -> rtnCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)

                5 -> rtnMsg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
            }
        }
        reader.endObject()
        // The first absent required key in constructor order throws missingProperty; JSON lacking
        // both AccountCash and RefundAmount reports AccountCash.
        val result = ResGetRefundInfo(
            tradeAmount = tradeAmount ?: throw Util.missingProperty("TradeAmount", "TradeAmount", reader),
            plusTradeNo = plusTradeNo ?: throw Util.missingProperty("PlusTradeNo", "PlusTradeNo", reader),
            accountCash = accountCash ?: throw Util.missingProperty("AccountCash", "AccountCash", reader),
            refundAmount = refundAmount ?: throw Util.missingProperty("RefundAmount", "RefundAmount", reader),
        )
        // Absent RtnCode or RtnMsg leaves the object's property untouched.
        rtnCode?.let { result.RtnCode = it }
        rtnMsg?.let { result.RtnMsg = it }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetRefundInfo?) {
        // Null is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("AccountCash")
        intAdapter.toJson(writer, value_.accountCash)
        writer.name("RefundAmount")
        intAdapter.toJson(writer, value_.refundAmount)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the type name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResGetRefundInfo").append(')') }
}
