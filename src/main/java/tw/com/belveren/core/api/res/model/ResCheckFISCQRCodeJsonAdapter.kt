/*
 * Decodes a JSON object into ResCheckFISCQRCode in two stages: a loop collects each known key into
 * a nullable local, and construction then checks that every required field arrived. Keys are
 * matched by index against the options table. Values go through per-type adapters that are built
 * once from the supplied Moshi and reused, with the string adapter serving five keys. The seven
 * constructor fields are strict, while RtnCode and RtnMsg are applied afterwards and only when
 * present.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResCheckFISCQRCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResCheckFISCQRCode>() {
    /**
     * This order fixes the index each key maps to in the when of fromJson; RtnCode and RtnMsg sit
     * last, at 7 and 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "TransfereeBank",
            "TransfereeAccount",
            "TransferAmount",
            "Notes",
            "ExpireTime",
            "Email",
            "SecPayTool",
            "RtnCode",
            "RtnMsg"
        )

    /**
     * Serves TransfereeBank, TransfereeAccount, Notes, Email and RtnMsg.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "TransfereeBank")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "TransferAmount")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "ExpireTime")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "SecPayTool")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResCheckFISCQRCode {
        // Locals start as null so that, after the loop, null means the key never appeared, which
        // the missing-property checks below rely on.
        var transfereeBank: String? = null
        var transfereeAccount: String? = null
        var transferAmount: Double? = null
        var notes: String? = null
        var expireTime: Long? = null
        var email: String? = null
        var secPayTool: Boolean? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here at once, which is a different error
                // from a key that is absent altogether.
                0 -> transfereeBank = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TransfereeBank", "TransfereeBank", reader)
                1 -> transfereeAccount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TransfereeAccount", "TransfereeAccount", reader)
                2 -> transferAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TransferAmount", "TransferAmount", reader)
                3 -> notes = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Notes", "Notes", reader)
                4 -> expireTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ExpireTime", "ExpireTime", reader)
                5 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Email", "Email", reader)
                6 -> secPayTool = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("SecPayTool", "SecPayTool", reader)
                7 -> RtnCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                8 -> RtnMsg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs only after endObject, so missing fields are reported once the whole object is read,
        // in constructor order; for example, an object lacking both Notes and Email reports Notes,
        // the first one checked.
        val result =
            ResCheckFISCQRCode(
                transfereeBank = transfereeBank
                    ?: throw Util.missingProperty("TransfereeBank", "TransfereeBank", reader),
                transfereeAccount = transfereeAccount
                    ?: throw Util.missingProperty("TransfereeAccount", "TransfereeAccount", reader),
                transferAmount = transferAmount
                    ?: throw Util.missingProperty("TransferAmount", "TransferAmount", reader),
                notes = notes
                    ?: throw Util.missingProperty("Notes", "Notes", reader),
                expireTime = expireTime
                    ?: throw Util.missingProperty("ExpireTime", "ExpireTime", reader),
                email = email
                    ?: throw Util.missingProperty("Email", "Email", reader),
                secPayTool = secPayTool
                    ?: throw Util.missingProperty("SecPayTool", "SecPayTool", reader)
            )

        // RtnCode and RtnMsg are not constructor parameters, so they are set on the built object,
        // and an absent key keeps the object's own value.
        return result.apply {
            this.RtnCode = RtnCode ?: this.RtnCode
            this.RtnMsg = RtnMsg ?: this.RtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value: ResCheckFISCQRCode?) {
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResCheckFISCQRCode)"
}
