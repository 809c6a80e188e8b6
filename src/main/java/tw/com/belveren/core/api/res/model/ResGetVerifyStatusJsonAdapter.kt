/*
 * Converts ResGetVerifyStatus to and from JSON with Moshi, mapping capitalised JSON keys onto the
 * class's properties. fromJson reads the whole object into nullable locals, and only after
 * endObject checks that every required value arrived before calling the constructor. rtnCode and
 * rtnMsg are not constructor parameters, so they are assigned onto the built object afterwards.
 * toJson writes the same eleven keys in the same order as the options table. The adapters are
 * built once per instance from the given Moshi and reused for every call.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetVerifyStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetVerifyStatus>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 10 must stay in this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("BankAuthStatus", "CreditAuthStatus", "IsGoodsTypeSetted", "ReceiveAuditStatus", "LevelID", "MemberClass",
            "WithdrawBalanceStatus", "ReceiveAuditMsg", "IsMerchantApply", "RtnCode", "RtnMsg")

    /**
     * The last argument only names the property in error messages; this Int adapter also reads
     * CreditAuthStatus, ReceiveAuditStatus, LevelID, WithdrawBalanceStatus and RtnCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "BankAuthStatus")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "IsGoodsTypeSetted")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "MemberClass")
    /**
     * It is built the same way as stringAdapter, but only ReceiveAuditMsg uses it, and the code
     * there accepts a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ReceiveAuditMsg")

    override fun fromJson(reader: JsonReader): ResGetVerifyStatus {
        // Each local stays null until its key is read, and a later duplicate key overwrites an
        // earlier one; this is how missing keys are found later.
        var bankAuthStatus: Int? = null
        var creditAuthStatus: Int? = null
        var isGoodsTypeSetted: Boolean? = null
        var receiveAuditStatus: Int? = null
        var levelId: Int? = null
        var memberClass: String? = null
        var withdrawBalanceStatus: Int? = null
        var receiveAuditMsg: String? = null
        var isMerchantApply: Boolean? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here at once, while the key is being
                // read.
                0 -> bankAuthStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BankAuthStatus", "BankAuthStatus", reader)
                1 -> creditAuthStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CreditAuthStatus", "CreditAuthStatus", reader)
                2 -> isGoodsTypeSetted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsGoodsTypeSetted", "IsGoodsTypeSetted", reader)
                3 -> receiveAuditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ReceiveAuditStatus", "ReceiveAuditStatus", reader)
                4 -> levelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LevelID", "LevelID", reader)
                5 -> memberClass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MemberClass", "MemberClass", reader)
                6 -> withdrawBalanceStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("WithdrawBalanceStatus", "WithdrawBalanceStatus", reader)
                7 -> receiveAuditMsg = nullableStringAdapter.fromJson(reader)
                8 -> isMerchantApply = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsMerchantApply", "IsMerchantApply", reader)
                9 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                10 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // An unknown key (index -1) is skipped together with its value, so extra
                    // fields sent by the server do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are checked in order, so the first missing key throws. For example,
        // {"LevelID":3,"Extra":1} stores LevelID, skips Extra, then fails on BankAuthStatus.
        return ResGetVerifyStatus(
            bankAuthStatus ?: throw Util.missingProperty("BankAuthStatus", "BankAuthStatus", reader),
            creditAuthStatus ?: throw Util.missingProperty("CreditAuthStatus", "CreditAuthStatus", reader),
            isGoodsTypeSetted ?: throw Util.missingProperty("IsGoodsTypeSetted", "IsGoodsTypeSetted", reader),
            receiveAuditStatus ?: throw Util.missingProperty("ReceiveAuditStatus", "ReceiveAuditStatus", reader),
            levelId ?: throw Util.missingProperty("LevelID", "LevelID", reader),
            memberClass ?: throw Util.missingProperty("MemberClass", "MemberClass", reader),
            withdrawBalanceStatus ?: throw Util.missingProperty("WithdrawBalanceStatus", "WithdrawBalanceStatus", reader),
            receiveAuditMsg,
            isMerchantApply ?: throw Util.missingProperty("IsMerchantApply", "IsMerchantApply", reader)
        ).apply {
            // Absent values keep the defaults from BaseResponse
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value: ResGetVerifyStatus?) {
        // A null top-level value is rejected, so callers that must write null have to wrap this
        // adapter in nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("BankAuthStatus").value(value.bankAuthStatus)
        writer.name("CreditAuthStatus").value(value.creditAuthStatus)
        writer.name("IsGoodsTypeSetted").value(value.isGoodsTypeSetted)
        writer.name("ReceiveAuditStatus").value(value.receiveAuditStatus)
        writer.name("LevelID").value(value.levelID)
        writer.name("MemberClass").value(value.memberClass)
        writer.name("WithdrawBalanceStatus").value(value.withdrawBalanceStatus)
        writer.name("ReceiveAuditMsg").value(value.receiveAuditMsg)
        writer.name("IsMerchantApply").value(value.isMerchantApply)
        // RtnCode and RtnMsg are written from the BaseResponse fields, so a round trip keeps them.
        writer.name("RtnCode").value(value.rtnCode)
        writer.name("RtnMsg").value(value.rtnMsg)
        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example in logs or in Moshi error
     * messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ResGetVerifyStatus)"
}
