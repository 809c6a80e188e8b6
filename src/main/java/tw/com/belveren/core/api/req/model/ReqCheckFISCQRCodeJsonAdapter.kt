/*
 * Converts ReqCheckFISCQRCode to and from a JSON object with Moshi. fromJson loops over the
 * object's keys, storing each recognized value in a local and skipping unknown keys. It then
 * requires QRCodeType and QRCode, passes them to the constructor, and copies over the inherited
 * request fields that were present. toJson writes the two QR fields first, then the eleven shared
 * request keys in a fixed order. Only OS and SessionID may be JSON null.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckFISCQRCodeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReqCheckFISCQRCode>() {
    /**
     * selectName maps each name to its index in this list. Branch 0 is QRCodeType, branch 1 is
     * QRCode, and branches 2 to 11 are the shared request keys, so this order and the when
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("QRCodeType", "QRCode",
            "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
            "Timestamp", "Language", "SessionID")

    /**
     * This single primitive-int adapter serves both QRCodeType and IsSimulator, neither of which
     * may be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "QRCodeType")

    /**
     * Shared by QRCode and every other required string key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "QRCode")

    /**
     * The boxed Integer type lets OS carry a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "OS")

    /**
     * Used only for SessionID, the one string key that accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "SessionID")

    /**
     * Example: {"QRCodeType":1,"QRCode":"abc","Extra":5} takes branch 0, then 1, then -1. The
     * result has qrCodeType 1 and qrCode "abc", and every other property is left as constructed.
     */
    override fun fromJson(reader: JsonReader): ReqCheckFISCQRCode {
        // A null local means the key was absent. The two OptionSet flags cover the keys where null
        // is also a valid value.
        var qRCodeType: Int? = null
        var qRCode: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var oS: Int? = null
        var oSOptionSet = false
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        var sessionIDOptionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        qRCodeType = _value
                    } else {
                        // A key that is present but null is an error even for properties the
                        // constructor does not need.
                        throw Util.unexpectedNull("QRCodeType", "QRCodeType", reader)
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        qRCode = _value
                    } else {
                        throw Util.unexpectedNull("QRCode", "QRCode", reader)
                    }
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        uUID = _value
                    } else {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                3 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        appName = _value
                    } else {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                4 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        isSimulator = _value
                    } else {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                5 -> {
                    // Records explicit presence, so a JSON null can overwrite OS later.
                    oS = nullableIntAdapter.fromJson(reader)
                    oSOptionSet = true
                }
                6 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        oSVersion = _value
                    } else {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                7 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        deviceInfo = _value
                    } else {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                8 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        vers = _value
                    } else {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                9 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        timestamp = _value
                    } else {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                10 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        language = _value
                    } else {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                11 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDOptionSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both constructor arguments are checked after the object closes. A missing key raises an
        // error naming the property, while a null one was already caught in the loop.
        val _result_QRCodeType = qRCodeType ?: throw Util.missingProperty("QRCodeType",
                "QRCodeType", reader)
        val _result_QRCode = qRCode ?: throw Util.missingProperty("QRCode", "QRCode", reader)
        val _result = ReqCheckFISCQRCode(_result_QRCodeType, _result_QRCode)

        // Optional keys are applied only when read, so the constructor's values survive when the
        // key is absent.
        uUID?.let {
            _result.UUID = it
        }

        appName?.let {
            _result.appName = it
        }

        isSimulator?.let {
            _result.isSimulator = it
        }

        if (oSOptionSet) {
            _result.OS = oS
        }

        oSVersion?.let {
            _result.oSVersion = it
        }

        deviceInfo?.let {
            _result.deviceInfo = it
        }

        vers?.let {
            _result.vers = it
        }

        timestamp?.let {
            _result.timestamp = it
        }

        language?.let {
            _result.language = it
        }

        // The flag, not the value, decides the assignment, so "SessionID": null clears the field.
        if (sessionIDOptionSet) {
            _result.sessionID = sessionID
        }

        return _result
    }

    /**
     * Fails on a null value instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ReqCheckFISCQRCode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, including ones that never came from input.
        writer.beginObject()
        writer.name("QRCodeType")
        intAdapter.toJson(writer, value.qrCodeType)
        writer.name("QRCode")
        stringAdapter.toJson(writer, value.qrCode)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.UUID)
        writer.name("AppName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value.isSimulator)
        writer.name("OS")
        nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value.oSVersion)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value.deviceInfo)
        writer.name("Vers")
        stringAdapter.toJson(writer, value.vers)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("Language")
        stringAdapter.toJson(writer, value.language)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value.sessionID)

        writer.endObject()
    }

    /**
     * Fixed label naming the target type.
     */
    override fun toString() = "GeneratedJsonAdapter(" + "ReqCheckFISCQRCode" + ")"
}
