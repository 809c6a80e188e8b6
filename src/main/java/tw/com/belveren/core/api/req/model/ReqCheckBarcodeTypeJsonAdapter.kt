/*
 * Converts ReqCheckBarcodeType to and from a JSON object with Moshi, using fixed key names.
 * fromJson reads keys in any order into local variables, ignores unknown keys, then builds the
 * object from BarCode alone and assigns each other property that was present. Per-key state lives
 * only in those locals, so each call is independent. toJson writes all eleven keys in one fixed
 * order, whether or not they were set. JSON null is rejected for every key except OS and
 * SessionID.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReqCheckBarcodeTypeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReqCheckBarcodeType>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches 0 to
     * 10 in fromJson depend on it, so reordering or inserting a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BarCode", "UUID",
            "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp",
            "Language", "SessionID")

    /**
     * This one instance reads and writes every string key that must not be null, not just BarCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "BarCode")

    /**
     * Built from the primitive int type and used only for IsSimulator, which may not be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "IsSimulator")

    /**
     * Uses the boxed Integer type so that a JSON null under OS can be read and kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "SessionID")

    /**
     * Reads one object. A key that appears twice keeps its last value, because each branch simply
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ReqCheckBarcodeType {
        // In these locals, null means the key has not been seen yet. That is why keys that may
        // legally hold null need a separate flag.
        var barCode: String? = null
        var uUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var oS: Int? = null
        // Marks that OS was present at all, so an explicit "OS": null can be told apart from a
        // missing OS key.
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
            // Returns the matching index in options, or -1 when the name is not among them.
            when (reader.selectName(options)) {
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        barCode = _value
                    } else {
                        // An explicit null under a non-null key fails at once, and the error names
                        // the key and the reader's path.
                        throw Util.unexpectedNull("BarCode", "BarCode", reader)
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        uUID = _value
                    } else {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        appName = _value
                    } else {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                3 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        isSimulator = _value
                    } else {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                4 -> {
                    // Null is accepted here, and the flag records that the key was seen.
                    oS = nullableIntAdapter.fromJson(reader)
                    oSOptionSet = true
                }
                5 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        oSVersion = _value
                    } else {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                6 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        deviceInfo = _value
                    } else {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                7 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        vers = _value
                    } else {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                8 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        timestamp = _value
                    } else {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                9 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        language = _value
                    } else {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                10 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDOptionSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped so the reader lands on the next
                    // key. Unknown keys are therefore ignored, not rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // BarCode is the only key whose absence is an error. Every other key is optional.
        val _result_barCode = barCode
                ?: throw Util.missingProperty("BarCode", "BarCode", reader)
        // The object is built from BarCode alone, and the remaining properties are assigned one by
        // one below.
        val _result = ReqCheckBarcodeType(_result_barCode)

        // A property is assigned only when its key was read, so an absent key leaves whatever
        // value the new object already holds.
        uUID?.let {
            _result.UUID = it
        }

        appName?.let {
            _result.appName = it
        }

        isSimulator?.let {
            _result.isSimulator = it
        }

        // With {"BarCode":"X","OS":null}, the flag is true and OS is set to null. With
        // {"BarCode":"X"}, OS is left untouched.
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

        if (sessionIDOptionSet) {
            _result.sessionID = sessionID
        }

        return _result
    }

    /**
     * A null value is refused with an exception rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ReqCheckBarcodeType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key order here matches options, and SessionID is written even when it is null.
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value.barCode)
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
     * Returns a fixed label naming the target type, with no state.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "ReqCheckBarcodeType" + ")")
    }
}
