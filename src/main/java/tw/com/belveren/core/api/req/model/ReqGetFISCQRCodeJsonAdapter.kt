/*
 * Converts ReqGetFISCQRCode request objects to and from JSON with Moshi, using fifteen fixed keys:
 * five map to constructor parameters and ten are request fields set on the built object. fromJson
 * reads keys in any order into locals and rejects explicit nulls for non-nullable keys. It then
 * builds the object either through the plain constructor or through a reflected defaults
 * constructor chosen by a bit mask, and copies the remaining fields onto it. toJson writes every
 * key in a fixed order. The delegate adapters are created once from the Moshi instance, and the
 * reflected constructor is cached across calls.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqGetFISCQRCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetFISCQRCode>() {
    /**
     * The key order here fixes the index that selectName returns, so the when branches in fromJson
     * must keep the same numbering if a key is added or moved.
     */
    private val options = JsonReader.Options.of(
        "QRCodeType", "TransfereeBank", "TransfereeAccount", "TransferAmount", "Notes", "UUID",
        "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language",
        "SessionID"
    )
    /**
     * Built from the primitive int class and used for QRCodeType and IsSimulator, whose null
     * results fromJson rejects; nullableIntAdapter uses the boxed Integer class so TransferAmount
     * and OS may be null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "QRCodeType")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "TransfereeBank")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "TransferAmount")
    /**
     * Same String type as stringAdapter; the only difference is that fromJson accepts a null from
     * this one, for Notes and SessionID.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "Notes")
    /**
     * Holds the reflected defaults constructor after its first lookup; two racing threads may each
     * look it up, but both store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReqGetFISCQRCode>? = null
    override fun fromJson(reader: JsonReader): ReqGetFISCQRCode {
        var qRCodeType: Int? = null
        var transfereeBank: String? = null
        var transfereeAccount: String? = null
        var transferAmount: Int? = null
        var notes: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Every bit starts set, meaning use the constructor default. Reading TransferAmount clears
        // bit 3 (0x8) and reading Notes clears bit 4 (0x10), matching those parameters' positions
        // in the constructor.
        var mask0 = -1
        // OS and SessionID may be null, so a flag rather than a null check records whether their
        // key appeared; an explicit JSON null then still overwrites the object's value.
        var osSet = false
        var sessionIDSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key, which is
            // dropped with its value so unknown keys never fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    qRCodeType = intAdapter.fromJson(reader)
                    // An explicit null fails at once with unexpectedNull. For QRCodeType,
                    // TransfereeBank and TransfereeAccount, an absent key is reported after the
                    // loop by missingProperty; for the other non-nullable keys, absence just keeps
                    // the object's value.
                    if (qRCodeType == null) {
                        throw Util.unexpectedNull(
                            "QRCodeType", "QRCodeType",
                            reader
                        )
                    }
                }
                1 -> {
                    transfereeBank = stringAdapter.fromJson(reader)
                    if (transfereeBank == null) {
                        throw Util.unexpectedNull(
                            "TransfereeBank",
                            "TransfereeBank", reader
                        )
                    }
                }
                2 -> {
                    transfereeAccount = stringAdapter.fromJson(reader)
                    if (transfereeAccount == null) {
                        throw Util.unexpectedNull(
                            "TransfereeAccount",
                            "TransfereeAccount", reader
                        )
                    }
                }
                3 -> {
                    transferAmount = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed on instead of the default. Example: -1 and 0x8.inv() gives -9, and if
                    // Notes also appears, -9 and 0x10.inv() gives -25.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    uUID = stringAdapter.fromJson(reader)
                    if (uUID == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                6 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                7 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull(
                            "IsSimulator", "IsSimulator",
                            reader
                        )
                    }
                }
                8 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }
                9 -> {
                    oSVersion = stringAdapter.fromJson(reader)
                    if (oSVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                10 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                11 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                12 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                13 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                14 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                }
            }
        }
        reader.endObject()
        val result: ReqGetFISCQRCode
        // -25 means both TransferAmount and Notes were present, so no constructor defaults are needed
        if (mask0 == -25) {
            result = ReqGetFISCQRCode(
                qRCodeType ?: throw Util.missingProperty("QRCodeType", "QRCodeType", reader),
                transfereeBank ?: throw Util.missingProperty("TransfereeBank", "TransfereeBank", reader),
                transfereeAccount
                    ?: throw Util.missingProperty("TransfereeAccount", "TransfereeAccount", reader),
                transferAmount,
                notes
            )
        } else {
            // Synthetic defaults constructor: the mask tells which parameters fall back to their defaults
            val localConstructor: Constructor<ReqGetFISCQRCode> = this.constructorRef
                ?: ReqGetFISCQRCode::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup above uses the exact parameter list int, String, String, Integer, String,
            // int mask, marker, so any change to the constructor must be mirrored there. The mask
            // tells the constructor which of the last two arguments to replace with defaults, and
            // the trailing null fills the marker slot.
            result = localConstructor.newInstance(
                qRCodeType ?: throw Util.missingProperty("QRCodeType", "QRCodeType", reader),
                transfereeBank ?: throw Util.missingProperty("TransfereeBank", "TransfereeBank", reader),
                transfereeAccount
                    ?: throw Util.missingProperty("TransfereeAccount", "TransfereeAccount", reader),
                transferAmount,
                notes,
                mask0,
                null
            )
        }
        // Fields outside the constructor are assigned afterwards; when a key was absent, the elvis
        // keeps whatever value the object already holds instead of setting null.
        result.UUID = uUID ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // Unlike the fields above, OS is assigned whenever its key appeared, including an explicit
        // null.
        if (osSet) {
            result.OS = os
        }
        result.oSVersion = oSVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (sessionIDSet) {
            result.sessionID = sessionID
        }
        return result
    }

    /**
     * Writes all fifteen keys in the same order as options, passing null TransferAmount, Notes, OS
     * and SessionID values to the nullable adapters rather than skipping the key.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetFISCQRCode?) {
        // A null value is refused here; to write null, callers must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("QRCodeType")
        intAdapter.toJson(writer, value_.qrCodeType)
        writer.name("TransfereeBank")
        stringAdapter.toJson(writer, value_.transfereeBank)
        writer.name("TransfereeAccount")
        stringAdapter.toJson(writer, value_.transfereeAccount)
        writer.name("TransferAmount")
        nullableIntAdapter.toJson(writer, value_.transferAmount)
        writer.name("Notes")
        nullableStringAdapter.toJson(writer, value_.notes)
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
     * Capacity 38 is the exact length: 21 chars of GeneratedJsonAdapter( plus 16 of
     * ReqGetFISCQRCode plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReqGetFISCQRCode").append(')') }

}
