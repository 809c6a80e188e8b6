/*
 * Converts ReqAddWithdrawBalance to and from JSON with Moshi, using delegate adapters built once
 * from the Moshi instance. fromJson reads each recognised key into a local variable. It then
 * builds the object through its constructor for AccountID, Amount and BankCode, and assigns the
 * remaining properties afterwards as mutable fields. A bit mask records whether BankCode appeared,
 * which picks between calling the constructor directly and a reflective constructor that lets the
 * class supply its own default. toJson writes all thirteen keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqAddWithdrawBalanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqAddWithdrawBalance>() {
    /**
     * The key order fixes the indices that selectName returns: "AccountID" is 0 and "SessionID" is
     * 12, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AccountID",
 "Amount", "BankCode", "UUID", "AppName", "IsSimulator", "OS", "OSVersion",
 "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID",)
    private val longAdapter: JsonAdapter<Long> =
 moshi.adapter(Long::class.java, emptySet(), "AccountID")
    private val intAdapter: JsonAdapter<Int> =
 moshi.adapter(Int::class.java, emptySet(), "Amount")
    private val nullableStringAdapter: JsonAdapter<String?> =
 moshi.adapter(String::class.java, emptySet(), "BankCode")
    private val stringAdapter: JsonAdapter<String> =
 moshi.adapter(String::class.java, emptySet(), "UUID")
    /**
     * Uses the boxed Int type so that a JSON null can be read and written for OS, unlike
     * intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
 moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")
    /**
     * The reflective constructor is looked up on first use in the default path and cached;
     * Volatile makes the cached reference visible across threads, though concurrent first calls
     * may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReqAddWithdrawBalance>? = null
    override fun fromJson(reader: JsonReader): ReqAddWithdrawBalance {
        var accountId: Long? = null
        var amount: Int? = null
        var bankCode: String? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        // A separate flag is needed because null is a legal OS value: it tells an explicit JSON
        // null, which must be assigned, from an absent key, which keeps the class default.
        var osSet: Boolean = false
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // Same role as osSet, for SessionID.
        var sessionIDSet: Boolean = false
        // All bits set means every defaulted constructor parameter is absent; reading BankCode
        // clears bit 2 (value 4, the third parameter's position), so -1 becomes -5.
        var `mask0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    // AccountID kotlin.Long 자바의 기본 primitive type은 notnull이여서 unexpectedNull를 사용
                    accountId = longAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("AccountID", "AccountID", reader)
                }
                1 -> { 
                    // Amount kotlin.Int 자바의 기본 primitive type은 notnull이여서 unexpectedNull를 사용
                    amount = intAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("Amount", "Amount", reader)
                }
                2 -> { 
                    // BankCode is accepted even when null; the key's presence, not its value,
                    // clears the mask bit.
                    bankCode = nullableStringAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xfffffffb.toInt()
                }
                3 -> { 
                    // UUID kotlin.String 이 string type은 notnull이라고 kotlin class에 명시되어있으면 unexpectedNull를 사용
                    uuid = stringAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("UUID", "UUID", reader)
                }
                4 -> { 
                    // AppName kotlin.String 이 string type은 notnull이라고 kotlin class에 명시되어있으면 unexpectedNull를 사용
                    appName = stringAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("AppName", "AppName", reader)
                }
                5 -> { 
                    // IsSimulator kotlin.Int 자바의 기본 primitive type은 notnull이여서 unexpectedNull를 사용
                    isSimulator = intAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                }
                6 -> { 
                    os = nullableIntAdapter.fromJson(reader)
                    osSet = true
                }
                7 -> { 
                    // OSVersion kotlin.String 이 string type은 notnull이라고 kotlin class에 명시되어있으면 unexpectedNull를 사용
                    osVersion = stringAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("OSVersion", "OSVersion", reader)
                }
                8 -> { 
                    // DeviceInfo kotlin.String 이 string type은 notnull이라고 kotlin class에 명시되어있으면 unexpectedNull를 사용
                    deviceInfo = stringAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                }
                9 -> { 
                    // Vers kotlin.String 이 string type은 notnull이라고 kotlin class에 명시되어있으면 unexpectedNull를 사용
                    vers = stringAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("Vers", "Vers", reader)
                }
                10 -> { 
                    // Timestamp kotlin.String 이 string type은 notnull이라고 kotlin class에 명시되어있으면 unexpectedNull를 사용
                    timestamp = stringAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("Timestamp", "Timestamp", reader)
                }
                11 -> { 
                    // Language kotlin.String 이 string type은 notnull이라고 kotlin class에 명시되어있으면 unexpectedNull를 사용
                    language = stringAdapter.fromJson(reader) ?: throw
 Util.unexpectedNull("Language", "Language", reader)
                }
                12 -> { 
                    sessionID = nullableStringAdapter.fromJson(reader)
                    sessionIDSet = true
                }
                -1 -> { 
                    // Names not in options give -1, so an unknown key and its whole value are
                    // skipped and extra fields are ignored; a repeated known key simply overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // UUID, AppName, IsSimulator, OS, OSVersion, DeviceInfo, Vers, Timestamp, Language, SessionID는 instance 생성 후에 할당된다
        return if (`mask0` == -5) {
            // BankCode was present (mask -5), so the primary constructor is called directly; a
            // missing AccountID or Amount still throws missingProperty here.
            val _result = ReqAddWithdrawBalance(
                accountID = accountId ?: throw
 Util.missingProperty("AccountID", "AccountID", reader),
                amount = amount ?: throw Util.missingProperty("Amount",
 "Amount", reader), 
                bankCode = bankCode
            )
            // Non-null String and Int properties are assigned only if their key was seen, so
            // absent keys leave whatever the constructor initialised.
            if (uuid != null) {
                _result.UUID = uuid
            }
            if (appName != null) {
                _result.appName = appName
            }
            if (isSimulator != null) {
                _result.isSimulator = isSimulator
            }
            if (osSet) {
                _result.OS = os
            }
            if (osVersion != null) {
                _result.oSVersion = osVersion
            }
            if (deviceInfo != null) {
                _result.deviceInfo = deviceInfo
            }
            if (vers != null) {
                _result.vers = vers
            }
            if (timestamp != null) {
                _result.timestamp = timestamp
            }
            if (language != null) {
                _result.language = language
            }
            if (sessionIDSet) {
                _result.sessionID = sessionID
            }
            _result
        } else {
            // BankCode was absent, so mask0 is still -1 and the synthetic constructor taking the
            // mask plus DEFAULT_CONSTRUCTOR_MARKER is used, letting the class compute bankCode's
            // default itself; an empty object {} ends up here and then throws missingProperty for
            // AccountID.
            val localConstructor: Constructor<ReqAddWithdrawBalance> =
 this.constructorRef ?: ReqAddWithdrawBalance::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
 Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
 Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                accountId ?: throw Util.missingProperty("AccountID", "AccountID",
 reader),
                amount ?: throw Util.missingProperty("Amount", "Amount", reader),
                bankCode, `mask0`, null
            ).apply {
                this.UUID = uuid ?: this.UUID // 값이 null인 경우 반영하지 않음
                this.appName = appName ?: this.appName
                this.isSimulator = isSimulator ?: this.isSimulator
                // OS and SessionID are assigned whenever their key appeared, including an explicit
                // null.
                if (osSet) this.OS = os
                this.oSVersion = osVersion ?: this.oSVersion
                this.deviceInfo = deviceInfo ?: this.deviceInfo
                this.vers = vers ?: this.vers
                this.timestamp = timestamp ?: this.timestamp
                this.language = language ?: this.language
                if (sessionIDSet) this.sessionID = sessionID
            }
        }
    }
    override fun toJson(writer: JsonWriter, value: ReqAddWithdrawBalance?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nullable ones, so the output lists the keys in
        // options order; whether null entries appear depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("AccountID")
        longAdapter.toJson(writer, value.accountID)
        writer.name("Amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("BankCode")
        nullableStringAdapter.toJson(writer, value.bankCode)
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
     * 46 is only the builder's initial capacity; the result reads
     * GeneratedJsonAdapter(ReqAddWithdrawBalance).
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ReqAddWithdrawBalance").append(')') }
}
