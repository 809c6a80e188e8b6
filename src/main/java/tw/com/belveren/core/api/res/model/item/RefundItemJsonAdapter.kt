/*
 * Reads and writes RefundItem as a JSON object with eight capitalized keys, each mapped to one
 * constructor parameter. Child adapters are fetched from Moshi once per instance and shared by
 * fields of the same type, so one nullable string adapter serves RefundCurrency,
 * RefundTradeCurrency and Remark. fromJson buffers each value in a nullable local and skips
 * unknown keys. Only after endObject does it check that the three required keys were seen, and
 * then it calls the constructor; toJson emits all eight keys in declaration order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList

class RefundItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundItem>() {
    /**
     * The position of each name is the index selectName yields, matching branches 0 to 7 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RefundAmount",
        "RefundCurrency",
        "RefundTradeAmount",
        "RefundTradeCurrency",
        "RefundDate",
        "ReturnBonusDate",
        "BonusReturnList",
        "Remark")

    /**
     * Primitive int adapter: a JSON value that is not an integer within Int range, such as 12.5,
     * makes fromJson throw rather than truncate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RefundAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "RefundCurrency")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "RefundTradeAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "RefundDate")

    private val nullableArrayListOfReturnBonusAdapter:
            JsonAdapter<ArrayList<ReturnBonus>?> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
        ReturnBonus::class.java), emptySet(), "BonusReturnList")

    override fun fromJson(reader: JsonReader): RefundItem {
        // Each local starts null, which is how a missing required key is detected after the loop;
        // for optional fields an absent key and an explicit null both end up null.
        var refundAmount: Int? = null
        var refundCurrency: String? = null
        var refundTradeAmount: Int? = null
        var refundTradeCurrency: String? = null
        var refundDate: String? = null
        var returnBonusDate: String? = null
        var bonusReturnList: ArrayList<ReturnBonus>? = null
        var remark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refundAmount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("RefundAmount", "RefundAmount", reader)
                1 -> refundCurrency = nullableStringAdapter.fromJson(reader)
                2 -> refundTradeAmount = nullableIntAdapter.fromJson(reader)
                3 -> refundTradeCurrency = nullableStringAdapter.fromJson(reader)
                4 -> refundDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("RefundDate", "RefundDate", reader)
                5 -> returnBonusDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ReturnBonusDate", "ReturnBonusDate", reader)
                6 -> bonusReturnList = nullableArrayListOfReturnBonusAdapter.fromJson(reader)
                7 -> remark = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"RefundAmount":50,"RefundDate":"d","ReturnBonusDate":"r","Note":1} passes the
        // checks and gives refundAmount 50, with Note discarded and the other five fields null;
        // dropping RefundDate instead throws missingProperty naming RefundDate.
        return RefundItem(
                refundAmount = refundAmount ?: throw Util.missingProperty("RefundAmount",
                    "RefundAmount", reader),
                refundCurrency = refundCurrency,
                refundTradeAmount = refundTradeAmount,
                refundTradeCurrency = refundTradeCurrency,
                refundDate = refundDate ?: throw Util.missingProperty("RefundDate",
                    "RefundDate", reader),
                returnBonusDate = returnBonusDate ?: throw Util.missingProperty("ReturnBonusDate",
                    "ReturnBonusDate", reader),
                bonusReturnList = bonusReturnList,
                remark = remark
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefundItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RefundAmount")
        intAdapter.toJson(writer, value_.refundAmount)
        writer.name("RefundCurrency")
        nullableStringAdapter.toJson(writer, value_.refundCurrency)
        writer.name("RefundTradeAmount")
        nullableIntAdapter.toJson(writer, value_.refundTradeAmount)
        writer.name("RefundTradeCurrency")
        nullableStringAdapter.toJson(writer, value_.refundTradeCurrency)
        writer.name("RefundDate")
        stringAdapter.toJson(writer, value_.refundDate)
        writer.name("ReturnBonusDate")
        stringAdapter.toJson(writer, value_.returnBonusDate)
        writer.name("BonusReturnList")
        // Null lists and strings go through the nullable adapters, so whether their names appear
        // in the output depends on the writer's serializeNulls setting.
        nullableArrayListOfReturnBonusAdapter.toJson(writer, value_.bonusReturnList)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RefundItem").append(')')
    }
}
