/*
 * Converts ReqPreSubscribe to and from a JSON object with eleven capitalized keys. Reading matches
 * each key to an options index and collects values in locals. Once the object closes, it builds
 * the model from Data and copies the other values onto it. Writing emits all eleven keys in a
 * fixed order through the same four delegate adapters.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ReqPreSubscribeJsonAdapter(moshi: Moshi) : JsonAdapter<ReqPreSubscribe>() {
    /**
     * Each name's index here is its branch number in fromJson, so reordering or inserting a name
     * shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "Data",
            "AppName",
            "DeviceInfo",
            "IsSimulator",
            "Language",
            "OS",
            "OSVersion",
            "SessionID",
            "Timestamp",
            "UUID",
            "Vers"
        )
    /**
     * Used for every non-null string key, not only Data.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "Data"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "IsSimulator"
    )
    /**
     * Boxed Integer adapter, so OS can be read and written as JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "OS"
    )
    /**
     * Nullable string adapter used only for SessionID.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "SessionID"
    )

    /**
     * Each local stays null until its key is seen, and a repeated key overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ReqPreSubscribe {
        var data: String? = null
        var appName: String? = null
        var deviceInfo: String? = null
        var isSimulator: Int? = null
        var language: String? = null
        var os: Int? = null
        // osSet and sessionIDSet record that the key appeared, because a null local cannot tell an
        // explicit JSON null from an absent key.
        var osSet = false
        var osVersion: String? = null
        var sessionID: String? = null
        var sessionIDSet = false
        var timestamp: String? = null
        var uuid: String? = null
        var vers: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws unexpectedNull at once. An
                // absent key is caught later for Data and ignored for the rest.
                0 -> data = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Data", "Data", reader)
                1 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "AppName", "AppName", reader
                )
                2 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "DeviceInfo", "DeviceInfo", reader
                )
                3 -> isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "IsSimulator", "IsSimulator",
                    reader
                )
                4 -> language =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Language", "Language", reader
                    )
                // An explicit null is accepted here, and osSet marks that the key was present.
                5 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }
                6 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "OSVersion", "OSVersion", reader
                )
                7 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                }
                8 -> timestamp =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Timestamp", "Timestamp", reader
                    )
                9 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "UUID", "UUID", reader
                )
                10 -> vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Vers", "Vers", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName gives -1 for names outside options, and both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Data is the only constructor argument, so a missing Data throws missingProperty, while
        // other absent keys leave the constructed object's values in place.
        return ReqPreSubscribe(
            data = data ?: throw Util.missingProperty("Data", "Data", reader)
        ).apply {
            // The elvis operator keeps the current value when the key was absent, for example JSON
            // without AppName leaves appName unchanged.
            this.appName = appName ?: this.appName
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.isSimulator = isSimulator ?: this.isSimulator
            this.language = language ?: this.language
            // Assigned whenever the key appeared, even as null: {"Data":"x","OS":null} sets OS to
            // null, while {"Data":"x"} leaves it untouched.
            if (osSet) this.OS = os
            this.oSVersion = osVersion ?: this.oSVersion
            if (sessionIDSet) this.sessionID = sessionID
            this.timestamp = timestamp ?: this.timestamp
            this.UUID = uuid ?: this.UUID
            this.vers = vers ?: this.vers
        }
    }

    /**
     * Writes all eleven keys on every call, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: ReqPreSubscribe?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        stringAdapter.toJson(writer, value.data)
        writer.name("AppName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("DeviceInfo")
        stringAdapter.toJson(writer, value.deviceInfo)
        writer.name("IsSimulator")
        intAdapter.toJson(writer, value.isSimulator)
        writer.name("Language")
        stringAdapter.toJson(writer, value.language)
        writer.name("OS")
        // Only OS and SessionID can be written as JSON null.
        nullableIntAdapter.toJson(writer, value.OS)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value.oSVersion)
        writer.name("SessionID")
        nullableStringAdapter.toJson(writer, value.sessionID)
        writer.name("Timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("UUID")
        stringAdapter.toJson(writer, value.UUID)
        writer.name("Vers")
        stringAdapter.toJson(writer, value.vers)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(ReqPreSubscribe).
     */
    override fun toString(): String {
        return StringBuilder(35).apply {
            append("GeneratedJsonAdapter(").append("ReqPreSubscribe").append(')')
        }.toString()
    }

}
