/*
 * Converts ResGetBonus to and from JSON with Moshi, mapping each capitalized JSON key to a
 * constructor parameter or to the inherited RtnCode and RtnMsg. fromJson walks the object once,
 * matches keys by index through the options table, stores each value in a local, and records in a
 * bit mask which of the three defaulted parameters appeared. After the object closes, it calls the
 * primary constructor when all three were read, and otherwise a reflected default-arguments
 * constructor cached in constructorRef. toJson writes every property back in the same key order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResGetBonusJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ResGetBonus>() {


    /**
     * Index order here is the contract for the when branches in fromJson: position 0 is BonusID
     * and 16 is RtnMsg, so inserting or reordering a key shifts every branch after it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "BonusID",
                    "BonusName",
                    "Bonus",
                    "BonusAmount",
                    "SoonPoints",
                    "SoonDeadline",
                    "SoonAmount",
                    "SoonPoints_ThisMonth",
                    "SoonDeadline_ThisMonth",
                    "BonusStatus",
                    "SwitchStatus",
                    "SwitchMsg",
                    "IsBonusRewardActivated",
                    "BonusBankCode",
                    "IsQualified",
                    "RtnCode",
                    "RtnMsg"
            )

    /**
     * Adapters are resolved once per adapter instance, and longAdapter, stringAdapter and
     * intAdapter are shared by several keys, including RtnCode and RtnMsg.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "BonusID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "BonusName")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "BonusAmount")
    /**
     * Boxed Long and nullable String adapters let SoonPoints, SoonDeadline, SoonAmount, the two
     * ThisMonth keys, SwitchMsg and BonusBankCode carry JSON null without error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "SoonPoints")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "SoonDeadline")


    /**
     * Caches the reflected default-arguments constructor so getDeclaredConstructor runs only until
     * a lookup has been stored; volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ResGetBonus>? = null

    override fun fromJson(reader: JsonReader): ResGetBonus {
        // Each key starts out null, so a required value that is still null after the loop means
        // its key never appeared, which raises missingProperty.
        var bonusID: Long? = null
        var bonusName: String? = null
        var bonus: Long? = null
        var bonusAmount: Int? = null
        var soonPoints: Long? = null
        var soonDeadline: String? = null
        var soonAmount: Long? = null
        var soonPointsThisMonth: Long? = null
        var soonDeadlineThisMonth: String? = null
        var bonusStatus: Int? = null
        var switchStatus: Int? = null
        var switchMsg: String? = null
        // These two start at 0 rather than null because they feed primitive Int slots; when their
        // key is absent, mask0 keeps their bit set and the default-arguments constructor applies
        // its own default.
        var isBonusRewardActivated: Int = 0
        var bonusBankCode: String? = null
        var isQualified: Int = 0
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        // Bits are cleared for each defaulted constructor parameter that was read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unlisted key, whose
            // name and value are both skipped so unknown fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required keys throw unexpectedNull on an explicit null and, if never seen,
                    // missingProperty when the result is built.
                    bonusID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusID", "BonusID", reader)
                }
                1 -> {
                    bonusName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusName", "BonusName", reader)
                }
                2 -> {
                    bonus = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Bonus", "Bonus", reader)
                }
                3 -> {
                    bonusAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusAmount", "BonusAmount", reader)
                }
                4 -> {
                    // Nullable keys accept null directly and are passed as null when absent.
                    soonPoints = nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    soonDeadline = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    soonAmount = nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    soonPointsThisMonth = nullableLongAdapter.fromJson(reader)
                }
                8 -> {
                    soonDeadlineThisMonth = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    bonusStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BonusStatus", "BonusStatus", reader)
                }
                10 -> {
                    switchStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SwitchStatus", "SwitchStatus", reader)
                }
                11 -> {
                    switchMsg = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    isBonusRewardActivated = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBonusRewardActivated", "IsBonusRewardActivated", reader)
                    // Clearing bit 12 (0x1000) marks constructor parameter 12 as supplied; bits 13
                    // and 14 below do the same for BonusBankCode and IsQualified.
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    bonusBankCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isQualified = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQualified", "IsQualified", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                16 -> {
                    rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were present, so the primary constructor can be called directly;
        // otherwise the synthetic default-arguments constructor is used with the mask.
        val result = if (mask0 == -28673) {
            // -28673 equals ~0x7000, every bit set except 12, 13 and 14, which happens only when
            // all three defaulted keys were read. For example, a body lacking IsQualified leaves
            // mask0 at ~0x3000 = -12289 and takes the reflective branch instead.
            ResGetBonus(
                    bonusID = bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                    bonusName = bonusName ?: throw Util.missingProperty("BonusName", "BonusName", reader),
                    bonus = bonus ?: throw Util.missingProperty("Bonus", "Bonus", reader),
                    bonusAmount = bonusAmount ?: throw Util.missingProperty("BonusAmount", "BonusAmount", reader),
                    soonPoints = soonPoints,
                    soonDeadline = soonDeadline,
                    soonAmount = soonAmount,
                    soonPoints_ThisMonth = soonPointsThisMonth,
                    soonDeadline_ThisMonth = soonDeadlineThisMonth,
                    bonusStatus = bonusStatus
                    ?: throw Util.missingProperty("BonusStatus", "BonusStatus", reader),
                    switchStatus = switchStatus
                    ?: throw Util.missingProperty("SwitchStatus", "SwitchStatus", reader),
                    switchMsg = switchMsg,
                    isBonusRewardActivated = isBonusRewardActivated,
                    bonusBankCode = bonusBankCode,
                    isQualified = isQualified
            )
        } else {
            // The parameter list is the fifteen constructor types, then an Int for the mask, then
            // the marker type. It must match ResGetBonus's parameters in order and boxing, with
            // javaObjectType for nullable Longs, or the lookup fails at runtime.
            val localConstructor = constructorRef ?: ResGetBonus::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Arguments are positional: bits still set in mask0 tell the constructor to replace
            // the matching argument with its declared default, and the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                    bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                    bonusName ?: throw Util.missingProperty("BonusName", "BonusName", reader),
                    bonus ?: throw Util.missingProperty("Bonus", "Bonus", reader),
                    bonusAmount ?: throw Util.missingProperty("BonusAmount", "BonusAmount", reader),
                    soonPoints,
                    soonDeadline,
                    soonAmount,
                    soonPointsThisMonth,
                    soonDeadlineThisMonth,
                    bonusStatus ?: throw Util.missingProperty("BonusStatus", "BonusStatus", reader),
                    switchStatus ?: throw Util.missingProperty("SwitchStatus", "SwitchStatus", reader),
                    switchMsg,
                    isBonusRewardActivated,
                    bonusBankCode,
                    isQualified,
                    mask0,
                    null
            )
        }
        // RtnCode and RtnMsg are not constructor parameters, so they are assigned after
        // construction; when a key was absent, the instance keeps the value it already had.
        result.RtnCode = rtnCode ?: result.RtnCode
        result.RtnMsg = rtnMsg ?: result.RtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetBonus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Whether a null value is written or its
        // name dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("BonusID")
        longAdapter.toJson(writer, value_.bonusID)
        writer.name("BonusName")
        stringAdapter.toJson(writer, value_.bonusName)
        writer.name("Bonus")
        longAdapter.toJson(writer, value_.bonus)
        writer.name("BonusAmount")
        intAdapter.toJson(writer, value_.bonusAmount)
        writer.name("SoonPoints")
        nullableLongAdapter.toJson(writer, value_.soonPoints)
        writer.name("SoonDeadline")
        nullableStringAdapter.toJson(writer, value_.soonDeadline)
        writer.name("SoonAmount")
        nullableLongAdapter.toJson(writer, value_.soonAmount)
        writer.name("SoonPoints_ThisMonth")
        nullableLongAdapter.toJson(writer, value_.soonPoints_ThisMonth)
        writer.name("SoonDeadline_ThisMonth")
        nullableStringAdapter.toJson(writer, value_.soonDeadline_ThisMonth)
        writer.name("BonusStatus")
        intAdapter.toJson(writer, value_.bonusStatus)
        writer.name("SwitchStatus")
        intAdapter.toJson(writer, value_.switchStatus)
        writer.name("SwitchMsg")
        nullableStringAdapter.toJson(writer, value_.switchMsg)
        writer.name("IsBonusRewardActivated")
        intAdapter.toJson(writer, value_.isBonusRewardActivated)
        writer.name("BonusBankCode")
        nullableStringAdapter.toJson(writer, value_.bonusBankCode)
        writer.name("IsQualified")
        intAdapter.toJson(writer, value_.isQualified)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 33 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 11 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ResGetBonus").append(')') }
}
