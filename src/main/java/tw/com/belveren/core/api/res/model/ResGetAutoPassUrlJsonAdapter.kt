/*
 * Parses a JSON object into a ResGetAutoPassUrl with Moshi by matching each name against a fixed
 * option list and reading its value with a type-specific adapter. isHasAccount is required.
 * OneTimeToken and goUrl are tracked in a bit mask so that omitted ones can fall back to
 * constructor defaults. RtnCode and RtnMsg are set on the built object afterwards. When either
 * defaulted field is missing, a reflected defaults constructor is looked up and kept for later
 * calls.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResGetAutoPassUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetAutoPassUrl>() {
    /**
     * The position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isHasAccount",
        "OneTimeToken",
        "goUrl",
        "RtnCode",
        "RtnMsg")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isHasAccount")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "OneTimeToken")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    /**
     * Holds the defaults constructor after its first lookup, and volatile makes a stored value
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetAutoPassUrl>? = null

    override fun fromJson(reader: JsonReader): ResGetAutoPassUrl {
        var isHasAccount: Boolean? = null
        var oneTimeToken: String? = null
        var goUrl: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isHasAccount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHasAccount",
                        "isHasAccount",
                        reader)
                }
                1 -> {
                    oneTimeToken = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null is passed instead of
                    // the declared default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    goUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnCode",
                        "RtnCode",
                        reader)
                }
                4 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                        "RtnMsg",
                        reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2 and 4 from -1 gives -7, so the plain constructor is used only when both
        // OneTimeToken and goUrl appeared.
        return if (mask == -7) {
            ResGetAutoPassUrl(isHasAccount
                ?: throw Util.missingProperty("isHasAccount", "isHasAccount", reader),
                oneTimeToken,
                goUrl)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ResGetAutoPassUrl::class.java.getDeclaredConstructor(Boolean::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(isHasAccount ?: throw Util.missingProperty("isHasAccount",
                "isHasAccount",
                reader),
                oneTimeToken,
                goUrl,
                mask,
                null)
        }.apply {
            // An absent RtnCode or RtnMsg leaves whatever value the object already holds.
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value: ResGetAutoPassUrl?) {}

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResGetAutoPassUrl)"
    }
}
