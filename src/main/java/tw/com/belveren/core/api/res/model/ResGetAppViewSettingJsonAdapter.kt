/*
 * Reads and writes ResGetAppViewSetting as a JSON object through Moshi. fromJson scans the keys
 * once and matches each against the options table. It decodes each value with the adapter for that
 * value type and keeps it in a local. The model is built only after the object closes, and then
 * rtnCode and rtnMsg are copied onto it. toJson writes the same eight keys back in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.model.item.TranslationItem

class ResGetAppViewSettingJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetAppViewSetting>() {
    /**
     * The position of each key in this list is the index that the when branches in fromJson test,
     * so reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AppName", "Language", "Logo", "DateTimeFormat", "TranslationJsonList",
        "HomeItemArray", "RtnCode", "RtnMsg")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "AppName")
    private val nullableArrayListOfTranslationItemAdapter: JsonAdapter<ArrayList<TranslationItem>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, TranslationItem::class.java), emptySet(), "TranslationJsonList")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "HomeItemArray")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetAppViewSetting {
        reader.beginObject()
        var appName: String? = null
        var language: String? = null
        var logo: String? = null
        var dateTimeFormat: String? = null
        var translationJsonList: ArrayList<TranslationItem>? = null
        var homeItemArray: List<String>? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        while (reader.hasNext()) {
            // selectName gives the index of a listed key, or -1 for any other key. Unknown keys
            // are skipped together with their whole value. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appName = nullableStringAdapter.fromJson(reader)
                1 -> language = nullableStringAdapter.fromJson(reader)
                2 -> logo = nullableStringAdapter.fromJson(reader)
                3 -> dateTimeFormat = nullableStringAdapter.fromJson(reader)
                4 -> translationJsonList = nullableArrayListOfTranslationItemAdapter.fromJson(reader)
                5 -> homeItemArray = nullableListOfStringAdapter.fromJson(reader)
                6 -> {
                    RtnCode = intAdapter.fromJson(reader)
                    // A RtnCode that reads as null throws a JsonDataException naming the key and
                    // the reader path, but an absent RtnCode is allowed.
                    if (RtnCode == null) throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                7 -> {
                    RtnMsg = stringAdapter.fromJson(reader)
                    if (RtnMsg == null) throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()
        // All six constructor arguments are nullable, so missing keys simply give null. A missing
        // RtnCode or RtnMsg leaves the object's existing value in place.
        return ResGetAppViewSetting(appName, language, logo, dateTimeFormat, translationJsonList, homeItemArray).apply {
            rtnCode = RtnCode ?: rtnCode
            rtnMsg = RtnMsg ?: rtnMsg
        }
    }

    /**
     * Throws before writing anything when given null, so no partial object is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetAppViewSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AppName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("Language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("Logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("DateTimeFormat")
        nullableStringAdapter.toJson(writer, value_.dateTimeFormat)
        writer.name("TranslationJsonList")
        nullableArrayListOfTranslationItemAdapter.toJson(writer, value_.translationJsonList)
        writer.name("HomeItemArray")
        nullableListOfStringAdapter.toJson(writer, value_.homeItemArray)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * 42 is the exact result length: 21 characters for the prefix, 20 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResGetAppViewSetting").append(')') }
}
