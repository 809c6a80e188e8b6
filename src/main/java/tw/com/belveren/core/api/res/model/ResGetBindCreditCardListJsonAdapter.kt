/*
 * Moshi adapter for ResGetBindCreditCardList. fromJson matches keys against the options table and
 * requires CardList, CardCount and CardCountMax to be present and non-null. It copies RtnCode and
 * RtnMsg onto the built object only when they were sent. toJson writes all five keys in table
 * order using the same delegate adapters.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResGetBindCreditCardListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetBindCreditCardList>() {
    /**
     * Indices 0 to 4 here are the values the when branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CardList",
        "CardCount",
        "CardCountMax",
        "RtnCode",
        "RtnMsg")

    private val listOfBindCredtiCardAdapter: JsonAdapter<List<BindCredtiCard>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BindCredtiCard::class.java), emptySet(), "CardList")

    /**
     * Shared by CardCount, CardCountMax and RtnCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "CardCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetBindCreditCardList {
        // A null after the loop means the key was absent, which missingProperty reports for the
        // three required fields.
        var cardList: List<BindCredtiCard>? = null

        var cardCount: Int? = null

        var cardCountMax: Int? = null

        var rtnCode: Int? = null

        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardList = listOfBindCredtiCardAdapter.fromJson(reader)
                    if (cardList == null) {
                        // Thrown when CardList is present but written as null; an empty array is
                        // accepted.
                        throw Util.unexpectedNull("CardList", "CardList", reader)
                    }
                }
                1 -> {
                    cardCount = intAdapter.fromJson(reader)
                    if (cardCount == null) {
                        throw Util.unexpectedNull("CardCount", "CardCount", reader)
                    }
                }
                2 -> {
                    cardCountMax = intAdapter.fromJson(reader)
                    if (cardCountMax == null) {
                        throw Util.unexpectedNull("CardCountMax", "CardCountMax", reader)
                    }
                }
                3 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                4 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their value, however deeply nested,
                    // so extra fields in the body do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep CardCount and CardCountMax from being swapped, even though both are
        // Int.
        val result = ResGetBindCreditCardList(
            cardList = cardList ?: throw Util.missingProperty("CardList", "CardList", reader),
            cardCount = cardCount ?: throw Util.missingProperty("CardCount", "CardCount", reader),
            cardCountMax = cardCountMax ?: throw Util.missingProperty("CardCountMax",
                "CardCountMax", reader)
        )
        // Example: with RtnCode 0 in the JSON and no RtnMsg, rtnCode becomes 0 while rtnMsg keeps
        // the value the constructor gave it.
        return result.apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetBindCreditCardList?) {
        // A null value throws NullPointerException instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardList")
        listOfBindCredtiCardAdapter.toJson(writer, value_.cardList)
        writer.name("CardCount")
        intAdapter.toJson(writer, value_.cardCount)
        writer.name("CardCountMax")
        intAdapter.toJson(writer, value_.cardCountMax)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 46 is the length of GeneratedJsonAdapter(ResGetBindCreditCardList): 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ResGetBindCreditCardList").append(')') }
}
