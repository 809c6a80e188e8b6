/*
 * Reads and writes ResCheckSecurityPwd as a JSON object with capitalized keys, for example
 * "SessionID" for sessionID. fromJson walks the keys once and records in a bit mask which of the
 * three defaulted parameters arrived. It then calls either the primary constructor or the Kotlin
 * default-arguments constructor, so any absent key takes the class default. RtnCode and RtnMsg are
 * not constructor parameters and are assigned on the built object afterwards. toJson writes every
 * key in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResCheckSecurityPwdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResCheckSecurityPwd>() {
    /**
     * selectName returns the position of a key in this list, so the numbered when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SessionID",
        "AuthResultToken", "KeyID", "ServerPublicKey", "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "SessionID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "AuthResultToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    /**
     * The default-arguments constructor is looked up by reflection on the first read that needs it
     * and is reused after that. Concurrent first reads may each look it up, and whichever one
     * finishes last is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ResCheckSecurityPwd>? = null

    override fun fromJson(reader: JsonReader): ResCheckSecurityPwd {
        var sessionID: String? = null
        // Starts at "" to match the class default. On the default-constructor path, the mask makes
        // the constructor ignore this argument whenever the key was absent.
        var authResultToken: String? = ""
        var keyID: String? = null
        var serverPublicKey: String? = null
        // Every bit starts set. Bits 1 to 3 are cleared when AuthResultToken, KeyID or
        // ServerPublicKey is read, and a bit that is still set tells the constructor to use that
        // parameter's default. Bit 0 belongs to sessionID, which has no default, so it stays set.
        var mask0 = -1
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // SessionID must be non-null. A JSON null throws here, and a missing key throws
                // later, at construction.
                0 -> sessionID = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("SessionID", "SessionID", reader)
                1 -> {
                    // An explicit JSON null is kept as null, unlike an absent key, which produces
                    // the "" default.
                    authResultToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    keyID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    serverPublicKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                    "RtnCode", reader)
                5 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                    "RtnMsg", reader)
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 means bits 1 to 3 are all cleared, so all three optional keys were present
        // and no defaults are needed. For example, if only KeyID is missing, mask0 ends at
        // 0xFFFFFFF5 and the else branch runs.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            val result = ResCheckSecurityPwd (
                    sessionID ?: throw Util.missingProperty("SessionID", "SessionID", reader),
                    authResultToken,
                    keyID,
                    serverPublicKey)
            // If RtnCode or RtnMsg is absent, the field keeps whatever value the BaseResponse
            // instance already holds.
            result.rtnCode = rtnCode ?: result.rtnCode
            result.rtnMsg = rtnMsg ?: result.rtnMsg
            return result
        } else {
            val localConstructor: Constructor<ResCheckSecurityPwd> = this.constructorRef ?:
                    ResCheckSecurityPwd::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter, which only serves to
            // tell this constructor's signature apart.
            val
                    result = localConstructor.newInstance(sessionID ?: throw
                    Util.missingProperty("SessionID", "SessionID", reader), authResultToken, keyID,
                    serverPublicKey, mask0, null)
            result.rtnCode = rtnCode ?: result.rtnCode
            result.rtnMsg = rtnMsg ?: result.rtnMsg
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResCheckSecurityPwd?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as JSON null. nullSafe() is the
            // Moshi wrapper for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SessionID")
        stringAdapter.toJson(writer, value_.sessionID)
        writer.name("AuthResultToken")
        nullableStringAdapter.toJson(writer, value_.authResultToken)
        writer.name("KeyID")
        nullableStringAdapter.toJson(writer, value_.keyID)
        writer.name("ServerPublicKey")
        nullableStringAdapter.toJson(writer, value_.serverPublicKey)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1
     * for ")".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResCheckSecurityPwd").append(')') }
}
