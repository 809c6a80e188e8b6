/*
 * Reads and writes ResGetBonusDetail as JSON through Moshi. fromJson collects TotalCount and
 * BonusList into locals for the constructor, then copies RtnCode and RtnMsg onto the built object,
 * keeping its existing values when those keys are absent. toJson writes all four keys in a fixed
 * order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.res.model.item.BonusDetail

class ResGetBonusDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ResGetBonusDetail>() {
    /**
     * Positions here are the branch numbers in fromJson, 0 for TotalCount through 3 for RtnMsg, so
     * reordering this list means changing those branches too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "TotalCount",
                    "BonusList",
                    "RtnCode",
                    "RtnMsg"
            )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "TotalCount")
    /**
     * Built from ArrayList<BonusDetail> as a parameterized type so each list item goes through
     * Moshi's BonusDetail adapter; a JSON null gives a null list.
     */
    private val nullableArrayListOfBonusDetailAdapter: JsonAdapter<ArrayList<BonusDetail>?> = moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, BonusDetail::class.java)
            , emptySet()
            , "BonusList")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")


    override fun fromJson(reader: JsonReader): ResGetBonusDetail {
        var totalCount: Int? = null
        var bonusList: ArrayList<BonusDetail>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // TotalCount is required: an explicit null fails here, and an absent key fails
                // later with missingProperty when the result is built.
                0 ->
                    totalCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TotalCount", "TotalCount", reader)
                1 ->
                    bonusList = nullableArrayListOfBonusDetailAdapter.fromJson(reader)
                2 ->
                    rtnCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                3 ->
                    rtnMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = ResGetBonusDetail(
                totalCount = totalCount ?: throw Util.missingProperty("TotalCount", "TotalCount", reader),
                bonusList = bonusList
        )
        // RtnCode and RtnMsg are not constructor arguments, so they are set after construction,
        // and only when the JSON supplied them.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetBonusDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TotalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("BonusList")
        nullableArrayListOfBonusDetailAdapter.toJson(writer, value_.bonusList)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 39 fits the text exactly: 21 for "GeneratedJsonAdapter(", 17 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ResGetBonusDetail").append(')') }
}
