/*
 * Converts CheckVerifyStatusInfo to and from JSON objects with capitalized keys: NextStep,
 * SecPwdStatus, GraphicLockPwdStatus, AuthIDStatus and Remark. The constructor gets one Int
 * adapter and one String adapter from Moshi, and these are shared by every field of their type.
 * Reading matches each key against a prebuilt options table and passes the value to the matching
 * shared adapter. Writing emits the five keys in a fixed order through the same adapters.
 */
package tw.com.belveren.core.user.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckVerifyStatusInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CheckVerifyStatusInfo>() {

    /**
     * The order of these keys sets the indexes 0 to 4 that selectName returns in fromJson, so
     * reordering them would swap the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("NextStep", "SecPwdStatus", "GraphicLockPwdStatus", "AuthIDStatus", "Remark")

    /**
     * This single nullable Int adapter serves all four status keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "NextStep")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "Remark")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CheckVerifyStatusInfo").append(')') }

    override fun fromJson(reader: JsonReader): CheckVerifyStatusInfo? {
        var nextStep: Int? = null
        var secPwdStatus: Int? = null
        var graphicLockPwdStatus: Int? = null
        var authIDStatus: Int? = null
        var remark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is missing leaves its field null, and a key that appears twice keeps its
            // last value.
            when (reader.selectName(this.options)) {
                0 -> nextStep = this.nullableIntAdapter.fromJson(reader)
                1 -> secPwdStatus = this.nullableIntAdapter.fromJson(reader)
                2 -> graphicLockPwdStatus = this.nullableIntAdapter.fromJson(reader)
                3 -> authIDStatus = this.nullableIntAdapter.fromJson(reader)
                4 -> remark = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // object do not stop parsing.
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is nullable, so construction succeeds even for an empty object.
        return CheckVerifyStatusInfo(nextStep, secPwdStatus, graphicLockPwdStatus, authIDStatus, remark)
    }

    override fun toJson(writer: JsonWriter, value_: CheckVerifyStatusInfo?) {
        // A null object throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NextStep")
        nullableIntAdapter.toJson(writer, value_.nextStep)
        writer.name("SecPwdStatus")
        nullableIntAdapter.toJson(writer, value_.secPwdStatus)
        writer.name("GraphicLockPwdStatus")
        nullableIntAdapter.toJson(writer, value_.graphicLockPwdStatus)
        writer.name("AuthIDStatus")
        nullableIntAdapter.toJson(writer, value_.authIDStatus)
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
