/*
 * Converts the member payment-info response between JSON and ResGetMemberPaymentInfo using Moshi.
 * A sub-adapter for each property is obtained from the Moshi instance up front. fromJson matches
 * each JSON name against a fixed name table and hands its value to the matching sub-adapter. Only
 * after the object closes does it build the result from BonusTypeList and copy over the other
 * fields that appeared. toJson walks the same properties in the same order and always writes all
 * seven names.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class ResGetMemberPaymentInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetMemberPaymentInfo>() {
    /**
     * The index of each name is the case number used by the when in fromJson, so reordering names
     * without renumbering the cases would send values to the wrong field. Matching is exact, so a
     * key spelled with different case falls into the unknown branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BonusTypeList", "BelveRenInfo",
            "AcctLinkList", "CreditCardList", "DefaultPayInfo", "RtnCode", "RtnMsg")

    private val arrayListOfBonusTypeListAdapter: JsonAdapter<ArrayList<BonusTypeList>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            BonusTypeList::class.java), emptySet(), "BonusTypeList")

    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter(BelveRenInfo::class.java,
            emptySet(), "BelveRenInfo")

    private val nullableArrayListOfAcctLinkListAdapter: JsonAdapter<ArrayList<AcctLinkList>?>
            = moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            AcctLinkList::class.java), emptySet(), "AcctLinkList")

    /**
     * The string "credtiCardList" is only the field label Moshi uses in its messages for this
     * adapter; the JSON key read and written is "CreditCardList".
     */
    private val nullableArrayListOfCreditCardListAdapter: JsonAdapter<ArrayList<CreditCardList>?>
            = moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            CreditCardList::class.java), emptySet(), "credtiCardList")

    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> =
            moshi.adapter(DefaultPayInfo::class.java, emptySet(), "DefaultPayInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "RtnMsg")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResGetMemberPaymentInfo {
        // Each local stays null until its name is read, so a null after the loop means the key was
        // absent or, for the nullable fields, an explicit JSON null.
        var bonusTypeList: ArrayList<BonusTypeList>? = null
        var belveRenInfo: BelveRenInfo? = null
        var acctLinkList: ArrayList<AcctLinkList>? = null
        var credtiCardList: ArrayList<CreditCardList>? = null
        var defaultPayInfo: DefaultPayInfo? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // These flags tell an explicit JSON null from an absent key. With the flag set, a null
        // overwrites the property; an absent key leaves whatever value the constructor gave.
        var belveRenInfoSet = false
        var acctLinkListSet = false
        var credtiCardListSet = false
        var defaultPayInfoSet = false

        reader.beginObject()
        @Suppress("LoopToCallChain")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for BonusTypeList throws here at once, before the
                    // missing-property check after the loop is reached.
                    bonusTypeList = arrayListOfBonusTypeListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "BonusTypeList", "BonusTypeList", reader)
                }

                1 -> {
                    belveRenInfo = nullableBelveRenInfoAdapter.fromJson(reader)
                    belveRenInfoSet = true
                }

                2 -> {
                    acctLinkList = nullableArrayListOfAcctLinkListAdapter.fromJson(reader)
                    acctLinkListSet = true
                }

                3 -> {
                    credtiCardList = nullableArrayListOfCreditCardListAdapter.fromJson(reader)
                    credtiCardListSet = true
                }

                4 -> {
                    defaultPayInfo = nullableDefaultPayInfoAdapter.fromJson(reader)
                    defaultPayInfoSet = true
                }

                5 -> {
                    // RtnCode and RtnMsg reject JSON null, so after the loop a null in these
                    // locals can only mean the key never appeared.
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                            "RtnCode", reader)
                }

                6 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                            "RtnMsg", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader sits after this object for any
        // enclosing adapter.
        reader.endObject()
        // BonusTypeList is the only constructor argument. If its key never appeared this throws,
        // so an input of {"RtnCode":0} alone fails.
        val result = ResGetMemberPaymentInfo(bonusTypeList ?: throw Util.missingProperty(
                "BonusTypeList", "BonusTypeList", reader))
        // Example: {"BonusTypeList":[],"BelveRenInfo":null} sets belveRenInfo to null, while
        // leaving the key out keeps the constructed value.
        if (belveRenInfoSet) result.belveRenInfo = belveRenInfo
        if (acctLinkListSet) result.acctLinkList = acctLinkList
        if (credtiCardListSet) result.credtiCardList = credtiCardList
        if (defaultPayInfoSet) result.defaultPayInfo = defaultPayInfo
        // An absent RtnCode or RtnMsg keeps the value the result already holds rather than
        // clearing it.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetMemberPaymentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The names written here match the options table, so output read back by fromJson lands in
        // the same fields.
        writer.name("BonusTypeList")
        arrayListOfBonusTypeListAdapter.toJson(writer, value_.bonusTypeList)
        writer.name("BelveRenInfo")
        nullableBelveRenInfoAdapter.toJson(writer, value_.belveRenInfo)
        writer.name("AcctLinkList")
        nullableArrayListOfAcctLinkListAdapter.toJson(writer, value_.acctLinkList)
        writer.name("CreditCardList")
        nullableArrayListOfCreditCardListAdapter.toJson(writer, value_.credtiCardList)
        writer.name("DefaultPayInfo")
        nullableDefaultPayInfoAdapter.toJson(writer, value_.defaultPayInfo)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact text length: 21 characters of prefix, 23 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ResGetMemberPaymentInfo").append(')') }
}
