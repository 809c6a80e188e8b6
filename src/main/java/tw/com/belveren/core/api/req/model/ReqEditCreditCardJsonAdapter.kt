/*
 * Converts the credit-card edit request between JSON and its object. Reading gathers each known
 * key into a local, builds the object from the five required card fields, and then copies the
 * other ten fields onto it only when they were read. Writing always emits all fifteen keys in one
 * fixed order. Index n from selectName in fromJson refers to the nth name in options, so the when
 * branches and that list must change together. The value adapters are looked up once, from the
 * Moshi instance passed to the constructor.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes one request object.
 */
public class ReqEditCreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<ReqEditCreditCard>() {
    /**
     * Fails as soon as a non-null field holds an explicit JSON null, and after the loop fails if
     * any of the five card fields never appeared. Example: {"CardID":"1"} gets through the loop,
     * then throws for AuthExpireDateMM.
     */
    public override fun fromJson(reader: JsonReader): ReqEditCreditCard {
        reader.beginObject()
        // A null local means the key was not seen, because the non-null branches below never store
        // null.
        var cardID: String? = null
        var authExpireDateMM: String? = null
        var authExpireDateYY: String? = null
        var authCode: String? = null
        var alias: String? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var OSVersionx: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Nullable fields are only applied when they appeared in the JSON
        var isOSSet = false
        // For OS and SessionID a null local can mean either "absent" or "sent as null", so these
        // flags tell the two apart. {"OS":null} clears the object's OS, while a missing OS key
        // leaves it untouched.
        var isSessionIDSet = false
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name not in that list.
            when (reader.selectName(this.options)) {
                // If a key appears twice, each assignment overwrites the last, so the later value
                // wins.
                0 -> cardID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CardID", "CardID", reader)
                1 -> authExpireDateMM = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AuthExpireDateMM", "AuthExpireDateMM", reader)
                2 -> authExpireDateYY = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AuthExpireDateYY", "AuthExpireDateYY", reader)
                3 -> authCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AuthCode", "AuthCode", reader)
                4 -> alias = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Alias", "Alias", reader)
                5 -> UUID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
                6 -> appName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName", reader)
                7 -> isSimulator = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                8 -> {
                    isOSSet = true
                    OS = this.nullableIntAdapter.fromJson(reader)
                }
                // The JSON key OSVersion lands in the local OSVersionx and then in the property
                // oSVersion, so a rename has to keep all three in step.
                9 -> OSVersionx = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                10 -> deviceInfo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                11 -> vers = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
                12 -> timestamp = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                13 -> language = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language", "Language", reader)
                14 -> {
                    isSessionIDSet = true
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its whole value, including nested objects, are skipped, so
                    // extra keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only these five values go through the constructor. Each missing one throws and names its
        // JSON key.
        val result = ReqEditCreditCard(
            cardID ?: throw Util.missingProperty("CardID", "CardID", reader),
            authExpireDateMM ?: throw Util.missingProperty("AuthExpireDateMM", "AuthExpireDateMM", reader),
            authExpireDateYY ?: throw Util.missingProperty("AuthExpireDateYY", "AuthExpireDateYY", reader),
            authCode ?: throw Util.missingProperty("AuthCode", "AuthCode", reader),
            alias ?: throw Util.missingProperty("Alias", "Alias", reader),
        )
        // With `x ?: it.x`, an absent key keeps whatever value the constructed object already
        // holds. For example, JSON without Vers leaves it.vers as it was.
        return result.also { it.UUID = UUID ?: it.UUID }
            .also { it.appName = appName ?: it.appName }
            .also { it.isSimulator = isSimulator ?: it.isSimulator }
            .also {
                // OS is assigned even when it is null, but only if the key was present.
                if (isOSSet) {
                    it.OS = OS
                }
            }
            .also { it.oSVersion = OSVersionx ?: it.oSVersion }
            .also { it.deviceInfo = deviceInfo ?: it.deviceInfo }
            .also { it.vers = vers ?: it.vers }
            .also { it.timestamp = timestamp ?: it.timestamp }
            .also { it.language = language ?: it.language }
            .also {
                if (isSessionIDSet) {
                    it.sessionID = sessionID
                }
            }
    }

    /**
     * A null value is rejected here instead of being written as JSON null. A nullSafe() wrapper is
     * needed to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ReqEditCreditCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardID")
        // The keys are written in the same order as options. Reading matches keys by name, so the
        // order does not affect fromJson.
        stringAdapter.toJson(writer, value_.cardID)
        writer.name("AuthExpireDateMM")
        stringAdapter.toJson(writer, value_.authExpireDateMM)
        writer.name("AuthExpireDateYY")
        stringAdapter.toJson(writer, value_.authExpireDateYY)
        writer.name("AuthCode")
        stringAdapter.toJson(writer, value_.authCode)
        writer.name("Alias")
        stringAdapter.toJson(writer, value_.alias)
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
     * The capacity 39 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 17 for ReqEditCreditCard and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReqEditCreditCard").append(')') }

    /**
     * The order here fixes the indices 0 to 14 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CardID", "AuthExpireDateMM", "AuthExpireDateYY", "AuthCode", "Alias", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")

    /**
     * One non-null String adapter serves every required string key. The last argument only labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "CardID")

    /**
     * Int always has a primitive type, so the !! cannot throw here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "IsSimulator")

    /**
     * The boxed Integer type lets this adapter read and write null for OS.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

    /**
     * Same String type as stringAdapter, but typed as nullable so SessionID can be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")
}
