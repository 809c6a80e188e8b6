package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads a transfer request from JSON. Keys are matched exactly and case-sensitively against the
 * names in options.
 */
class ReqSentTransferMsgJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSentTransferMsg>() {

    /**
     * selectName returns a name's position here as the index, so reordering or inserting a name
     * means renumbering every branch of the when in fromJson.
     */
    private val options: Options = Options.of(
        "TradeToken", "MID", "TransferInBank", "FriendMID", "FriendBelveRenAccount",
        "TransferAmount", "Remark", "ChargeFee", "InputType",
        "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
        "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "TradeToken")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "MID")

    /**
     * Uses the same String type as stringAdapter but typed nullable, so a JSON null is accepted
     * for TransferInBank, Remark and SessionID instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "TransferInBank")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "TransferAmount")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "ChargeFee")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "InputType")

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
        // Tells an explicit "OS": null, which overwrites the base value with null, apart from an
        // absent key, which leaves the base value as it was.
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
            // If a key repeats, it is read again and the later value wins.
            when (reader.selectName(options)) {
                0 -> tradeToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("TradeToken", "TradeToken", reader)
                1 -> mid = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("MID", "MID", reader)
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
                    // selectName gives -1 for unknown keys. Both the name and the value must be
                    // consumed, or the reader would not be positioned at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required-field checks run only after the whole object is consumed. For example, a body
        // of {"MID":1} with no TradeToken fails here with a missing-property error.
        reader.endObject()

        // Check required fields
        if (tradeToken == null) throw Util.missingProperty("TradeToken", "TradeToken", reader)
        if (mid == null) throw Util.missingProperty("MID", "MID", reader)
        if (friendMID == null) throw Util.missingProperty("FriendMID", "FriendMID", reader)
        if (friendBelveRenAccount == null) throw Util.missingProperty("FriendBelveRenAccount", "FriendBelveRenAccount", reader)
        if (transferAmount == null) throw Util.missingProperty("TransferAmount", "TransferAmount", reader)

        // Only these nine values go through the constructor. UUID through SessionID are assigned
        // afterwards, so an absent key keeps whatever the BaseRequest constructor set.
        val result = ReqSentTransferMsg(
            TradeToken = tradeToken,
            MID = mid,
            TransferInBank = transferInBank,
            FriendMID = friendMID,
            FriendBelveRenAccount = friendBelveRenAccount,
            TransferAmount = transferAmount,
            Remark = remark,
            ChargeFee = chargeFee,
            InputType = inputType
        ).apply {
            // These base fields are written only when their key was present. An explicit JSON null
            // for them already threw during the read.
            uuid?.let { UUID = it }
            appName?.let { AppName = it }
            isSimulator?.let { IsSimulator = it }
            if (isOSSet) OS = os
            osVersion?.let { OSVersion = it }
            deviceInfo?.let { DeviceInfo = it }
            vers?.let { Vers = it }
            timestamp?.let { Timestamp = it }
            language?.let { Language = it }
            if (isSessionIDSet) SessionID = sessionID
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqSentTransferMsg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TradeToken")
        stringAdapter.toJson(writer, value_.TradeToken)
        writer.name("MID")
        longAdapter.toJson(writer, value_.MID)
        writer.name("TransferInBank")
        nullableStringAdapter.toJson(writer, value_.TransferInBank)
        writer.name("FriendMID")
        longAdapter.toJson(writer, value_.FriendMID)
        writer.name("FriendBelveRenAccount")
        stringAdapter.toJson(writer, value_.FriendBelveRenAccount)
        writer.name("TransferAmount")
        intAdapter.toJson(writer, value_.TransferAmount)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.Remark)
        writer.name("ChargeFee")
        nullableDoubleAdapter.toJson(writer, value_.ChargeFee)
        writer.name("InputType")
        nullableIntAdapter.toJson(writer, value_.InputType)
        writer.name("UUID")
        stringAdapter.toJson(writer, value_.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value_.AppName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value_.IsSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value_.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value_.OSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value_.DeviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value_.Vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value_.Timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value_.Language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value_.SessionID)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqSentTransferMsg").append(')') }
}
