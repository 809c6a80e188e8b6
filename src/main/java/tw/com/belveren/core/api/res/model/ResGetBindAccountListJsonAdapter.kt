/*
 * Reads and writes ResGetBindAccountList as a JSON object through Moshi. fromJson walks the object
 * key by key, matches each key against the options table and passes the value to one of four
 * delegate adapters built once in the constructor. BankList, BankCount, BankCountMax and
 * BindBankCode are required and go to the constructor, while RtnCode and RtnMsg are optional and
 * are set on the built object afterwards. toJson writes the same six keys back in table order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResGetBindAccountListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResGetBindAccountList>() {
    /**
     * Each key's position here is the number selectName returns, so the when branches in fromJson
     * must be renumbered if a key is inserted or reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BankList",
        "BankCount",
        "BankCountMax",
        "BindBankCode",
        "RtnCode",
        "RtnMsg")

    private val listOfBindAclBankImplAdapter: JsonAdapter<List<BindAclBankImpl>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BindAclBankImpl::class.java), emptySet(), "BankList")

    /**
     * One Int adapter serves BankCount, BankCountMax and RtnCode; the field name given here only
     * labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "BankCount")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "BindBankCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg")

    override fun fromJson(reader: JsonReader): ResGetBindAccountList {
        // Each field starts as null, so after the loop a null means the key never appeared.
        var bankList: List<BindAclBankImpl>? = null

        var bankCount: Int? = null

        var bankCountMax: Int? = null

        var bindBankCode: List<String>? = null

        var rtnCode: Int? = null

        var rtnMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    bankList = listOfBindAclBankImplAdapter.fromJson(reader)
                    if (bankList == null) {
                        // An explicit JSON null for a required key fails here, before the rest of
                        // the object is read.
                        throw Util.unexpectedNull("BankList", "BankList", reader)
                    }
                }
                1 -> {
                    bankCount = intAdapter.fromJson(reader)
                    if (bankCount == null) {
                        throw Util.unexpectedNull("BankCount", "BankCount", reader)
                    }
                }
                2 -> {
                    bankCountMax = intAdapter.fromJson(reader)
                    if (bankCountMax == null) {
                        throw Util.unexpectedNull("BankCountMax", "BankCountMax", reader)
                    }
                }
                3 -> {
                    bindBankCode = listOfStringAdapter.fromJson(reader)
                    if (bindBankCode == null) {
                        throw Util.unexpectedNull("BindBankCode", "BindBankCode", reader)
                    }
                }
                4 -> {
                    rtnCode = intAdapter.fromJson(reader)
                    if (rtnCode == null) {
                        throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                    }
                }
                5 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                    if (rtnMsg == null) {
                        throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                    }
                }
                -1 -> {
                    // selectName returned -1 for a key not in options, such as "Extra":2; both the
                    // name and its whole value are skipped so that the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so swapping the two Int counts would still compile. A required
        // key that was absent throws missingProperty with the reader's path, while BankList []
        // passes because an empty list is not null.
        val result = ResGetBindAccountList(
            bankList ?: throw Util.missingProperty("BankList", "BankList", reader),
            bankCount ?: throw Util.missingProperty("BankCount", "BankCount", reader),
            bankCountMax ?: throw Util.missingProperty("BankCountMax",
                "BankCountMax", reader),
            bindBankCode ?: throw Util.missingProperty("BindBankCode",
                "BindBankCode", reader)
        )
        // When RtnCode or RtnMsg is absent, the value the constructor already set is kept.
        return result.apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResGetBindAccountList?) {
        // Null input is refused; callers that need null must use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BankList")
        listOfBindAclBankImplAdapter.toJson(writer, value_.bankList)
        writer.name("BankCount")
        intAdapter.toJson(writer, value_.bankCount)
        writer.name("BankCountMax")
        intAdapter.toJson(writer, value_.bankCountMax)
        writer.name("BindBankCode")
        listOfStringAdapter.toJson(writer, value_.bindBankCode)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of GeneratedJsonAdapter(ResGetBindAccountList): 21 + 21
     * + 1 characters.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ResGetBindAccountList").append(')') }
}
