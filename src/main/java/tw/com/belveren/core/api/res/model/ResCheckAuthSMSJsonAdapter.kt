/*
 * Converts ResCheckAuthSMS to and from JSON objects with Moshi. fromJson matches each name against
 * a fixed option list and reads values through per-type delegate adapters. It records in a bitmask
 * which of SessionID, BelveRenAccount and FMBindTime appeared. It then builds the object with its
 * plain constructor, or with a cached reflective constructor that fills absent ones with defaults,
 * and afterwards copies RtnCode and RtnMsg onto the result. toJson writes all six fields back in a
 * fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResCheckAuthSMSJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResCheckAuthSMS>() {
    /**
     * selectName returns a name's index in this list, so the when branches in fromJson depend on
     * this order. Reordering names without renumbering the branches would route values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("AuthErrorCount", "SessionID", "BelveRenAccount", "FMBindTime",
            "RtnCode", "RtnMsg")

    /**
     * Shared by AuthErrorCount and RtnCode; fromJson rejects a null from it instead of defaulting.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "AuthErrorCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "RtnMsg")

    @Volatile
    private var constructorRef: Constructor<ResCheckAuthSMS>? = null

    override fun fromJson(reader: JsonReader): ResCheckAuthSMS {
        var localVarResult0: ResCheckAuthSMS
        var localVarMask1: Int
        reader.beginObject()
        var localVarAuthErrorCount0: Int? = null
        // Starts with every bit set, and a cleared bit marks a defaulted parameter as supplied.
        // Bit 1 is SessionID, bit 2 BelveRenAccount and bit 3 FMBindTime, so "and -3", "and -5"
        // and "and -9" clear the values 2, 4 and 8.
        localVarMask1 = -1
        var localVarSessionID1: String? = null
        var localVarBelveRenAccount2: String? = null

        var localVarFMBindTime3: String? = null
        var localVarRtnCode4: Int? = null
        var localVarRtnMsg5: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra JSON fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    localVarAuthErrorCount0 = this.intAdapter.fromJson(reader)
                    if (localVarAuthErrorCount0 == null) {
                        throw Util.unexpectedNull("AuthErrorCount", "AuthErrorCount", reader)
                    }
                }
                1 -> {
                    localVarSessionID1 = this.nullableStringAdapter.fromJson(reader)
                    localVarMask1 = localVarMask1 and -3
                }
                2 -> {
                    localVarBelveRenAccount2 = this.nullableStringAdapter.fromJson(reader)
                    localVarMask1 = localVarMask1 and -5
                }
                3 -> {
                    localVarFMBindTime3 = this.nullableStringAdapter.fromJson(reader)
                    localVarMask1 = localVarMask1 and -9
                }

                4 -> {
                    localVarRtnCode4 = this.intAdapter.fromJson(reader)
                    if (localVarRtnCode4 == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                5 -> {
                    localVarRtnMsg5 = this.stringAdapter.fromJson(reader)
                    if (localVarRtnMsg5 == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Every parameter that has a default value was present in the JSON
        if (localVarMask1 == -15) {
            // -1 with 2, 4 and 8 cleared is -15, so the ordinary constructor can take every value
            // directly.
            localVarResult0 = ResCheckAuthSMS(
                if (localVarAuthErrorCount0 != null) {
                    localVarAuthErrorCount0
                } else {
                    // A missing AuthErrorCount fails only here, after the whole object was read;
                    // an explicit null already failed in the loop.
                    throw Util.missingProperty("AuthErrorCount", "AuthErrorCount", reader)
                },
                localVarSessionID1,
                localVarBelveRenAccount2,
                localVarFMBindTime3)
        } else {
            // The synthetic constructor takes the mask plus a null marker, and each bit still set
            // makes Kotlin use that parameter's default. Example: only SessionID present gives -3,
            // so BelveRenAccount and FMBindTime are defaulted.
            val localVarConstructorRef = this.constructorRef
                ?: (ResCheckAuthSMS::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                })
            localVarResult0 = localVarConstructorRef.newInstance(
                if (localVarAuthErrorCount0 != null) {
                    localVarAuthErrorCount0
                } else {
                    throw Util.missingProperty("AuthErrorCount", "AuthErrorCount", reader)
                },
                localVarSessionID1,
                localVarBelveRenAccount2,
                localVarFMBindTime3,
                localVarMask1,
                null)
        }
        // These two are not constructor arguments, and when absent from the JSON the instance
        // keeps the value it was created with.
        localVarResult0.RtnCode = localVarRtnCode4 ?: localVarResult0.RtnCode
        localVarResult0.RtnMsg = localVarRtnMsg5 ?: localVarResult0.RtnMsg
        return localVarResult0
    }

    override fun toJson(writer: JsonWriter, value_: ResCheckAuthSMS?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AuthErrorCount")
        intAdapter.toJson(writer, value_.authErrorCount)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.sessionID)
        writer.name("BelveRenAccount")
        nullableStringAdapter.toJson(writer, value_.belveRenAccount)
        writer.name("FMBindTime")
        nullableStringAdapter.toJson(writer, value_.fmBindTime)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 characters for GeneratedJsonAdapter(, 15 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ResCheckAuthSMS").append(')') }
}
