/*
 * Parses and writes ResGetAutoBindCardURL as a JSON object keyed BankCode, URL, RtnCode and
 * RtnMsg. fromJson reads the keys in any order into locals. It then requires BankCode and URL
 * before constructing the result, and copies RtnCode and RtnMsg onto it only if they were read.
 * toJson emits the four keys in a fixed order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetAutoBindCardURLJsonAdapter(moshi: Moshi) : JsonAdapter<(ResGetAutoBindCardURL)>() {
    /**
     * Indexes 0 to 3 in this list are what the when branches below match on. Names must match the
     * JSON keys exactly, including the upper-case URL.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BankCode", "URL", "RtnCode", "RtnMsg")

    /**
     * Shared by BankCode, URL and RtnMsg, which are all non-null strings.
     */
    private val stringAdapter: JsonAdapter<(String)> = moshi.adapter(String::class.java, emptySet(), "BankCode")
    private val intAdapter: JsonAdapter<(Int)> = moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    override fun fromJson(reader: JsonReader): ResGetAutoBindCardURL {
        reader.beginObject()
        var bankCode: String? = null
        var url: String? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankCode = stringAdapter.fromJson(reader)
                    // A null value for any of the four known keys throws a JsonDataException
                    // through Util.unexpectedNull, labelled with the key and the reader path.
                    if (bankCode == null) throw Util.unexpectedNull("BankCode", "BankCode", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw Util.unexpectedNull("URL", "URL", reader)
                }
                2 -> {
                    RtnCode = intAdapter.fromJson(reader)
                    if (RtnCode == null) throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                3 -> {
                    RtnMsg = stringAdapter.fromJson(reader)
                    if (RtnMsg == null) throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so key order does not matter. For example, an object
        // with URL but no BankCode fails with missingProperty for BankCode. When both are absent,
        // BankCode is reported because it is checked first.
        val result = ResGetAutoBindCardURL(
            bankCode = bankCode ?: throw Util.missingProperty("BankCode", "BankCode", reader),
            url = url ?: throw Util.missingProperty("URL", "URL", reader)
        )
        result.rtnCode = RtnCode ?: result.rtnCode
        result.rtnMsg = RtnMsg ?: result.rtnMsg
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResGetAutoBindCardURL?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetAutoBindCardURL").append(')') }
}
