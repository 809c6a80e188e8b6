/*
 * Moshi adapter that turns a JSON object into ResGetSubscriptionQueryPage and back. fromJson
 * matches each key against options and decodes the two optional lists and three scalar values. It
 * then calls the constructor with the lists and the required MoreStoreLogoUrl, and afterwards sets
 * RtnCode and RtnMsg on the result. toJson writes the five keys in the same order as options. One
 * string adapter serves both MoreStoreLogoUrl and RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

import tw.com.belveren.core.api.req.model.item.PaymentCycleItem
import tw.com.belveren.core.api.req.model.item.StoreItem

/**
 * ResGetSubscriptionQueryPageJsonAdapter
 * <p>
 *@描述 查詢訂閱頁面
 * </p>
 **/

class ResGetSubscriptionQueryPageJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetSubscriptionQueryPage>() {

    /**
     * selectName returns indexes 0 to 4 in this order, which the when branches in fromJson depend
     * on, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PaymentCycleList",
        "StoreList",
        "MoreStoreLogoUrl",
        "RtnCode",
        "RtnMsg"
    )

    // kotlin.collections.ArrayList
    private val nullableArrayListOfPaymentCycleItemAdapter: JsonAdapter<ArrayList<PaymentCycleItem>?> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            PaymentCycleItem::class.java
        ),
        emptySet(),
        "PaymentCycleList"
    )

    // kotlin.collections.ArrayList
    private val nullableArrayListOfStoreItemAdapter: JsonAdapter<ArrayList<StoreItem>?> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            StoreItem::class.java
        ),
        emptySet(),
        "StoreList"
    )

    // kotlin.String, shared by MoreStoreLogoUrl and RtnMsg
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "MoreStoreLogoUrl"
    )

    //  kotlin.Int's type
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "RtnCode"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResGetSubscriptionQueryPage {
        reader.beginObject()
        // The lists are nullable: an absent key and an explicit JSON null both leave null here,
        // and that null is passed to the constructor as is, with no flag to tell the two cases
        // apart.
        var nollableArrayListOfPaymentCycleItema: ArrayList<PaymentCycleItem>? = null
        var nollableArrayListOfStoreItema: ArrayList<StoreItem>? = null
        var stringMoreStoreLogoUrl: String? = null
        var intRtnCode: Int? = null
        var stringRtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nollableArrayListOfPaymentCycleItema =
                    nullableArrayListOfPaymentCycleItemAdapter.fromJson(reader)
                1 -> nollableArrayListOfStoreItema =
                    nullableArrayListOfStoreItemAdapter.fromJson(reader)
                // MoreStoreLogoUrl is required: a JSON null throws here and an absent key throws
                // after the loop, so either case aborts the parse.
                2 -> stringMoreStoreLogoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "MoreStoreLogoUrl",
                    "MoreStoreLogoUrl",
                    reader
                )
                // RtnCode and RtnMsg may be absent but not JSON null; a null value throws through
                // unexpectedNull.
                3 -> intRtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnCode",
                    "RtnCode",
                    reader
                )
                4 -> stringRtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "RtnMsg",
                    "RtnMsg",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so the missing-property error is raised only once the
        // whole object has been consumed.
        if (stringMoreStoreLogoUrl == null) {
            throw Util.missingProperty("MoreStoreLogoUrl", "MoreStoreLogoUrl", reader)
        }
        // Example: {"MoreStoreLogoUrl":"x","RtnCode":0} builds the object with both lists null,
        // sets rtnCode to 0 and leaves rtnMsg at the value the new object already holds.
        return ResGetSubscriptionQueryPage(
            nollableArrayListOfPaymentCycleItema,
            nollableArrayListOfStoreItema,
            stringMoreStoreLogoUrl
        ).apply {
            rtnCode = intRtnCode ?: this.rtnCode
            rtnMsg = stringRtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetSubscriptionQueryPage?) {
        // A null top-level value is rejected; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentCycleList")
        nullableArrayListOfPaymentCycleItemAdapter.toJson(writer, value_.paymentCycleList)
        writer.name("StoreList")
        nullableArrayListOfStoreItemAdapter.toJson(writer, value_.storeList)
        writer.name("MoreStoreLogoUrl")
        stringAdapter.toJson(writer, value_.moreStoreLogoUrl)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ResGetSubscriptionQueryPage").append(')') }
}
