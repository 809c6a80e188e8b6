/*
 * Converts KeyExchangeInfo to and from a JSON object holding a string uuid and an integer env.
 * fromJson gathers fields into nullable locals in any order and builds the result once the object
 * ends, so both fields are required. toJson writes uuid first, then env.
 */
package tw.com.belveren.core.security.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyExchangeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyExchangeInfo>() {
    /**
     * Index 0 selects uuid and index 1 selects env in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "env")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Reads env through Moshi's Int adapter, which rejects values that are not exact 32-bit
     * integers, such as 1.5.
     */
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
                    // A JSON null for env throws here rather than falling back to zero.
                    env = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("env", "env", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing uuid is reported before a missing env, because the elvis checks run in
        // argument order.
        return KeyExchangeInfo(uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader), env = env
            ?: throw Util.missingProperty("env", "env", reader))
    }

    override fun toJson(writer: JsonWriter, value_: KeyExchangeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("env")
        intAdapter.toJson(writer, value_.env)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("KeyExchangeInfo").append(')') }
}
