/*
 * Decodes and encodes BonusTypeList objects with Moshi, matching 19 capitalized JSON names to
 * constructor parameters by their position in options. fromJson reads each name into a local and
 * rejects a null or absent BonusID, BonusName or Bonus. It also records in a bit mask which of the
 * four parameters with defaults (SoonAmount, IsBonusRewardActivated, BonusBankCode, IsQualified)
 * were seen. When all four were seen it calls the constructor directly; otherwise it calls
 * Kotlin's synthetic default-argument constructor, looked up once by reflection and cached in
 * constructorRef. toJson writes every property back under the same names in the same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BonusTypeListJsonAdapter(moshi: Moshi) : JsonAdapter<BonusTypeList>() {
    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson depend
     * on this order; inserting a name shifts every later index and the mask bit that index clears.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("BonusID", "BonusName", "Bonus", "BonusAmount", "DiscountAmt", "RealAmount", "BonusStatus", "SwitchStatus",
            "DisableDesc", "SwitchMsg", "SoonPoints", "SoonDeadline", "SoonAmount", "SoonPoints_ThisMonth",
            "SoonDeadline_ThisMonth", "IsSwitchOn", "IsBonusRewardActivated", "BonusBankCode", "IsQualified")
    /**
     * One adapter per Kotlin type is shared by every field of that type; the last argument only
     * names the field in Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "BonusID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "BonusName")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "BonusAmount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "DisableDesc")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "SoonPoints")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "IsSwitchOn")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "isBonusRewardActivated")
    @Volatile
    private var constructorRef: Constructor<BonusTypeList>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("BonusTypeList")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): BonusTypeList {
        // Each local stays null until its name is read, so a null after the loop means the name
        // was absent from the JSON.
        var bonusID: Long? = null
        var bonusName: String? = null
        var bonus: Long? = null
        var bonusAmount: Int? = null
        var discountAmt: Int? = null
        var realAmount: Int? = null
        var bonusStatus: Int? = null
        var switchStatus: Int? = null
        var disableDesc: String? = null
        var switchMsg: String? = null
        var soonPoints: Long? = null
        var soonDeadline: String? = null
        var soonAmount: Long? = null
        var soonPointsThisMonth: Long? = null
        var soonDeadlineThisMonth: String? = null
        var isSwitchOn: Boolean? = null
        // This and isQualified start at 0 rather than null because the reflective constructor
        // takes them as primitive ints even when they are absent; the mask then makes Kotlin
        // ignore the 0.
        var isBonusRewardActivated: Int? = 0
        var bonusBankCode: String? = null
        var isQualified: Int? = 0
        // A set bit means "use the default" for the parameter at that position; reading
        // SoonAmount, IsBonusRewardActivated, BonusBankCode or IsQualified clears bit 12, 16, 17
        // or 18.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails at once with unexpectedNull, while an absent name is
                    // caught after the loop by missingProperty; if a name repeats, the later value
                    // wins.
                    bonusID = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("BonusID", "BonusID", reader)
                }
                1 -> {
                    bonusName = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("BonusName", "BonusName", reader)
                }
                2 -> {
                    bonus = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("Bonus", "Bonus", reader)
                }
                // Nullable fields accept JSON null and stay null when absent without touching the
                // mask, so an absent name and an explicit null give the same result.
                3 -> bonusAmount = this.nullableIntAdapter.fromJson(reader)
                4 -> discountAmt = this.nullableIntAdapter.fromJson(reader)
                5 -> realAmount = this.nullableIntAdapter.fromJson(reader)
                6 -> bonusStatus = this.nullableIntAdapter.fromJson(reader)
                7 -> switchStatus = this.nullableIntAdapter.fromJson(reader)
                8 -> disableDesc = this.nullableStringAdapter.fromJson(reader)
                9 -> switchMsg = this.nullableStringAdapter.fromJson(reader)
                10 -> soonPoints = this.nullableLongAdapter.fromJson(reader)
                11 -> soonDeadline = this.nullableStringAdapter.fromJson(reader)
                12 -> {
                    soonAmount = this.nullableLongAdapter.fromJson(reader)
                    // 4096 is 1 shl 12, matching SoonAmount's index in options and its constructor
                    // position.
                    mask0 = mask0 and 4096.inv()
                }
                13 -> soonPointsThisMonth = this.nullableLongAdapter.fromJson(reader)
                14 -> soonDeadlineThisMonth = this.nullableStringAdapter.fromJson(reader)
                15 -> isSwitchOn = this.nullableBooleanAdapter.fromJson(reader)
                16 -> {
                    isBonusRewardActivated =
                            this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "isBonusRewardActivated",
                                "IsBonusRewardActivated", reader
                            )
                    // -65537 is the inverse of 1 shl 16 and clears the bit for
                    // IsBonusRewardActivated.
                    mask0 = mask0 and -65537
                }
                17 -> {
                    bonusBankCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    // As with IsBonusRewardActivated, a JSON null is rejected even though the
                    // parameter has a default; only an absent name falls back to the default.
                    isQualified = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQualified", "IsQualified",
                        reader)
                    mask0 = mask0 and -262145
                }
            }
        }
        // The mask is compared with -462849, which is -1 with bits 12, 16, 17 and 18 cleared (4096
        // + 65536 + 131072 + 262144 = 462848).
        reader.endObject()
        // Every property that has a default value was present in the JSON
        if (mask0 == -462849) {
            // No default is needed on this path, so the plain constructor runs without reflection;
            // bit 18 is clear only after a read, so isQualified holds a decoded non-null Int here.
            return BonusTypeList(
                bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                bonusName ?: throw Util.missingProperty("BonusName", "BonusName", reader),
                bonus ?: throw Util.missingProperty("Bonus", "Bonus", reader),
                bonusAmount,
                discountAmt,
                realAmount,
                bonusStatus,
                switchStatus,
                disableDesc,
                switchMsg,
                soonPoints,
                soonDeadline,
                soonAmount,
                soonPointsThisMonth,
                soonDeadlineThisMonth,
                isSwitchOn,
                (isBonusRewardActivated ?: 0),
                bonusBankCode,
                isQualified as Int
            )
        }
        // Reached when some default is needed; for example, JSON lacking only SoonAmount leaves
        // mask0 = -1 - 458752 = -458753, with bit 12 still set. The types listed mirror the
        // class's 19 parameters plus the int mask and DefaultConstructorMarker that Kotlin
        // appends, so any change to the class's parameters must be matched here.
        val constructorLocal: Constructor<BonusTypeList> = constructorRef
            ?: BonusTypeList::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        return run {
            // Kotlin uses the default for each parameter whose mask bit is set and ignores the
            // value passed in that slot; the trailing null fills the marker parameter.
            constructorLocal.newInstance(
                bonusID ?: throw Util.missingProperty("BonusID", "BonusID", reader),
                bonusName ?: throw Util.missingProperty("BonusName", "BonusName", reader),
                bonus ?: throw Util.missingProperty("Bonus", "Bonus", reader),
                bonusAmount,
                discountAmt,
                realAmount,
                bonusStatus,
                switchStatus,
                disableDesc,
                switchMsg,
                soonPoints,
                soonDeadline,
                soonAmount,
                soonPointsThisMonth,
                soonDeadlineThisMonth,
                isSwitchOn,
                isBonusRewardActivated,
                bonusBankCode,
                isQualified,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BonusTypeList?) {
        // Writing a null BonusTypeList needs this adapter wrapped with nullSafe; on its own it
        // only writes non-null objects.
        if (value == null) throw NullPointerException("value was null! Wrap in ?.nullSafe() to write nullable values.")
        // Nullable properties go through the nullable adapters, which accept null values.
        writer.beginObject()
        writer.name("BonusID")
        this.longAdapter.toJson(writer, value.bonusID)
        writer.name("BonusName")
        this.stringAdapter.toJson(writer, value.bonusName)
        writer.name("Bonus")
        this.longAdapter.toJson(writer, value.bonus)
        writer.name("BonusAmount")
        this.nullableIntAdapter.toJson(writer, value.bonusAmount)
        writer.name("DiscountAmt")
        this.nullableIntAdapter.toJson(writer, value.discountAmt)
        writer.name("RealAmount")
        this.nullableIntAdapter.toJson(writer, value.realAmount)
        writer.name("BonusStatus")
        this.nullableIntAdapter.toJson(writer, value.bonusStatus)
        writer.name("SwitchStatus")
        this.nullableIntAdapter.toJson(writer, value.switchStatus)
        writer.name("DisableDesc")
        this.nullableStringAdapter.toJson(writer, value.disableDesc)
        writer.name("SwitchMsg")
        this.nullableStringAdapter.toJson(writer, value.switchMsg)
        writer.name("SoonPoints")
        this.nullableLongAdapter.toJson(writer, value.soonPoints)
        writer.name("SoonDeadline")
        this.nullableStringAdapter.toJson(writer, value.soonDeadline)
        writer.name("SoonAmount")
        this.nullableLongAdapter.toJson(writer, value.soonAmount)
        writer.name("SoonPoints_ThisMonth")
        this.nullableLongAdapter.toJson(writer, value.soonPoints_ThisMonth)
        writer.name("SoonDeadline_ThisMonth")
        this.nullableStringAdapter.toJson(writer, value.soonDeadline_ThisMonth)
        writer.name("IsSwitchOn")
        this.nullableBooleanAdapter.toJson(writer, value.isSwitchOn)
        writer.name("IsBonusRewardActivated")
        this.intAdapter.toJson(writer, value.isBonusRewardActivated)
        writer.name("BonusBankCode")
        this.nullableStringAdapter.toJson(writer, value.bonusBankCode)
        writer.name("IsQualified")
        this.intAdapter.toJson(writer, value.isQualified)
        writer.endObject()
    }
}
