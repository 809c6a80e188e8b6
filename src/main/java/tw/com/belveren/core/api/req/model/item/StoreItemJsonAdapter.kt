/*
 * Converts between JSON objects and StoreItem by hand, using the single key PlatformLogo. fromJson
 * keeps that key's value, skips every other key, and builds StoreItem only if a non-null string
 * was read. toJson writes the same key back. Both directions share one String adapter, fetched
 * from Moshi when the adapter is constructed.
 */
package tw.com.belveren.core.api.req.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for StoreItem.
 * 使用手動實作來解析 JSON，而非依賴 Moshi 的反射機制。
 */
class StoreItemJsonAdapter(moshi: Moshi) : JsonAdapter<StoreItem>() {
    // 定義 JSON 欄位的選項
    private val options = JsonReader.Options.of("PlatformLogo")

    // 定義欄位的型別轉換器
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "PlatformLogo")
    override fun fromJson(reader: JsonReader): StoreItem {
        // 開始解析 JSON 物件
        reader.beginObject()
        var platformLogo: String? = null

        // 逐一檢查每個欄位
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 without consuming an unknown
            // name, so the unknown branch must skip the name and then its value. If PlatformLogo
            // appears twice, the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // 跳過未知的欄位
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // 解析 PlatformLogo 字串
                    platformLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PlatformLogo", "PlatformLogo", reader)
                }
            }
        }

        // 結束解析
        reader.endObject()

        // 驗證必要欄位
        return StoreItem(
            platformLogo = platformLogo ?: throw Util.missingProperty("PlatformLogo", "PlatformLogo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PlatformLogo")
        stringAdapter.toJson(writer, value_.platformLogo)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(StoreItem)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("StoreItem").append(')') }
}
