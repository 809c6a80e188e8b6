/*
 * Converts JSON objects with the keys ImgInfo, RtnCode and RtnMsg to and from ResUploadImage
 * through Moshi. fromJson reads the keys in any order into local holders, then builds the object
 * from the image array and copies the two result fields over only when they were present. toJson
 * writes all three keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.api.res.field.ImgInfo

class ResUploadImageJsonAdapter(moshi: Moshi) : JsonAdapter<ResUploadImage>() {

    /**
     * The position of each name here is the index that the when in fromJson matches, so reordering
     * the names would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ImgInfo", "RtnCode", "RtnMsg")

    /**
     * Each child adapter is looked up once, when this adapter is built from the Moshi passed in,
     * so ImgInfo elements are converted by whatever adapter that Moshi holds for ImgInfo.
     */
    private val arrayOfImgInfoAdapter: JsonAdapter<Array<ImgInfo>> =
        moshi.adapter(Types.arrayOf(ImgInfo::class.java), emptySet(), "ImgInfo")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResUploadImage {
        var imgInfo: Array<ImgInfo>? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails at once through
                // Util.unexpectedNull, and a repeated key overwrites the earlier value.
                0 -> {
                    imgInfo = arrayOfImgInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ImgInfo",
                            "ImgInfo",
                            reader
                        )
                }
                1 -> {
                    rtnCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "RtnCode",
                            "RtnCode",
                            reader
                        )
                }
                2 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "RtnMsg",
                            "RtnMsg",
                            reader
                        )
                }
                -1 -> {
                    // An unknown key such as "Extra":{...} is discarded together with its whole
                    // value, so the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only ImgInfo is required: a missing RtnCode or RtnMsg keeps the value ResUploadImage
        // sets itself, so {"ImgInfo":[]} yields an empty array with the class's own RtnCode and
        // RtnMsg.
        return if (imgInfo != null) {
            ResUploadImage(imgInfo).apply {
                this.RtnCode = rtnCode ?: this.RtnCode
                this.RtnMsg = rtnMsg ?: this.RtnMsg
            }
        } else {
            throw Util.missingProperty(
                "ImgInfo",
                "ImgInfo",
                reader
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResUploadImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ImgInfo")
        arrayOfImgInfoAdapter.toJson(writer, value_.imgInfo)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, and the capacity of 36 is exactly that label's
     * length.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ResUploadImage").append(')') }
}
