/*
 * Parses a ResGetBankFunctionStatus from JSON, reading TermsType as a nullable integer and
 * IsActivated as a boolean that may be absent but not null. It then sets RtnCode and RtnMsg on the
 * result. A bit mask records whether IsActivated appeared, and if it did not, a cached reflected
 * defaults constructor builds the object so the declared default applies.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResGetBankFunctionStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetBankFunctionStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TermsType",
        "IsActivated",
        "RtnCode",
        "RtnMsg")

    /**
     * Uses the boxed Integer type so a JSON null maps to a null TermsType instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "TermsType")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "IsActivated")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    @Volatile
    private var constructorRef: Constructor<ResGetBankFunctionStatus>? =
        null

    override fun fromJson(reader: JsonReader): ResGetBankFunctionStatus {
        var termsType: Int? = null
        // This placeholder is still passed along when IsActivated is absent, but the mask makes
        // the constructor ignore it.
        var isActivated: Boolean? = false
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        // A cleared bit means the defaulted IsActivated parameter was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An absent or null TermsType both leave null, and no mask bit is cleared
                    // since that parameter has no default.
                    termsType = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    isActivated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IsActivated",
                        "IsActivated",
                        reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                        "RtnCode",
                        reader)
                }
                3 -> {
                    RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                        "RtnMsg",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 2 from -1 gives -3, so this branch runs only when IsActivated was present.
        return if (mask == -3) {
            ResGetBankFunctionStatus(
                termsType = termsType,
                isActivated = isActivated!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ResGetBankFunctionStatus::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Boolean::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Example: with no IsActivated, mask stays -1 and the synthetic constructor fills
            // isActivated with true, while bit 0 is ignored because termsType has no default.
            localConstructor.newInstance(termsType, isActivated, mask, null)
        }.apply {
            // An absent RtnCode or RtnMsg keeps the value already on the object.
            rtnCode = RtnCode ?: this.rtnCode
            rtnMsg = RtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value: ResGetBankFunctionStatus?) {}

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResGetBankFunctionStatus)"
    }
}
