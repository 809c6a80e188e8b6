/*
 * Maps ResCheckFingerPrintPwd to and from JSON with Moshi, using capitalised keys such as
 * SessionID. fromJson reads each known key into a local and records in a bit mask which defaulted
 * constructor parameters were present. It then builds the object, either directly or through a
 * cached reflective defaults constructor. Afterwards it copies RtnCode and RtnMsg onto the result.
 * toJson writes the same six keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResCheckFingerPrintPwdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResCheckFingerPrintPwd>() {
    /**
     * selectName returns each name's position in this list, so the order must match the when
     * branches in fromJson, from 0 for SessionID to 5 for RtnMsg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SessionID",
        "AuthResultToken", "KeyID", "ServerPublicKey", "RtnCode", "RtnMsg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "SessionID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "AuthResultToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RtnCode")

    /**
     * This is looked up once and then reused. Volatile makes a constructor stored by one thread
     * visible to the others, so a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResCheckFingerPrintPwd>? = null

    override fun fromJson(reader: JsonReader): ResCheckFingerPrintPwd {
        var sessionID: String? = null
        var authResultToken: String? = null
        var keyID: String? = null
        var serverPublicKey: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options, so its name and value are both
            // skipped to keep the reader aligned. If a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionID = stringAdapter.fromJson(reader)
                    // SessionID is non-nullable, so an explicit JSON null fails here. A missing
                    // key fails only after the whole object has been read.
                    if (sessionID == null) {
                        throw Util.unexpectedNull("SessionID",
                            "SessionID", reader)
                    }
                }
                1 -> {
                    authResultToken = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0x2 records that AuthResultToken was present even if it was
                    // null, so an explicit null replaces the default empty string.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    keyID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    serverPublicKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode",
                            reader)
                    }
                }
                5 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        val localResult: ResCheckFingerPrintPwd
        // The value -15 is -1 with bits 0x2, 0x4 and 0x8 cleared, which means all three defaulted
        // fields were present and the primary constructor can take them as read. Any other mask
        // takes the other branch; for example, JSON with only SessionID and KeyID leaves the mask
        // at -5.
        if (mask0 == -15) {
            localResult = ResCheckFingerPrintPwd(sessionID =
            sessionID ?: throw Util.missingProperty("SessionID", "SessionID", reader),
                authResultToken = authResultToken, keyID = keyID, serverPublicKey =
                serverPublicKey)
        }
        else {
            var local = constructorRef
            if (local == null) {
                // This is the Kotlin defaults constructor: the four fields, the mask and a marker.
                // Each set bit selects that parameter's declared default, so a mask of -5 gives
                // AuthResultToken "" and ServerPublicKey null.
                local = ResCheckFingerPrintPwd::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = local
            }
            localResult = local.newInstance(
                sessionID ?: throw Util.missingProperty("SessionID", "SessionID", reader),
                authResultToken, keyID, serverPublicKey, mask0, null)
        }
        // RtnCode and RtnMsg belong to BaseResponse rather than the constructor, so they are
        // assigned here and keep their inherited values when absent.
        localResult.RtnCode = rtnCode ?: localResult.RtnCode
        localResult.RtnMsg = rtnMsg ?: localResult.RtnMsg
        return localResult
    }

    /**
     * A null value is rejected, so callers must wrap the adapter in nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ResCheckFingerPrintPwd?) {
        if (value_ == null) {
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
     * 44 is the exact length of the resulting text and is used as the initial capacity.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResCheckFingerPrintPwd").append(')') }

}
