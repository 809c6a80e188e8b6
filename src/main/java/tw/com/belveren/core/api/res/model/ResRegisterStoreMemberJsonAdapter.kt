/*
 * Maps a JSON object with the keys RegisterEBike, RtnCode and RtnMsg to ResRegisterStoreMember and
 * back for Moshi. fromJson collects the three values in locals during a single pass and skips
 * unknown keys. Only after endObject does it build the instance, because RegisterEBike is a
 * constructor argument and must be present. RtnCode and RtnMsg are applied afterwards, and when
 * they are absent the object keeps its own values. toJson writes all three keys in the same order
 * as the options list.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResRegisterStoreMemberJsonAdapter(moshi: Moshi) : JsonAdapter<ResRegisterStoreMember>() {
    /**
     * Capacity 44 is 21 for the prefix, 22 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ResRegisterStoreMember").append(')') }
    /**
     * The indices 0, 1 and 2 returned by selectName follow this order, and any key not listed
     * yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RegisterEBike", "RtnCode", "RtnMsg")

    private val registerEBikeAdapter: JsonAdapter<RegisterEBike> =
        moshi.adapter(RegisterEBike::class.java, emptySet(), "RegisterEBike")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): ResRegisterStoreMember {
        var registerEBike: RegisterEBike? = null
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws, while a repeated key simply replaces the
                    // earlier value.
                    registerEBike = registerEBikeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RegisterEBike_", "RegisterEBike", reader)
                }
                1 -> {
                    rtnCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                2 -> {
                    rtnMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing RegisterEBike key throws here, after the whole object has been consumed, while
        // a missing RtnCode or RtnMsg does not.
        val resRegisterStoreMember = ResRegisterStoreMember(
            registerEBike ?: throw Util.missingProperty(
                "RegisterEBike_",
                "RegisterEBike",
                reader
            )
        ).apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
        return resRegisterStoreMember
    }

    override fun toJson(writer: JsonWriter, value_: ResRegisterStoreMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RegisterEBike")
        registerEBikeAdapter.toJson(writer, value_.registerEBike)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value_.RtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value_.RtnMsg)
        writer.endObject()
    }
}
