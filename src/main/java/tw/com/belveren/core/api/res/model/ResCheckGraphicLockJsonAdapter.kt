/*
 * Converts ResCheckGraphicLock to and from JSON with Moshi. fromJson gathers the SessionID, KeyID,
 * ServerPublicKey, RtnCode and RtnMsg values into locals and clears one mask bit for each
 * defaulted parameter it sees. It then constructs the object directly or through the reflective
 * defaults constructor, and sets the two inherited return fields last. toJson emits all five keys.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResCheckGraphicLockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResCheckGraphicLock>() {
    /**
     * The index of each name here drives the when in fromJson, so reordering this list requires
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SessionID", "KeyID",
        "ServerPublicKey", "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "SessionID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "KeyID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RtnCode")

    /**
     * The defaults constructor is cached after the first call that needs it and is shared by all
     * later calls on this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ResCheckGraphicLock>? = null

    override fun fromJson(reader: JsonReader): ResCheckGraphicLock {
        var sessionID: String? = null
        var keyID: String? = null
        var serverPublicKey: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1; both the name and the value are skipped so the next
            // selectName starts at a key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionID = stringAdapter.fromJson(reader)
                    // A null SessionID fails immediately, while an absent one surfaces later as a
                    // missing property.
                    if (sessionID == null) {
                        throw Util.unexpectedNull("SessionID",
                            "SessionID", reader)
                    }
                }
                1 -> {
                    keyID = nullableStringAdapter.fromJson(reader)
                    // Bit 0x2 stands for KeyID and bit 0x4 for ServerPublicKey. A cleared bit
                    // means the JSON supplied that value, so it overrides the default null.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    serverPublicKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                4 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
            }
        }
        reader.endObject()
        val localResult: ResCheckGraphicLock
        // The value -7 equals -1 with 0x2 and 0x4 cleared, which means both optional keys
        // appeared. JSON with only SessionID keeps the mask at -1 and uses the reflective path.
        if (mask0 == -7) {
            localResult = ResCheckGraphicLock(sessionID =
            sessionID ?: throw Util.missingProperty("SessionID", "SessionID", reader),
                keyID = keyID, serverPublicKey = serverPublicKey)
        } else {
            var local = constructorRef
            if (local == null) {
                // The parameter list is the three fields, the int mask and the marker. Set bits
                // make Kotlin substitute each field's declared default.
                local = ResCheckGraphicLock::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = local
            }
            localResult = local.newInstance(sessionID ?: throw Util.missingProperty(
                "SessionID", "SessionID", reader), keyID, serverPublicKey, mask0, null)
        }
        // These inherited fields are not constructor parameters, so an absent key leaves whatever
        // BaseResponse initialised.
        localResult.RtnCode = rtnCode ?: localResult.RtnCode
        localResult.RtnMsg = rtnMsg ?: localResult.RtnMsg
        return localResult
    }

    /**
     * All five keys are written on every call. A null value throws unless the adapter is wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResCheckGraphicLock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SessionID")
        stringAdapter.toJson(writer, value_.sessionID)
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
     * 41 matches the length of the produced string.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResCheckGraphicLock").append(')') }
}
