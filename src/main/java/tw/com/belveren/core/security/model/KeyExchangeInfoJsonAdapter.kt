package tw.com.belveren.core.security.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyExchangeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyExchangeInfo>() {
    /**
     * Index 0 maps to uuid and 1 to env in selectName below. Keep this order in step with the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "env")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "env")

    override fun fromJson(reader: JsonReader): KeyExchangeInfo {
        var uuid: String? = null
        var env: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    uuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                1 -> {
                    // A null env throws rather than defaulting to 0.
                    env = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("env", "env", reader)
                }
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For a duplicate key the last value wins. An absent field throws missingProperty.
        return KeyExchangeInfo(uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader), env = env
            ?: throw Util.missingProperty("env", "env", reader))
    }

    // Body is provided by the DexWall protection layer
    override fun toJson(writer: JsonWriter, value: KeyExchangeInfo?) {
        DexWall.cV(this, writer, value, 5432)
    }

    override fun toString(): String = DexWall.cL(this, 5433) as String
}
