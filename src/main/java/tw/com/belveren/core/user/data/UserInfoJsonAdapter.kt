/*
 * Converts UserInfo to and from a JSON object whose keys are listed in options. Keys are read in
 * any order and written in one fixed order. fromJson matches each key to its index with selectName
 * and fills one local variable per property through one of five shared adapters. It skips unknown
 * keys and builds UserInfo only after the whole object has been read. The adapters are created
 * once from the Moshi passed in and reused on every call.
 */
package tw.com.belveren.core.user.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Hand-written Moshi adapter for UserInfo; only BelveRenAccount is required, and every other field
 * may be absent or null.
 */
class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {

    /**
     * Returns "GeneratedJsonAdapter(UserInfo)", which is exactly 30 characters, so the initial
     * capacity of 30 means the builder never has to grow.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

    /**
     * selectName returns a key's position in this list, and these positions are the numbers in
     * fromJson's when branches. For example, "EMail" is at index 4 and lands in eMail. Inserting
     * or reordering a name means renumbering those branches. Matching is exact, so "email" would
     * not match and would be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "MID",
            "BelveRenAccount",
            "CName",
            "CellPhone",
            "EMail",
            "Idno",
            "IsOverSea",
            "IsMinor",
            "MemberCategory",
            "UniformID",
            "AreaID",
            "Address",
            "LevelID",
            "MemberClass",
            "NickName",
            "ProPic",
            "FingerPrintPwd",
            "GraphicLockStatus",
            "IsExistsSetGraphicLock",
            "FamiMember",
            "BirthDay",
            "SecPayTool",
            "IsCarbonAllowlist",
            "IsSearchPrivacy"
    )

    /**
     * Used only for MID. Asking for the boxed Long type means a JSON null comes back as null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "MID")

    /**
     * Non-null String adapter for BelveRenAccount; the explicit null check in fromJson reports a
     * null value as an error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "BelveRenAccount")

    /**
     * This one instance reads and writes all 13 nullable text properties, from CName through
     * BirthDay.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "CName")

    /**
     * Shared by the 7 nullable flag properties, IsOverSea through IsSearchPrivacy. A JSON null
     * yields null, not false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsOverSea")

    /**
     * Shared by MemberCategory and LevelID; the boxed Int type lets null through.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "MemberCategory")

    /**
     * Any key other than BelveRenAccount that never appears stays null in the result. If a key
     * appears twice, the later value wins, because each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): UserInfo {
        reader.beginObject()

        // Every local starts as null, so an absent key gives null in UserInfo. pPay holds the
        // BelveRenAccount value.
        var mID: Long? = null
        var pPay: String? = null
        var cName: String? = null
        var cellPhone: String? = null
        var eMail: String? = null
        var idno: String? = null
        var isOverSea: Boolean? = null
        var isMinor: Boolean? = null
        var memberCategory: Int? = null
        var uniformID: String? = null
        var areaID: String? = null
        var address: String? = null
        var levelID: Int? = null
        var memberClass: String? = null
        var nickName: String? = null
        var proPic: String? = null
        var fingerPrintPwd: String? = null
        var graphicLockStatus: Boolean? = null
        var isExistsSetGraphicLock: Boolean? = null
        var famiMember: String? = null
        var birthDay: String? = null
        var secPayTool: Boolean? = null
        var isCarbonAllowlist: Boolean? = null
        var isSearchPrivacy: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // Required properties
                1 -> {
                    val raw = stringAdapter.fromJson(reader)
                    if (raw == null) {
                        // A present but null BelveRenAccount fails here, separately from the
                        // missing-key check below.
                        throw Util.unexpectedNull("BelveRenAccount", "BelveRenAccount", reader)
                    }
                    pPay = raw
                }

                // Nullable properties
                0 -> mID = nullableLongAdapter.fromJson(reader)
                2 -> cName = nullableStringAdapter.fromJson(reader)
                3 -> cellPhone = nullableStringAdapter.fromJson(reader)
                4 -> eMail = nullableStringAdapter.fromJson(reader)
                5 -> idno = nullableStringAdapter.fromJson(reader)
                6 -> isOverSea = nullableBooleanAdapter.fromJson(reader)
                7 -> isMinor = nullableBooleanAdapter.fromJson(reader)
                8 -> memberCategory = nullableIntAdapter.fromJson(reader)
                9 -> uniformID = nullableStringAdapter.fromJson(reader)
                10 -> areaID = nullableStringAdapter.fromJson(reader)
                11 -> address = nullableStringAdapter.fromJson(reader)
                12 -> levelID = nullableIntAdapter.fromJson(reader)
                13 -> memberClass = nullableStringAdapter.fromJson(reader)
                14 -> nickName = nullableStringAdapter.fromJson(reader)
                15 -> proPic = nullableStringAdapter.fromJson(reader)
                16 -> fingerPrintPwd = nullableStringAdapter.fromJson(reader)
                17 -> graphicLockStatus = nullableBooleanAdapter.fromJson(reader)
                18 -> isExistsSetGraphicLock = nullableBooleanAdapter.fromJson(reader)
                19 -> famiMember = nullableStringAdapter.fromJson(reader)
                20 -> birthDay = nullableStringAdapter.fromJson(reader)
                21 -> secPayTool = nullableBooleanAdapter.fromJson(reader)
                22 -> isCarbonAllowlist = nullableBooleanAdapter.fromJson(reader)
                23 -> isSearchPrivacy = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // When there is no match, selectName leaves the name unread. skipName must
                    // therefore consume the name first, and then skipValue drops its value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace. The required check runs after this, so a BelveRenAccount key
        // anywhere in the object, even the last one, counts.
        reader.endObject()

        // Required property missing check
        if (pPay == null) {
            // Reached only when no BelveRenAccount key appeared at all. For example, {"MID":1}
            // fails here with the reader's path, while {"BelveRenAccount":null} has already failed
            // inside the loop.
            throw Util.missingProperty("BelveRenAccount", "BelveRenAccount", reader)
        }

        // Construct UserInfo
        return UserInfo(
                mID,
                pPay,
                cName,
                cellPhone,
                eMail,
                idno,
                isOverSea,
                isMinor,
                memberCategory,
                uniformID,
                areaID,
                address,
                levelID,
                memberClass,
                nickName,
                proPic,
                fingerPrintPwd,
                graphicLockStatus,
                isExistsSetGraphicLock,
                famiMember,
                birthDay,
                secPayTool,
                isCarbonAllowlist,
                isSearchPrivacy
        )
    }

    /**
     * Writes all 24 keys in options order, using the same adapters as fromJson, so the output
     * reads back through fromJson. A null UserInfo is rejected outright. Null properties go to the
     * nullable adapters, and whether those keys appear then depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MID")
        nullableLongAdapter.toJson(writer, value_.MID)
        writer.name("BelveRenAccount")
        stringAdapter.toJson(writer, value_.BelveRenAccount)
        writer.name("CName")
        nullableStringAdapter.toJson(writer, value_.CName)
        writer.name("CellPhone")
        nullableStringAdapter.toJson(writer, value_.CellPhone)
        writer.name("EMail")
        nullableStringAdapter.toJson(writer, value_.EMail)
        writer.name("Idno")
        nullableStringAdapter.toJson(writer, value_.Idno)
        writer.name("IsOverSea")
        nullableBooleanAdapter.toJson(writer, value_.IsOverSea)
        writer.name("IsMinor")
        nullableBooleanAdapter.toJson(writer, value_.IsMinor)
        writer.name("MemberCategory")
        nullableIntAdapter.toJson(writer, value_.MemberCategory)
        writer.name("UniformID")
        nullableStringAdapter.toJson(writer, value_.UniformID)
        writer.name("AreaID")
        nullableStringAdapter.toJson(writer, value_.AreaID)
        writer.name("Address")
        nullableStringAdapter.toJson(writer, value_.Address)
        writer.name("LevelID")
        nullableIntAdapter.toJson(writer, value_.LevelID)
        writer.name("MemberClass")
        nullableStringAdapter.toJson(writer, value_.MemberClass)
        writer.name("NickName")
        nullableStringAdapter.toJson(writer, value_.NickName)
        writer.name("ProPic")
        nullableStringAdapter.toJson(writer, value_.ProPic)
        writer.name("FingerPrintPwd")
        nullableStringAdapter.toJson(writer, value_.FingerPrintPwd)
        writer.name("GraphicLockStatus")
        nullableBooleanAdapter.toJson(writer, value_.GraphicLockStatus)
        writer.name("IsExistsSetGraphicLock")
        nullableBooleanAdapter.toJson(writer, value_.IsExistsSetGraphicLock)
        writer.name("FamiMember")
        nullableStringAdapter.toJson(writer, value_.FamiMember)
        writer.name("BirthDay")
        nullableStringAdapter.toJson(writer, value_.BirthDay)
        writer.name("SecPayTool")
        nullableBooleanAdapter.toJson(writer, value_.SecPayTool)
        writer.name("IsCarbonAllowlist")
        nullableBooleanAdapter.toJson(writer, value_.IsCarbonAllowlist)
        writer.name("IsSearchPrivacy")
        nullableBooleanAdapter.toJson(writer, value_.IsSearchPrivacy)
        writer.endObject()
    }
}
