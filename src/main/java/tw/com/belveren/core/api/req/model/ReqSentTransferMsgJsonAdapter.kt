/*
 * Converts ReqSentTransferMsg to and from JSON with Moshi, mapping each capitalised JSON key to a
 * property of the request or to a field it inherits from BaseRequest. fromJson walks the object
 * once, matching keys by their position in options, and collects the values into locals. It then
 * checks that the five transfer keys were present, builds the object through its constructor and
 * copies the inherited fields in afterwards. toJson writes all nineteen keys in a fixed order. The
 * typed adapters are fetched from the Moshi instance once, when this adapter is created, and both
 * directions reuse them.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqSentTransferMsgJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSentTransferMsg>() {

    /**
     * selectName returns the index of a key in this list, or -1 for any other key, so the branch
     * numbers in fromJson depend on this exact order; inserting a key here means renumbering every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TradeToken", "MID", "TransferInBank", "FriendMID", "FriendBelveRenAccount",
        "TransferAmount", "Remark", "ChargeFee", "InputType",
        "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
        "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    /**
     * Serves every string key that must not be null. nullableStringAdapter is built from the same
     * String class and differs only in its Kotlin type, which lets null through.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "TradeToken")

    /**
     * Built for the primitive long, and used for both MID and FriendMID; the label passed last
     * does not limit which key it reads.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "MID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "TransferInBank")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "TransferAmount")

    /**
     * Boxed Double and Int types are used for ChargeFee, InputType and OS, whose properties accept
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "ChargeFee")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "InputType")

    /**
     * Every local starts as null, so after the loop null means the key never appeared or, for a
     * nullable key, appeared as null; a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReqSentTransferMsg {
        var tradeToken: String? = null
        var mid: Long? = null
        var transferInBank: String? = null
        var friendMID: Long? = null
        var friendBelveRenAccount: String? = null
        var transferAmount: Int? = null
        var remark: String? = null
        var chargeFee: Double? = null
        var inputType: Int? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // OS and SessionID may legitimately be null, so a separate flag records whether the key
        // appeared at all: {"OS":null} sets OS to null, while an object without OS leaves the
        // property as the constructed object holds it.
        var isOSSet = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var isSessionIDSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under a non-null key is rejected here, with the key named in the
                // error, instead of surfacing later as a missing property.
                0 -> tradeToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TradeToken", "TradeToken", reader)
                1 -> mid = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("MID", "MID", reader)
                // TransferInBank, Remark, ChargeFee and InputType accept null, and an absent key
                // also reaches the constructor as null.
                2 -> transferInBank = nullableStringAdapter.fromJson(reader)
                3 -> friendMID = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("FriendMID", "FriendMID", reader)
                4 -> friendBelveRenAccount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("FriendBelveRenAccount", "FriendBelveRenAccount", reader)
                5 -> transferAmount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TransferAmount", "TransferAmount", reader)
                6 -> remark = nullableStringAdapter.fromJson(reader)
                7 -> chargeFee = nullableDoubleAdapter.fromJson(reader)
                8 -> inputType = nullableIntAdapter.fromJson(reader)
                9 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                10 -> appName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                11 -> isSimulator = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                12 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    isOSSet = true
                }
                13 -> osVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                14 -> deviceInfo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                15 -> vers = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                16 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                17 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Language", "Language", reader)
                18 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    isSessionIDSet = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so additional keys do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Only the five transfer keys below are mandatory. The inherited keys may be absent, even
        // though most of them reject an explicit null.
        reader.endObject()

        // Check required fields
        if (tradeToken == null) throw Util.missingProperty("TradeToken", "TradeToken", reader)
        if (mid == null) throw Util.missingProperty("MID", "MID", reader)
        if (friendMID == null) throw Util.missingProperty("FriendMID", "FriendMID", reader)
        if (friendBelveRenAccount == null) throw Util.missingProperty("FriendBelveRenAccount", "FriendBelveRenAccount", reader)
        if (transferAmount == null) throw Util.missingProperty("TransferAmount", "TransferAmount", reader)

        // Inherited fields are not constructor parameters, so apply assigns them once the object
        // exists; a null local means the key was absent, and the object's own value is kept.
        val result = ReqSentTransferMsg(
            tradeToken = tradeToken,
            mid = mid,
            transferInBank = transferInBank,
            friendMID = friendMID,
            friendBelveRenAccount = friendBelveRenAccount,
            transferAmount = transferAmount,
            remark = remark,
            chargeFee = chargeFee,
            inputType = inputType
        ).apply {
            uuid?.let { UUID = it }
            // Inside apply the local appName shadows the property, so the assignment needs this.
            // on the left; UUID, OS and oSVersion differ from their local names and need no
            // qualifier.
            appName?.let { this.appName = it }
            isSimulator?.let { this.isSimulator = it }
            // Tests the flag rather than the value, so an explicit JSON null still clears OS.
            if (isOSSet) OS = os
            osVersion?.let { oSVersion = it }
            deviceInfo?.let { this.deviceInfo = it }
            vers?.let { this.vers = it }
            timestamp?.let { this.timestamp = it }
            language?.let { this.language = it }
            if (isSessionIDSet) this.sessionID = sessionID
        }

        return result
    }

    /**
     * This adapter refuses a null request; callers that need null support wrap it with nullSafe(),
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ReqSentTransferMsg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, all nineteen of them; the writer's
        // serializeNulls setting decides whether a null value for a nullable property appears in
        // the output.
        writer.beginObject()
        writer.name("TradeToken")
        stringAdapter.toJson(writer, value_.tradeToken)
        writer.name("MID")
        longAdapter.toJson(writer, value_.mid)
        writer.name("TransferInBank")
        nullableStringAdapter.toJson(writer, value_.transferInBank)
        writer.name("FriendMID")
        longAdapter.toJson(writer, value_.friendMID)
        writer.name("FriendBelveRenAccount")
        stringAdapter.toJson(writer, value_.friendBelveRenAccount)
        writer.name("TransferAmount")
        intAdapter.toJson(writer, value_.transferAmount)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("ChargeFee")
        nullableDoubleAdapter.toJson(writer, value_.chargeFee)
        writer.name("InputType")
        nullableIntAdapter.toJson(writer, value_.inputType)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.isSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value_.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value_.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value_.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value_.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.sessionID)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 18 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqSentTransferMsg").append(')') }
}
