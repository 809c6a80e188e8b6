/*
 * Converts a login-info JSON object to ResGetLoginInfo and back using Moshi. The constructor
 * builds one options table of 26 JSON keys and seven type adapters, and both methods share them.
 * fromJson reads each key into a local, matching the name to its index in the table. It then
 * checks the required values and calls the constructor with 24 of them. RtnCode and RtnMsg are set
 * on the result afterwards. toJson writes the same 26 keys in table order, so the branch numbers
 * in fromJson must stay aligned with the order of this list.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetLoginInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetLoginInfo>() {

    /**
     * The position of a key here is the index selectName returns, so branch 0 in fromJson means
     * MID and branch 25 means RtnMsg; inserting a key in the middle shifts every later branch
     * number.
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
        "Birthday",
        "SecPayTool",
        "IsCarbonAllowlist",
        "IsSearchPrivacy",
        "RtnCode",
        "RtnMsg"
    )

    /**
     * The third argument is a field name Moshi puts in its error text if no adapter can be found;
     * one adapter per type serves every key of that type, so the name is simply the first key
     * using it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "MID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "BelveRenAccount"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "IsOverSea"
    )

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which reads JSON null as null;
     * intAdapter below uses primitive Int::class.java, whose adapter reads a number and fails on
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "memberCategory"
    )

    /**
     * Same Moshi lookup as stringAdapter; only the declared Kotlin type differs, so the branches
     * using it may keep a null result.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "Address"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "LevelID"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "IsCarbonAllowlist"
    )

    /**
     * Every local starts as null, so after the loop null means the key never appeared; a key
     * repeated in the JSON is read again and the last value wins.
     */
    override fun fromJson(reader: JsonReader): ResGetLoginInfo {
        var mid: Long? = null
        var belveRenAccount: String? = null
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
        var birthday: String? = null
        var secPayTool: Boolean? = null
        var isCarbonAllowlist: Boolean? = null
        var isSearchPrivacy: Boolean? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the current name in options, or -1 when the key is not
            // listed there.
            when (reader.selectName(options)) {
                0 -> {
                    mid = longAdapter.fromJson(reader)
                    if (mid == null) {
                        // A required key that is present with a JSON null fails at once with a
                        // JsonDataException naming the property, the JSON key and the reader path,
                        // before the rest of the object is read.
                        throw Util.unexpectedNull("MID", "MID", reader)
                    }
                }
                1 -> {
                    belveRenAccount = stringAdapter.fromJson(reader)
                    if (belveRenAccount == null) {
                        throw Util.unexpectedNull("BelveRenAccount", "BelveRenAccount", reader)
                    }
                }
                2 -> {
                    cName = stringAdapter.fromJson(reader)
                    if (cName == null) {
                        throw Util.unexpectedNull("CName", "CName", reader)
                    }
                }
                3 -> {
                    cellPhone = stringAdapter.fromJson(reader)
                    if (cellPhone == null) {
                        throw Util.unexpectedNull("CellPhone", "CellPhone", reader)
                    }
                }
                4 -> {
                    eMail = stringAdapter.fromJson(reader)
                    if (eMail == null) {
                        throw Util.unexpectedNull("EMail", "EMail", reader)
                    }
                }
                5 -> {
                    idno = stringAdapter.fromJson(reader)
                    if (idno == null) {
                        throw Util.unexpectedNull("Idno", "Idno", reader)
                    }
                }
                6 -> {
                    isOverSea = booleanAdapter.fromJson(reader)
                    if (isOverSea == null) {
                        throw Util.unexpectedNull("IsOverSea", "IsOverSea", reader)
                    }
                }
                7 -> {
                    isMinor = booleanAdapter.fromJson(reader)
                    if (isMinor == null) {
                        throw Util.unexpectedNull("IsMinor", "IsMinor", reader)
                    }
                }
                // MemberCategory is optional: null and absence both leave the local null, and it
                // reaches the constructor unchecked, as do Address, ProPic, FingerPrintPwd,
                // FamiMember, Birthday, IsCarbonAllowlist and IsSearchPrivacy.
                8 -> memberCategory = nullableIntAdapter.fromJson(reader)
                9 -> {
                    uniformID = stringAdapter.fromJson(reader)
                    if (uniformID == null) {
                        throw Util.unexpectedNull("UniformID", "UniformID", reader)
                    }
                }
                10 -> {
                    areaID = stringAdapter.fromJson(reader)
                    if (areaID == null) {
                        throw Util.unexpectedNull("AreaID", "AreaID", reader)
                    }
                }
                11 -> address = nullableStringAdapter.fromJson(reader)
                12 -> {
                    levelID = intAdapter.fromJson(reader)
                    if (levelID == null) {
                        throw Util.unexpectedNull("LevelID", "LevelID", reader)
                    }
                }
                13 -> {
                    memberClass = stringAdapter.fromJson(reader)
                    if (memberClass == null) {
                        throw Util.unexpectedNull("memberClass", "MemberClass", reader)
                    }
                }
                14 -> {
                    nickName = stringAdapter.fromJson(reader)
                    if (nickName == null) {
                        throw Util.unexpectedNull("NickName", "NickName", reader)
                    }
                }
                15 -> proPic = nullableStringAdapter.fromJson(reader)
                16 -> {
                    fingerPrintPwd = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    graphicLockStatus = booleanAdapter.fromJson(reader)
                    if (graphicLockStatus == null) {
                        throw Util.unexpectedNull(
                            "GraphicLockStatus",
                            "GraphicLockStatus",
                            reader
                        )
                    }
                }
                18 -> {
                    isExistsSetGraphicLock = booleanAdapter.fromJson(reader)
                    if (isExistsSetGraphicLock == null) {
                        throw Util.unexpectedNull(
                            "IsExistsSetGraphicLock",
                            "IsExistsSetGraphicLock",
                            reader
                        )
                    }
                }
                19 -> famiMember = nullableStringAdapter.fromJson(reader)
                20 -> birthday = nullableStringAdapter.fromJson(reader)
                21 -> {
                    secPayTool = booleanAdapter.fromJson(reader)
                    if (secPayTool == null) {
                        throw Util.unexpectedNull("SecPayTool", "SecPayTool", reader)
                    }
                }
                22 -> isCarbonAllowlist = nullableBooleanAdapter.fromJson(reader)
                23 -> isSearchPrivacy = nullableBooleanAdapter.fromJson(reader)
                // RtnCode and RtnMsg reject an explicit null but are not required, and they are
                // not constructor arguments, so their values wait in locals until after
                // construction.
                24 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                25 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // An unknown key is consumed as a name and then a whole value, which leaves
                    // the reader at the next key; for example, "Extra":[1,[2]] is skipped in full,
                    // nested array included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence checks run only after the whole object has been read and in field order, so JSON
        // lacking both CName and Idno reports CName.
        if (mid == null) {
            throw Util.missingProperty("MID", "MID", reader)
        }
        if (belveRenAccount == null) {
            throw Util.missingProperty("BelveRenAccount", "BelveRenAccount", reader)
        }
        if (cName == null) {
            throw Util.missingProperty("CName", "CName", reader)
        }
        if (cellPhone == null) {
            throw Util.missingProperty("CellPhone", "CellPhone", reader)
        }
        if (eMail == null) {
            throw Util.missingProperty("EMail", "EMail", reader)
        }
        if (idno == null) {
            throw Util.missingProperty("Idno", "Idno", reader)
        }
        if (isOverSea == null) {
            throw Util.missingProperty("IsOverSea", "IsOverSea", reader)
        }
        if (isMinor == null) {
            throw Util.missingProperty("IsMinor", "IsMinor", reader)
        }
        if (uniformID == null) {
            throw Util.missingProperty("UniformID", "UniformID", reader)
        }
        if (areaID == null) {
            throw Util.missingProperty("AreaID", "AreaID", reader)
        }
        if (levelID == null) {
            throw Util.missingProperty("LevelID", "LevelID", reader)
        }
        if (memberClass == null) {
            throw Util.missingProperty("memberClass", "MemberClass", reader)
        }
        if (nickName == null) {
            throw Util.missingProperty("NickName", "NickName", reader)
        }
        if (graphicLockStatus == null) {
            throw Util.missingProperty("GraphicLockStatus", "GraphicLockStatus", reader)
        }
        if (isExistsSetGraphicLock == null) {
            throw Util.missingProperty(
                "IsExistsSetGraphicLock",
                "IsExistsSetGraphicLock",
                reader
            )
        }
        if (secPayTool == null) {
            throw Util.missingProperty("SecPayTool", "SecPayTool", reader)
        }

        // The arguments are positional and must follow ResGetLoginInfo's constructor order; the
        // null checks above smart-cast the required locals to non-null types.
        val result = ResGetLoginInfo(
            mid,
            belveRenAccount,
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
            birthday,
            secPayTool,
            isCarbonAllowlist,
            isSearchPrivacy
        )

        result.apply {
            // Elvis keeps the object's own value when the key was absent: "RtnCode":0 sets 0,
            // while JSON without RtnCode leaves whatever value the constructed object already
            // holds.
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
        }

        return result
    }

    /**
     * Writes all 26 keys in the options order; a null value_ is refused, so callers needing null
     * support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResGetLoginInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MID")
        longAdapter.toJson(writer, value_.mid)
        writer.name("BelveRenAccount")
        stringAdapter.toJson(writer, value_.belveRenAccount)
        writer.name("CName")
        stringAdapter.toJson(writer, value_.cName)
        writer.name("CellPhone")
        stringAdapter.toJson(writer, value_.cellPhone)
        writer.name("EMail")
        stringAdapter.toJson(writer, value_.eMail)
        writer.name("Idno")
        stringAdapter.toJson(writer, value_.idno)
        writer.name("IsOverSea")
        booleanAdapter.toJson(writer, value_.isOverSea)
        writer.name("IsMinor")
        booleanAdapter.toJson(writer, value_.isMinor)
        writer.name("MemberCategory")
        // A nullable property goes out as JSON null, and JsonWriter drops that name and null
        // together unless the writer is set to serialize nulls.
        nullableIntAdapter.toJson(writer, value_.memberCategory)
        writer.name("UniformID")
        stringAdapter.toJson(writer, value_.uniformID)
        writer.name("AreaID")
        stringAdapter.toJson(writer, value_.areaID)
        writer.name("Address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("LevelID")
        intAdapter.toJson(writer, value_.levelID)
        writer.name("MemberClass")
        stringAdapter.toJson(writer, value_.memberClass)
        writer.name("NickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("ProPic")
        nullableStringAdapter.toJson(writer, value_.proPic)
        writer.name("FingerPrintPwd")
        nullableStringAdapter.toJson(writer, value_.fingerPrintPwd)
        writer.name("GraphicLockStatus")
        booleanAdapter.toJson(writer, value_.graphicLockStatus)
        writer.name("IsExistsSetGraphicLock")
        booleanAdapter.toJson(writer, value_.isExistsSetGraphicLock)
        writer.name("FamiMember")
        nullableStringAdapter.toJson(writer, value_.famiMember)
        writer.name("Birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("SecPayTool")
        booleanAdapter.toJson(writer, value_.secPayTool)
        writer.name("IsCarbonAllowlist")
        nullableBooleanAdapter.toJson(writer, value_.isCarbonAllowlist)
        writer.name("IsSearchPrivacy")
        nullableBooleanAdapter.toJson(writer, value_.isSearchPrivacy)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
    /**
     * Capacity 37 is the exact result length: 21 characters for the prefix, 15 for ResGetLoginInfo
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ResGetLoginInfo").append(')') }
}
