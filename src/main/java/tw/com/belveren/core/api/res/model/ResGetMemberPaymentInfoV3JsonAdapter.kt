/*
 * Converts the V3 payment-info response between JSON and ResGetMemberPaymentInfoV3 with Moshi,
 * adding LatestTransactionRecordList to the parent's seven fields. fromJson reads names through a
 * fixed table and hands each value to a sub-adapter chosen when the adapter is built. It also
 * records in a bit mask whether the one defaulted constructor argument was supplied. Once the
 * object closes, it uses either the plain constructor or a cached reflective one that applies
 * Kotlin defaults, then copies the remaining fields that appeared. toJson writes all eight names
 * in table order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ResGetMemberPaymentInfoV3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetMemberPaymentInfoV3>() {
    /**
     * Indices 0 to 7 are the case numbers in fromJson. LatestTransactionRecordList sits at 1,
     * which shifts every later parent field up by one compared with the parent adapter's table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BonusTypeList", "LatestTransactionRecordList",
            "BelveRenInfo", "AcctLinkList", "CreditCardList", "DefaultPayInfo", "RtnCode", "RtnMsg")

    private val arrayListOfBonusTypeListAdapter: JsonAdapter<ArrayList<BonusTypeList>> = moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, BonusTypeList::class.java), emptySet(),
            "BonusTypeList")

    private val nullableListOfLatestTransactionRecordAdapter: JsonAdapter<List<LatestTransactionRecord>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LatestTransactionRecord::class.java), emptySet(), "LatestTransactionRecordList")

    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter(BelveRenInfo::class.java,
            emptySet(), "BelveRenInfo")

    private val nullableArrayListOfAcctLinkListAdapter: JsonAdapter<ArrayList<AcctLinkList>?>
        = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, AcctLinkList::class.java),
            emptySet(), "AcctLinkList")

    /**
     * The string "credtiCardList" is only the label Moshi uses in its messages; the JSON key is
     * "CreditCardList".
     */
    private val nullableArrayListOfCreditCardListAdapter: JsonAdapter<ArrayList<CreditCardList>?>
        = moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            CreditCardList::class.java), emptySet(), "credtiCardList")

    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> = moshi.adapter(
            DefaultPayInfo::class.java, emptySet(), "DefaultPayInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    @Volatile
    private var constructorRef: Constructor<ResGetMemberPaymentInfoV3>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResGetMemberPaymentInfoV3 {
        var localConstructor = constructorRef
        // Bit n set means constructor parameter n takes its default. The mask starts at -1, with
        // all bits set, and only bit 1 (latestTransactionRecordList) is ever cleared.
        var mask0 = -1

        var bonusTypeList: ArrayList<BonusTypeList>? = null
        var latestTransactionRecordList: List<LatestTransactionRecord>? = null
        var belveRenInfo: BelveRenInfo? = null
        var acctLinkList: ArrayList<AcctLinkList>? = null
        var credtiCardList: ArrayList<CreditCardList>? = null
        var defaultPayInfo: DefaultPayInfo? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // These flags separate an explicit JSON null, which overwrites the property, from an
        // absent key, which leaves the constructed value.
        var belveRenInfoSet = false
        var acctLinkListSet = false
        var credtiCardListSet = false
        var defaultPayInfoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once; an absent key is caught only when the result is
                // built.
                0 -> bonusTypeList = arrayListOfBonusTypeListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("BonusTypeList", "BonusTypeList", reader)

                1 -> {
                    latestTransactionRecordList = nullableListOfLatestTransactionRecordAdapter.fromJson(
                            reader)
                    // Clearing bit 1 turns -1 into -3 (-1 and 0xfffffffd). The field then counts
                    // as supplied even when its JSON value was null, so it becomes null rather
                    // than the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    belveRenInfo = nullableBelveRenInfoAdapter.fromJson(reader)
                    belveRenInfoSet = true
                }

                3 -> {
                    acctLinkList = nullableArrayListOfAcctLinkListAdapter.fromJson(reader)
                    acctLinkListSet = true
                }

                4 -> {
                    credtiCardList = nullableArrayListOfCreditCardListAdapter.fromJson(reader)
                    credtiCardListSet = true
                }

                5 -> {
                    defaultPayInfo = nullableDefaultPayInfoAdapter.fromJson(reader)
                    defaultPayInfoSet = true
                }

                6 -> rtnCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)

                7 -> rtnMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ResGetMemberPaymentInfoV3
        // mask0 equals -3 only when LatestTransactionRecordList appeared. Every defaulted argument
        // then has a value, so the ordinary constructor is enough.
        if (mask0 == 0xfffffffd.toInt())
            result = ResGetMemberPaymentInfoV3(bonusTypeList ?: throw Util.missingProperty(
                    "BonusTypeList", "BonusTypeList", reader), latestTransactionRecordList)
        else {
            // The field is read again so that a constructor stored by another call since entry is
            // reused.
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The lookup signature is the primary parameters, followed by the int mask and the
                // marker type. It must change whenever the constructor's parameter list does.
                localConstructor =
                        ResGetMemberPaymentInfoV3::class.java.getDeclaredConstructor(ArrayList::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // With mask -1, bit 1 is set, so latestTransactionRecordList gets its default of null.
            // Bit 0 has no effect because BonusTypeList has no default. The trailing null fills
            // the marker parameter.
            result = localConstructor.newInstance(bonusTypeList ?: throw Util.missingProperty(
                    "BonusTypeList", "BonusTypeList", reader), latestTransactionRecordList, mask0,
                    null)
        }

        // The parent-class fields are not constructor parameters, so they are assigned afterwards,
        // and only when their key appeared.
        if (belveRenInfoSet) result.belveRenInfo = belveRenInfo
        if (acctLinkListSet) result.acctLinkList = acctLinkList
        if (credtiCardListSet) result.credtiCardList = credtiCardList
        if (defaultPayInfoSet) result.defaultPayInfo = defaultPayInfo

        // An absent RtnCode or RtnMsg keeps the value the constructed object already holds.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetMemberPaymentInfoV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BonusTypeList")
        arrayListOfBonusTypeListAdapter.toJson(writer, value_.bonusTypeList)
        // The name order follows the options table, so fromJson reads each written value back into
        // the same field.
        writer.name("LatestTransactionRecordList")
        nullableListOfLatestTransactionRecordAdapter.toJson(writer, value_.latestTransactionRecordList)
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
     * The capacity 47 is the exact text length: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ResGetMemberPaymentInfoV3").append(')') }
}
