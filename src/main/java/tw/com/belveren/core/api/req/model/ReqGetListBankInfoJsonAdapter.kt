/*
 * Converts ReqGetListBankInfo request objects to and from JSON objects with Moshi, using
 * PascalCase keys such as "BankListType" and "SessionID". The constructor resolves one delegate
 * adapter for each value shape (required and nullable Int, required and nullable String) and also
 * builds a fixed key table. fromJson walks the object once and buffers each recognised key in a
 * local. It then builds the object from the required bankListType and copies over only the values
 * that were present. toJson writes all eleven keys in one fixed order every time.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReqGetListBankInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetListBankInfo?>() {
    /**
     * Key table whose positions 0 to 10 are the branch numbers in fromJson's when, so adding,
     * removing or reordering a key here means renumbering those branches too.
     */
    private val options: JsonReader.Options

    /**
     * Non-null Int delegate shared by BankListType and IsSimulator; a JSON null handed to it makes
     * fromJson return null, which the callers turn into an error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "BankListType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "UUID")

    /**
     * Uses the boxed Int type so OS can read and write JSON null, which intAdapter does not allow.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "OS")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "SessionID")

    init {
        val options: JsonReader.Options = JsonReader.Options.of(
            "BankListType",
            "UUID",
            "AppName",
            "IsSimulator",
            "OS",
            "OSVersion",
            "DeviceInfo",
            "Vers",
            "Timestamp",
            "Language",
            "SessionID"
        )
        this.options = options
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReqGetListBankInfo? {
        // Every local starts as null, so after the loop null means the key was absent. Keys that
        // reject null throw on an explicit null instead, so the two cases never mix.
        var bankListType: Int? = null
        var UUID: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var OS: Int? = null
        var oSVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // OS and SessionID accept null, so a null local cannot tell an absent key from an explicit
        // null. These flags record that the key appeared, which lets an explicit null overwrite
        // the object's own value.
        var OS_set = false
        var SessionID_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null for BankListType throws here, while its absence is caught
                    // after the loop as a missing property.
                    bankListType =
                        (this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "BankListType",
                            "BankListType",
                            reader
                        )
                                )
                }

                1 -> {
                    UUID =
                        (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "UUID",
                            "UUID",
                            reader
                        )
                                )
                }

                2 -> {
                    appName =
                        (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "AppName",
                            "AppName",
                            reader
                        )
                                )
                }

                3 -> {
                    isSimulator =
                        (this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "IsSimulator",
                            "IsSimulator",
                            reader
                        )
                                )
                }

                4 -> {
                    OS = this.nullableIntAdapter.fromJson(reader)
                    OS_set = true
                }

                5 -> {
                    oSVersion =
                        (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "OSVersion",
                            "OSVersion",
                            reader
                        )
                                )
                }

                6 -> {
                    deviceInfo =
                        (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "DeviceInfo",
                            "DeviceInfo",
                            reader
                        )
                                )
                }

                7 -> {
                    vers =
                        (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "Vers",
                            "Vers",
                            reader
                        )
                                )
                }

                8 -> {
                    timestamp =
                        (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "Timestamp",
                            "Timestamp",
                            reader
                        )
                                )
                }

                9 -> {
                    language =
                        (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "Language",
                            "Language",
                            reader
                        )
                                )
                }

                10 -> {
                    sessionID = this.nullableStringAdapter.fromJson(reader)
                    SessionID_set = true
                }

                else -> {
                    // skipName is needed because selectName leaves an unmatched name unconsumed,
                    // and skipValue then discards its value whether nested or not. For example,
                    // {"Extra":{"a":1},"UUID":"x"} ends with only UUID set.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // BankListType is the only value the constructor takes, and it has no fallback, so its
        // absence fails the whole read; for example, {"UUID":"x"} throws.
        if (bankListType == null) {
            throw Util.missingProperty("BankListType", "BankListType", reader)
        } else {
            val localReqGetListBankInfo = ReqGetListBankInfo(bankListType = bankListType)
            // Absent keys leave whatever value the object already holds, and only keys seen in the
            // JSON replace it.
            UUID?.let { localReqGetListBankInfo.UUID = it }
            appName?.let { localReqGetListBankInfo.appName = it }
            isSimulator?.let { localReqGetListBankInfo.isSimulator = it }
            // For {"BankListType":1,"OS":null} the flag is true and OS is set to null; without an
            // "OS" key, OS is left untouched.
            if (OS_set) {
                localReqGetListBankInfo.OS = OS
            }
            oSVersion?.let { localReqGetListBankInfo.oSVersion = it }
            deviceInfo?.let { localReqGetListBankInfo.deviceInfo = it }
            vers?.let { localReqGetListBankInfo.vers = it }
            timestamp?.let { localReqGetListBankInfo.timestamp = it }
            language?.let { localReqGetListBankInfo.language = it }
            if (SessionID_set) {
                localReqGetListBankInfo.sessionID = sessionID
            }
            return localReqGetListBankInfo
        }
    }

    /**
     * A null value throws rather than writing JSON null; callers needing null go through
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ReqGetListBankInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankListType")
        // Every key is written, with a null OS or SessionID written as JSON null, so the output
        // always holds all eleven keys in options order.
        intAdapter.toJson(writer, value_.bankListType)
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
     * 40 is only the builder's starting capacity; the resulting text does not depend on it.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReqGetListBankInfo").append(')') }
}
