/*
 * Converts the channel limit response between JSON and ResGetChannelLimitInfo through Moshi.
 * fromJson parses each recognized name into a local and records in mask0 whether
 * MonthlyMerchantTopUpLimit appeared. It then calls either the constructor directly or the cached
 * reflective default-argument constructor. Both paths throw missingProperty if either required
 * limit is absent. RtnCode and RtnMsg are assigned afterwards, only if they were read.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResGetChannelLimitInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetChannelLimitInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("MerchantTopUpLimit", "MerchantTopUpLowest", "MonthlyMerchantTopUpLimit", "RtnCode", "RtnMsg")
    /**
     * This one adapter is shared by MerchantTopUpLimit, MerchantTopUpLowest and RtnCode, which are
     * all non-null ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "MerchantTopUpLimit")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "MonthlyMerchantTopUpLimit"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    /**
     * Caches the reflective constructor that takes the three properties, the int mask and the
     * marker. It is stored the first time the defaulting path runs.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetChannelLimitInfo>? = null

    override fun fromJson(reader: JsonReader): ResGetChannelLimitInfo {
        val result: ResGetChannelLimitInfo
        var mask0 = -1
        var merchantTopUpLimit: Int? = null
        var merchantTopUpLowest: Int? = null
        var monthlyMerchantTopUpLimit: Int? = null

        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    merchantTopUpLimit = intAdapter.fromJson(reader)
                    // A key that is present with a null value throws unexpectedNull here. A key
                    // that is absent is caught later by missingProperty.
                    if (merchantTopUpLimit == null) {
                        throw Util.unexpectedNull("MerchantTopUpLimit", "MerchantTopUpLimit", reader)
                    }
                }
                1 -> {
                    merchantTopUpLowest = intAdapter.fromJson(reader)
                    if (merchantTopUpLowest == null) {
                        throw Util.unexpectedNull("MerchantTopUpLowest", "MerchantTopUpLowest", reader)
                    }
                }
                2 -> {
                    monthlyMerchantTopUpLimit = nullableIntAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), the third parameter: -1 and -5 gives -5. An explicit
                    // null still counts as supplied.
                    mask0 = mask0 and -5
                }
                3 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                4 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only MerchantTopUpLimit 100 and MerchantTopUpLowest 10 present, mask0
        // stays -1. The else branch then runs, and the set bit 2 makes the constructor use the
        // null default. Adding MonthlyMerchantTopUpLimit 500 gives -5 and takes the direct call.
        if (mask0 == -5) {
            result = ResGetChannelLimitInfo(
                merchantTopUpLimit ?: throw Util.missingProperty("MerchantTopUpLimit",
                    "MerchantTopUpLimit", reader
                ),
                merchantTopUpLowest ?: throw Util.missingProperty("MerchantTopUpLowest",
                    "MerchantTopUpLowest", reader
                ),
                monthlyMerchantTopUpLimit
            )
        } else {
            // The primitive int slots and the boxed Int slot must match the declared constructor
            // signature exactly. Otherwise getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ResGetChannelLimitInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The required limits are checked before the call. mask0 tells the synthetic
            // constructor which parameters to default, and the trailing null fills the marker
            // slot.
            result = localConstructor.newInstance(merchantTopUpLimit ?: throw Util.missingProperty("MerchantTopUpLimit", "MerchantTopUpLimit", reader),
                merchantTopUpLowest ?: throw Util.missingProperty("MerchantTopUpLowest", "MerchantTopUpLowest", reader),
                monthlyMerchantTopUpLimit,
                mask0,
                null)
        }

        // baseResponse 部分
        result.rtnCode = rtnCode ?: result.rtnCode
        // If RtnCode or RtnMsg is absent, the value the constructed object already carries is
        // kept.
        result.rtnMsg = rtnMsg ?: result.rtnMsg

        return result
    }

    /**
     * Throws for a null value. Fields are written in the same order that options uses for reading.
     */
    override fun toJson(writer: JsonWriter, value: ResGetChannelLimitInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MerchantTopUpLimit")
        intAdapter.toJson(writer, value.merchantTopUpLimit)
        writer.name("MerchantTopUpLowest")
        intAdapter.toJson(writer, value.merchantTopUpLowest)
        writer.name("MonthlyMerchantTopUpLimit")
        nullableIntAdapter.toJson(writer, value.monthlyMerchantTopUpLimit)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.rtnMsg)
        writer.endObject()
    }

    /**
     * 44 is the exact length: the 21-character prefix, the 22-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResGetChannelLimitInfo").append(')')
    }
}
