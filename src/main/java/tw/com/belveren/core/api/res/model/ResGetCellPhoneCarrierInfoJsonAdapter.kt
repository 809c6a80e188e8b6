/*
 * Converts the cell-phone carrier info response between JSON and ResGetCellPhoneCarrierInfo
 * through Moshi. fromJson reads each recognized name by its options index into a local. It calls
 * the constructor directly, since no parameter is tracked as defaulted. It then overwrites RtnCode
 * and RtnMsg only when they were read. toJson writes the four names in options order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResGetCellPhoneCarrierInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResGetCellPhoneCarrierInfo>() {

    /**
     * Positions 0 to 3 must match the when branches in fromJson. Any other name comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CarrierNum", "IsPhoneAuth", "RtnCode", "RtnMsg")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "CarrierNum"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "IsPhoneAuth"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "RtnCode"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "RtnMsg"
    )

    override fun fromJson(reader: JsonReader): ResGetCellPhoneCarrierInfo {

        var carrierNum: String? = null
        var isPhoneAuth: Boolean? = null

        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null and a missing key both leave carrierNum null, so the constructor
                    // cannot tell them apart.
                    carrierNum = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    isPhoneAuth = nullableBooleanAdapter.fromJson(reader)
                }
                // Only RtnCode and RtnMsg reject a null result, which throws unexpectedNull with
                // the JSON name.
                2 -> rtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                3 -> rtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both parameters are passed on every call, so this adapter needs no mask and no
        // reflective constructor.
        val result = ResGetCellPhoneCarrierInfo(
            carrierNum = carrierNum,
            isPhoneAuth = isPhoneAuth
        )
        // Base fields are assigned after construction. A null local means the key was absent, and
        // the existing value stays.
        result.rtnCode = rtnCode ?: result.rtnCode
        result.rtnMsg = rtnMsg ?: result.rtnMsg

        return result
    }

    override fun toJson(writer: JsonWriter, value: ResGetCellPhoneCarrierInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CarrierNum")
        nullableStringAdapter.toJson(writer, value.carrierNum)
        writer.name("IsPhoneAuth")
        nullableBooleanAdapter.toJson(writer, value.isPhoneAuth)
        writer.name("RtnCode")
        intAdapter.toJson(writer, value.rtnCode)
        writer.name("RtnMsg")
        stringAdapter.toJson(writer, value.rtnMsg)
        writer.endObject()
    }

    /**
     * 48 is the exact length: the 21-character prefix, the 26-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ResGetCellPhoneCarrierInfo").append(')')
    }
}
