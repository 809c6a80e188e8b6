/*
 * Reads and writes ReqGetHivexForwardScanInfo as a JSON object through Moshi. BarCode and Amount
 * feed the constructor, and ten further keys are copied onto the built object. fromJson gathers
 * values into locals by option index, rejects a null for any non-null key, and requires BarCode
 * and Amount to be present. It then assigns the other values only when supplied. toJson emits
 * every key in the order listed in options.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqGetHivexForwardScanInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqGetHivexForwardScanInfo>() {

    /**
     * The order here is the contract with the numbered branches in fromJson. Index 0 is BarCode, 1
     * is Amount, and unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "BarCode", "Amount", "UUID", "AppName", "IsSimulator",
            "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp",
            "Language", "SessionID"
        )

    /**
     * Reused for BarCode and the seven other non-null string keys, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "BarCode"
        )

    /**
     * Serves Amount and IsSimulator. As a primitive int adapter, it gives these keys a non-null
     * contract.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "Amount"
    )

    /**
     * Boxed Integer adapter, so the OS key may hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "OS"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "SessionID"
        )

    override fun fromJson(
        reader: JsonReader
    ): ReqGetHivexForwardScanInfo {
        reader.beginObject()
        // Locals start null and take the last value seen if a key repeats.
        var barCode: String? = null
        var amount: Int? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var osSet = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Together with osSet, this flag separates a key sent as null from a key never sent. Only
        // OS and SessionID accept null, so only they need this.
        var sessionIdSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    barCode = stringAdapter.fromJson(reader)
                    // Null is refused for BarCode even though the key may appear anywhere in the
                    // object. The error names the JSON key.
                    if (barCode == null) {
                        throw Util.unexpectedNull(
                            "BarCode", "BarCode", reader
                        )
                    }
                }

                1 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull(
                            "Amount", "Amount", reader
                        )
                    }
                }

                2 -> {
                    UUID = stringAdapter.fromJson(reader)
                    if (UUID == null) {
                        throw Util.unexpectedNull(
                            "UUID", "UUID", reader
                        )
                    }
                }

                3 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull(
                            "AppName", "AppName", reader
                        )
                    }
                }

                4 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull(
                            "IsSimulator", "IsSimulator",
                            reader
                        )
                    }
                }

                5 -> {
                    OS = nullableIntAdapter.fromJson(
                        reader
                    )
                    osSet = true
                }

                6 -> {
                    oSVersion = stringAdapter.fromJson(
                        reader
                    )
                    if (oSVersion == null) {
                        throw Util.unexpectedNull(
                            "OSVersion", "OSVersion",
                            reader
                        )
                    }
                }

                7 -> {
                    deviceInfo = stringAdapter.fromJson(
                        reader
                    )
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull(
                            "DeviceInfo", "DeviceInfo",
                            reader
                        )
                    }
                }

                8 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull(
                            "Vers", "Vers", reader
                        )
                    }
                }

                9 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            "Timestamp", "Timestamp", reader
                        )
                    }
                }

                10 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull(
                            "Language", "Language", reader
                        )
                    }
                }

                11 -> {
                    sessionID = nullableStringAdapter.fromJson(
                        reader
                    )
                    sessionIdSet = true
                }
            }
        }
        // The object must be closed before presence is checked. With input {"Amount":3}, barCode
        // is still null here and missingProperty is thrown for BarCode.
        reader.endObject()
        if (barCode == null) {
            throw Util.missingProperty(
                "BarCode", "BarCode", reader
            )
        }
        if (amount == null) {
            throw Util.missingProperty(
                "Amount", "Amount", reader
            )
        }
        // For {"BarCode":"A1","Amount":3,"OS":null}, the object is built with "A1" and 3. osSet is
        // true, so OS becomes null below, and the remaining properties keep their constructed
        // values.
        val result = ReqGetHivexForwardScanInfo(
            barCode, amount
        )
        result.apply {
            // A null local here can only mean the key was absent, since null input threw earlier.
            // The elvis then falls back to the current value.
            this.UUID = UUID ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            // Flag-guarded assignments let an explicit null clear OS or SessionID.
            if (osSet) this.OS = OS
            this.oSVersion = oSVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (sessionIdSet) this.sessionID = sessionID
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetHivexForwardScanInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing order mirrors options. Null OS or SessionID values pass through the nullable
        // adapters, and the writer's serializeNulls setting decides whether those keys appear.
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.barCode)
        writer.name("Amount")
        intAdapter.toJson(writer, value_.amount)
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
     * Capacity 48 is 21 for "GeneratedJsonAdapter(", plus 26 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ReqGetHivexForwardScanInfo").append(')') }
}
