/*
 * Reads and writes EBikeGateOpenResult as a JSON object keyed Data, MemberStatus,
 * SubscriptionStatus, TermsType and ItemID. fromJson fills locals and tracks in a bit mask which
 * of the two defaulted Int statuses appeared. When both appeared it calls the normal constructor.
 * Otherwise it calls the synthetic defaults constructor, so that Kotlin supplies 0 for the missing
 * statuses. toJson writes all five keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EBikeGateOpenResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EBikeGateOpenResult>() {
    /**
     * The synthetic constructor is looked up by reflection on first need and cached here. Volatile
     * makes a cached value visible to other threads, and a racing first call only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EBikeGateOpenResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("Data", "MemberStatus",
            "SubscriptionStatus", "TermsType", "ItemID")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "Data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "MemberStatus")

    /**
     * The boxed Int type lets TermsType accept JSON null, unlike the primitive intAdapter used for
     * the two status keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "TermsType")

    override fun fromJson(reader: JsonReader): EBikeGateOpenResult {
        var data: String? = null
        var memberStatus: Int = 0
        var subscriptionStatus: Int = 0
        var termsType: Int? = null
        var itemID: String? = null
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Nullable keys accept JSON null and clear no mask bit, because their constructor
                // parameters have no defaults.
                0 -> data = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    memberStatus = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("MemberStatus", "MemberStatus", reader)
                    // Clears bit 1 (value 2), which matches memberStatus at constructor parameter
                    // index 1.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subscriptionStatus = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("SubscriptionStatus", "SubscriptionStatus", reader)
                    // Clears bit 2 (value 4) for subscriptionStatus, constructor parameter index
                    // 2.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> termsType = this.nullableIntAdapter.fromJson(reader)
                4 -> itemID = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both status keys were present. JSON
        // lacking SubscriptionStatus leaves the mask at -3 and falls through to the defaults
        // constructor.
        if (mask0 == 0xfffffff9.toInt()) {
            return EBikeGateOpenResult(
                    data = data,
                    memberStatus = memberStatus,
                    subscriptionStatus = subscriptionStatus,
                    termsType = termsType,
                    itemID = itemID
            )
        }
        // Missing defaulted properties are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<EBikeGateOpenResult> = this.constructorRef
                ?: EBikeGateOpenResult::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each set bit in the mask tells the synthetic constructor to replace that parameter with
        // its default, and the trailing null fills the marker parameter. For example, mask -3
        // keeps the memberStatus that was read but sets subscriptionStatus to 0.
        return localConstructor.newInstance(data, memberStatus, subscriptionStatus, termsType,
                itemID, mask0, null)
    }

    /**
     * Writes all five keys, and the status values come from the object even when they were
     * defaulted on read.
     */
    override fun toJson(writer: JsonWriter, value_: EBikeGateOpenResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("MemberStatus")
        intAdapter.toJson(writer, value_.memberStatus)
        writer.name("SubscriptionStatus")
        intAdapter.toJson(writer, value_.subscriptionStatus)
        writer.name("TermsType")
        nullableIntAdapter.toJson(writer, value_.termsType)
        writer.name("ItemID")
        nullableStringAdapter.toJson(writer, value_.itemID)
        writer.endObject()
    }

    /**
     * A capacity of 41 matches the 21 + 19 + 1 characters appended.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("EBikeGateOpenResult").append(')') }
}
