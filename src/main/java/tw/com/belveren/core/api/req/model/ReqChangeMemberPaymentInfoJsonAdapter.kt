/*
 * Converts ReqChangeMemberPaymentInfo to and from a JSON object, using delegate adapters obtained
 * once from the supplied Moshi. fromJson reads each known key into a local variable and rejects
 * JSON null for the non-nullable keys. It records in bit masks whether Group, OS and SessionID
 * appeared. If Group was present it builds the object through the four-argument constructor; if
 * not, it uses a default-argument constructor found by reflection and cached in constructorRef. It
 * then copies the remaining keys into mutable properties. toJson writes all fourteen keys back in
 * the same order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import tw.com.belveren.core.payment.GroupType

class ReqChangeMemberPaymentInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqChangeMemberPaymentInfo>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list means renumbering every branch of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BarCode", 
        "TradeAmount", 
        "PayToken", 
        "Group", 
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

    /**
     * One String adapter serves every non-null string key; the last argument only labels the
     * lookup, which is why it names BarCode alone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "BarCode"
    )

    /**
     * Built for primitive int and shared by TradeAmount and IsSimulator.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, 
        emptySet(), 
        "TradeAmount"
    )

    private val nullableGroupTypeAdapter: JsonAdapter<GroupType?> = moshi.adapter(
        GroupType::class.java, 
        emptySet(), 
        "Group"
    )

    /**
     * javaObjectType asks for boxed Integer, so OS can hold and write null, unlike the intAdapter
     * keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, 
        emptySet(), 
        "OS"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "SessionID"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ReqChangeMemberPaymentInfo)"

    @Volatile
    private var constructorRef: Constructor<ReqChangeMemberPaymentInfo>? = null

    @kotlin.jvm.Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReqChangeMemberPaymentInfo {
        // Every local starts null, so a null after the loop means the key never appeared and its
        // value falls back to the constructor or property default.
        var barCode: String? = null
        var tradeAmount: Int? = null
        var payToken: String? = null
        var payType: GroupType? = null
        var uuid: String? = null
        var appName: String? = null
        var isSimulator: Int? = null
        var os: Int? = null
        var osVersion: String? = null
        var deviceInfo: String? = null
        var vers: String? = null
        var timestamp: String? = null
        var language: String? = null
        var sessionID: String? = null
        // mask0 starts as all ones (-1) and only Group clears a bit; mask1 and mask2 start at zero
        // and get set when OS or SessionID is read.
        var mask0 = -1
        var mask1 = 0
        var mask2 = 0
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    barCode = stringAdapter.fromJson(reader)
                    // A JSON null for a required key fails at once with unexpectedNull instead of
                    // being treated like an absent key.
                    if (barCode == null) {
                        throw Util.unexpectedNull("BarCode", "BarCode", reader)
                    }
                }
                
                1 -> {
                    tradeAmount = intAdapter.fromJson(reader)
                    if (tradeAmount == null) {
                        throw Util.unexpectedNull("TradeAmount", "TradeAmount", reader)
                    }
                }
                
                2 -> {
                    payToken = stringAdapter.fromJson(reader)
                    if (payToken == null) {
                        throw Util.unexpectedNull("PayToken", "PayToken", reader)
                    }
                }
                
                3 -> {
                    payType = nullableGroupTypeAdapter.fromJson(reader)
                    // Clearing bit 3 turns -1 into -9 (0xfffffff7), which marks Group, the fourth
                    // constructor parameter, as supplied, even when its value is null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                
                4 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("UUID", "UUID", reader)
                    }
                }
                
                5 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw Util.unexpectedNull("AppName", "AppName", reader)
                    }
                }
                
                6 -> {
                    isSimulator = intAdapter.fromJson(reader)
                    if (isSimulator == null) {
                        throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
                    }
                }
                
                7 -> {
                    os = nullableIntAdapter.fromJson(reader)
                    // The bit records that OS was present, so an explicit JSON null can still
                    // overwrite the property later.
                    mask1 = mask1 or 0x40
                }
                
                8 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
                    }
                }
                
                9 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
                    }
                }
                
                10 -> {
                    vers = stringAdapter.fromJson(reader)
                    if (vers == null) {
                        throw Util.unexpectedNull("Vers", "Vers", reader)
                    }
                }
                
                11 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
                    }
                }
                
                12 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("Language", "Language", reader)
                    }
                }
                
                13 -> {
                    sessionID = nullableStringAdapter.fromJson(reader)
                    // Same presence marker as OS, so an explicit null SessionID is kept.
                    mask2 = 1
                }
                
                -1 -> {
                    // selectName does not consume an unknown name, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // mask0 equals 0xfffffff7 only after a Group key, which allows a direct constructor call.
        // Any other value (still -1) means Group was absent and its default has to come from the
        // synthetic constructor.
        val result = if (mask0 == 0xfffffff7.toInt()) {
            if (barCode != null) {
                if (tradeAmount != null) {
                    val tradeAmountInt = tradeAmount
                    if (payToken != null) {
                        return ReqChangeMemberPaymentInfo(
                            barCode, 
                            tradeAmountInt, 
                            payToken, 
                            payType
                        ).apply {
                            // Absent keys leave the locals null, so ?: keeps the value the object
                            // already holds.
                            this.UUID = uuid ?: this.UUID
                            this.appName = appName ?: this.appName
                            this.isSimulator = isSimulator ?: this.isSimulator
                            // OS and SessionID are assigned only when their key was seen, so an
                            // absent key keeps the default while an explicit null replaces it.
                            if (mask1 == 0x40) {
                                this.OS = os
                            }
                            this.oSVersion = osVersion ?: this.oSVersion
                            this.deviceInfo = deviceInfo ?: this.deviceInfo
                            this.vers = vers ?: this.vers
                            this.timestamp = timestamp ?: this.timestamp
                            this.language = language ?: this.language
                            if (mask2 == 0x01) {
                                this.sessionID = sessionID
                            }
                        }
                    } else {
                        throw Util.missingProperty("PayToken", "PayToken", reader)
                    }
                } else {
                    throw Util.missingProperty("TradeAmount", "TradeAmount", reader)
                }
            } else {
                // Any of the three constructor keys missing from the object throws missingProperty
                // instead of building a partial instance.
                throw Util.missingProperty("BarCode", "BarCode", reader)
            }
        } else {
            // The parameter list matches the Kotlin default-argument constructor: the four
            // parameters, an int bitmask and a DefaultConstructorMarker.
            val localConstructor = constructorRef ?: ReqChangeMemberPaymentInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                GroupType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            
            if (barCode != null) {
                if (tradeAmount != null) {
                    val tradeAmountInt = tradeAmount
                    if (payToken != null) {
                        // Passing mask0 with bit 3 still set tells the constructor to use the
                        // default for group; the marker argument is always null.
                        localConstructor.newInstance(
                            barCode,
                            tradeAmountInt,
                            payToken,
                            payType,
                            mask0,
                            null
                        )
                    } else {
                        throw Util.missingProperty("PayToken", "PayToken", reader)
                    }
                } else {
                    throw Util.missingProperty("TradeAmount", "TradeAmount", reader)
                }
            } else {
                throw Util.missingProperty("BarCode", "BarCode", reader)
            }
        }
        
        // Only the reflective path reaches this point, because the direct-constructor branch
        // returns from inside its own apply.
        return result.apply {
            this.UUID = uuid ?: this.UUID
            this.appName = appName ?: this.appName
            this.isSimulator = isSimulator ?: this.isSimulator
            if (mask1 == 0x40) {
                this.OS = os
            }
            this.oSVersion = osVersion ?: this.oSVersion
            this.deviceInfo = deviceInfo ?: this.deviceInfo
            this.vers = vers ?: this.vers
            this.timestamp = timestamp ?: this.timestamp
            this.language = language ?: this.language
            if (mask2 == 0x01) {
                this.sessionID = sessionID
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReqChangeMemberPaymentInfo?) {
        // This adapter cannot write a null object; a null value throws at once.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the order of options, so fromJson on this output always takes
        // the direct-constructor path.
        writer.beginObject()
        writer.name("BarCode")
        stringAdapter.toJson(writer, value_.barCode)
        writer.name("TradeAmount")
        intAdapter.toJson(writer, value_.tradeAmount)
        writer.name("PayToken")
        stringAdapter.toJson(writer, value_.payToken)
        writer.name("Group")
        nullableGroupTypeAdapter.toJson(writer, value_.group)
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
}
