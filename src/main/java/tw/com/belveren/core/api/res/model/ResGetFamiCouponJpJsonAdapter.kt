/*
 * Converts ResGetFamiCouponJp to and from JSON with Moshi. The four coupon fields are optional and
 * nullable, so fromJson accepts them either absent or null. RtnCode and RtnMsg may also be absent
 * but reject an explicit null. After the loop the object is built from the coupon fields and the
 * response code and message are set on it. toJson writes all six keys and emits null for coupon
 * values that are missing.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetFamiCouponJpJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetFamiCouponJp>() {
    /**
     * The when branches 0 to 5 in fromJson rely on this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CouponID",
        "CouponURL", "ValidStatus", "IsCrossBorder", "RtnCode", "RtnMsg")

    /**
     * The boxed Integer type gives an adapter that reads JSON null as null, and this one adapter
     * serves CouponID, ValidStatus and IsCrossBorder.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "couponID")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "couponURL")
    /**
     * This is the primitive int adapter, so RtnCode is never stored as null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetFamiCouponJp {
        reader.beginObject()
        var couponID: Int? = null
        var couponURL: String? = null
        var validStatus: Int? = null
        var isCrossBorder: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here or in the next three branches, so a missing or
                    // null value leaves the field null.
                    couponID = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    couponURL = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    validStatus = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    isCrossBorder = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    // Unlike the coupon fields, an explicit null here throws.
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnCode", "RtnCode", reader)
                }
                5 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"CouponID":5,"RtnMsg":"ok"} gives couponID 5, null for the other three coupon
        // fields, rtnMsg "ok" and rtnCode unchanged from its initial value, and no missing key
        // causes a throw.
        return ResGetFamiCouponJp(
            couponID = couponID,
            couponURL = couponURL,
            validStatus = validStatus,
            isCrossBorder = isCrossBorder,
        ).also {
            it.rtnCode = rtnCode ?: it.rtnCode
            it.rtnMsg = rtnMsg ?: it.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetFamiCouponJp?) {
        // Nulls are refused, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CouponID")
        nullableIntAdapter.toJson(writer, value_.couponID)
        writer.name("CouponURL")
        nullableStringAdapter.toJson(writer, value_.couponURL)
        writer.name("ValidStatus")
        nullableIntAdapter.toJson(writer, value_.validStatus)
        writer.name("IsCrossBorder")
        nullableIntAdapter.toJson(writer, value_.isCrossBorder)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 40 is made up of the 21-character prefix, the 18-character type name and one
     * bracket.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ResGetFamiCouponJp").append(')') }
}
