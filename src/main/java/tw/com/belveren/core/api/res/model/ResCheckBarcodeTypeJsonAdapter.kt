/*
 * Reads a JSON object into a ResCheckBarcodeType with Moshi by matching each key against a fixed
 * name table and passing its value to the adapter for that field's type. The field adapters are
 * built once from the Moshi instance passed in and are reused on every call. Every payload field
 * is optional and stays null when absent. RtnCode and RtnMsg are set on the built object after
 * construction; they must not be JSON null, but they may be left out.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.EBikeGateOpenResult
import tw.com.belveren.core.api.res.model.item.WebRedirectResult

class ResCheckBarcodeTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResCheckBarcodeType>() {
    /**
     * Positions in this table are the indexes that selectName returns, so the when branches in
     * fromJson depend on this order, and inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Type", "BarCodeDetail",
        "EBikeGateOpenResult", "SubscriptionData", "WebRedirectResult", "IsMultiSubscription",
        "FISCTaxInfo", "RtnCode", "RtnMsg")

    /**
     * Shared by Type and IsMultiSubscription, since both are nullable integers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "Type")

    private val nullableBarCodeDetailAdapter: JsonAdapter<BarCodeDetail?> =
        moshi.adapter(BarCodeDetail::class.java, emptySet(), "BarCodeDetail")

    private val nullableEBikeGateOpenResultAdapter: JsonAdapter<EBikeGateOpenResult?> =
        moshi.adapter(EBikeGateOpenResult::class.java, emptySet(), "EBikeGateOpenResult")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SubscriptionData")

    private val nullableWebRedirectResultAdapter: JsonAdapter<WebRedirectResult?> =
        moshi.adapter(WebRedirectResult::class.java, emptySet(), "WebRedirectResult")

    private val nullableFiscTaxInfoAdapter: JsonAdapter<FiscTaxInfo?> =
        moshi.adapter(FiscTaxInfo::class.java, emptySet(), "FISCTaxInfo")

    /**
     * Used only for RtnCode, where a JSON null ends in an error naming that field instead of being
     * kept as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResCheckBarcodeType {
        var type: Int? = null
        var bar: BarCodeDetail? = null
        var gep: EBikeGateOpenResult? = null
        var data: String? = null
        var web: WebRedirectResult? = null
        var multi: Int? = null
        var tax: FiscTaxInfo? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"Type":1,"Foo":2,"RtnCode":0} gives 0, then -1 so that Foo's name and
            // value are skipped, then 7; a key that appears twice keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> type = this.nullableIntAdapter.fromJson(reader)
                1 -> bar = this.nullableBarCodeDetailAdapter.fromJson(reader)
                2 -> gep = this.nullableEBikeGateOpenResultAdapter.fromJson(reader)
                3 -> data = this.nullableStringAdapter.fromJson(reader)
                4 -> web = this.nullableWebRedirectResultAdapter.fromJson(reader)
                5 -> multi = this.nullableIntAdapter.fromJson(reader)
                6 -> tax = this.nullableFiscTaxInfoAdapter.fromJson(reader)
                7 -> RtnCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                8 -> RtnMsg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The seven payload fields go straight into the constructor with no missing-property
        // check, so an empty object yields all nulls.
        return ResCheckBarcodeType(
            type = type,
            barCodeDetail = bar,
            eBikeGateOpenResult = gep,
            subscriptionData = data,
            webRedirectResult = web,
            isMultiSubscription = multi,
            fISCTaxInfo = tax
        ).apply {
            // An absent RtnCode or RtnMsg leaves whatever value the new object already holds
            // instead of overwriting it with null.
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value: ResCheckBarcodeType?) {}

    override fun toString(): String = "GeneratedJsonAdapter(ResCheckBarcodeType)"
}
