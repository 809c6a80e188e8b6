/*
 * Converts ReqGetTransactionDetail to and from a JSON object with twelve fixed keys using Moshi.
 * fromJson accepts the keys in any order and matches each one against the options list by index.
 * It collects the values into locals, then builds the object from the two constructor values and
 * copies the other values onto it. toJson writes all twelve keys in one fixed order. The four
 * delegate adapters are created once in the constructor and used in both directions.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReqGetTransactionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReqGetTransactionDetail>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches depend on it, so reordering or inserting a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "PlusTradeNo", "TransactionType", "UUID", "AppName", "IsSimulator", "OS",
        "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID"
    )

    /**
     * Shared by every non-null string field, not only PlusTradeNo.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "PlusTradeNo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "TransactionType")
    /**
     * javaObjectType gives the boxed Integer, so a JSON null for OS reads as null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SessionID")

    override fun fromJson(reader: JsonReader): ReqGetTransactionDetail {
        // A null local means the key has not been seen yet, which is why required and optional
        // fields can be told apart after the loop.
        var plusTradeNo: String? = null
        var transactionType: Int? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionId: String? = null
        // OS and SessionID accept null as a real value, so a null local cannot show whether the
        // key was present; these flags record that separately.
        var hasOS = false
        var hasSessionID = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-null field throws here at once, instead of
                // falling back to the default.
                0 -> plusTradeNo = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "PlusTradeNo", "PlusTradeNo", reader
                )

                1 -> transactionType = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "TransactionType", "TransactionType", reader
                )

                2 -> uuid =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("UUID", "UUID", reader)

                3 -> appName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "AppName", "AppName", reader
                )

                4 -> isSimulator =
                    intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "IsSimulator",
                        "IsSimulator",
                        reader
                    )

                5 -> {
                    // An explicit null is kept, and the flag marks the key as present so the null
                    // is applied later.
                    os = nullableIntAdapter.fromJson(reader)
                    hasOS = true
                }

                6 -> osVersion =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "OSVersion",
                        "OSVersion",
                        reader
                    )

                7 -> deviceInfo = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "DeviceInfo", "DeviceInfo", reader
                )

                8 -> vers = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "Vers", "Vers", reader
                )

                9 -> timestamp =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "Timestamp",
                        "Timestamp",
                        reader
                    )

                10 -> language =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "Language",
                        "Language",
                        reader
                    )

                11 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    hasSessionID = true
                }

                -1 -> {
                    // For unknown keys, both the name and its value must be skipped, or the reader
                    // would stay positioned on the value; extra server fields are therefore
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only PlusTradeNo and TransactionType are required, and a missing one throws only after
        // the whole object has been consumed.
        val result = ReqGetTransactionDetail(
            plusTradeNo = plusTradeNo ?: throw missingProperty("PlusTradeNo", "PlusTradeNo", reader),
            transactionType = transactionType ?: throw missingProperty("TransactionType", "TransactionType", reader)
        )
        // An absent key keeps whatever value the object already held. For example, JSON without
        // "Language" leaves result.language as it was after construction.
        result.UUID = uuid ?: result.UUID
        result.appName = appName ?: result.appName
        result.isSimulator = isSimulator ?: result.isSimulator
        // {"OS":null} sets OS to null, while leaving out "OS" leaves the existing value untouched.
        if (hasOS) result.OS = os
        result.oSVersion = osVersion ?: result.oSVersion
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        result.vers = vers ?: result.vers
        result.timestamp = timestamp ?: result.timestamp
        result.language = language ?: result.language
        if (hasSessionID) result.sessionID = sessionId
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReqGetTransactionDetail?) {
        // Null is rejected; callers must use nullSafe() to write a null request.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are always written in options order, and OS and SessionID may be written
        // as JSON null.
        writer.beginObject()
        writer.name("PlusTradeNo")
        stringAdapter.toJson(writer, value_.plusTradeNo)
        writer.name("TransactionType")
        intAdapter.toJson(writer, value_.transactionType)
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
     * The capacity of 45 only presizes the builder for the fixed label.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ReqGetTransactionDetail").append(')') }
}
