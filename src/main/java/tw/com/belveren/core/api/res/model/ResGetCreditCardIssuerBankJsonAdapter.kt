/*
 * Converts between JSON and ResGetCreditCardIssuerBank with Moshi's streaming API. fromJson
 * records in a bitmask which of BankCode and BankName appeared. If both appeared, it calls the
 * primary constructor; otherwise it calls the Kotlin default-argument constructor, found by
 * reflection and cached, so absent keys take their declared defaults. RtnCode and RtnMsg are then
 * assigned onto the result.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 信用卡發卡銀行
 */
class ResGetCreditCardIssuerBankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetCreditCardIssuerBank>() {
    @Volatile
    private var constructorRef: Constructor<ResGetCreditCardIssuerBank>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "BankCode",
        "BankName",
        "RtnCode",
        "RtnMsg"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "BankCode"
    )
    /**
     * Int::class.java is the primitive int class; this adapter reads only RtnCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "RtnCode"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "RtnMsg"
    )

    override fun fromJson(reader: JsonReader): ResGetCreditCardIssuerBank {
        var bankCode: String? = null
        var bankName: String? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // Bits still set mark constructor arguments that fall back to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                {
                    bankCode = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that BankCode appeared, even with a JSON null value,
                    // so that null is kept rather than the default.
                    mask0 = mask0 and 0x01.inv()
                }
                1 ->
                {
                    bankName = nullableStringAdapter.fromJson(reader)
                    // Bit 1 does the same for BankName.
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                3 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc is -1 with bits 0 and 1 cleared, so this branch runs only when both keys
        // appeared. Example: only BankCode present gives mask0 = -2, and with bit 1 still set the
        // else branch gives bankName its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ResGetCreditCardIssuerBank(
                bankCode,
                bankName
            ).also { result ->
                result.RtnCode = rtnCode ?: result.RtnCode
                result.RtnMsg = rtnMsg ?: result.RtnMsg
            }
        } else {
            // Kotlin generates this constructor for default arguments. It takes the two values, an
            // int mask whose set bits select defaults, and a marker argument passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ResGetCreditCardIssuerBank> =
                this.constructorRef
                    ?: ResGetCreditCardIssuerBank::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // A bankCode or bankName whose bit is still set in mask0 is ignored here and replaced
            // by the declared default.
            localConstructor.newInstance(
                bankCode,
                bankName,
                mask0,
                null
            ).also { result ->
                result.RtnCode = rtnCode ?: result.RtnCode
                result.RtnMsg = rtnMsg ?: result.RtnMsg
            }
        }

    }

    /**
     * Writes all four keys; a null bankCode or bankName goes to nullableStringAdapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetCreditCardIssuerBank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankCode")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ResGetCreditCardIssuerBank").append(')') }
}
