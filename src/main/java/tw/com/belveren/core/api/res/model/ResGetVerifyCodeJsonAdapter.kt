/*
 * Reads and writes ResGetVerifyCode as JSON through Moshi. fromJson walks the object once and
 * dispatches each recognised key by its index in the option list. It rejects explicit nulls for
 * all four keys, then insists that VerifyImg and VerifyImgID were present before building the
 * object. Missing RtnCode or RtnMsg leave the instance's own values, and toJson writes the four
 * keys in option order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetVerifyCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetVerifyCode>() {

    /**
     * The index of each name here selects the matching when branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("VerifyImg", "VerifyImgID", "RtnCode", "RtnMsg")

    /**
     * The field name given at lookup does not restrict use, so this same adapter also decodes and
     * writes RtnMsg.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "VerifyImg")

    /**
     * Long::class.java is the primitive long, so a JSON null fails inside this adapter.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "VerifyImgID")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "RtnCode")

    override fun fromJson(reader: JsonReader): ResGetVerifyCode? {
        reader.beginObject()
        var verifyImg: String? = null
        var verifyImgID: Long? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            val name = reader.selectName(options)
            // Unrecognised keys get -1 and are skipped along with their value.
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (name) {
                0 -> verifyImg = stringAdapter?.fromJson(reader)
                    ?: throw Util.unexpectedNull("VerifyImg", "VerifyImg", reader)

                1 -> verifyImgID =
                    longAdapter?.fromJson(reader) ?: throw Util.unexpectedNull(
                        "VerifyImgID",
                        "VerifyImgID",
                        reader
                    )
                2 -> rtnCode =
                    intAdapter?.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnCode",
                        "RtnCode",
                        reader
                    )
                3 -> rtnMsg =
                    stringAdapter?.fromJson(reader) ?: throw Util.unexpectedNull(
                        "RtnMsg",
                        "RtnMsg",
                        reader
                    )
            }
        }
        reader.endObject()
        // Both payload fields are checked after the loop: an absent key throws the missingProperty
        // exception, whereas an explicit null was already refused during the loop.
        if (verifyImg == null) {
            throw Util.missingProperty("VerifyImg", "VerifyImg", reader)
        }

        if (verifyImgID == null) {
            throw Util.missingProperty("VerifyImgID", "VerifyImgID", reader)
        }
        val instance = ResGetVerifyCode(
            verifyImg,
            verifyImgID
        )
        // Status fields are optional; when absent, the instance keeps what its constructor set.
        instance.RtnCode = rtnCode ?: instance.RtnCode
        instance.RtnMsg = rtnMsg ?: instance.RtnMsg
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: ResGetVerifyCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("VerifyImg")
        stringAdapter.toJson(writer, value_.verifyImg)
        writer.name("VerifyImgID")
        longAdapter.toJson(writer, value_.verifyImgID)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * Capacity 38: 21 prefix characters, 16 for the class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResGetVerifyCode").append(')') }
}
