/*
 * Converts between the detail JSON object, keyed by PascalCase names, and
 * ResGetNotifyMessageDetail through Moshi. fromJson reads each key into a local holder. It then
 * builds the object with the primary constructor, or with the Kotlin default-argument constructor,
 * cached in constructorRef, when ActionData never appeared. RtnCode and RtnMsg are not constructor
 * parameters, so they are copied onto the result afterwards, and toJson writes everything back
 * under the same eleven names.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResGetNotifyMessageDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetNotifyMessageDetail>() {

    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson must follow this order; matching is exact and case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MsgType",
        "CreateDate",
        "Subject",
        "Action",
        "ActionData",
        "InAppPath",
        "WebViewUrl",
        "Img",
        "Content",
        "RtnCode",
        "RtnMsg"
    )

    /**
     * One int adapter serves MsgType, Action and RtnCode, the non-null string adapter serves
     * CreateDate, Subject and RtnMsg, and the nullable one serves the five optional strings.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "MsgType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"CreateDate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ActionData")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "ResGetNotifyMessageDetail" + ")")
    }

    override fun fromJson(reader: JsonReader): ResGetNotifyMessageDetail? {
        // A set bit tells the default-argument constructor to use that parameter's default; it
        // starts at -1, all bits set, and only bit 4 (value 16, actionData as fifth parameter) is
        // ever cleared.
        var mask: Int = -1
        var _MsgType: Int? = null
        var _CreateDate: String? = null
        var _Subject: String? = null
        var _Action: Int? = null
        var _ActionData: String? = null
        var _InAppPath: String? = null
        var _WebviewPath: String? = null
        var _Img: String? = null
        var _Content: String? = null
        var _RtnCode: Int? = null
        var _RtnMsg: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required field given an explicit JSON null fails here at once, while a
                    // missing key fails only after the object ends, in missingProperty.
                    _MsgType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MsgType", "MsgType", reader)
                }
                1 -> {
                    _CreateDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CreateDate", "CreateDate", reader)
                }
                2 -> {
                    _Subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Subject", "Subject", reader)
                }
                3 -> {
                    _Action = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Action", "Action", reader)
                }
                4 -> {
                    _ActionData = nullableStringAdapter.fromJson(reader)
                    // Any appearance of ActionData, even as null, clears bit 4: -1 and -17 gives
                    // -17, so the parsed value, possibly null, replaces the empty-string default.
                    mask = mask and -17
                }
                // Optional strings stay null when absent; the WebViewUrl key feeds the webViewUrl
                // property.
                5 -> _InAppPath = nullableStringAdapter.fromJson(reader)
                6 -> _WebviewPath = nullableStringAdapter.fromJson(reader)
                7 -> _Img = nullableStringAdapter.fromJson(reader)
                8 -> _Content = nullableStringAdapter.fromJson(reader)
                9 -> {
                    _RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                10 -> {
                    _RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -17 means ActionData was seen, so the plain constructor gets every value; the only other
        // reachable mask, -1, leaves actionData to its default.
        val result = if (mask == -17) {
            ResGetNotifyMessageDetail(
                _MsgType ?: throw Util.missingProperty("MsgType", "MsgType", reader),
                _CreateDate ?: throw Util.missingProperty("CreateDate", "CreateDate", reader),
                _Subject ?: throw Util.missingProperty("Subject", "Subject", reader),
                _Action ?: throw Util.missingProperty("Action", "Action", reader),
                _ActionData,
                _InAppPath, _WebviewPath, _Img, _Content,
            )
        } else {
            // ActionData absent: use the synthetic constructor so its default value applies
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<ResGetNotifyMessageDetail> =
                this.constructorRef ?: ResGetNotifyMessageDetail::class.java.getDeclaredConstructor(Int::class.java,String::class.java,String::class.java,Int::class.java,String::class.java,String::class.java,String::class.java,String::class.java, String::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The cached constructor takes the nine properties, then the mask, then a
                    // marker argument that is passed as null.
                    this.constructorRef = it
                }
            constructor.newInstance(
                _MsgType ?: throw Util.missingProperty("MsgType", "MsgType", reader),
                _CreateDate ?: throw Util.missingProperty("CreateDate", "CreateDate", reader),
                _Subject ?: throw Util.missingProperty("Subject", "Subject", reader),
                _Action ?: throw Util.missingProperty("Action", "Action", reader),
                _ActionData,
                _InAppPath, _WebviewPath, _Img, _Content, mask, null
            )
        }

        // A missing RtnCode or RtnMsg keeps the value BaseResponse set; for every field a repeated
        // JSON key overwrites the earlier one.
        result.rtnCode = _RtnCode ?: result.rtnCode

        result.rtnMsg = _RtnMsg ?: result.rtnMsg
        return result
    }

    /**
     * Writes all eleven keys in options order whatever their values; a null object must be wrapped
     * with nullSafe instead.
     */
    override fun toJson(writer: JsonWriter, value_: ResGetNotifyMessageDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MsgType")
        intAdapter.toJson(writer, value_.msgType)
        writer.name("CreateDate")
        stringAdapter.toJson(writer, value_.createDate)
        writer.name("Subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("Action")
        intAdapter.toJson(writer, value_.action)
        writer.name("ActionData")
        nullableStringAdapter.toJson(writer, value_.actionData)
        writer.name("InAppPath")
        nullableStringAdapter.toJson(writer, value_.inAppPath)
        writer.name("WebViewUrl")
        nullableStringAdapter.toJson(writer, value_.webViewUrl)
        writer.name("Img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("Content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.rtnMsg)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ResGetNotifyMessageDetail>? = null
}
