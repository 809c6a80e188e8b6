/*
 * Converts withdraw-balance JSON objects to ResGetWithdrawBalanceInfo and back using Moshi.
 * fromJson reads each known key into a nullable local, picking the slot by the key's index in
 * options, and skips unknown keys. It then builds the object through the primary constructor when
 * IsDelete was present, or through a reflected defaults constructor when it was not. Finally it
 * copies RtnCode and RtnMsg onto the inherited fields. toJson writes all fourteen keys in a fixed
 * order, and both directions share the per-type adapters built once from the Moshi instance.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResGetWithdrawBalanceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetWithdrawBalanceInfo>() {

    /**
     * The position of each name is the number selectName returns in fromJson, so this order must
     * match the when branches there; for example, "IsDelete" at index 9 selects branch 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AccountID",
        "BankType",
        "BankCode", "BankName", "BankShortName", "BankShortNameEN", "AccountLast5No",
        "HandlingCharge", "IsMaintain", "IsDelete", "FreeBankTransferCount",
        "AllTotalCoins", "RtnCode", "RtnMsg")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "accID")

    /**
     * One adapter per value type is shared by every field of that type; intAdapter, for example,
     * serves BankType, HandlingCharge, FreeBankTransferCount, AllTotalCoins and RtnCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "BankType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BankCode")

    /**
     * The nullable adapters let BankShortNameEN, IsMaintain and IsDelete hold JSON null without an
     * exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "BankShortNameEN")

    /**
     * The boxed Boolean type is requested so the adapter can yield null rather than a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsMaintain")

    @Volatile
    private var constructorRef: Constructor<ResGetWithdrawBalanceInfo>? = null

    override fun fromJson(reader: JsonReader): ResGetWithdrawBalanceInfo {
        // A local still null after the loop means the key never appeared, which is told apart from
        // an explicit JSON null only for required fields.
        var accID: Long? = null
        var bankType: Int? = null
        var bankCode: String? = null
        var bankName: String? = null
        var bankShortName: String? = null
        var bankShortNameEN: String? = null
        var accountLast5No: String? = null
        var handlingCharge: Int? = null
        var isMaintain: Boolean? = null
        var isDelete: Boolean? = null
        var freeBankTransferCount: Int? = null
        var allTotalCoins: Int? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        // Bits stay set for properties with defaults that were absent from the JSON
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name returns -1, and its name and value are both skipped so the reader
            // stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for a non-null property fails at once; a key that is absent
                    // altogether is reported later as missingProperty.
                    accID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accID", "AccountID", reader)
                }

                1 -> {
                    bankType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankType", "BankType", reader)
                }

                2 -> {
                    bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankCode", "BankCode", reader)
                }

                3 -> {
                    bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankName", "BankName", reader)
                }

                4 -> {
                    bankShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankShortName", "BankShortName", reader)
                }

                5 -> {
                    bankShortNameEN = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    accountLast5No = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AccountLast5No", "AccountLast5No",
                            reader)
                }

                7 -> {
                    handlingCharge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("HandlingCharge", "HandlingCharge",
                            reader)
                }

                8 -> {
                    isMaintain = nullableBooleanAdapter.fromJson(reader)
                }

                9 -> {
                    isDelete = nullableBooleanAdapter.fromJson(reader)
                    // 0xfffffdff is all ones except 0x200, which is 1 shl 9. Clearing that bit
                    // records that isDelete, the tenth constructor parameter (index 9), came from
                    // the JSON. So -1 and 0xfffffdff gives 0xfffffdff.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    freeBankTransferCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("FreeBankTransferCount", "FreeBankTransferCount", reader)
                }

                11 -> {
                    allTotalCoins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AllTotalCoins", "AllTotalCoins", reader)
                }

                12 -> {
                    // RtnCode and RtnMsg are not constructor parameters, so they are held here and
                    // applied after construction.
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode",
                            reader)
                }

                13 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg",
                            reader)
                }
            }
        }
        reader.endObject()

        val baseResponse: ResGetWithdrawBalanceInfo

        // Equality means IsDelete was read, so every parameter has a value and the primary
        // constructor can be used directly. A JSON null for IsDelete is passed through as null,
        // not replaced by false.
        if (mask0 == 0xfffffdff.toInt()) {
            baseResponse = ResGetWithdrawBalanceInfo(accID ?: throw Util.missingProperty("accID", "AccountID", reader),
                bankType ?: throw Util.missingProperty("BankType", "BankType", reader),
                bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
                bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
                bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName", reader),
                bankShortNameEN,
                accountLast5No ?: throw Util.missingProperty("AccountLast5No", "AccountLast5No", reader),
                handlingCharge ?: throw Util.missingProperty("HandlingCharge", "HandlingCharge", reader),
                isMaintain,
                isDelete,
                freeBankTransferCount
                        ?: throw Util.missingProperty("FreeBankTransferCount", "FreeBankTransferCount", reader),
                allTotalCoins ?: throw Util.missingProperty("AllTotalCoins", "AllTotalCoins", reader))
        } else {
            // The synthetic constructor takes the twelve properties, then the int mask, then a
            // marker. Each bit still set in the mask tells it to use that parameter's default, so
            // an absent IsDelete becomes false.
            val localConstructor: Constructor<ResGetWithdrawBalanceInfo> = constructorRef ?: ResGetWithdrawBalanceInfo::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Required values that are still missing throw here just as on the primary path, and
            // null fills the marker slot.
            baseResponse = localConstructor.newInstance(
                accID ?: throw Util.missingProperty("accID", "AccountID", reader),
                bankType ?: throw Util.missingProperty("BankType", "BankType", reader),
                bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
                bankName ?: throw Util.missingProperty("BankName", "BankName", reader),
                bankShortName ?: throw Util.missingProperty("BankShortName", "BankShortName", reader),
                bankShortNameEN,
                accountLast5No ?: throw Util.missingProperty("AccountLast5No", "AccountLast5No", reader),
                handlingCharge ?: throw Util.missingProperty("HandlingCharge", "HandlingCharge", reader),
                isMaintain,
                isDelete,
                freeBankTransferCount
                        ?: throw Util.missingProperty("FreeBankTransferCount", "FreeBankTransferCount", reader),
                allTotalCoins ?: throw Util.missingProperty("AllTotalCoins", "AllTotalCoins", reader),
                mask0,
                null
            )
        }

        // When a key was absent, the value already set by BaseResponse is kept instead of being
        // overwritten.
        baseResponse.RtnCode = rtnCode ?: baseResponse.RtnCode
        baseResponse.RtnMsg = rtnMsg ?: baseResponse.RtnMsg
        return baseResponse
    }

    /**
     * Nullable values are only accepted when the adapter is wrapped with nullSafe(); a direct null
     * throws.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetWithdrawBalanceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, followed by the two inherited fields. The three
        // nullable properties go through the nullable adapters, while the others use non-null
        // adapters.
        writer.beginObject()
        writer.name("AccountID")
        longAdapter.toJson(writer, value_.accID)
        writer.name("BankType")
        intAdapter.toJson(writer, value_.bankType)
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("BankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("BankShortName")
        stringAdapter.toJson(writer, value_.bankShortName)
        writer.name("BankShortNameEN")
        nullableStringAdapter.toJson(writer, value_.bankShortNameEN)
        writer.name("AccountLast5No")
        stringAdapter.toJson(writer, value_.accountLast5No)
        writer.name("HandlingCharge")
        intAdapter.toJson(writer, value_.handlingCharge)
        writer.name("IsMaintain")
        nullableBooleanAdapter.toJson(writer, value_.isMaintain)
        writer.name("IsDelete")
        nullableBooleanAdapter.toJson(writer, value_.isDelete)
        writer.name("FreeBankTransferCount")
        intAdapter.toJson(writer, value_.freeBankTransferCount)
        writer.name("AllTotalCoins")
        intAdapter.toJson(writer, value_.allTotalCoins)
        writer.name("RtnCode")
        // RtnCode and RtnMsg are read from the inherited BaseResponse properties, which fromJson
        // set after construction.
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The 47 passed to buildString is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ResGetWithdrawBalanceInfo").append(')') }
}
