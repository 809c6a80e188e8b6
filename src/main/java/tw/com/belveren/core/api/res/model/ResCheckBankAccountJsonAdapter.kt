/*
 * Converts ResCheckBankAccount to and from JSON with Moshi. fromJson reads the eight known names
 * through per-type delegates and skips unknown ones. It tracks in a bitmask only RedirectUrl, the
 * one constructor parameter with a default. If RedirectUrl was read, the plain constructor is
 * called; otherwise a cached reflective constructor supplies its default. RtnCode and RtnMsg are
 * set on the built object afterwards. toJson writes all eight fields in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResCheckBankAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResCheckBankAccount>() {
    /**
     * The when branches use each name's index here, so this order and the branch numbers must
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("AccountID", "WebAuthCode", "BankShortName", "BankShortNameEN",
            "AccountLast5No", "RedirectUrl", "RtnCode", "RtnMsg")

    /**
     * AccountID is a non-null Long, so a JSON null is rejected in the loop and an absent value
     * when building.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "AccountID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "WebAuthCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "RtnMsg")

    @Volatile
    private var constructorRef: Constructor<ResCheckBankAccount>? = null

    override fun fromJson(reader: JsonReader): ResCheckBankAccount {
        var localVarResult0: ResCheckBankAccount
        var localVarMask1: Int
        reader.beginObject()
        var localVarAccountID0: Long? = null
        // Only bit 5, for RedirectUrl, is ever cleared: "and -33" removes the value 32.
        localVarMask1 = -1
        var localVarWebAuthCode1: String? = null
        var localVarBankShortName2: String? = null
        var localVarBankShortNameEN3: String? = null
        var localVarAccountLast5No4: String? = null
        var localVarRedirectUrl5: String? = null
        var localVarRtnCode6: Int? = null
        var localVarRtnMsg7: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localVarAccountID0 = this.longAdapter.fromJson(reader)
                    if (localVarAccountID0 == null) {
                        throw Util.unexpectedNull("AccountID", "AccountID", reader)
                    }
                }
                // These four parameters have no defaults, so they need no mask bit; an absent one
                // stays null and is passed as null.
                1 -> localVarWebAuthCode1 = this.nullableStringAdapter.fromJson(reader)
                2 -> localVarBankShortName2 = this.nullableStringAdapter.fromJson(reader)
                3 -> localVarBankShortNameEN3 = this.nullableStringAdapter.fromJson(reader)
                4 -> localVarAccountLast5No4 = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    localVarRedirectUrl5 = this.nullableStringAdapter.fromJson(reader)
                    localVarMask1 = localVarMask1 and -33
                }
                6 -> {
                    localVarRtnCode6 = this.intAdapter.fromJson(reader)
                    if (localVarRtnCode6 == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                7 -> {
                    localVarRtnMsg7 = this.stringAdapter.fromJson(reader)
                    if (localVarRtnMsg7 == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }

            }
        }
        reader.endObject()
        // RedirectUrl was present in the JSON, so its default value is not needed
        if (localVarMask1 == -33) {
            // Only RedirectUrl clears a bit, so -1 minus 32 equals -33 exactly when it was
            // present.
            localVarResult0 = ResCheckBankAccount(
                if (localVarAccountID0 != null) {
                    localVarAccountID0
                } else {
                    throw Util.missingProperty("AccountID", "AccountID", reader)
                },
                localVarWebAuthCode1,
                localVarBankShortName2,
                localVarBankShortNameEN3,
                localVarAccountLast5No4,
                localVarRedirectUrl5)
        } else {
            // RedirectUrl was absent, so the mask stays -1. Kotlin reads only the bits of
            // defaulted parameters, so bit 5 selects RedirectUrl's null default and the other set
            // bits have no effect.
            val localVarConstructorRef = this.constructorRef
                ?: (ResCheckBankAccount::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                })
            localVarResult0 = localVarConstructorRef.newInstance(
                if (localVarAccountID0 != null) {
                    localVarAccountID0
                } else {
                    throw Util.missingProperty("AccountID", "AccountID", reader)
                },
                localVarWebAuthCode1,
                localVarBankShortName2,
                localVarBankShortNameEN3,
                localVarAccountLast5No4,
                localVarRedirectUrl5,
                localVarMask1,
                null)
        }
        // Not constructor parameters; when absent, the values the instance was created with stay
        // in place.
        localVarResult0.RtnCode = localVarRtnCode6 ?: localVarResult0.RtnCode
        localVarResult0.RtnMsg = localVarRtnMsg7 ?: localVarResult0.RtnMsg
        return localVarResult0
    }

    override fun toJson(writer: JsonWriter, value_: ResCheckBankAccount?) {
        if (value_ == null) {
            // A null value is refused; a nullSafe wrapper handles null before this method is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AccountID")
        longAdapter.toJson(writer, value_.accountID)
        writer.name("WebAuthCode")
        nullableStringAdapter.toJson(writer, value_.webAuthCode)
        writer.name("BankShortName")
        nullableStringAdapter.toJson(writer, value_.bankShortName)
        writer.name("BankShortNameEN")
        nullableStringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("AccountLast5No")
        nullableStringAdapter.toJson(writer, value_.accountLast5No)
        writer.name("RedirectUrl")
        nullableStringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for GeneratedJsonAdapter(, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResCheckBankAccount").append(')') }
}
