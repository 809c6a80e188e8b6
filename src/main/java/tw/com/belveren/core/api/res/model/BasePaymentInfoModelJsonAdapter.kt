/*
 * Reads a BasePaymentInfoModel from JSON and writes one back, covering its payment fields plus
 * RtnCode and RtnMsg from BaseResponse. fromJson gathers values in locals while it scans the keys.
 * It then builds the object with the no-argument constructor and assigns only the fields whose
 * keys were seen. toJson writes all six keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BasePaymentInfoModelJsonAdapter(
    moshi: Moshi
): JsonAdapter<BasePaymentInfoModel>() {

    /**
     * The indexes here drive the when branches in fromJson, so both must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BelveRenInfo",
        "AcctLinkList", "CreditCardList", "DefaultPayInfo", "RtnCode", "RtnMsg")

    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter(BelveRenInfo::class.java,
        emptySet(), "BelveRenInfo")

    private val nullableArrayListOfAcctLinkListAdapter: JsonAdapter<ArrayList<AcctLinkList>?>
        = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, AcctLinkList::class.java),
        emptySet(), "AcctLinkList")

    private val nullableArrayListOfCreditCardListAdapter:
            JsonAdapter<ArrayList<CreditCardList>?>
        = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, CreditCardList::class.java),
            emptySet(), "credtiCardList")

    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> = moshi.adapter(DefaultPayInfo::class.java,
        emptySet(), "DefaultPayInfo")

    /**
     * These adapters are non-null: a JSON null for RtnCode or RtnMsg throws through
     * Util.unexpectedNull instead of being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("BasePaymentInfoModel").append(')') }

    override fun fromJson(reader: JsonReader): BasePaymentInfoModel? {
        reader.beginObject()
        var belveRenInfo: BelveRenInfo? = null
        // Each isSet flag records that its key appeared, even with a null value. A missing key
        // leaves the property as the object initialised it, while an explicit null overwrites it.
        var isSet: Boolean = false
        var acctLinkList: ArrayList<AcctLinkList>? = null
        var isSet2: Boolean = false
        var creditCardList: ArrayList<CreditCardList>? = null
        var isSet3: Boolean = false
        var defaultPayInfo: DefaultPayInfo? = null
        var isSet4: Boolean = false
        // RtnCode and RtnMsg use nullable locals instead of flags: because a JSON null throws, a
        // null local can only mean the key was missing.
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    belveRenInfo = nullableBelveRenInfoAdapter.fromJson(reader)
                    isSet = true
                }
                1 -> {
                    acctLinkList = nullableArrayListOfAcctLinkListAdapter.fromJson(reader)
                    isSet2 = true
                }
                2 -> {
                    creditCardList = nullableArrayListOfCreditCardListAdapter.fromJson(reader)
                    isSet3 = true
                }
                3 -> {
                    defaultPayInfo = nullableDefaultPayInfoAdapter.fromJson(reader)
                    isSet4 = true
                }
                4 -> {
                    rtnCode = intAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                5 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // An unknown key is skipped along with its whole value; a repeated known key
                    // is read again and the last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // BasePaymentInfoModel() goes through BaseResponse(), which starts RtnCode at 0 and RtnMsg
        // at null.
        return BasePaymentInfoModel().apply {
            if (isSet) {
                this.belveRenInfo = belveRenInfo
            }
            if (isSet2) {
                this.acctLinkList = acctLinkList
            }
            if (isSet3) {
                credtiCardList = creditCardList
            }
            if (isSet4) {
                this.defaultPayInfo = defaultPayInfo
            }
            // Example: {"RtnCode":1} gives RtnCode 1 and keeps RtnMsg null, while {} keeps RtnCode
            // at 0.
            RtnCode = rtnCode ?: RtnCode
            RtnMsg = rtnMsg ?: RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: BasePaymentInfoModel?) {
        // A null model is refused; wrap this adapter with nullSafe() where null may be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BelveRenInfo")
        nullableBelveRenInfoAdapter.toJson(writer, value_.belveRenInfo)
        writer.name("AcctLinkList")
        nullableArrayListOfAcctLinkListAdapter.toJson(writer, value_.acctLinkList)
        // The credit card list is written under CreditCardList, the same key fromJson reads.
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
}
