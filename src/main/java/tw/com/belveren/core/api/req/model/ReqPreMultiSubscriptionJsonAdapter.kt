/*
 * Converts ReqPreMultiSubscription to and from a JSON object with capitalised keys. fromJson reads
 * keys in any order into local holders, then builds the object from BarCode. It then copies only
 * the keys that were present onto the properties inherited from BaseRequest, so absent keys keep
 * the constructor's defaults. toJson writes all eleven keys in a fixed order. Both directions
 * reuse the per-type adapters built once from the Moshi instance.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqPreMultiSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqPreMultiSubscription>() {
    /**
     * The position of each name sets the index selectName returns: 0 is BarCode, 4 is OS and 10 is
     * SessionID. Reordering this list without reordering the when branches would store values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BarCode", "UUID",
        "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
        "SessionID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "BarCode")

    /**
     * Int::class.java is the primitive int, used for the non-null IsSimulator; the last argument
     * only names the field in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "IsSimulator")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null for OS can be returned instead of
     * rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqPreMultiSubscription {
        var barCode: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var oS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // These flags tell an explicit JSON null apart from a missing key for the two nullable
        // properties: {"OS":null} sets OS to null, while leaving OS out keeps the value the object
        // was built with.
        var oSSet = false
        var sessionIDSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any required string fails at once with the key name; a
                    // repeated key simply overwrites the earlier value.
                    barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BarCode",
                        "BarCode", reader)
                }
                1 -> {
                    uUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID",
                        "UUID", reader)
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
                        "AppName", reader)
                }
                3 -> {
                    isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
                        "IsSimulator", reader)
                }
                4 -> {
                    oS = nullableIntAdapter.fromJson(reader)
                    oSSet = true
                }
                5 -> {
                    oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
                        "OSVersion", reader)
                }
                6 -> {
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
                        "DeviceInfo", reader)
                }
                7 -> {
                    vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
                        reader)
                }
                8 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
                        "Timestamp", reader)
                }
                9 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
                        "Language", reader)
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only BarCode is checked for presence because it is the sole constructor argument; every
        // other key may be absent.
        if (barCode == null) {
            throw Util.missingProperty("BarCode", "BarCode", reader)
        }
        val result = ReqPreMultiSubscription(
            barCode = barCode
        )
        // The elvis keeps the freshly built default when the key was absent; a null cannot reach
        // here, since nulls for these keys were rejected above.
        result.UUID = uUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // Assigned even when oS is null, because the flag only records that the key appeared.
        if (oSSet) result.OS = oS
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (sessionIDSet) result.sessionID = sessionID
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqPreMultiSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, so the output after a round trip can contain keys the
        // input lacked.
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.barCode)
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
     * Capacity 45 is exactly the length of "GeneratedJsonAdapter(ReqPreMultiSubscription)": 21 +
     * 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ReqPreMultiSubscription").append(')') }
}
