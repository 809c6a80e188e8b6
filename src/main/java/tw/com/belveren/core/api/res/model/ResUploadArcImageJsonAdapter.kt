/*
 * Converts ResUploadArcImage to and from a JSON object with nine optional string keys and two
 * status keys. fromJson reads keys in any order into locals and records in the bit mask mask0
 * which constructor parameters were seen. Once the object closes, it calls the constructor
 * directly if all nine were seen. Otherwise it calls the synthetic defaults constructor, found by
 * reflection and cached in constructorRef. Either way, RtnCode and RtnMsg are then copied onto the
 * inherited fields only if present, and toJson writes all eleven keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Transform a `JsonReader` into the appropriate object, or vise versa.
 */
class ResUploadArcImageJsonAdapter(moshi: Moshi) : JsonAdapter<ResUploadArcImage>() {

    /**
     * The names this adapter can read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PassportNo", "UINo", "Birthday",
        "Expirydate", "Gender", "Nationality", "EnglishName", "FrontImgID", "BackImgID", "RtnCode",
        "RtnMsg")

    /**
     * One shared nullable adapter serves all nine string parameters, so each accepts a JSON null
     * as well as a string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "passportNo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    @Volatile
    private var constructorRef: Constructor<ResUploadArcImage>? = null

    override fun fromJson(reader: JsonReader): ResUploadArcImage {
        reader.beginObject()
        var passportNo: String? = null
        var uINo: String? = null
        var birthday: String? = null
        var expirydate: String? = null
        var gender: String? = null
        var nationality: String? = null
        var englishName: String? = null
        var frontImgID: String? = null
        var backImgID: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        // Starts as -1, with all 32 bits set; bit n stands for constructor parameter n and stays
        // set while that key is unread, meaning "use the default".
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    passportNo = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; each later branch clears the bit matching its parameter index,
                    // up to bit 8 for BackImgID.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uINo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    expirydate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    englishName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    frontImgID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    backImgID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                // RtnCode and RtnMsg are not constructor parameters, so they clear no mask bit.
                9 -> {
                    RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode",
                        reader)
                }
                10 -> {
                    RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all nine keys read, bits 0 to 8 are clear and mask0 equals 0xfffffe00; reading only
        // PassportNo and UINo leaves 0xfffffffc instead, which takes the reflective branch.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ResUploadArcImage(
                passportNo = passportNo,
                uINo = uINo,
                birthday = birthday,
                expirydate = expirydate,
                gender = gender,
                nationality = nationality,
                englishName = englishName,
                frontImgID = frontImgID,
                backImgID = backImgID
            ).apply {
                // Status keys that were absent keep the values set during construction.
                this.rtnCode = RtnCode ?: this.rtnCode
                this.rtnMsg = RtnMsg ?: this.rtnMsg
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
                    ResUploadArcImage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // The mask follows the nine values so the constructor applies the default for each set
            // bit, and the final null fills the marker slot; since every default is null, the
            // fields come out as read either way.
            localConstructor.newInstance(
                passportNo,
                uINo,
                birthday,
                expirydate,
                gender,
                nationality,
                englishName,
                frontImgID,
                backImgID,
                mask0,
                null
            ).apply {
                // Same overlay as the direct branch: absent status keys keep their values from
                // construction.
                rtnCode = RtnCode ?: this.rtnCode
                rtnMsg = RtnMsg ?: this.rtnMsg
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResUploadArcImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PassportNo")
        nullableStringAdapter.toJson(writer, value_.passportNo)
        writer.name("UINo")
        nullableStringAdapter.toJson(writer, value_.uINo)
        writer.name("Birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("Expirydate")
        nullableStringAdapter.toJson(writer, value_.expirydate)
        writer.name("Gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("Nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.name("EnglishName")
        nullableStringAdapter.toJson(writer, value_.englishName)
        writer.name("FrontImgID")
        nullableStringAdapter.toJson(writer, value_.frontImgID)
        writer.name("BackImgID")
        nullableStringAdapter.toJson(writer, value_.backImgID)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the built text, 21 + 17 + 1 characters, so the
     * builder never grows.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ResUploadArcImage").append(')') }
}
