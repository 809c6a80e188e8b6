package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseResponse>() {

    /**
     * The order of these names sets the indices that selectName returns: 0 is RtnCode and 1 is
     * RtnMsg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RtnCode", "RtnMsg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "RtnCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "RtnMsg"
    )

    override fun fromJson(reader: JsonReader): BaseResponse {
        var rtnCode: Int? = null
        var rtnMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val response = intAdapter.fromJson(reader)
                    // An explicit JSON null for RtnCode throws. A missing key leaves rtnCode null,
                    // so the default is kept.
                    rtnCode = response ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
                }
                1 -> {
                    val response = stringAdapter.fromJson(reader)
                    rtnMsg = response ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only non-null parsed values overwrite the fields, so keys absent from the JSON keep what
        // the no-arg BaseResponse constructor set.
        return BaseResponse().apply {
            this.rtnCode = rtnCode ?: this.rtnCode
            this.rtnMsg = rtnMsg ?: this.rtnMsg
        }
    }

    // Handled by the AppGuard runtime
    override fun toJson(writer: JsonWriter, value_: BaseResponse?) {
        DexWall.cV(this, writer, value_, 1425)
    }

    override fun toString(): String {
        return DexWall.cL(this, 1426) as String
    }
}
