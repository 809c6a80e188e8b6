package tw.com.belveren.core.socket.notification.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads only RtnMsg and skips every other key, so nothing else in the object is set from JSON.
 */
class SNtfRevokeTopUpFailJsonAdapter(moshi: Moshi) : JsonAdapter<SNtfRevokeTopUpFail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("RtnMsg")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "RtnMsg")

    override fun fromJson(reader: JsonReader): SNtfRevokeTopUpFail {
        return parse(reader)
    }

    override fun toJson(writer: JsonWriter, value_: SNtfRevokeTopUpFail?) {
        DexWall.cV(this, writer, value_, 5456)
    }

    override fun toString(): String {
        return DexWall.cL(this, 5457) as String
    }

    private fun parse(reader: JsonReader): SNtfRevokeTopUpFail {
        reader.beginObject()
        var rtnMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rtnMsg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its entire value are consumed to keep the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and an explicit null both give a null RtnMsg, and with duplicate keys the
        // last value wins.
        return SNtfRevokeTopUpFail(
            RtnMsg = rtnMsg
        )
    }
}
