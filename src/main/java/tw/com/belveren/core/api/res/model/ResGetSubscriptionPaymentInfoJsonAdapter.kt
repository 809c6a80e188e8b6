/*
 * Reads and writes ResGetSubscriptionPaymentInfo as JSON for Moshi. fromJson decodes each known
 * key with its own adapter and records which of the four nullable object and list keys appeared.
 * It then creates the object with its no-argument constructor and overwrites only the properties
 * whose keys were present. RtnCode and RtnMsg must not be JSON null but may be absent, in which
 * case the constructed object's own values stay. toJson writes all six keys in a fixed order, and
 * since no key is required, an empty JSON object yields a default instance.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ResGetSubscriptionPaymentInfoJsonAdapter
 **/
class ResGetSubscriptionPaymentInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResGetSubscriptionPaymentInfo>() {

    /**
     * Indexes 0 to 5 returned by selectName refer to these names in this order and must stay in
     * step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BelveRenInfo",
        "AcctLinkList",
        "CreditCardList",
        "DefaultPayInfo",
        "RtnCode",
        "RtnMsg"
    )

    /**
     * These four adapters are typed nullable because their keys accept a JSON null, unlike RtnCode
     * and RtnMsg, which go through elvis throws below.
     */
    private val nullableBelveRenInfoAdapter: JsonAdapter<BelveRenInfo?> = moshi.adapter(
        BelveRenInfo::class.java,
        emptySet(),
        "BelveRenInfo"
    )

    // kotlin.collections.ArrayList
    private val nullableArrayListOfAcctLinkListAdapter
            : JsonAdapter<ArrayList<AcctLinkList>?> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            AcctLinkList::class.java
        ),
        emptySet(),
        "AcctLinkList"
    )

    // kotlin.collections.ArrayList
    private val nullableArrayListOfCreditCardListAdapter
            : JsonAdapter<ArrayList<CreditCardList>?> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            CreditCardList::class.java
        ),
        emptySet(),
        "credtiCardList"
    )

    private val nullableDefaultPayInfoAdapter: JsonAdapter<DefaultPayInfo?> = moshi.adapter(
        DefaultPayInfo::class.java,
        emptySet(),
        "DefaultPayInfo"
    )

    //  kotlin.Int's type
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "RtnCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "RtnMsg"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResGetSubscriptionPaymentInfo {
        reader.beginObject()
        var nullableBelveRenInfoa: BelveRenInfo? = null
        var nsetColectionsListAcctLinkList: ArrayList<AcctLinkList>? = null
        var nsetColectionsListCreditCardList: ArrayList<CreditCardList>? = null
        var nullableDefaultPayInfoa: DefaultPayInfo? = null
        var intRtnCode: Int? = null
        var stringRtnMsg: String? = null
        // These flags separate a key that was absent from one that was present with JSON null:
        // both cases leave the local null, but only the second should overwrite the property.
        var belveRenInfoSet = false
        var acctLinkListSet = false
        var creditCardListSet = false
        var defaultPayInfoSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableBelveRenInfoa = nullableBelveRenInfoAdapter.fromJson(reader)
                    belveRenInfoSet = true
                }
                1 -> {
                    nsetColectionsListAcctLinkList = nullableArrayListOfAcctLinkListAdapter.fromJson(reader)
                    acctLinkListSet = true
                }
                2 -> {
                    nsetColectionsListCreditCardList = nullableArrayListOfCreditCardListAdapter.fromJson(reader)
                    creditCardListSet = true
                }
                3 -> {
                    nullableDefaultPayInfoa = nullableDefaultPayInfoAdapter.fromJson(reader)
                    defaultPayInfoSet = true
                }
                4 -> {
                    // Only RtnCode and RtnMsg reject JSON null; unexpectedNull throws, so the
                    // parse fails at that key.
                    intRtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnCode",
                        "RtnCode",
                        reader
                    )
                }
                5 -> {
                    stringRtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnMsg",
                        "RtnMsg",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so added server fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because the no-argument constructor is used, every property starts from the class's own
        // value. Example: with {"AcctLinkList": null}, only acctLinkList is assigned, and it is
        // set to null; with {}, the assignment is skipped and the initial value stays.
        return ResGetSubscriptionPaymentInfo().apply {
            if (belveRenInfoSet) {
                belveRenInfo = nullableBelveRenInfoa
            }
            if (acctLinkListSet) {
                acctLinkList = nsetColectionsListAcctLinkList
            }
            if (creditCardListSet) {
                credtiCardList = nsetColectionsListCreditCardList
            }
            if (defaultPayInfoSet) {
                defaultPayInfo = nullableDefaultPayInfoa
            }

            // These two have no flag because a null is never stored for them in the loop; a null
            // local therefore means the key was absent, and the current value is kept.
            rtnCode = intRtnCode ?: rtnCode
            rtnMsg = stringRtnMsg ?: rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetSubscriptionPaymentInfo?) {
        // A null top-level value is rejected; wrap the adapter with nullSafe() to write nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still handed to their adapters, so whether a key with a null value
        // appears in the output depends on the writer's serializeNulls setting.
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
     * 51 is the exact length: 21 characters for the prefix, 29 for the class name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ResGetSubscriptionPaymentInfo").append(')') }
}
